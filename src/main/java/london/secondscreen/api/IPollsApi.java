/*
 * Declares the Retrofit call for one page of a poll's songs, selected by event_id. Page and size
 * are sent as given, and any null value is left out of the form.
 */
package london.secondscreen.api;

import io.reactivex.Observable;

import london.secondscreen.api.response.PageResponse;
import london.secondscreen.model.Song;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The songs that an event's poll lets people vote for.
 */
public interface IPollsApi {

    String urlSongs = "/api/polls/songs";

    @FormUrlEncoded
    @POST(urlSongs)
    Observable<PageResponse<Song>> songs(@Field("event_id") Long eventId, @Field("page") Integer pageNumber,
                                         @Field("size") Integer pageSize);
}
