/*
 * Static helpers for screens. One builds a fragment's view model factory by getting the Hilt
 * internal factory from the fragment's entry point and wrapping the given delegate with it. The
 * other sets a TextView's colour from a colour string.
 */
package util;

import android.graphics.Color;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.FragmentEntryPoint;

import dagger.hilt.EntryPoints;

public final class ViewModelUtils {

  private ViewModelUtils() {
  }

  /**
   * The fragment's view model factory: view models the DI knows are built through the fragment's
   * component, all others by delegate.
   */
  public static ViewModelProvider.Factory wrapFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
    return EntryPoints.get(fragment, FragmentEntryPoint.class).getHiltInternalFactoryFactory()
        .fromFragment(fragment, delegate);
  }

  /**
   * Sets a colour given as text ("#RRGGBB"); null leaves the text colour as it is.
   */
  public static void setTextColor(TextView view, String color) {
    if (color != null) {
      // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so only
      // null is skipped.
      view.setTextColor(Color.parseColor(color));
    }
  }
}
