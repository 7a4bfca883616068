// Stands in for the gradient colour stops class that app.viewmodel.ColorResource builds (the
// obfuscated androidx.core ColorStops merged under this name): colours in A, offsets in B.
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class d5_2 {
  public final int[] A;
  public final float[] B;

  public d5_2(List<Integer> colors, List<Float> offsets) {
    A = new int[colors.size()];
    B = new float[offsets.size()];
    for (int i = 0; i < A.length; i++) {
      A[i] = colors.get(i);
      B[i] = offsets.get(i);
    }
  }

  public d5_2(int startColor, int centerColor, int endColor) {
    A = new int[] {startColor, centerColor, endColor};
    B = new float[] {0.0F, 0.5F, 1.0F};
  }

  public d5_2(int startColor, int endColor) {
    A = new int[] {startColor, endColor};
    B = new float[] {0.0F, 1.0F};
  }
}
