/*
 * Shows the songs of one event as a paged list in which each song can be liked. onCreate reads the
 * event id from the arguments and builds a VotesFragmentViewModel with the event, poll and like
 * services. The view model's song list and its getTotalLikes value feed a VotesAdapter. Like taps
 * go to the view model, which reports back through the notify methods it reaches via attach(this),
 * covering one row, a range of rows or the full list.
 */
package london.secondscreen.ui.events;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import london.secondscreen.MyApplication;
import london.secondscreen.R;
import london.secondscreen.api.IEventsApi;
import london.secondscreen.api.ILikesApi;
import london.secondscreen.api.IPollsApi;
import london.secondscreen.databinding.FragmentVotesBinding;
import london.secondscreen.model.Song;
import london.secondscreen.preferences.UserPreferences;
import london.secondscreen.ui.BaseFragment;
import london.secondscreen.ui.EndlessRecyclerOnScrollListener;
import london.secondscreen.viewmodel.IComingSoon;
import london.secondscreen.viewmodel.events.VotesFragmentView;
import london.secondscreen.viewmodel.events.VotesFragmentViewModel;

public class VotesFragment extends BaseFragment<VotesFragmentViewModel> implements VotesFragmentView, VotesAdapter.OnClickListener {

    @Inject
    Application mApplication;

    @Inject
    UserPreferences mUserPreferences;

    @Inject
    IEventsApi mEventsApi;

    @Inject
    ILikesApi mLikesApi;

    @Inject
    IPollsApi mPollsApi;

    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private VotesAdapter mVotesAdapter;
    private long mEventId;
    /**
     * Assigned in onAttach, which the fragment lifecycle runs before onCreate, so the view model
     * constructor receives the host.
     */
    private IComingSoon mComingSoon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication application = ((MyApplication) getContext().getApplicationContext());
        application.getAppComponent().inject(this);

        if (getArguments() != null) {
            // With no arguments, or no "eventId" key, the event id stays at 0.
            mEventId = getArguments().getLong("eventId", 0);
        }
        mViewModel = new VotesFragmentViewModel(mEventId, mEventsApi, mPollsApi, mLikesApi, mApplication, mUserPreferences, mComingSoon);
        // Attaching lets the view model call the notify methods below; they rely on mVotesAdapter,
        // which is created in onViewCreated.
        mViewModel.attach(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentVotesBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_votes, container, false);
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
        // The page number is unused; fetchMore lets the view model decide what to load next.
        mRecyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page) {
                mViewModel.fetchMore();
            }
        });
        // Along with the songs and the listener, the adapter receives a context and the view
        // model's getTotalLikes result.
        mVotesAdapter = new VotesAdapter(getContext(), mViewModel.getItems(), this, mViewModel.getTotalLikes());
        mVotesAdapter.setHasStableIds(true);
        mRecyclerView.setAdapter(mVotesAdapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), mLayoutManager.getOrientation()));

        // Called after setAdapter because the notify callbacks that follow the fetch use
        // mVotesAdapter.
        mViewModel.fetch(false);
    }

    @Override
    public void notifyItemsChanged() {
        mVotesAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyItemsAdded(int startPosition, int itemCount) {
        mVotesAdapter.notifyItemRangeInserted(startPosition, itemCount);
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

    @Override
    public void onLikeClick(Song song) {
        // Liking is delegated to the view model; the row updates only when the view model reports
        // back through a notify method.
        mViewModel.like(song);
    }

    @Override
    public void notifyItemChanged(int index) {
        // Negative indexes, such as -1, are dropped instead of being passed to the adapter.
        if (index >= 0) {
            mVotesAdapter.notifyItemChanged(index);
        }
    }

    @Override
    public void notifyItemsChanged(int startPosition, int itemCount) {
        // Rebinds rows in place without insert animations; for example, start 0 and count 5
        // redraws rows 0 to 4.
        mVotesAdapter.notifyItemRangeChanged(startPosition, itemCount);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen reports it again.
        reportScreen("votes");
    }
}
