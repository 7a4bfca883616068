/*
 * Declares the view references and factory methods for the fragment_scores layout, leaving the
 * binding logic to a subclass that implements setViewModel. Each public view field is set once by
 * the constructor, from views the subclass has already mapped. The static inflate and bind
 * overloads all end in inflateInternal or the base bind with R.layout.fragment_scores, and use the
 * default DataBindingComponent when none is given.
 */
package com.landara.tellme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.landara.tellme.R;
import com.landara.tellme.ui.result.scores.ScoresViewModel;
import com.landara.tellme.view.StrokedTextView;

/**
 * The view fields are public and final, so the views stay fixed for the life of the binding.
 */
public abstract class FragmentScoresBinding extends ViewDataBinding {

    @NonNull
    public final StrokedTextView allCategoriesButton;
    @NonNull
    public final LinearLayout buttonsLL;
    @NonNull
    public final AppCompatTextView falseAnswerTV;
    @NonNull
    public final AppCompatImageView homeButton;
    @NonNull
    public final StrokedTextView playAgainButton;
    /**
     * Stays null until setViewModel assigns it; getViewModel returns it as is.
     */
    @Nullable
    @Bindable
    protected ScoresViewModel mViewModel;
    @NonNull
    public final CardView resultCardView;
    @NonNull
    public final AppCompatTextView resultTitle;
    @NonNull
    public final LinearLayout resultTitles;
    @NonNull
    public final RecyclerView resultsRecyclerView;
    @NonNull
    public final LinearLayoutCompat scoresLinearLayout;
    @NonNull
    public final AppCompatTextView trueAnswerTV;

    /**
     * localFieldCount is the number of observable slots the subclass registers and is passed to
     * ViewDataBinding unchanged. Each view argument is stored once and never reassigned.
     */
    public FragmentScoresBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, StrokedTextView allCategoriesButton, LinearLayout buttonsLL, AppCompatTextView falseAnswerTV, AppCompatImageView homeButton, StrokedTextView playAgainButton, CardView resultCardView, AppCompatTextView resultTitle, LinearLayout resultTitles, RecyclerView resultsRecyclerView, LinearLayoutCompat scoresLinearLayout, AppCompatTextView trueAnswerTV) {
        super(bindingComponent, root, localFieldCount);
        this.allCategoriesButton = allCategoriesButton;
        this.buttonsLL = buttonsLL;
        this.falseAnswerTV = falseAnswerTV;
        this.homeButton = homeButton;
        this.playAgainButton = playAgainButton;
        this.resultCardView = resultCardView;
        this.resultTitle = resultTitle;
        this.resultTitles = resultTitles;
        this.resultsRecyclerView = resultsRecyclerView;
        this.scoresLinearLayout = scoresLinearLayout;
        this.trueAnswerTV = trueAnswerTV;
    }

    @Nullable
    public ScoresViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ScoresViewModel viewModel);

    /**
     * Uses the default DataBindingComponent from DataBindingUtil; the boolean is passed to
     * inflateInternal, together with container, as its attach-to-parent flag.
     */
    @NonNull
    public static FragmentScoresBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, boolean binding) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, container, binding, defaultComponent);
    }

    /**
     * Inflates R.layout.fragment_scores and casts the result, so that layout must produce a
     * FragmentScoresBinding.
     */
    @Deprecated
    @NonNull
    public static FragmentScoresBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, boolean binding, @Nullable Object component) {
        return (FragmentScoresBinding) inflateInternal(layoutInflater, R.layout.fragment_scores, container, binding, component);
    }

    /**
     * Binds an already inflated view, using the default component.
     */
    @NonNull
    public static FragmentScoresBinding bind(@NonNull View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return bind(view, defaultComponent);
    }
    /**
     * Inflates with no parent and without attaching, through the deprecated two-argument overload.
     */
    @NonNull
    public static FragmentScoresBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, defaultComponent);
    }

    /**
     * Gets the binding for the view against R.layout.fragment_scores and casts it.
     */
    @Deprecated
    @NonNull
    public static FragmentScoresBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentScoresBinding) bind(component, view, R.layout.fragment_scores);
    }

    /**
     * Passes a null container and false, so the root comes back unattached.
     */
    @Deprecated
    @NonNull
    public static FragmentScoresBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (FragmentScoresBinding) inflateInternal(layoutInflater, R.layout.fragment_scores, null, false, component);
    }
}
