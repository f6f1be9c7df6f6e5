// Stand-in replacement of the androidx data-binding runtime (not served by any registry here),
// written from its callers (UsersListRowBindingImpl, ActivityUserProfileBindingImpl).
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** The View setter that the generated bindings call. */
public class ViewBindingAdapter {

    private ViewBindingAdapter() {
    }

    public static void setBackground(View view, Drawable drawable) {
        // Unlike androidx, no setBackgroundDrawable fallback for old APIs.
        view.setBackground(drawable);
    }
}
