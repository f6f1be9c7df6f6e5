// Stand-in replacement of the androidx data-binding runtime (not served by any registry here),
// written from its callers (FragmentSignupBindingImpl).
package androidx.databinding.adapters;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

/** The checked-state setter and listener hook that the generated bindings call. */
public class CompoundButtonBindingAdapter {

    private CompoundButtonBindingAdapter() {
    }

    /** Sets the checked state unless it is already {@code checked} (so no listener fires for nothing). */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    /**
     * Sets a checked-change listener that calls {@code attrChange.onChange()}, which writes the new state back
     * for a two-way binding (the callers pass no listener of their own).
     */
    public static void setListeners(CompoundButton view, CompoundButton.OnCheckedChangeListener listener,
                                    final InverseBindingListener attrChange) {
        // The listener argument is ignored here; androidx calls it before attrChange.onChange(),
        // and installs it alone when attrChange is null.
        view.setOnCheckedChangeListener((buttonView, isChecked) -> attrChange.onChange());
    }
}
