/*
 * Fetches every lineup in one request off the main thread and handles the result on it. There
 * mItems, the list the view's adapter shares, is replaced whole and the view is told once.
 */
package london.secondscreen.viewmodel.lineup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import london.secondscreen.api.ILineupApi;
import london.secondscreen.model.Lineup;
import london.secondscreen.viewmodel.BaseViewModel;

/**
 * The lineups, as the backend orders them: by stage, then by start time.
 */
public class LineupFragmentViewModel extends BaseViewModel<LineupFragmentView> {

    private final ILineupApi mLineupApi;
    private final List<Lineup> mItems = new ArrayList<>();

    public LineupFragmentViewModel(ILineupApi lineupApi) {
        mLineupApi = lineupApi;
    }

    public List<Lineup> getItems() {
        return mItems;
    }

    public void fetch() {
        addSubscription(mLineupApi.lineups()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mView.showProgress(true))
                .doOnTerminate(() -> mView.showProgress(false))
                .subscribe(lineups -> {
                    // Clearing first means a repeated fetch replaces the rows rather than
                    // duplicating them.
                    mItems.clear();
                    mItems.addAll(lineups);
                    mView.notifyItemsChanged();
                }, throwable -> mView.error(throwable)));
    }
}
