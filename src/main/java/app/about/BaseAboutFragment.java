/*
 * Sets up Hilt-style dependency plumbing for a fragment whose concrete class must be
 * AboutFragment. On attach it builds a ComponentContextWrapper around the host context, then asks
 * for the component once. The component manager is created lazily under a lock and shared. The
 * same wrapper backs getContext, onGetLayoutInflater wraps the inflater, and the view-model
 * factory is routed through ViewModelUtils. getContext returns null before attach, unless the fix
 * flag read on first attach is set.
 */
package app.about;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import about.AboutFragmentInjector;

import com.landara.tellme.ui.about.AboutFragment;

import dagger.hilt.internal.Preconditions;

import app.di.ComponentContextWrapper;
import app.di.ComponentManager;

import app.ui.BaseFragment;
import app.ui.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;

import util.ViewModelUtils;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Fragment base that builds its component lazily and hands out a wrapped context. Injection runs
 * at most once per instance.
 */
public abstract class BaseAboutFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseFragment<VM, DB> implements GeneratedComponentManager<Object> {
    /**
     * Monitor used only to guard creation of componentManager.
     */
    public final Object componentLock = new Object();
    public volatile ComponentManager componentManager;
    /**
     * Built on the first attach by initComponentContext and kept for the fragment's lifetime.
     * getContext returns this wrapper, not the raw host context.
     */
    public ComponentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Never reset in this class, so a fragment instance that detaches and attaches again is not
     * processed a second time.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper context = this.componentContext;
        // A repeat attach must come from the same activity as the first one. The wrapper keeps the
        // first context, so reattaching elsewhere would leave it pointing at the old activity.
        Preconditions.checkState(context == null || ComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after the activity check, so the check sees the wrapper from any earlier attach
        // rather than a new one.
        this.initComponentContext();
        // This flag is shared by both onAttach overloads, so the injection block runs only on the
        // first attach through either one.
        if (!this.injected) {
            this.injected = true;
            AboutFragmentInjector injector = (AboutFragmentInjector) this.generatedComponent();
            // The cast throws ClassCastException if a subclass other than AboutFragment uses this
            // base.
            AboutFragment fragment = (AboutFragment) this;
            injector.getClass();
        }

    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this one does not check that a repeat attach uses the same
        // activity.
        super.onAttach(context);
        this.initComponentContext();
        if (!this.injected) {
            this.injected = true;
            AboutFragmentInjector injector = (AboutFragmentInjector) this.generatedComponent();
            AboutFragment fragment = (AboutFragment) this;
            injector.getClass();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned so that views inflated by this fragment get the component-aware
        // context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    /**
     * Creates the component manager on first use and returns its component.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The field is volatile so that other threads never see a
        // half-built manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }

        // Every call after the first returns through the existing manager without taking the lock.
        return this.componentManager.generatedComponent();
    }

    /**
     * Only the first call builds the wrapper and records disableGetContextFix. Later calls keep
     * both values.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ComponentContextWrapper(context, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        // Replaces the default view-model factory with one wrapped by ViewModelUtils for this
        // fragment.
        return ViewModelUtils.wrapFactory(this, factory);
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null. If the first context was a Hilt context, the stored
        // wrapper is returned even when the base context is gone.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initComponentContext();
        return this.componentContext;
    }
}
