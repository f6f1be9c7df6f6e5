/*
 * Lists members in one of two modes, picked by the arguments read in onCreate. With no id it shows
 * the leaderboard and sends each edit of the search field to searchUsers. With an id it hides the
 * search field and fetches that fixed list. onViewCreated wires everything to the view model:
 * scrolling near the end calls fetchMore, and a swipe calls refresh. The adapter reads the view
 * model's item list and loading flag directly. The view model reports back through showProgress,
 * notifyUsersChanged when it replaces the whole list, and notifyUsersAdded when a page is
 * appended. Taps on a row or photo open that member's profile, and the follow button goes to the
 * view model.
 */
package london.secondscreen.ui.users;

import android.app.Application;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import javax.inject.Inject;

import london.secondscreen.MyApplication;
import london.secondscreen.R;
import london.secondscreen.api.IPostApi;
import london.secondscreen.api.IUsersApi;
import london.secondscreen.model.User;
import london.secondscreen.preferences.UserPreferences;
import london.secondscreen.ui.BaseFragment;
import london.secondscreen.ui.EndlessRecyclerOnScrollListener;
import london.secondscreen.viewmodel.users.UsersFragmentView;
import london.secondscreen.viewmodel.users.UsersFragmentViewModel;

/**
 * The members: the leaderboard with a search field, or, given "followingId", "followerId" or "postId", whom
 * that user follows, that user's followers or the likers of that post.
 */
public class UsersFragment extends BaseFragment<UsersFragmentViewModel> implements UsersFragmentView, UsersAdapter.OnClickListener {

    @Inject
    Application mApplication;

    @Inject
    UserPreferences mUserPreferences;

    @Inject
    IUsersApi mUsersApi;

    @Inject
    IPostApi mPostApi;

    @Inject
    LocalBroadcastManager mBroadcastManager;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private UsersAdapter mUsersAdapter;
    private Long mFollowingId;
    private Long mFollowerId;
    private Long mPostId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication application = ((MyApplication) getContext().getApplicationContext());
        // Injection must come before the view model is created, because the view model is built
        // from the injected fields.
        application.getAppComponent().inject(this);

        Bundle bundle = getArguments();
        // With no arguments, all three ids stay null, which later selects leaderboard mode.
        if (bundle != null) {
            // UsersActivity stores the ids as Serializable Longs, and a missing key reads back as
            // null.
            mFollowingId = (Long) bundle.getSerializable("followingId");
            mFollowerId = (Long) bundle.getSerializable("followerId");
            mPostId = (Long) bundle.getSerializable("postId");
        }
        mViewModel = new UsersFragmentViewModel(mApplication, mUserPreferences, mUsersApi, mPostApi, mBroadcastManager);
        mViewModel.attach(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_users, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                // The page number passed in is ignored; the view model keeps its own paging state.
                mViewModel.fetchMore();
            }
        });
        User me = mUserPreferences.getUser();
        // With no saved user, null is passed as the signed-in id. The list and loading flag are
        // shared by reference, not copied.
        mUsersAdapter = new UsersAdapter(mViewModel.getItems(), mViewModel.mIsLoadingMore, me != null ? me.getId() : null, this);
        recyclerView.setAdapter(mUsersAdapter);

        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh);
        mSwipeRefreshLayout.setOnRefreshListener(() -> mViewModel.refresh());

        EditText search = view.findViewById(R.id.edt_search);
        // All three ids null means the leaderboard.
        if (mFollowingId == null && mFollowerId == null && mPostId == null) {
            search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs after every edit with the whole current text, including the empty
                    // string once the field is cleared.
                    mViewModel.searchUsers(s.toString());
                }
            });
            // The fetch starts last, after the adapter and swipe layout are set, so the callbacks
            // that use them find them ready.
            mViewModel.fetchLeaderboardUsers();
        } else {
            // GONE also frees the field's space, since a fixed list has nothing to search.
            search.setVisibility(View.GONE);
            mViewModel.fetchUsers(mFollowingId, mFollowerId, mPostId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        reportScreen("members");
    }

    @Override
    public void showProgress(boolean show) {
        // Drives the swipe layout's spinner. The fetches start only at the end of onViewCreated,
        // after this field is set.
        mSwipeRefreshLayout.setRefreshing(show);
    }

    @Override
    public void notifyUsersChanged() {
        mUsersAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyUsersAdded(int startPosition, int itemCount) {
        // With 20 users shown and a page of 10 appended, startPosition is 20 and itemCount is 10.
        // The loading row moves from position 20 to 30.
        mUsersAdapter.notifyItemRangeInserted(startPosition, itemCount);
    }

    @Override
    public void onUserClick(User user) {
        UserProfileActivity.start(getContext(), user.getUserName());
    }

    @Override
    public void onPhotoClick(User user) {
        // A photo tap does the same as a row tap: it opens the profile by user name.
        UserProfileActivity.start(getContext(), user.getUserName());
    }

    @Override
    public void onFollowClick(User user) {
        mViewModel.follow(user);
    }
}
