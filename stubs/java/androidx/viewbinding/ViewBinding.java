// A small working replacement of androidx.viewbinding.ViewBinding (not the real library).
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A binding of a layout: it hands out the layout's root view.
 */
public interface ViewBinding {

    @NonNull
    View getRoot();
}
