/*
 * Base for the counter screen's fragment that ties it to the dependency graph: both attach
 * callbacks build one context wrapper and then resolve the fragment component once. The component
 * is built lazily by a ComponentManager from the host activity's component and is shared by the
 * attach path and every caller of generatedComponent. getContext and onGetLayoutInflater hand out
 * the wrapper in place of the raw host context, so views and lookups see it. Until an attach has
 * happened, getContext returns null unless the context fix was recorded as disabled.
 */
package app.counter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseFragment;
import app.ui.BaseViewModel;
import com.landara.tellme.ui.counter.CounterFragment;

import counter.CounterFragmentInjector;

import app.di.ComponentManager;
import app.di.ComponentContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseCounterFragment<VM extends BaseViewModel, DB extends ViewDataBinding>
        extends BaseFragment<VM, DB>
        implements GeneratedComponentManager<Object> {

    /**
     * Recorded once in initializeContext; when true, getContext returns the held wrapper even
     * while the base context is null.
     */
    public boolean disableGetContextFix;
    public ComponentContextWrapper componentContext;

    /**
     * Null until the first generatedComponent call, then kept for the fragment's lifetime.
     */
    public volatile ComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        // In androidx the base onAttach(Context) itself calls onAttach(Activity) when the host has
        // an activity, so that overload may already have built the wrapper and resolved the
        // component, and the two calls below then do nothing.
        super.onAttach(context);
        initializeContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Activity activity) {
        // marks the base attach callback as called
        super.onAttach(activity);
        ComponentContextWrapper wrapper = componentContext;
        // On the first attach there is no wrapper yet; on a later attach, the held wrapper's
        // result must be this same activity.
        boolean sameActivity = wrapper == null || ComponentManager.findActivity(wrapper) == activity;
        dagger.hilt.internal.Preconditions.checkState(
                sameActivity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each request gets a clone bound to a new wrapper around the fragment, so views this
        // fragment inflates see the wrapper as their context.
        return inflater.cloneInContext(
                new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: volatile makes the published instance visible to other threads,
        // and the lock makes sure only one is built.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        // The manager builds the component from the host's component only on its first call and
        // returns that same object afterwards.
        return componentManager.generatedComponent();
    }

    public final void initializeContext() {
        // Built once; later calls keep the first wrapper even if the base context changes.
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(
                    super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private void injectOnce() {
        // The flag is set first, so when the other attach path calls this again it does nothing.
        if (!injected) {
            injected = true;
            // the component is resolved, nothing is injected into this fragment
            CounterFragmentInjector component = (CounterFragmentInjector) generatedComponent();
            CounterFragment fragment = (CounterFragment) this;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models requested without an explicit factory use whatever wrapFactory returns
        // around the base class's default.
        return util.ViewModelUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only before a base context exists, unless disableGetContextFix was recorded
        // as true.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Builds the wrapper here if getContext is called before any attach callback, as long as
        // the check above lets the call through.
        initializeContext();
        return componentContext;
    }


}
