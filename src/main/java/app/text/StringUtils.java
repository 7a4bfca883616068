/*
 * Finishes a StringBuilder with a number and a suffix, leaving the builder changed.
 */
package app.text;

public final class StringUtils {

    public static String appendAndFinish(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
