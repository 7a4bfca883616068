/*
 * Resolves a layout id and its inflated root to the matching ViewDataBinding. The id must first be
 * a value in DataBindingLayouts.layoutKeys. The root's tag must then map, through that same table,
 * to exactly the requested id. Only after both checks is the binding class picked by comparing the
 * id with each R.layout constant in turn. The DataBindingComponent reaches every binding
 * constructor unchanged.
 */
package com.landara.tellme;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landara.tellme.databinding.ActivityBaseBindingImpl;
import com.landara.tellme.databinding.ActivityGameBindingImpl;
import com.landara.tellme.databinding.ActivitySplashBindingImpl;
import com.landara.tellme.databinding.FragmentAboutBindingImpl;
import com.landara.tellme.databinding.FragmentCardBindingImpl;
import com.landara.tellme.databinding.FragmentCategoryBindingImpl;
import com.landara.tellme.databinding.FragmentCategoryDetailBindingImpl;
import com.landara.tellme.databinding.FragmentCounterBindingImpl;
import com.landara.tellme.databinding.FragmentResultBindingImpl;
import com.landara.tellme.databinding.FragmentScoresBindingImpl;
import com.landara.tellme.databinding.FragmentSettingsBindingImpl;
import com.landara.tellme.databinding.ItemCategoryBindingImpl;
import com.landara.tellme.databinding.ItemResultsBindingImpl;
import com.landara.tellme.databinding.ItemRoundResultBindingImpl;
import com.landara.tellme.databinding.PopupReturnHomeBindingImpl;

import app.di.DataBindingLayouts;

/**
 * Makes the binding of each data-binding layout of the app. The root's tag must name the layout
 * asked for; layouts of other modules give null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // containsValue scans the whole table. An id absent from it returns null before the tag is
    // read, even when the view has no tag.
    if (!DataBindingLayouts.layoutKeys.containsValue(layoutId)) {
      return null;
    }
    Object tag = view.getTag();
    // A known layout whose root carries no tag is an error rather than a null result, because the
    // tag is the only check that the view belongs to this layout.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // The lookup uses the tag object as key, so it must equal a key exactly. For example, a tag
    // mapping to fragment_card's id throws when fragment_scores was asked for, and so does a tag
    // absent from the table.
    Integer tagLayoutId = DataBindingLayouts.layoutKeys.get(tag);
    // The Integer is unboxed for the != comparison, so the two ids compare by value rather than by
    // object identity.
    if (tagLayoutId == null || tagLayoutId != layoutId) {
      throw new IllegalArgumentException("The tag for this layout is invalid. Received: " + tag);
    }
    // The first branch whose R.layout constant equals layoutId builds the binding.
    if (layoutId == R.layout.activity_base) {
      return new ActivityBaseBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_game) {
      return new ActivityGameBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_splash) {
      return new ActivitySplashBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_about) {
      return new FragmentAboutBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_card) {
      return new FragmentCardBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_category) {
      return new FragmentCategoryBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_category_detail) {
      return new FragmentCategoryDetailBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_counter) {
      return new FragmentCounterBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_result) {
      return new FragmentResultBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_scores) {
      return new FragmentScoresBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_settings) {
      return new FragmentSettingsBindingImpl(component, view);
    } else if (layoutId == R.layout.item_category) {
      return new ItemCategoryBindingImpl(component, view);
    } else if (layoutId == R.layout.item_results) {
      return new ItemResultsBindingImpl(component, view);
    } else if (layoutId == R.layout.item_round_result) {
      return new ItemRoundResultBindingImpl(component, view);
    }
    // Every id that passed both checks but matched no branch above lands here, so a layout added
    // to layoutKeys needs its own branch before this line or it gets the popup binding.
    return new PopupReturnHomeBindingImpl(component, view);
  }
}
