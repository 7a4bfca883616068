/*
 * Context wrapper that hands out one lazily cloned layout inflater bound to itself and forwards
 * every other system service to its base context.
 */
package app.di;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * A fragment's context: the base context, with its layout inflater cloned into this wrapper so
 * that inflated views get this context.
 */
public final class ComponentContextWrapper extends ContextWrapper {

  public LayoutInflater baseInflater;

  public LayoutInflater inflater;

  public ComponentContextWrapper(Context base, Fragment fragment) {
    super(base);
  }

  public ComponentContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
    super(baseInflater.getContext());
    this.baseInflater = baseInflater;
  }

  @Override
  public Object getSystemService(String name) {
    if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
      return getBaseContext().getSystemService(name);
    }
    // The clone is made once and cached; when the wrapper was built from a context rather than an
    // inflater, the base inflater is first fetched from the base context.
    if (inflater == null) {
      if (baseInflater == null) {
        baseInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
      }
      inflater = baseInflater.cloneInContext(this);
    }
    return inflater;
  }
}
