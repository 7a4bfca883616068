/*
 * Gives the settings fragment its component wiring. The first attach wraps the host context in a
 * ComponentContextWrapper and fetches the component once; after that, getContext and every
 * inflater built here carry the wrapper instead of the raw context. The component comes from a
 * lazily made ComponentManager, and view models come through ViewModelUtils.wrapFactory.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.di.ComponentContextWrapper;
import app.di.ComponentManager;
import app.ui.BaseFragment;
import app.ui.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import settings.SettingsFragmentInjector;

import util.ViewModelUtils;

/**
 * Base for SettingsFragment: wraps the fragment's context with its component; nothing is injected.
 */
public abstract class BaseSettingsFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseFragment<VM, DB> implements GeneratedComponentManager<Object> {
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the component is fetched, so the two attach overloads together fetch it only
     * once.
     */
    public boolean injected = false;
    public ComponentContextWrapper contextWrapper;
    /**
     * Captured together with contextWrapper; when true, getContext keeps returning the wrapper
     * after the host context is gone.
     */
    public boolean disableGetContextFix;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // In AndroidX this super call runs the Activity overload when a host activity exists, so
        // initContextWrapper and inject usually find their work already done.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            SettingsFragmentInjector injector = (SettingsFragmentInjector) generatedComponent();
            // The cast throws ClassCastException if the component is not a
            // SettingsFragmentInjector; getClass only dereferences the result.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper and a later attach reuses it, which is why the
        // Activity overload checks the activity before this runs.
        if (contextWrapper == null) {
            contextWrapper = new ComponentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
