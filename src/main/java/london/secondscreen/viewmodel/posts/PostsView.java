/*
 * Callbacks through which PostsViewModel appends rows, opens the photo gallery at a position,
 * shows the backend's messages and confirms a sent comment.
 */
package london.secondscreen.viewmodel.posts;

import java.util.ArrayList;

import london.secondscreen.viewmodel.BaseView;

/**
 * The feed, or a post with its comments, as PostsViewModel drives it.
 */
public interface PostsView extends BaseView {
    void notifyItemsAdded(int startPosition, int itemCount);

    void showGallery(ArrayList<String> urls, int index);

    void showMessage(String message);

    void commentAdded();
}
