/*
 * Puts the given touch listener on the EditText, replacing any listener set before.
 */
package ch.veldenor.debrunner.commons.bindings;

import android.view.View;
import android.widget.EditText;

public class EditTextBindings {

    public static void bindOnTouch(EditText editText, View.OnTouchListener onTouchListener) {
        editText.setOnTouchListener(onTouchListener);
    }
}
