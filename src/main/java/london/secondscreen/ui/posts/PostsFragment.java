/*
 * Shows either the news feed or a single post with its comments, depending on whether the fragment
 * has arguments, and turns taps into view model calls or new screens. onCreate builds a
 * PostsViewModel from the injected post API and the post parsed from the arguments. onViewCreated
 * hands the view model's item list to a PostsAdapter, so the view model fills that list and calls
 * notifyItemsAdded to show the new rows. Both the first load and scrolling near the end call
 * fetch. In detail mode, a comment bar with @mention completion sends comments through addComment,
 * and commentAdded clears it afterwards.
 */
package london.secondscreen.ui.posts;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MultiAutoCompleteTextView;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;

import javax.inject.Inject;

import london.secondscreen.MyApplication;
import london.secondscreen.R;
import london.secondscreen.api.IPostApi;
import london.secondscreen.api.IUsersApi;
import london.secondscreen.model.AdItem;
import london.secondscreen.model.Post;
import london.secondscreen.model.User;
import london.secondscreen.ui.BaseFragment;
import london.secondscreen.ui.EndlessRecyclerOnScrollListener;
import london.secondscreen.ui.photo.PhotoViewActivity;
import london.secondscreen.ui.users.UserProfileActivity;
import london.secondscreen.ui.users.UsersActivity;
import london.secondscreen.viewmodel.posts.PostsView;
import london.secondscreen.viewmodel.posts.PostsViewModel;

/**
 * The news feed; or, given a post (argument "post", as JSON), that post, its comments and a field to comment.
 */
public class PostsFragment extends BaseFragment<PostsViewModel> implements PostsView, PostsAdapter.OnClickListener,
        PostUtils.OnTagClickListener {

    /**
     * Filled by inject in onCreate and then handed to the view model, so it is null before that
     * call.
     */
    @Inject
    IPostApi mPostApi;

    /**
     * Used only for the mention suggestions of the comment field in detail mode.
     */
    @Inject
    IUsersApi mUsersApi;

    /**
     * Built in onViewCreated over the view model's own item list, so the adapter reads the same
     * list the view model adds to.
     */
    private PostsAdapter mPostsAdapter;
    /**
     * Assigned only in detail mode, which is the only mode with a send button that can lead to
     * commentAdded.
     */
    private MultiAutoCompleteTextView mCommentText;

    /**
     * Stores the string under "post", and onCreate parses it as JSON into a Post, so callers must
     * pass Post JSON. Any fragment built here is in detail mode, because detail mode is decided by
     * arguments being present.
     */
    public static PostsFragment newInstance(String post) {
        PostsFragment fragment = new PostsFragment();
        Bundle arguments = new Bundle();
        arguments.putString("post", post);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MyApplication) getContext().getApplicationContext()).getAppComponent().inject(this);
        // No arguments means the feed with a null post; otherwise the JSON under "post" is parsed.
        Post post = getArguments() == null ? null : new Gson().fromJson(getArguments().getString("post"), Post.class);
        mViewModel = new PostsViewModel(mPostApi, post);
        mViewModel.attach(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_posts, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the same test as onCreate: the fragment is in detail mode when it has arguments.
        boolean detail = getArguments() != null;

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Each time the listener decides the list is near its end, it asks for more; the page
        // number it passes is not used, because fetch takes no argument.
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                mViewModel.fetch();
            }
        });
        // The fragment is passed twice, once as the click listener and once as the tag listener,
        // and detail is passed through.
        mPostsAdapter = new PostsAdapter(mViewModel.getItems(), this, this, detail);
        recyclerView.setAdapter(mPostsAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), layoutManager.getOrientation()));

        if (detail) {
            view.findViewById(R.id.comment_bar).setVisibility(View.VISIBLE);
            mCommentText = view.findViewById(R.id.comment_text);
            // Suggestions come from the user search as the user types after an "@".
            mCommentText.setAdapter(new UsersAutocompleteAdapter(getContext(), mUsersApi));
            mCommentText.setTokenizer(new MentionTokenizer());
            // Sends the whole text as it is at tap time; the field is cleared only when the view
            // model calls commentAdded.
            view.findViewById(R.id.btn_send).setOnClickListener(v -> mViewModel.addComment(mCommentText.getText().toString()));
        }
        // First load; later loads come from the scroll listener.
        mViewModel.fetch();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen name follows the same arguments test as detail mode.
        reportScreen(getArguments() == null ? "news feed" : "post detail");
    }

    @Override
    public void notifyItemsAdded(int startPosition, int itemCount) {
        // The view model has already added the rows to the shared list, so this only tells the
        // adapter where they are.
        mPostsAdapter.notifyItemRangeInserted(startPosition, itemCount);
    }

    @Override
    public void showGallery(ArrayList<String> urls, int index) {
        PhotoViewActivity.start(getContext(), urls, index);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void commentAdded() {
        mCommentText.setText("");
    }

    @Override
    public void onPostClick(Post post) {
        PostDetailActivity.start(getContext(), post);
    }

    @Override
    public void onUserClick(String userName) {
        UserProfileActivity.start(getContext(), userName);
    }

    @Override
    public void onUserClick(User user) {
        onUserClick(user.getUserName());
    }

    @Override
    public void onVideoClick(Post post) {
        // Hands the video file URL, typed as any video, to whichever app can play it.
        view(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(post.getVideoFile()), "video/*"));
    }

    @Override
    public void onLikeClick(Post post) {
        mViewModel.like(post);
    }

    @Override
    public void onLikeCounterClick(Post post) {
        // Opens the users screen titled with post_likers and passes the post id as the last
        // argument.
        UsersActivity.start(getContext(), getString(R.string.post_likers), null, null, post.getId());
    }

    @Override
    public void onPostContextMenuClick(View view, Post post) {
        // The menu has a single item, so any pick reports the post.
        PopupMenu menu = new PopupMenu(getContext(), view);
        menu.getMenu().add(R.string.post_report);
        menu.setOnMenuItemClickListener(item -> {
            mViewModel.report(post);
            return true;
        });
        menu.show();
    }

    @Override
    public void onPostGalleryClick(Post post) {
        mViewModel.openGallery(post);
    }

    @Override
    public void onAdsClick(AdItem item) {
        view(new Intent(Intent.ACTION_VIEW, Uri.parse(item.link)));
    }

    /**
     * An @user tag opens that member's profile, a link its page.
     */
    @Override
    public void onTagClick(String tag) {
        // For example "@name" opens the profile of "name", and any other tag is opened as a URI,
        // such as a web link.
        if (tag.startsWith("@")) {
            onUserClick(tag.substring(1));
        } else {
            view(new Intent(Intent.ACTION_VIEW, Uri.parse(tag)));
        }
    }

    /**
     * A mention runs from just after an "@" to the cursor, with no space between; a pick ends with a space.
     */
    static class MentionTokenizer implements MultiAutoCompleteTextView.Tokenizer {

        @Override
        public int findTokenStart(CharSequence text, int cursor) {
            // Walks back from the cursor until it meets whitespace or the start of the text. On
            // "hi @jo" with the cursor at 6, it meets "@" at index 3 and returns 4, so the token
            // is "jo". With no "@" before the whitespace, as in "hi jo", it returns the cursor,
            // which makes the token empty.
            for (int i = cursor; i > 0 && !Character.isWhitespace(text.charAt(i - 1)); i--) {
                if (text.charAt(i - 1) == '@') {
                    return i;
                }
            }
            return cursor;
        }

        @Override
        public int findTokenEnd(CharSequence text, int cursor) {
            // Scans forward from the cursor to the next whitespace or the end of the text; on "@jo
            // there" from index 1 it returns 3.
            int end = cursor;
            while (end < text.length() && !Character.isWhitespace(text.charAt(end))) {
                end++;
            }
            return end;
        }

        @Override
        public CharSequence terminateToken(CharSequence text) {
            // Adds a space after the picked user name, so the next findTokenStart stops at that
            // space and typing continues as a new word.
            return text + " ";
        }
    }
}
