package app.chip;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import app.accessibility.VirtualViewHelper;
import app.accessibility.node.NodeAction;
import app.accessibility.node.NodeInfo;

import com.google.android.material.chip.Chip;
import com.landara.tellme.R;

import java.util.ArrayList;

/**
 * Virtual view 0 is the chip body and 1 is the close icon.
 */
public final class ChipAccessibilityHelper extends VirtualViewHelper {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override
    public final void getVisibleVirtualViews(ArrayList list) {
        int i10 = 0;
        list.add(0);
        Rect rect = Chip.V;
        Chip chip = this.chip;
        if (chip.c()) {
            ChipContentDrawable drawable = chip.D;
            i10 = (drawable == null || !drawable.closeIconVisible) ? 0 : 1;
            if (i10 != 0 && chip.G != null) {
                i10 = 1;
            } else {
                i10 = 0;
            }
        }
        if (i10 != 0) {
            list.add(1);
        }
    }

    @Override
    public final void onPopulateNodeForVirtualView(int i10, NodeInfo nodeInfo) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
        String str = "";
        if (i10 == 1) {
            Chip chip = this.chip;
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            // An explicit close icon description wins over the generated one.
            if (closeIconContentDescription != null) {
                accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
            } else {
                Context context = chip.getContext();
                CharSequence text = chip.getText();
                // With no chip text the format still gets an argument, and trim() removes
                // whitespace left at the edges.
                if (!TextUtils.isEmpty(text)) {
                    str = context.getString(R.string.mtrl_chip_close_icon_content_description, text);
                } else {
                    str = context.getString(R.string.mtrl_chip_close_icon_content_description, str);
                }
                accessibilityNodeInfo.setContentDescription(str.trim());
            }
            accessibilityNodeInfo.setBoundsInParent(Chip.a(chip));
            nodeInfo.addAction(NodeAction.CLICK);
            accessibilityNodeInfo.setEnabled(chip.isEnabled());
            return;
        }
        // Any id other than 1 gets an empty description and the bounds held in Chip.V.
        accessibilityNodeInfo.setContentDescription("");
        accessibilityNodeInfo.setBoundsInParent(Chip.V);
    }
}
