/*
 * The profile screen's taps, bound into the layout once the user has loaded. UserProfileActivity
 * implements them all.
 */
package london.secondscreen.ui.users;

import london.secondscreen.model.User;

/**
 * The profile screen's taps, each with the shown user.
 */
public interface UserProfileClickListener {
    void onPhotoClick(User user);

    void onEditCoverPhotoClick(User user);

    void onFollowClick(User user);

    void onChatClick(User user);

    void onFollowingClick(User user);

    void onFollowersClick(User user);
}
