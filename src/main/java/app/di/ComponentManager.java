/*
 * Lazily resolves and caches the fragment component through an entry point on the fragment's host,
 * and unwraps contexts so attach callbacks can be compared by activity.
 */
package app.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.GeneratedComponentManager;

import managers.FragmentBuilderEntryPoint;

/**
 * Builds a fragment's component, once, from the component of the activity it is attached to.
 */
public final class ComponentManager implements GeneratedComponentManager<Object> {

  public final Fragment fragment;

  public volatile Object component;

  public final Object componentLock = new Object();

  public ComponentManager(Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public Object generatedComponent() {
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          // The host is read at the first call only; later calls return that same component even
          // if the host changes.
          component = EntryPoints.get(fragment.getHost(), FragmentBuilderEntryPoint.class).fragmentComponent();
        }
      }
    }
    return component;
  }

  public Object getComponent() {
    return generatedComponent();
  }

  /**
   * Unwraps context wrappers down to the activity, or to the innermost context if none is one.
   */
  public static Context findActivity(Context context) {
    // Stops at the first Activity: a wrapper around a wrapper around an activity takes two steps,
    // while a context that is not a ContextWrapper is returned as it is.
    while (context instanceof ContextWrapper && !(context instanceof Activity)) {
      context = ((ContextWrapper) context).getBaseContext();
    }
    return context;
  }

  public static Context unwrap(Context context) {
    return findActivity(context);
  }
}
