/*
 * Provides dependency plumbing for a fragment whose concrete class must be CategoryDetailFragment.
 * Both onAttach overloads build a ComponentContextWrapper around the host context once, then fetch
 * the lazily created component a single time. getContext returns that wrapper, the inflater is
 * cloned around a new wrapper on each call, and the view-model factory passes through
 * ViewModelUtils. getContext gives null until the first attach supplies a host context, unless the
 * fix flag read then says otherwise.
 */
package app.categorydetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.di.ComponentContextWrapper;
import app.di.ComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.ui.BaseFragment;
import app.ui.BaseViewModel;
import dagger.hilt.android.flags.FragmentGetContextFix;
import util.ViewModelUtils;

import com.landara.tellme.ui.categories.details.CategoryDetailFragment;

import details.CategoryDetailFragmentInjector;

/**
 * Base fragment that creates the Hilt component for CategoryDetailFragment and wraps its context.
 */
public abstract class BaseCategoryDetailFragment<VM extends BaseViewModel,
        DB extends ViewDataBinding> extends BaseFragment<VM, DB> implements
        GeneratedComponentManager<Object> {
    /**
     * volatile so the unlocked first read in generatedComponent() sees a fully built manager.
     */
    public volatile ComponentManager componentManager;

    /**
     * Holds the wrapper around the first host context. Once set it is never replaced, which is why
     * a repeat attach must come from the same activity.
     */
    public ComponentContextWrapper componentContext;

    /**
     * Read from the base context when the wrapper is built and kept afterwards. While it is false,
     * getContext returns null whenever the host context is gone.
     */
    public boolean disableGetContextFix;

    /**
     * Guards only the creation of componentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Never reset in this class, so a detach and reattach of the same instance skips the block.
     */
    public boolean injected = false;

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContext = this.componentContext;
        // The condition holds on first attach or when the same activity attaches again. Attaching
        // to a different activity breaks it.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null
                        || ComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after the check, so the check compares against the wrapper from an earlier attach.
        initializeComponentContext();
        // The flag shared by both onAttach overloads keeps this block to a single run.
        if (!injected) {
            injected = true;
            CategoryDetailFragmentInjector generatedInjector = (CategoryDetailFragmentInjector) generatedComponent();
            // Throws ClassCastException if this base is used by a class other than
            // CategoryDetailFragment.
            CategoryDetailFragment fragment = (CategoryDetailFragment) this;
            // only checks the injector; nothing is injected here
            generatedInjector.getClass();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // This overload has no same-activity check. It only builds the wrapper and runs the
        // once-only block.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            CategoryDetailFragmentInjector generatedInjector = (CategoryDetailFragmentInjector) generatedComponent();
            CategoryDetailFragment fragment = (CategoryDetailFragment) this;
            generatedInjector.getClass();
        }
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        // Each call makes a new wrapper around the base inflater, not the cached componentContext.
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get the component context wrapper as their context.
        LayoutInflater cloned = layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
        return cloned;
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips the lock once set. The second check under componentLock stops
        // two threads each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        // After the first call this returns without locking.
        return componentManager.getComponent();
    }

    public final void initializeComponentContext() {
        // Built once. disableGetContextFix is read from the same base context at that moment.
        if (componentContext == null) {
            // super.getContext skips this class's override, which itself calls this method and
            // would recurse.
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Wraps the default factory so view models are created through the component.
     */
    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelUtils.wrapFactory(this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public Context getContext() {
        // Before attach the base context is null. null is returned then, unless fallback was
        // allowed when the wrapper was built.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
}
