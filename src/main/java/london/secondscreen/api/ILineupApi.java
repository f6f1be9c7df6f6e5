/*
 * Declares two Retrofit calls, neither of them paged: one for every lineup at once, and one for
 * the artists of a single lineup chosen by lineup_id.
 */
package london.secondscreen.api;

import io.reactivex.Observable;

import java.util.List;

import london.secondscreen.model.Artist;
import london.secondscreen.model.Lineup;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The lineup and its artists.
 */
public interface ILineupApi {

    String urlLineups = "/api/lineups";
    String urlLineupArtists = "/api/lineups/artists";

    /**
     * Every lineup with its stage, ordered by stage and then by start time.
     */
    @POST(urlLineups)
    Observable<List<Lineup>> lineups();

    /**
     * A null lineupId is left out of the form, so the request carries no lineup_id.
     */
    @FormUrlEncoded
    @POST(urlLineupArtists)
    Observable<List<Artist>> artists(@Field("lineup_id") Long lineupId);
}
