/*
 * Gives each refresh a fixed source id, so one Listener can handle several refresh expressions and
 * tell them apart.
 */
package london.secondscreen.generated.callback;

/**
 * Forwards a pull to refresh to the binding that owns it, with the id of the expression that set it.
 */
public final class OnRefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    final Listener mListener;
    final int mSourceId;

    public OnRefreshListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        // Unlike a click, a refresh carries no view, so only the id is passed on.
        mListener._internalCallbackOnRefresh(mSourceId);
    }

    public interface Listener {
        void _internalCallbackOnRefresh(int sourceId);
    }
}
