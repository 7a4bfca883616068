/*
 * Reads the theme's elevation overlay setting and its overlay, accent and surface colors once,
 * together with the screen density, and keeps them as final fields.
 */
package app.theme;

import android.content.Context;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;
import com.landara.tellme.R;

public final class ElevationOverlayProvider {
    public final int accentColor;
    public final float density;
    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;
    /**
     * Math.round(5.1000000000000005) gives 5, so the constant is 5.
     */
    public static final int ROUNDED_SCALE = (int) Math.round(5.1000000000000005d);

    public ElevationOverlayProvider(Context context) {
        // Missing attributes fall back to false and to color 0, so an unthemed context yields a
        // disabled overlay with zero colors.
        boolean enabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        int overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        int accentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        int surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        float density = context.getResources().getDisplayMetrics().density;
        this.enabled = enabled;
        this.overlayColor = overlayColor;
        this.accentColor = accentColor;
        this.surfaceColor = surfaceColor;
        this.density = density;
    }
}
