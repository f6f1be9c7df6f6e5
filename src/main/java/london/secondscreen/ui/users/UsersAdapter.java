/*
 * Adapts the view model's user list to RecyclerView rows, always with one extra row at the end.
 * getItemViewType picks the row kind by position. The loading row is bound once to the shared
 * ObservableField, so it follows the loading flag without any notify call. User rows get the
 * signed-in id and the click listener once, when created, and their user each time they are bound.
 * Their taps go to OnClickListener.
 */
package london.secondscreen.ui.users;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import london.secondscreen.R;
import london.secondscreen.databinding.LoadingMoreBinding;
import london.secondscreen.databinding.UsersListRowBinding;
import london.secondscreen.model.User;

/**
 * The members' rows, then one loading_more row that shows while the next page loads.
 */
public class UsersAdapter extends RecyclerView.Adapter<UsersAdapter.UserViewHolder> {

    /**
     * View types: index positions below the list size are members, and the one position after them
     * is the loading row.
     */
    private static final int TYPE_USER = 0;
    private static final int TYPE_LOADING_MORE = 1;

    private final List<User> mItems;
    private final ObservableField<Boolean> mLoadingMore;
    private final Long mMyUserId;
    private final OnClickListener mClickListener;

    /**
     * The list is kept by reference, so the owner calls the notify methods after changing it. The signed-in
     * user's own row (myUserId) has no follow button.
     */
    public UsersAdapter(List<User> items, ObservableField<Boolean> loadingMore, Long myUserId, OnClickListener clickListener) {
        mItems = items;
        mLoadingMore = loadingMore;
        mMyUserId = myUserId;
        mClickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 users, positions 0 to 2 are user rows and position 3 is the loading row.
        return position < mItems.size() ? TYPE_USER : TYPE_LOADING_MORE;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_LOADING_MORE) {
            LoadingMoreBinding binding = DataBindingUtil.inflate(inflater, R.layout.loading_more, parent, false);
            // Binding the observable itself, not its current value, lets later changes to the flag
            // update the row by themselves.
            binding.setLoading(mLoadingMore);
            return new UserViewHolder(binding);
        }
        UsersListRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.users_list_row, parent, false);
        // The same for every row, so it is set once per holder rather than on each bind.
        binding.setMyUserId(mMyUserId);
        binding.setClick(mClickListener);
        return new UserViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        // The loading row has no data that depends on its position, so it only runs pending
        // bindings.
        if (position < mItems.size()) {
            ((UsersListRowBinding) holder.binding).setUser(mItems.get(position));
        }
        // Applies the new user to the views at once rather than on the next frame, so the row is
        // measured with its real content.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Always one more than the list, so an empty list still has the loading row.
        return mItems.size() + 1;
    }

    public interface OnClickListener {
        void onUserClick(User user);

        void onPhotoClick(User user);

        void onFollowClick(User user);
    }

    public static class UserViewHolder extends RecyclerView.ViewHolder {

        /**
         * Held as the common supertype so one holder class fits both layouts. onBindViewHolder
         * casts it back by position.
         */
        final ViewDataBinding binding;

        public UserViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
