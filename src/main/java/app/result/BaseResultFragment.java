/*
 * Gives result fragments Hilt-style injection. A lazily built ComponentManager supplies the
 * generated component. A ComponentContextWrapper tied to this fragment is returned by getContext,
 * and layout inflaters are cloned into a wrapper as well. Both onAttach overloads build the
 * wrapper and run injection, guarded by the injected flag, and getContext relies on
 * initContextWrapper. The default ViewModel factory is wrapped through ViewModelUtils.
 */
package app.result;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.landara.tellme.ui.result.ResultFragment;

import result.ResultFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import util.ViewModelUtils;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.ComponentContextWrapper;
import app.di.ComponentManager;
import app.ui.BaseFragment;
import app.ui.BaseViewModel;

public abstract class BaseResultFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseFragment<VM, DB> implements GeneratedComponentManager<Object> {
    /**
     * Built at most once under componentLock; volatile so the unlocked first check sees a fully
     * built manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching to another activity while the wrapper exists fails here, because
        // initContextWrapper keeps the first wrapper and does not rebuild it for the new activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The injected flag keeps injection to one run whether one onAttach or both are called.
        if (!injected) {
            injected = true;
            // member injection through the generated component
            ResultFragmentInjector injector = (ResultFragmentInjector) generatedComponent();
            ResultFragment fragment = (ResultFragment) this;
            // getClass() throws NullPointerException if the component is null, and the cast above
            // throws if it is not a ResultFragmentInjector.
            injector.getClass();
        }
    }

    public ComponentContextWrapper contextWrapper;
    public boolean disableGetContextFix;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this one skips the check for a changed attaching context.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // member injection through the generated component
            ResultFragmentInjector injector = (ResultFragmentInjector) generatedComponent();
            ResultFragment fragment = (ResultFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater baseAsLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning keeps the base inflater's settings while giving it a context that wraps this
        // fragment.
        return baseAsLayoutInflater.cloneInContext(new ComponentContextWrapper(baseAsLayoutInflater, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        // The manager decides how its component is created and cached; this method only ensures
        // there is a single manager.
        return componentManager.generatedComponent();
    }

    /**
     * The wrapper is built once; disableGetContextFix keeps what FragmentGetContextFix said about
     * the base context.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ComponentContextWrapper(context, this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's own default factory passes through ViewModelUtils.wrapFactory, and the
        // result serves ViewModels requested without an explicit factory.
        return ViewModelUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null only while the base context is null and disableGetContextFix is false; otherwise the
        // wrapper, built if needed.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
