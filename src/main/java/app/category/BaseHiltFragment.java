package app.category;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.r1_2;

import app.adapter.ExtraAdapter;
import app.di.ComponentContextWrapper;
import app.di.ComponentManager;
import app.di.ViewModelCImpl;
import app.ui.BaseFragment;
import app.ui.BaseFragmentViewModel;
import app.util.Checks;
import app.util.ViewModelUtils;

import com.landara.tellme.ui.categories.CategoryFragment;

import fa.b_2;

/**
 * Base for fragments that get dependencies from a lazily built component. Subclasses must be
 * CategoryFragment, because injectOnce casts this to it.
 */
public abstract class BaseHiltFragment<VM extends BaseFragmentViewModel, DB extends ViewDataBinding> extends BaseFragment<VM, DB> implements b_2 {

    public volatile ComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    public boolean isLocaleRtl;

    public ComponentContextWrapper contextWrapper;

    /**
     * Clones the inflater with a ComponentContextWrapper, so views it inflates get that wrapped
     * context.
     */
    @Override
    public final LayoutInflater H(Bundle savedInstanceState) {
        LayoutInflater inflater = super.H(savedInstanceState);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    /**
     * Returns null only while there is no host context and isLocaleRtl is unset; otherwise returns
     * the cached wrapper.
     */
    @Override
    public final Context o() {
        if (super.o() == null && !isLocaleRtl) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }


    /**
     * Built once; isLocaleRtl is read at the same time and is not refreshed afterwards.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.o();
            contextWrapper = new ComponentContextWrapper(context, this);
            isLocaleRtl = Checks.readContextFlag(super.o());
        }
    }

    @Override
    public final r1_2 e() {
        return ViewModelUtils.wrapFactory(this, super.e());
    }


    // Injects the fragment's dependencies the first time it is attached
    public final void injectOnce() {
        // Guarded so that repeated attach calls inject only once.
        if (!injected) {
            injected = true;
            CategoryFragmentInjector injector = (CategoryFragmentInjector) c();
            CategoryFragment categoryFragment = (CategoryFragment) this;
            ViewModelCImpl viewModelCImpl = (ViewModelCImpl) injector;
            categoryFragment.extraAdapter = (ExtraAdapter) viewModelCImpl.singletonImpl.extraAdapterProvider.get();
        }
    }

    @Override
    public final Object c() {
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
    public final void A(Activity activity) {
        c0 = true;
        // Reattaching is allowed only to the activity the wrapper was made for; any other activity
        // fails this check.
        com.bumptech.glide.c_2.e(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public final void B(Context context) {
        // Same setup as A: the wrapper first, then injection.
        super.B(context);
        ensureContextWrapper();
        injectOnce();
    }
}
