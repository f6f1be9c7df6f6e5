package london.secondscreen.api;

import io.reactivex.Observable;

import london.secondscreen.api.response.PageResponse;
import london.secondscreen.model.User;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The posts' calls, in IUsersApi's style: every path starts with "/".
 */
public interface IPostApi {

    String urlLikers = "/api/posts/likers";

    /**
     * One page of the users who liked the post.
     */
    @FormUrlEncoded
    @POST(urlLikers)
    Observable<PageResponse<User>> likers(@Field("page") Integer pageNumber, @Field("size") Integer pageSize,
                                          @Field("post_id") Long postId);
}
