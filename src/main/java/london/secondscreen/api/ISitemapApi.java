/*
 * Declares two parameterless GET calls that return the map points and the contacts as whole lists
 * through RxJava Observables.
 */
package london.secondscreen.api;

import io.reactivex.Observable;

import java.util.List;

import london.secondscreen.model.AppMenuContact;
import london.secondscreen.model.MapPoint;

import retrofit2.http.GET;

/**
 * The site map's points and the app's contacts.
 */
public interface ISitemapApi {

    String urlMapPoints = "/api/map/points";
    String urlContacts = "/api/contacts";

    /**
     * Not paged: every point comes in one answer.
     */
    @GET(urlMapPoints)
    Observable<List<MapPoint>> mapPoints();

    @GET(urlContacts)
    Observable<List<AppMenuContact>> contacts();
}
