/*
 * Wraps one CategoryDetailFragment in a public final field that is fixed at construction.
 */
package app.categorydetail;

import com.landara.tellme.ui.categories.details.CategoryDetailFragment;

public final class CategoryDetailFragmentRef {
    public final CategoryDetailFragment fragment;

    public CategoryDetailFragmentRef(CategoryDetailFragment categoryDetailFragment) {
        this.fragment = categoryDetailFragment;
    }
}
