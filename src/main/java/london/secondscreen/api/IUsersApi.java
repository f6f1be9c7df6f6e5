/*
 * Declares the user-account HTTP endpoints as a Retrofit interface, so Retrofit builds the
 * implementation and each method maps to one request. Paths are kept as string constants that the
 * annotations reuse. Methods returning an RxJava Observable send their request only once
 * subscribed; the three returning a Retrofit Call must be executed or enqueued by the caller.
 * Simple inputs go as form fields or query parameters, while profile saving, cover upload and the
 * three sign-up flows take a prebuilt RequestBody. Login and sign-up calls yield a LoginResponse,
 * and list calls yield a PageResponse of User.
 */
package london.secondscreen.api;

import io.reactivex.Observable;

import java.util.Map;

import london.secondscreen.api.response.CreateResponse;
import london.secondscreen.api.response.ExistResponse;
import london.secondscreen.api.response.LoginResponse;
import london.secondscreen.api.response.MessageResponse;
import london.secondscreen.api.response.PageResponse;
import london.secondscreen.api.response.UserNameResponse;
import london.secondscreen.model.User;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IUsersApi {

    /**
     * Every path begins with a slash, so Retrofit resolves it against the host of the base URL and
     * drops any path segment the base URL carries. Each constant is used by exactly one annotation
     * except urlSearch, which two methods share.
     */
    String urlLeaderboard = "/api/users/leaderboard";
    String urlLogin = "/api/users/login";
    String urlLogout = "/api/users/logout";
    String urlUnblock = "/api/users/unblock";
    String urlSearch = "/api/users/search";
    String urlFollowing = "/api/users/following";
    String urlFollowers = "/api/users/followers";
    String urlProfileByUsername = "/api/users/profileByUsername";
    String urlForgotPassword = "/api/users/forgotPassword";
    String urlCheckUsername = "/api/users/checkUsername";
    String urlCheckEmail = "/api/users/checkEmail";
    String urlSaveProfile = "/api/users/saveProfile";
    String urlSuggestUserName = "/api/users/suggest/username";
    String urlUploadCoverPhoto = "/api/users/uploadCoverPhoto";
    String urlLoginFacebook = "/api/users/loginFacebook";
    String urlLoginGoogle = "/api/users/loginGoogle";
    String urlSingUpRegister = "/api/users/singUpRegister";
    String urlSingUpFacebook = "/api/users/singUpFacebook";
    String urlSingUpGoogle = "/api/users/singUpGoogle";
    String urlFollowUser = "/api/users/followUser";
    String urlUnFollowUser = "/api/users/unFollowUser";
    String urlLoadProperties = "/api/users/properties";
    String urlLoadMyProperties = "/api/users/properties/me";
    String urlSaveProperties = "/api/users/saveProperties";
    String urlChangePassword = "/api/users/changePassword";
    String urlReport = "/api/users/report";
    String urlSavePushToken = "/api/users/save_push_token";
    String urlBlock = "/api/users/block";
    String urlSaveNewsletter = "/api/users/saveNewsletter";
    String urlExistEmail = "/api/users/existEmail";

    /**
     * Uses a literal path rather than a constant, and sends the btCode argument under the form
     * field name "username".
     */
    @FormUrlEncoded
    @POST("/api/nh/user")
    Observable<ScanUser> scan(@Field("username") String btCode);

    /**
     * Response shape for scan: the converter fills these public fields from the body, with meta as
     * a map of string maps keyed by an outer name and properties as a flat string map.
     */
    class ScanUser {
        public User user;
        public Map<String, Map<String, String>> meta;
        public Map<String, String> properties;
    }

    @FormUrlEncoded
    @POST(urlLeaderboard)
    Observable<PageResponse<User>> leaderboardUsers(@Field("page") Integer pageNumber, @Field("size") Integer pageSize);

    @FormUrlEncoded
    @POST(urlLogin)
    Observable<LoginResponse> login(@Field("username") String username, @Field("password") String password,
                                    @Field("deviceId") String deviceId);

    @FormUrlEncoded
    @POST(urlLoginFacebook)
    Observable<LoginResponse> loginFacebook(@Field("username") String username, @Field("deviceId") String deviceId,
                                            @Field("fb_token") String accessToken);

    @FormUrlEncoded
    @POST(urlLoginGoogle)
    Observable<LoginResponse> loginGoogle(@Field("username") String username, @Field("deviceId") String deviceId,
                                          @Field("google_token") String googleToken);

    /**
     * The primitive boolean is always sent, written as "true" or "false".
     */
    @FormUrlEncoded
    @POST(urlLoadMyProperties)
    Observable<Map<String, String>> loadMyProperties(@Field("private") boolean isPrivate);

    /**
     * The only method here that takes the X-AUTH-TOKEN header as an argument; the caller must
     * supply it on each call, as no other method in this interface sets it.
     */
    @FormUrlEncoded
    @POST(urlSaveNewsletter)
    Observable<MessageResponse> saveNewsletter(@Header("X-AUTH-TOKEN") String xAuthToken,
                                               @Field("receiveClientEmails") boolean receiveClientEmails,
                                               @Field("receiveSecondScreenEmails") boolean receiveSecondScreenEmails);


    @FormUrlEncoded
    @POST(urlLoadProperties)
    Observable<Map<String, String>> loadProperties(@Field("username") String username);

    @POST(urlLogout)
    Observable<MessageResponse> logout();

    @FormUrlEncoded
    @POST(urlUnblock)
    Observable<MessageResponse> unblockUser(@Field("user_id") Long userId);

    @FormUrlEncoded
    @POST(urlSearch)
    Observable<PageResponse<User>> searchUsers(@Field("page") Integer pageNumber, @Field("size") Integer pageSize,
                                               @Field("properties") boolean properties, @Field("search") String value);

    @FormUrlEncoded
    @POST(urlBlock)
    Observable<MessageResponse> blockUser(@Field("user_id") Long userId);

    @FormUrlEncoded
    @POST(urlFollowers)
    Observable<PageResponse<User>> getFollowers(@Field("user_id") Long userId, @Field("properties") boolean properties,
                                                @Field("page") Integer pageNumber, @Field("size") Integer pageSize);

    @FormUrlEncoded
    @POST(urlFollowing)
    Observable<PageResponse<User>> getFollowing(@Field("user_id") Long userId, @Field("properties") boolean properties,
                                                @Field("page") Integer pageNumber, @Field("size") Integer pageSize);

    @FormUrlEncoded
    @POST(urlProfileByUsername)
    Observable<User> profile(@Field("username") String username, @Field("properties") boolean properties);

    @FormUrlEncoded
    @POST(urlForgotPassword)
    Observable<MessageResponse> forgotPassword(@Field("email") String email);

    /**
     * GET requests carry their input as a URL query parameter instead of a form body.
     */
    @GET(urlCheckUsername)
    Observable<MessageResponse> checkUsername(@Query("username") String username);

    @GET(urlCheckEmail)
    Observable<MessageResponse> checkEmail(@Query("email") String email);

    @GET(urlExistEmail)
    Observable<ExistResponse> existEmail(@Query("email") String email);

    /**
     * The caller builds the body and its content type; Retrofit sends it unchanged through the
     * configured converter path for RequestBody.
     */
    @POST(urlSaveProfile)
    Observable<User> saveProfile(@Body RequestBody body);

    @GET(urlSuggestUserName)
    Observable<UserNameResponse> suggestUserName(@Query("firstName") String firstName, @Query("lastName") String lastName);

    @POST(urlUploadCoverPhoto)
    Observable<User> uploadCoverPhoto(@Body RequestBody body);

    @POST(urlSingUpRegister)
    Observable<LoginResponse> signUp(@Body RequestBody body);

    @POST(urlSingUpFacebook)
    Observable<LoginResponse> signUpFacebook(@Body RequestBody body);

    @POST(urlSingUpGoogle)
    Observable<LoginResponse> signUpGoogle(@Body RequestBody body);

    @FormUrlEncoded
    @POST(urlFollowUser)
    Observable<MessageResponse> followUser(@Field("user_id") Long userId);

    @FormUrlEncoded
    @POST(urlUnFollowUser)
    Observable<MessageResponse> unFollowUser(@Field("user_id") Long userId);

    /**
     * Returns a Call rather than an Observable, so nothing is sent until the caller runs execute
     * or enqueue, and the same Call can be run only once.
     */
    @POST(urlSaveProperties)
    Call<Map<String, String>> saveProperties(@Body RequestBody properties);

    @FormUrlEncoded
    @POST(urlChangePassword)
    Observable<MessageResponse> changePassword(@Field("old_password") String oldPassword,
                                               @Field("new_password") String newPassword);

    @FormUrlEncoded
    @POST(urlReport)
    Observable<MessageResponse> reportUser(@Field("user_id") Long userId, @Field("reason") String reason);

    /**
     * Posts to the same path as searchUsers but omits the properties field and returns a Call, so
     * the server receives only page, size and search.
     */
    @FormUrlEncoded
    @POST(urlSearch)
    Call<PageResponse<User>> searchUsersWithCall(@Field("page") Integer pageNumber,
                                                 @Field("size") Integer pageSize, @Field("search") String
                                                         value);

    // Push Notification Token
    @FormUrlEncoded
    @POST(urlSavePushToken)
    Call<CreateResponse> savePushToken(@Field("token") String token,  @Field("deviceId") String deviceId, @Field("os") String os, @Field("sandbox") Boolean isSandbox);
}
