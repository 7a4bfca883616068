/*
 * Attaches a card screen to its generated component. Either onAttach overload wraps the host
 * context once and, on its first run only, casts the component to CardFragmentInjector and this to
 * CardFragment. getContext and the layout inflater hand out that wrapper, and generatedComponent
 * builds its ComponentManager lazily under a lock. The default view-model factory goes through
 * ViewModelUtils.wrapFactory.
 */
package card.nav;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import app.di.ComponentContextWrapper;
import app.di.ComponentManager;
import app.ui.BaseFragment;
import app.ui.BaseViewModel;
import dagger.hilt.android.flags.FragmentGetContextFix;
import util.ViewModelUtils;

import com.landara.tellme.ui.card.CardFragment;

import card.CardFragmentInjector;

/**
 * Supplies a wrapped context and a lazily built component to its subclass, which must be a
 * CardFragment.
 */
public abstract class BaseCardFragment<VM extends BaseViewModel, DB extends ViewDataBinding>
        extends BaseFragment<VM, DB>
        implements GeneratedComponentManager<Object> {

    public volatile ComponentManager componentManager;
    /**
     * Set once by initContext and returned from getContext; onAttach(Activity) compares its
     * unwrapped activity with the one now attaching.
     */
    public ComponentContextWrapper baseContext;
    /**
     * Captured together with baseContext; when true, getContext keeps returning the wrapper after
     * the host context is gone.
     */
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Non-null only when an earlier attach wrapped a different activity, which makes the
        // condition passed below false.
        Context context =
                baseContext == null || ComponentManager.unwrap(baseContext) == activity
                        ? null
                        : baseContext;
        // checkState throws IllegalStateException with this message when context is non-null.
        dagger.hilt.internal.Preconditions.checkState(
                context == null,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
        // Both attach overloads can run for one attach; the flag keeps this body to a single run.
        if (!injected) {
            injected = true;
            CardFragmentInjector injector = ((CardFragmentInjector) generatedComponent());
            // Fails at the first attach with ClassCastException if the subclass is not a
            // CardFragment.
            CardFragment cardFragment = (CardFragment) this;
            // Only dereferences the component, so a null component fails here with
            // NullPointerException.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        // When the host has an activity, AndroidX's Fragment.onAttach(Context) runs the Activity
        // overload first, so this block usually finds injected already true.
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            CardFragmentInjector injector = ((CardFragmentInjector) generatedComponent());
            CardFragment cardFragment = (CardFragment) this;
            injector.getClass();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloned so views inflated by this fragment receive the component-wrapping context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field creates exactly one manager, even with
        // concurrent callers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContext() {
        // Built once; later attaches keep the first wrapper.
        if (baseContext == null) {
            //noinspection deprecation
            baseContext = new ComponentContextWrapper(super.getContext(), this);
            // Read from the host context at first attach and never updated, because this line runs
            // only while baseContext is null.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Every view model obtained through the default factory goes through
        // ViewModelUtils.wrapFactory, which receives this fragment and the stock factory.
        return ViewModelUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * disableGetContextFix is only set inside initContext, so before any attach this returns null.
     * After detach it also returns null unless the flag is true, in which case the wrapper from
     * the earlier attach is returned.
     */
    @Override
    public final Context getContext() {
        //noinspection deprecation
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContext();
        return baseContext;
    }
}
