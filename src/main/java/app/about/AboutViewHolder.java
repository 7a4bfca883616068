/*
 * Holds the two child views of one About list item so a RecyclerView adapter can bind them without
 * repeated lookups. The constructor finds both once, by resource id, in the inflated item view.
 */
package app.about;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.rive.runtime.kotlin.RiveAnimationView;

import com.landara.tellme.R;

import kotlin.jvm.internal.Intrinsics;

public final class AboutViewHolder extends RecyclerView.ViewHolder {
    public final RiveAnimationView riveView;
    public final AppCompatTextView descriptionView;

    public AboutViewHolder(View view) {
        super(view);
        View view2 = view.findViewById(R.id.riveAnimationView);
        // If the layout lacks this id, the lookup returns null and this check throws, rather than
        // storing a null field.
        Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
        this.riveView = (RiveAnimationView) view2;
        View view3 = view.findViewById(R.id.aboutDescriptionTV);
        Intrinsics.checkNotNullExpressionValue(view3, "findViewById(...)");
        this.descriptionView = (AppCompatTextView) view3;
    }
}
