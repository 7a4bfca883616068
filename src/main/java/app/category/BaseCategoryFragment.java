/*
 * Supplies dependency plumbing for a fragment base whose concrete class is CategoryFragment. Both
 * onAttach overloads build a ComponentContextWrapper around the host context, then inject once by
 * pulling the analytics manager from the component's singleton provider. The component manager is
 * created lazily under a lock and reused. getContext serves the cached wrapper, and inflation and
 * view-model creation go through wrapped variants.
 */
package app.category;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import data.FirebaseAnalyticsManager;
import app.di.ComponentContextWrapper;
import app.di.ComponentManager;
import app.di.FragmentCImpl;
import app.ui.BaseFragment;
import app.ui.BaseViewModel;
import categories.CategoryFragmentInjector;
import util.ViewModelUtils;

import com.landara.tellme.ui.categories.CategoryFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for fragments that get dependencies from a lazily built component. Subclasses must be
 * CategoryFragment, because injectOnce casts this to it.
 */
public abstract class BaseCategoryFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseFragment<VM, DB> implements GeneratedComponentManager<Object> {

    /**
     * Created at most once by generatedComponent and read without the lock after that.
     */
    public volatile ComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    /**
     * Captured once, when the wrapper is built. getContext uses it to decide whether to keep
     * serving the wrapper after the host context is gone.
     */
    public boolean disableGetContextFix;

    /**
     * Null until the first ensureContextWrapper call. After that it keeps the first host context,
     * even across later attaches.
     */
    public ComponentContextWrapper contextWrapper;

    /**
     * Clones the inflater with a ComponentContextWrapper, so views it inflates get that wrapped
     * context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    /**
     * Returns null only while there is no host context and disableGetContextFix is unset; otherwise
     * returns the cached wrapper.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }


    /**
     * Built once; disableGetContextFix is read at the same time and is not refreshed afterwards.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Read from the base class, so a call before attach would build the wrapper around a
            // null context. getContext avoids this by returning null first while the flag is still
            // false.
            Context context = super.getContext();
            contextWrapper = new ComponentContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }


    // Injects the fragment's dependencies the first time it is attached
    public final void injectOnce() {
        // Guarded so that repeated attach calls inject only once.
        if (!injected) {
            injected = true;
            CategoryFragmentInjector injector = (CategoryFragmentInjector) generatedComponent();
            CategoryFragment categoryFragment = (CategoryFragment) this;
            // The injector is cast to FragmentCImpl to reach its singletonImpl field directly. Any
            // other component type throws ClassCastException here.
            FragmentCImpl fragmentCImpl = (FragmentCImpl) injector;
            // Sets the fragment's analytics manager from the provider on the singleton component.
            // This is the only field filled by injection here.
            categoryFragment.firebaseAnalyticsManager = (FirebaseAnalyticsManager) fragmentCImpl.singletonImpl.analyticsManagerProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; componentManager is volatile, so a thread that skips the lock
        // still sees a fully built manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.getComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching is allowed only to the activity the wrapper was made for; any other activity
        // fails this check.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        // Same setup as onAttach(Activity): the wrapper first, then injection.
        super.onAttach(context);
        // This overload skips the same-activity check that onAttach(Activity) makes.
        ensureContextWrapper();
        injectOnce();
    }
}
