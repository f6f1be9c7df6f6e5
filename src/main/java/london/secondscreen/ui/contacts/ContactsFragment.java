/*
 * Lists the app's contacts in a plain RecyclerView. After injection, onCreate builds the view
 * model from the injected API and attaches this fragment, which BaseFragment detaches in
 * onDestroy. onCreateView hands the view model's own list to the adapter and starts fetch; the
 * view model then calls notifyItemsChanged to redraw. A tap is matched against e-mail and phone
 * patterns to pick the intent.
 */
package london.secondscreen.ui.contacts;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import london.secondscreen.MyApplication;
import london.secondscreen.api.ISitemapApi;
import london.secondscreen.model.AppMenuContact;
import london.secondscreen.ui.BaseFragment;
import london.secondscreen.viewmodel.contacts.ContactsFragmentView;
import london.secondscreen.viewmodel.contacts.ContactsFragmentViewModel;

/**
 * The app's contacts. Tapping one dials its number, writes to its e-mail address or opens its link.
 */
public class ContactsFragment extends BaseFragment<ContactsFragmentViewModel> implements ContactsFragmentView, ContactsAdapter.OnClickListener {

    @Inject
    ISitemapApi mSitemapApi;

    private ContactsAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MyApplication) getContext().getApplicationContext()).getAppComponent().inject(this);
        // Built after injection so mSitemapApi is already set when the view model receives it.
        mViewModel = new ContactsFragmentViewModel(mSitemapApi);
        mViewModel.attach(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // The adapter and the view model share one list, so notifyItemsChanged only has to redraw
        // it.
        mAdapter = new ContactsAdapter(mViewModel.getItems(), this);
        recyclerView.setAdapter(mAdapter);
        // Runs each time the view is built, so returning to this screen fetches the contacts
        // again.
        mViewModel.fetch();
        return recyclerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        reportScreen("contacts");
    }

    @Override
    public void notifyItemsChanged() {
        // A full refresh, since the whole list may have been replaced.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onContactClick(AppMenuContact contact) {
        String value = contact.subTitle;
        Intent intent;
        // The e-mail pattern is tried first, then the phone pattern; anything matching neither is
        // parsed as a URI for ACTION_VIEW.
        if (Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
            // ACTION_SENDTO with a mailto URI offers only e-mail apps; fromParts encodes the
            // address for the URI.
            intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", value, null));
        } else if (Patterns.PHONE.matcher(value).matches()) {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call
            // itself.
            intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", value, null));
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(value));
        }
        // Goes through BaseFragment.view, so a URI no installed app can open shows an error toast
        // instead of crashing.
        view(intent);
    }
}
