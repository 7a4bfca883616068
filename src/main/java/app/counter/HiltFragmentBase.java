package app.counter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.r1_2;

import app.ui.BaseFragment;
import app.ui.BaseViewModel;
import com.landara.tellme.ui.counter.CounterFragment;

import da.g_2;
import da.j_2;

public abstract class HiltFragmentBase<VM extends BaseViewModel, DB extends ViewDataBinding>
        extends BaseFragment<VM, DB>
        implements fa.b_2 {

    public boolean contextFromBase;
    public j_2 componentContext;

    public volatile g_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final void B(Context context) {
        super.B(context);
        initializeContext();
        injectOnce();
    }

    @Override
    public final void A(Activity activity) {
        // marks the base attach callback as called
        c0 = true;
        j_2 wrapper = componentContext;
        // On the first attach there is no wrapper yet; on a later attach, the held wrapper's
        // result must be this same activity.
        boolean sameActivity = wrapper == null || g_2.b(wrapper) == activity;
        com.bumptech.glide.c_2.e(
                sameActivity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectOnce();
    }

    @Override
    public final LayoutInflater H(Bundle savedInstanceState) {
        LayoutInflater inflater = super.H(savedInstanceState);
        return inflater.cloneInContext(
                new j_2(inflater, this));
    }

    @Override
    public final Object c() {
        // Double-checked locking: volatile makes the published instance visible to other threads,
        // and the lock makes sure only one is built.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new g_2(this);
                }
            }
        }
        return componentManager.c();
    }

    public final void initializeContext() {
        // Built once; later calls keep the first wrapper even if the base context changes.
        if (componentContext == null) {
            componentContext = new j_2(
                    super.o(), this);
            contextFromBase = z9.b_2.H(super.o());
        }
    }

    private void injectOnce() {
        // The flag is set first, so when the other attach path calls this again it does nothing.
        if (!injected) {
            injected = true;
            // the component is resolved, nothing is injected into this fragment
            InjectorComponent component = (InjectorComponent) c();
            CounterFragment fragment = (CounterFragment) this;
        }
    }

    @Override
    public final r1_2 e() {
        return u5.a_2.q0(this, super.e());
    }

    @Override
    public final Context o() {
        // Returns null only before a base context exists, unless contextFromBase was recorded as
        // true.
        if (super.o() == null && !contextFromBase) {
            return null;
        }
        initializeContext();
        return componentContext;
    }


}
