/*
 * Declares the Retrofit calls behind the post feed: paged lists of posts, likers and comments,
 * toggling likes on posts and comments, adding a comment, reporting a post and reading a gallery.
 * Each is a form-encoded POST whose parsed answer arrives through an RxJava Observable. The
 * request is made only when that Observable is subscribed to.
 */
package london.secondscreen.api;

import io.reactivex.Observable;

import java.util.List;

import london.secondscreen.api.response.MessageResponse;
import london.secondscreen.api.response.PageResponse;
import london.secondscreen.model.Comment;
import london.secondscreen.model.Post;
import london.secondscreen.model.User;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The feed's posts, their likes, comments and galleries.
 */
public interface IPostApi {

    /**
     * Each path starts with a slash, so Retrofit resolves it against the host root of the base
     * URL, not its path.
     */
    String urlLikers = "/api/posts/likers";
    String urlPosts = "/api/posts";
    String urlLike = "/api/posts/like";
    String urlReport = "/api/posts/report";
    String urlComments = "/api/posts/comments";
    String urlAddComment = "/api/posts/comments/add";
    String urlLikeComment = "/api/posts/comments/like";
    String urlGallery = "/api/posts/gallery";

    /**
     * One page of the users who liked the post.
     */
    @FormUrlEncoded
    @POST(urlLikers)
    Observable<PageResponse<User>> likers(@Field("page") Integer pageNumber, @Field("size") Integer pageSize,
                                          @Field("post_id") Long postId);

    /**
     * The feed, newest first; a sponsored item comes as a row whose "ad" is set.
     */
    @FormUrlEncoded
    @POST(urlPosts)
    Observable<PageResponse<Post>> posts(@Field("page") Integer pageNumber, @Field("size") Integer pageSize);

    /**
     * Likes the post, or unlikes it when the signed-in user already likes it; answers with the post after.
     */
    @FormUrlEncoded
    @POST(urlLike)
    Observable<Post> like(@Field("post_id") Long postId);

    /**
     * The answer is a MessageResponse carrying only a message text; the post itself is not sent
     * back.
     */
    @FormUrlEncoded
    @POST(urlReport)
    Observable<MessageResponse> report(@Field("post_id") Long postId);

    /**
     * A post's comments, oldest first.
     */
    @FormUrlEncoded
    @POST(urlComments)
    Observable<PageResponse<Comment>> comments(@Field("post_id") Long postId, @Field("page") Integer pageNumber,
                                               @Field("size") Integer pageSize);

    /**
     * Posts text for the given post and answers with the created Comment. A null text leaves the
     * text field out of the form.
     */
    @FormUrlEncoded
    @POST(urlAddComment)
    Observable<Comment> addComment(@Field("post_id") Long postId, @Field("text") String text);

    /**
     * Likes or unlikes the comment as like does a post.
     */
    @FormUrlEncoded
    @POST(urlLikeComment)
    Observable<Comment> likeComment(@Field("comment_id") Long commentId);

    /**
     * The photo URLs of a gallery, in order.
     */
    @FormUrlEncoded
    @POST(urlGallery)
    Observable<List<String>> gallery(@Field("gallery_id") Long galleryId);
}
