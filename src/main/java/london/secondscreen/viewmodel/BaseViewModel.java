/*
 * attach stores the view that subclass callbacks use. addSubscription collects running requests,
 * and detach disposes them all with clear. Since clear leaves the container usable, later requests
 * can still be added. CategoryFragmentViewModel relies on this when it refreshes. detach does not
 * clear mView.
 */
package london.secondscreen.viewmodel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the attached view and the requests a view model has running; detach cancels them.
 */
public abstract class BaseViewModel<V> {

    protected V mView;

    private final CompositeDisposable mSubscriptions = new CompositeDisposable();

    public void attach(V view) {
        mView = view;
    }

    public void detach() {
        mSubscriptions.clear();
    }

    protected void addSubscription(Disposable subscription) {
        mSubscriptions.add(subscription);
    }
}
