// A small working replacement of androidx.databinding.adapters.TextViewBindingAdapter (not the
// real library).
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import ch.veldenor.debrunner.R;

/**
 * Binding adapters for TextView attributes used by the generated bindings.
 */
public class TextViewBindingAdapter {

    private TextViewBindingAdapter() {
    }

    /**
     * Sets the text unless the view already shows it, so a two-way bound field does not move the
     * cursor or loop back into its watcher.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == null ? oldText.length() == 0
                : text instanceof Spanned ? text.equals(oldText) : TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /**
     * The size is a dimension already resolved to pixels.
     */
    public static void setTextSize(TextView view, float size) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    public static void setDrawableStart(TextView view, Drawable drawable) {
        Drawable[] drawables = view.getCompoundDrawablesRelative();
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, drawables[1], drawables[2], drawables[3]);
    }

    /**
     * Routes the view's text changes to the given callbacks; textAttrChanged hears every change
     * so a two-way binding can read the text back. Each view keeps one watcher, updated on every
     * call.
     */
    public static void setTextWatcher(TextView view, BeforeTextChanged before, OnTextChanged on,
            AfterTextChanged after, InverseBindingListener textAttrChanged) {
        Watcher watcher = (Watcher) view.getTag(R.id.textWatcher);
        if (watcher == null) {
            watcher = new Watcher();
            view.setTag(R.id.textWatcher, watcher);
            view.addTextChangedListener(watcher);
        }
        watcher.before = before;
        watcher.on = on;
        watcher.after = after;
        watcher.textAttrChanged = textAttrChanged;
    }

    private static final class Watcher implements TextWatcher {
        BeforeTextChanged before;
        OnTextChanged on;
        AfterTextChanged after;
        InverseBindingListener textAttrChanged;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
            if (before != null) {
                before.beforeTextChanged(s, start, count, afterCount);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
            if (on != null) {
                on.onTextChanged(s, start, beforeCount, count);
            }
            if (textAttrChanged != null) {
                textAttrChanged.onChange();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (after != null) {
                after.afterTextChanged(s);
            }
        }
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }
}
