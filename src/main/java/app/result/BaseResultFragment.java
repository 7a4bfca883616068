package app.result;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.r1_2;

import com.landara.tellme.ui.result.ResultFragment;

import app.checks.Checks;
import app.common.ViewModelUtils;
import app.component.GeneratedComponent;
import app.hilt.ComponentContextWrapper;
import app.hilt.ComponentManager;
import app.ui.BaseFragment;
import app.ui.BaseViewModel;

/**
 * Base for result fragments that wraps the fragment's context with its component and runs
 * injection at most once.
 */
public abstract class BaseResultFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseFragment<VM, DB> implements GeneratedComponent {
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    public final void A(Activity activity) {
        this.c0 = true;
        ComponentContextWrapper contextWrapper = this.contextWrapper;
        // Fails with this message when a wrapper exists and its activity differs from the one
        // passed in.
        com.bumptech.glide.c_2.e(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The injected flag keeps injection to one run whether A, B or both are called.
        if (!injected) {
            injected = true;
            // member injection through the generated component
            ResultFragmentInjector injector = (ResultFragmentInjector) generatedComponent();
            // The cast throws for any subclass other than ResultFragment.
            ResultFragment fragment = (ResultFragment) this;
            injector.getClass();
        }
    }

    public ComponentContextWrapper contextWrapper;
    public boolean contextCreated;

    @Override // androidx.fragment.app.Fragment
    public final void B(Context context) {
        super.B(context);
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
    public final LayoutInflater H(Bundle bundle) {
        LayoutInflater baseAsLayoutInflater = super.H(bundle);
        // The inflater is cloned with the wrapper context, so views inflated here see the
        // component context.
        return baseAsLayoutInflater.cloneInContext(new ComponentContextWrapper(baseAsLayoutInflater, this));
    }

    @Override // app.component.GeneratedComponent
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

    /**
     * The wrapper is built once; contextCreated keeps what Checks.isHiltContext said about the
     * base context.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.o();
            contextWrapper = new ComponentContextWrapper(context, this);
            contextCreated = Checks.isHiltContext(super.o());
        }
    }

    @Override
    public final r1_2 e() {
        return ViewModelUtils.wrapViewModelStore(this, super.e());
    }

    @Override // androidx.fragment.app.Fragment
    public final Context o() {
        // Null only while the base context is null and contextCreated is false; otherwise the
        // wrapper, built if needed.
        if (super.o() == null && !contextCreated) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
