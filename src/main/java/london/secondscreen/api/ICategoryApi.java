/*
 * Declares the Retrofit call for one page of categories under a parent, sent as a form-encoded
 * POST and returned as an RxJava Observable.
 */
package london.secondscreen.api;

import io.reactivex.Observable;

import london.secondscreen.api.response.PageResponse;
import london.secondscreen.model.Category;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The category tree, one level and one page at a time.
 */
public interface ICategoryApi {

    /**
     * Starts with a slash, so Retrofit resolves it from the host root and drops any path in the
     * base URL.
     */
    String urlCategories = "/api/categories";

    /**
     * A null parentId is not sent, which asks for the top level.
     */
    @FormUrlEncoded
    @POST(urlCategories)
    Observable<PageResponse<Category>> categories(@Field("parent_id") Long parentId, @Field("sub_type") String subType,
                                                  @Field("page") Integer pageNumber, @Field("size") Integer pageSize);
}
