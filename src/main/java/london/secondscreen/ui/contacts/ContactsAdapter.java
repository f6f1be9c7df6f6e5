/*
 * Binds a list of contacts to rows and reports taps. The list is held by reference, not copied, so
 * the owner changes it and then notifies the adapter. Each holder's click listener reads the
 * contact from the holder's binding at tap time, so a recycled row always reports what it
 * currently shows.
 */
package london.secondscreen.ui.contacts;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import london.secondscreen.R;
import london.secondscreen.databinding.ContactsListRowBinding;
import london.secondscreen.model.AppMenuContact;

/**
 * One contacts_list_row per contact; tapping the row hands its contact to the listener.
 */
public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ContactViewHolder> {

    /**
     * Shared with its owner; ContactsFragment passes the view model's own list, which the view
     * model fills.
     */
    private final List<AppMenuContact> mItems;
    private final OnClickListener mClickListener;

    public ContactsAdapter(List<AppMenuContact> items, OnClickListener clickListener) {
        mItems = items;
        mClickListener = clickListener;
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ContactsListRowBinding binding = DataBindingUtil.inflate(inflater, R.layout.contacts_list_row, parent, false);
        ContactViewHolder holder = new ContactViewHolder(binding);
        // Set once per holder; reading binding.getItem() at click time, not capturing a position,
        // keeps it right after the row is rebound to another contact.
        holder.itemView.setOnClickListener(view -> mClickListener.onContactClick(holder.binding.getItem()));
        return holder;
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        // Replaces the row's bound contact; its views then show the new contact's fields.
        holder.binding.setItem(mItems.get(position));
    }

    @Override
    public int getItemCount() {
        // Read from the shared list at each call, so it follows the owner's changes after each
        // notify.
        return mItems.size();
    }

    public interface OnClickListener {
        void onContactClick(AppMenuContact contact);
    }

    public static class ContactViewHolder extends RecyclerView.ViewHolder {

        final ContactsListRowBinding binding;

        public ContactViewHolder(ContactsListRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
