/*
 * Supplies mention suggestions to the comment field. The Filter queries the user search on the
 * Filter's background thread, then publishes the users it found into this adapter on the main
 * thread. Each user is drawn with a data-bound row. A chosen user becomes text through
 * convertResultToString, and the field puts that text in place of the typed token.
 */
package london.secondscreen.ui.posts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.databinding.DataBindingUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import london.secondscreen.R;
import london.secondscreen.api.IUsersApi;
import london.secondscreen.api.response.PageResponse;
import london.secondscreen.databinding.UsersAutocompleteItemBinding;
import london.secondscreen.model.User;

/**
 * The members whose names match what follows an "@", searched on the filter's own thread; a pick puts the
 * user name after the "@".
 */
public class UsersAutocompleteAdapter extends ArrayAdapter<User> {

    /**
     * Passed as the second argument of every search, after 0.
     */
    private static final int SUGGESTIONS = 5;

    private final IUsersApi mUsersApi;

    private final Filter mFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<User> users = new ArrayList<>();
            try {
                // A blocking call is allowed here because performFiltering runs off the main
                // thread; a null body leaves the list empty.
                PageResponse<User> page = mUsersApi.searchUsersWithCall(0, SUGGESTIONS, String.valueOf(constraint))
                        .execute().body();
                if (page != null) {
                    users = page.data;
                }
            } catch (IOException e) {
                // No suggestions without the backend.
            }
            // A failed search still publishes an empty result, which clears the old suggestions.
            FilterResults results = new FilterResults();
            results.values = users;
            results.count = users.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces the list rather than appending to it, so only the latest search's users
            // show.
            clear();
            addAll((List<User>) results.values);
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // The user name is the text that replaces the token after "@", and MentionTokenizer
            // then adds the space.
            return ((User) resultValue).getUserName();
        }
    };

    public UsersAutocompleteAdapter(Context context, IUsersApi usersApi) {
        // The resource id is 0 because getView inflates its own layout.
        super(context, 0);
        mUsersApi = usersApi;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already carries its binding, so only new rows are inflated.
        UsersAutocompleteItemBinding binding = convertView == null
                ? DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.users_autocomplete_item, parent, false)
                : DataBindingUtil.getBinding(convertView);
        binding.setUser(getItem(position));
        // Binds at once, so the row shows this user before it is returned rather than on a later
        // frame.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    @Override
    public Filter getFilter() {
        return mFilter;
    }
}
