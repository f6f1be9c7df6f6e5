// Stand-in replacement of the androidx data-binding runtime (not served by any registry here),
// written from its callers in london.secondscreen.databinding.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

/** The TextView setters, getter and text-change hook that the generated bindings call. */
public class TextViewBindingAdapter {

    private TextViewBindingAdapter() {
    }

    /**
     * Sets the text unless the view already shows the same text. Leaving an unchanged text alone
     * keeps the cursor and stops two-way bindings from looping through their text watchers.
     * Styled text (Spanned) is compared with equals, plain text character by character, and null
     * counts as equal to an empty text.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence current = view.getText();
        if (text == current) {
            return;
        }
        if (text == null || current == null) {
            CharSequence other = text == null ? current : text;
            if (other == null || other.length() == 0) {
                return;
            }
        } else if (text instanceof Spanned) {
            if (text.equals(current)) {
                return;
            }
        } else if (sameCharacters(text, current)) {
            return;
        }
        view.setText(text);
    }

    private static boolean sameCharacters(CharSequence a, CharSequence b) {
        int length = a.length();
        if (length != b.length()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (a.charAt(i) != b.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    /** The view's current text as a String (the value a two-way text binding writes back). */
    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /**
     * Installs a TextWatcher that calls {@code textAttrChanged.onChange()} on every text change. The callers
     * pass no before, on or after callbacks and install one watcher per view.
     */
    public static void setTextWatcher(TextView view, BeforeTextChanged before, OnTextChanged on,
                                      AfterTextChanged after, final InverseBindingListener textAttrChanged) {
        // Each call adds one more watcher and never removes the one added before, and the before,
        // on and after arguments are ignored. androidx replaces the view's previous watcher, calls
        // those callbacks, and skips onChange when textAttrChanged is null.
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
                textAttrChanged.onChange();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** Replaces the end (right, in left-to-right text) compound drawable, keeping the others. */
    public static void setDrawableEnd(TextView view, Drawable drawable) {
        sizeToIntrinsic(drawable);
        Drawable[] drawables = view.getCompoundDrawablesRelative();
        view.setCompoundDrawablesRelative(drawables[0], drawables[1], drawable, drawables[3]);
    }

    /** Replaces the top compound drawable, keeping the others. */
    public static void setDrawableTop(TextView view, Drawable drawable) {
        sizeToIntrinsic(drawable);
        Drawable[] drawables = view.getCompoundDrawablesRelative();
        view.setCompoundDrawablesRelative(drawables[0], drawable, drawables[2], drawables[3]);
    }

    private static void sizeToIntrinsic(Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    public interface BeforeTextChanged {
    }

    public interface OnTextChanged {
    }

    public interface AfterTextChanged {
    }
}
