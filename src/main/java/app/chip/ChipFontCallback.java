package app.chip;

import android.graphics.Typeface;

import app.font.FontLoadCallback;
import app.text.TextLayoutDelegate;
import app.text.TextLayoutHelper;

import com.google.android.material.chip.Chip;

/**
 * Font callback whose target is a Chip for variant 0 and a text layout helper otherwise.
 */
public final class ChipFontCallback extends FontLoadCallback {
    public final int variant;
    public final Object target;

    public ChipFontCallback(int i10, Object obj) {
        this.variant = i10;
        this.target = obj;
    }

    /**
     * For variant 0 a failure is ignored. Otherwise the width is marked dirty and the drawable, if
     * still referenced, re-lays out its text and redraws.
     */
    @Override
    public final void onFontRetrievalFailed(int reason) {
        switch (this.variant) {
            case 0:
                break;
            default:
                TextLayoutHelper textLayoutHelper = (TextLayoutHelper) this.target;
                textLayoutHelper.widthDirty = true;
                // The reference may already be cleared. Then only the dirty flag changes.
                TextLayoutDelegate delegate = (TextLayoutDelegate) textLayoutHelper.delegateRef.get();
                if (delegate != null) {
                    // The cast assumes every delegate here is a ChipContentDrawable.
                    ChipContentDrawable chipDrawable = (ChipContentDrawable) delegate;
                    chipDrawable.refreshTextLayout();
                    chipDrawable.invalidateSelf();
                    break;
                }
                break;
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean z10) {
        switch (this.variant) {
            case 0:
                Chip chip = (Chip) this.target;
                ChipContentDrawable chipDrawable = chip.D;
                // Setting the text again makes the new typeface apply. It uses the drawable's text
                // when drawText is set, otherwise the chip's current text.
                chip.setText(chipDrawable.drawText ? chipDrawable.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                break;
            default:
                // When the flag is true the helper is left unchanged.
                if (!z10) {
                    TextLayoutHelper textLayoutHelper = (TextLayoutHelper) this.target;
                    textLayoutHelper.widthDirty = true;
                    TextLayoutDelegate delegate = (TextLayoutDelegate) textLayoutHelper.delegateRef.get();
                    if (delegate != null) {
                        ChipContentDrawable chipDrawable2 = (ChipContentDrawable) delegate;
                        chipDrawable2.refreshTextLayout();
                        chipDrawable2.invalidateSelf();
                        break;
                    }
                }
                break;
        }
    }
}
