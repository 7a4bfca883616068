/*
 * Font loading callback that refreshes text when a typeface arrives or fails to load. For variant
 * 0 the target is a Chip: on success its text is set again and it is relaid out, and on failure
 * nothing happens. For any other variant the target is a TextDrawableHelper. Its text width is
 * marked dirty, and when its delegate can be read through reflection, that delegate is told its
 * text size changed and is redrawn. On success this refresh happens only when the font was not
 * resolved synchronously.
 */
package app.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.internal.TextDrawableHelper;
import com.google.android.material.resources.TextAppearanceFontCallback;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

/**
 * Font callback whose target is a Chip for variant 0 and a text layout helper otherwise.
 */
public final class ChipFontCallback extends TextAppearanceFontCallback {
    /**
     * Chooses the branch in both callbacks. 0 expects a Chip and anything else expects a
     * TextDrawableHelper; a target of the wrong type fails with ClassCastException.
     */
    public final int variant;
    public final Object target;

    public ChipFontCallback(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    // The helper keeps its delegate in a private weak reference that has no getter.
    private static TextDrawableHelper.TextDrawableDelegate delegateOf(TextDrawableHelper helper) {
        try {
            Field delegate = TextDrawableHelper.class.getDeclaredField("delegate");
            delegate.setAccessible(true);
            WeakReference<TextDrawableHelper.TextDrawableDelegate> delegateRef = (WeakReference<TextDrawableHelper.TextDrawableDelegate>) delegate.get(helper);
            // Returns null when the helper holds no reference or the referent has been cleared,
            // and callers then skip the refresh. A missing field or denied access is rethrown
            // unchecked.
            return delegateRef == null ? null : delegateRef.get();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        switch (this.variant) {
            case 0:
                break;
            default:
                TextDrawableHelper textLayoutHelper = (TextDrawableHelper) this.target;
                // The width is marked dirty before the delegate is notified, so the size change is
                // not computed from the cached width.
                textLayoutHelper.setTextWidthDirty(true);
                TextDrawableHelper.TextDrawableDelegate delegate = delegateOf(textLayoutHelper);
                if (delegate != null) {
                    // The cast assumes every delegate here is a ChipDrawable.
                    ChipDrawable chipDrawable = (ChipDrawable) delegate;
                    chipDrawable.onTextSizeChange();
                    chipDrawable.invalidateSelf();
                    break;
                }
                break;
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        switch (this.variant) {
            case 0:
                Chip chip = (Chip) this.target;
                // Setting the chip's current text again makes the new typeface apply.
                chip.setText(chip.getText());
                // requestLayout lets the chip resize for the new text metrics, and invalidate
                // redraws it.
                chip.requestLayout();
                chip.invalidate();
                break;
            default:
                // A font resolved synchronously triggers no refresh here. Only an asynchronous
                // arrival marks the width dirty and notifies the delegate.
                if (!fontResolvedSynchronously) {
                    TextDrawableHelper textLayoutHelper = (TextDrawableHelper) this.target;
                    textLayoutHelper.setTextWidthDirty(true);
                    TextDrawableHelper.TextDrawableDelegate delegate = delegateOf(textLayoutHelper);
                    if (delegate != null) {
                        ChipDrawable chipDrawable = (ChipDrawable) delegate;
                        chipDrawable.onTextSizeChange();
                        chipDrawable.invalidateSelf();
                        break;
                    }
                }
                break;
        }
    }
}
