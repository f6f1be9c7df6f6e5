/*
 * Connects a TextInputLayout's EditText to view model state without generated bindings, in two
 * forms: a pair of ObservableFields, or one ObservableArrayMap keyed by field name. Typing is
 * written into the model from the after-text-changed hook, and changes in the model set the
 * layout's error.
 */
package london.secondscreen.ui.signup;

import android.widget.EditText;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableMap;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the text field in a TextInputLayout to a view model both ways, with its error under it: the sign-in
 * screens' small layouts have no generated binding.
 */
class FieldBinding {

    /**
     * Copies text into the field only once; later changes to text are not pushed into the view,
     * while every change of error is shown under the field.
     */
    static void bind(TextInputLayout layout, ObservableField<String> text, ObservableField<String> error) {
        EditText edit = layout.getEditText();
        edit.setText(text.get());
        // Only the after-change hook is given, so text holds the full string after each edit.
        TextViewBindingAdapter.setTextWatcher(edit, null, null, null, () -> text.set(edit.getText().toString()));
        error.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                layout.setError(error.get());
            }
        });
    }

    /**
     * The text is fields[key] and the error fields[key + "Error"].
     */
    static void bind(TextInputLayout layout, ObservableArrayMap<String, Object> fields, String key) {
        // No initial text is copied here, so the field shows the map value only after the first
        // change to the map.
        EditText edit = layout.getEditText();
        TextViewBindingAdapter.setTextWatcher(edit, null, null, null, () -> fields.put(key, edit.getText().toString()));
        // Fires when any key changes, so every field bound to this map refreshes its text and
        // error whenever any entry changes.
        fields.addOnMapChangedCallback(new ObservableMap.OnMapChangedCallback<ObservableMap<String, Object>, String, Object>() {
            @Override
            public void onMapChanged(ObservableMap<String, Object> sender, String changed) {
                // setText leaves the field alone when the text is unchanged, so the put made while
                // typing does not reset the cursor or loop back into the watcher. The values under
                // key and key plus "Error" must be String or null for these casts to work.
                TextViewBindingAdapter.setText(edit, (String) fields.get(key));
                layout.setError((String) fields.get(key + "Error"));
            }
        });
    }
}
