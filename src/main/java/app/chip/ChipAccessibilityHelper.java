/*
 * Presents a Chip to accessibility services as two virtual views: id 0 for the chip's own click
 * and id 1 for its close icon. getVirtualViewAt picks between them by testing the close icon's
 * touch bounds, and getVisibleVirtualViews lists id 1 only while the close icon shows.
 * onPopulateNodeForVirtualView describes the close icon's node, and onPerformActionForVirtualView
 * turns a click on either id into the matching chip click.
 */
package app.chip;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.landara.tellme.R;

import java.util.List;

public final class ChipAccessibilityHelper extends ExploreByTouchHelper {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override
    public final int getVirtualViewAt(float x, float y) {
        // Every point maps to a virtual view: 1 inside the close icon's touch bounds, 0 anywhere
        // else, so the host itself is never reported. With no ChipDrawable the bounds are empty,
        // contains is false, and the result is 0.
        return closeIconTouchBounds(this.chip).contains(x, y) ? 1 : 0;
    }

    @Override
    public final boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        // Only ACTION_CLICK is handled. Any other action, or an id other than 0 or 1, returns
        // false, which tells the framework the action was not performed.
        if (action == AccessibilityNodeInfoCompat.ACTION_CLICK) {
            if (virtualViewId == 0) {
                return this.chip.performClick();
            }
            if (virtualViewId == 1) {
                return this.chip.performCloseIconClick();
            }
        }
        return false;
    }

    // The close icon's touch bounds, empty when the chip has no close icon.
    private static RectF closeIconTouchBounds(Chip chip) {
        RectF bounds = new RectF();
        ChipDrawable drawable = (ChipDrawable) chip.getChipDrawable();
        if (drawable != null) {
            drawable.getCloseIconTouchBounds(bounds);
        }
        return bounds;
    }

    @Override
    public final void getVisibleVirtualViews(List<Integer> list) {
        boolean closeIconVisible = false;
        // Id 0 is always listed. Id 1 is added only when the chip has a close icon and its
        // drawable reports it visible, so a missing ChipDrawable hides the close icon view.
        list.add(0);
        Chip chip = this.chip;
        if (chip.getCloseIcon() != null) {
            ChipDrawable drawable = (ChipDrawable) chip.getChipDrawable();
            closeIconVisible = drawable != null && drawable.isCloseIconVisible();
        }
        if (closeIconVisible) {
            list.add(1);
        }
    }

    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat nodeInfo) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.unwrap();
        String description = "";
        if (virtualViewId == 1) {
            Chip chip = this.chip;
            // The chip's own close icon description wins. Otherwise the format string is filled
            // with the chip text, or with an empty string when the text is empty, and then trimmed
            // of surrounding whitespace.
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
            } else {
                Context context = chip.getContext();
                CharSequence text = chip.getText();
                if (!TextUtils.isEmpty(text)) {
                    description = context.getString(R.string.mtrl_chip_close_icon_content_description, text);
                } else {
                    description = context.getString(R.string.mtrl_chip_close_icon_content_description, description);
                }
                accessibilityNodeInfo.setContentDescription(description.trim());
            }
            RectF bounds = closeIconTouchBounds(chip);
            // The int casts truncate the float bounds toward zero, so a left edge of 10.7 becomes
            // 10.
            accessibilityNodeInfo.setBoundsInParent(new Rect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
            // Advertising ACTION_CLICK lets services offer a click that
            // onPerformActionForVirtualView routes to performCloseIconClick. The node's enabled
            // state follows the chip's.
            nodeInfo.addAction(AccessibilityActionCompat.ACTION_CLICK);
            accessibilityNodeInfo.setEnabled(chip.isEnabled());
            return;
        }
        // Any id other than 1 gets an empty description and empty bounds.
        accessibilityNodeInfo.setContentDescription("");
        accessibilityNodeInfo.setBoundsInParent(new Rect());
    }
}
