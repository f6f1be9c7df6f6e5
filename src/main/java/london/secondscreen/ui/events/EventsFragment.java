/*
 * Lists events in a vertically scrolling, paged list and opens a detail screen for a tapped event.
 * onCreate builds an EventsFragmentViewModel from the optional "subType" argument and injected
 * services. The view model's list backs an EventsAdapter, and changes come back through the notify
 * methods. A local broadcast receiver is registered once the view exists and unregistered in
 * onDestroy. On a "refresh_news_feeds" broadcast it swaps in the updated event it carries, so one
 * row refreshes without reloading the list.
 */
package london.secondscreen.ui.events;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import london.secondscreen.MyApplication;
import london.secondscreen.R;
import london.secondscreen.api.IEventsApi;
import london.secondscreen.databinding.FragmentEventsBinding;
import london.secondscreen.model.Event;
import london.secondscreen.preferences.UserPreferences;
import london.secondscreen.ui.BaseFragment;
import london.secondscreen.ui.EndlessRecyclerOnScrollListener;
import london.secondscreen.viewmodel.IComingSoon;
import london.secondscreen.viewmodel.events.EventsFragmentView;
import london.secondscreen.viewmodel.events.EventsFragmentViewModel;

public class EventsFragment extends BaseFragment<EventsFragmentViewModel> implements EventsFragmentView, EventsAdapter.OnClickListener {

    @Inject
    Application mApplication;

    @Inject
    UserPreferences mUserPreferences;

    @Inject
    IEventsApi mEventsApi;

    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private EventsAdapter mEventsAdapter;
    private String mType;
    /**
     * Assigned in onAttach, which runs before onCreate, so it is available when the view model is
     * built; cleared on detach.
     */
    private IComingSoon mComingSoon;

    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without an "event" extra are ignored.
            if (intent.hasExtra("event")) {
                Event event = intent.getParcelableExtra("event");
                // The lookup uses Event.equals, so the updated copy must compare equal to the
                // listed one; an event that is not in the list gives -1 and is ignored.
                int index = mViewModel.getItems().indexOf(event);
                if (index != -1) {
                    // Replacing the element in the view model's list and then notifying only that
                    // position redraws just that row.
                    mViewModel.getItems().set(index, event);
                    mEventsAdapter.notifyItemChanged(index);
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication application = ((MyApplication) getContext().getApplicationContext());
        application.getAppComponent().inject(this);

        // Arguments are optional here; with none, or with no "subType" key, mType stays null.
        if (getArguments() != null) {
            mType = getArguments().getString("subType", null);
        }
        mViewModel = new EventsFragmentViewModel(mType, mApplication, mUserPreferences, mEventsApi, mComingSoon);
        mViewModel.attach(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentEventsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_events, container, false);
        View root = binding.getRoot();
        binding.setViewModel(mViewModel);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView = view.findViewById(R.id.recycler_view);
        mRecyclerView.setHasFixedSize(true);

        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The page argument is ignored; the view model tracks paging behind fetchMore.
        mRecyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page) {
                mViewModel.fetchMore();
            }
        });
        mEventsAdapter = new EventsAdapter(mViewModel.getItems(), this);
        // Stable ids keep rows tied to events while items are inserted or changed.
        mEventsAdapter.setHasStableIds(true);
        mRecyclerView.setAdapter(mEventsAdapter);
        // The divider follows the layout manager's orientation, which is vertical for this list.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), mLayoutManager.getOrientation()));

        mViewModel.fetch(false);

        // Registered after the adapter exists because the receiver calls mEventsAdapter.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getContext());
        localBroadcastManager.registerReceiver(mBroadcastReceiver, new IntentFilter("refresh_news_feeds"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops broadcasts from reaching a receiver that refers to this destroyed
        // fragment's view model and adapter.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getContext());
        localBroadcastManager.unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void notifyItemsChanged() {
        mEventsAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyItemsAdded(int startPosition, int itemCount) {
        // Animates only the newly appended rows instead of rebinding the whole list.
        mEventsAdapter.notifyItemRangeInserted(startPosition, itemCount);
    }

    @Override
    public void onEventClick(Event event) {
        Intent intent = new Intent(getContext(), EventDetailActivity.class);
        // The event travels as a parcelable extra, so the detail screen receives a copy rather
        // than the listed object.
        intent.putExtra("event", event);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen on each resume, not only on first display.
        reportScreen("events");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement IComingSoon fails here, at attach time, with a
            // ClassCastException naming it.
            mComingSoon = (IComingSoon) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mComingSoon = null;
    }

}
