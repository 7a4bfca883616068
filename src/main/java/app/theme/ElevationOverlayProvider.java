package app.theme;

import android.content.Context;

import com.bumptech.glide.d_2;
import com.landara.tellme.R;

import app.common.ViewModelUtils;

/**
 * Reads the overlay theme attributes once; a missing color resolves to 0 and a missing enabled
 * flag to false.
 */
public final class ElevationOverlayProvider {
    public final int accentColor;
    public final float density;
    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;
    /**
     * Math.round of 5.1 gives 5.
     */
    public static final int ROUNDED_SCALE = (int) Math.round(5.1000000000000005d);

    public ElevationOverlayProvider(Context context) {
        boolean enabled = d_2.F(context, R.attr.elevationOverlayEnabled, false);
        int overlayColor = ViewModelUtils.resolveColor(context, R.attr.elevationOverlayColor, 0);
        int accentColor = ViewModelUtils.resolveColor(context, R.attr.elevationOverlayAccentColor, 0);
        int surfaceColor = ViewModelUtils.resolveColor(context, R.attr.colorSurface, 0);
        // Display density, the pixels-per-dp scale factor of the current resources.
        float density = context.getResources().getDisplayMetrics().density;
        this.enabled = enabled;
        this.overlayColor = overlayColor;
        this.accentColor = accentColor;
        this.surfaceColor = surfaceColor;
        this.density = density;
    }
}
