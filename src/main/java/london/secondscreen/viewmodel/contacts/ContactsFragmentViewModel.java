/*
 * Loads the app's contacts from the sitemap API into a list that the adapter reads through
 * getItems. fetch has no guard, so each call starts a new request. Subscribing shows the spinner,
 * and completion or error hides it. A success replaces the list, then calls notifyItemsChanged.
 */
package london.secondscreen.viewmodel.contacts;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import london.secondscreen.api.ISitemapApi;
import london.secondscreen.model.AppMenuContact;
import london.secondscreen.viewmodel.BaseViewModel;

/**
 * The app's contacts, fetched from the backend.
 */
public class ContactsFragmentViewModel extends BaseViewModel<ContactsFragmentView> {

    private final ISitemapApi mSitemapApi;
    private final List<AppMenuContact> mItems = new ArrayList<>();

    public ContactsFragmentViewModel(ISitemapApi sitemapApi) {
        mSitemapApi = sitemapApi;
    }

    public List<AppMenuContact> getItems() {
        return mItems;
    }

    public void fetch() {
        addSubscription(mSitemapApi.contacts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mView.showProgress(true))
                .doOnTerminate(() -> mView.showProgress(false))
                .subscribe(contacts -> {
                    // Clear then add, so fetching again replaces the contacts rather than
                    // duplicating them.
                    mItems.clear();
                    mItems.addAll(contacts);
                    mView.notifyItemsChanged();
                }, throwable -> mView.error(throwable)));
    }
}
