// Stands in for androidx.core's GradientColorInflaterCompat.ColorStops, which is package-private
// there: the gradient colour stops that app.viewmodel.ColorResource builds.
package androidx.core.content.res;

import java.util.List;

public final class ColorStops {
  public final int[] colors;
  public final float[] offsets;

  public ColorStops(List<Integer> colors, List<Float> offsets) {
    this.colors = new int[colors.size()];
    // Offsets get the offsets list's length here, while androidx sizes both arrays by the colour
    // count.
    this.offsets = new float[offsets.size()];
    for (int i = 0; i < this.colors.length; i++) {
      this.colors[i] = colors.get(i);
      this.offsets[i] = offsets.get(i);
    }
  }

  public ColorStops(int startColor, int centerColor, int endColor) {
    colors = new int[] {startColor, centerColor, endColor};
    offsets = new float[] {0.0F, 0.5F, 1.0F};
  }

  public ColorStops(int startColor, int endColor) {
    colors = new int[] {startColor, endColor};
    offsets = new float[] {0.0F, 1.0F};
  }
}
