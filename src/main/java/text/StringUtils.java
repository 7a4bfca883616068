/*
 * A helper class that cannot be instantiated; it returns a new StringBuilder seeded with the given
 * string.
 */
package text;

public final class StringUtils {
  private StringUtils() {
  }

  public static StringBuilder newBuilder(String s) {
    return new StringBuilder(s);
  }
}
