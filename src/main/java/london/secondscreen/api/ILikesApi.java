/*
 * Declares the Retrofit call that likes a song: a form-encoded POST of song_id whose answer comes
 * back as an RxJava Observable of Song.
 */
package london.secondscreen.api;

import io.reactivex.Observable;

import london.secondscreen.model.Song;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Likes; a song's like is a vote, and the answer is the song with its new count.
 */
public interface ILikesApi {

    String urlLikeSong = "/api/likes/song";

    @FormUrlEncoded
    @POST(urlLikeSong)
    Observable<Song> likeSong(@Field("song_id") Long songId);
}
