// Stand-in replacement of the androidx data-binding runtime (not served by any registry here),
// written from its callers (UsersListRowBindingImpl, ActivityUserProfileBindingImpl).
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

/** The value conversion that the generated bindings call. */
public class Converters {

    private Converters() {
    }

    /** A colour (an ARGB int, not a resource id) as a drawable, e.g. for a background. */
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
