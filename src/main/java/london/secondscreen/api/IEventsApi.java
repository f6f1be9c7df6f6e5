/*
 * Declares the Retrofit calls for the event list and for reading, attending and leaving one event.
 * Each is a form-encoded POST whose parsed body arrives through an RxJava Observable.
 */
package london.secondscreen.api;

import io.reactivex.Observable;

import london.secondscreen.api.response.PageResponse;
import london.secondscreen.model.Event;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Events, one event, and attending or leaving one (the answer is the event as it now stands).
 */
public interface IEventsApi {

    String urlEvents = "/api/events";
    String urlEvent = "/api/events/event";
    String urlAttend = "/api/events/attend";
    String urlUnattend = "/api/events/unattend";

    /**
     * A null subType sends no filter.
     */
    @FormUrlEncoded
    @POST(urlEvents)
    Observable<PageResponse<Event>> events(@Field("subType") String subType, @Field("page") Integer pageNumber,
                                           @Field("size") Integer pageSize);

    /**
     * Sends only event_id; a null eventId leaves the form field out.
     */
    @FormUrlEncoded
    @POST(urlEvent)
    Observable<Event> event(@Field("event_id") Long eventId);

    @FormUrlEncoded
    @POST(urlAttend)
    Observable<Event> attend(@Field("event_id") Long eventId);

    @FormUrlEncoded
    @POST(urlUnattend)
    Observable<Event> unattend(@Field("event_id") Long eventId);
}
