/*
 * Part of the backend stand-in (see Backend.java): events and attending them, an event's songs and
 * liking one. Seed: seed/events.json (times in minutes from now, attendees' user ids) and seed/songs.json.
 */
package london.secondscreen.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

class EventsRoutes {

    static void register(Backend backend) {
        // Dates follow the clock, so the live event is live whenever the backend starts.
        long now = System.currentTimeMillis();
        for (JsonElement element : backend.table("events")) {
            JsonObject row = element.getAsJsonObject();
            long start = now + row.get("startMinutes").getAsLong() * 60000;
            row.addProperty("startDate", start);
            row.addProperty("endDate", start + row.get("minutes").getAsLong() * 60000);
        }
        backend.route("/api/events", request -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement row : backend.table("events")) {
                rows.add(event(backend, row.getAsJsonObject(), request.me()));
            }
            return backend.page(rows, request.intField("page", 0), request.intField("size", 10));
        });
        backend.route("/api/events/event", request -> {
            JsonObject row = backend.byId("events", Long.parseLong(request.field("event_id")));
            return row == null ? backend.error(404, "No such event") : backend.json(event(backend, row, request.me()));
        });
        backend.route("/api/events/attend", request -> attend(backend, request, true));
        backend.route("/api/events/unattend", request -> attend(backend, request, false));
        backend.route("/api/polls/songs", request -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement row : backend.table("songs")) {
                if (row.getAsJsonObject().get("eventId").getAsString().equals(request.field("event_id"))) {
                    rows.add(row);
                }
            }
            return backend.page(rows, request.intField("page", 0), request.intField("size", 10));
        });
        backend.route("/api/likes/song", request -> {
            JsonObject song = backend.byId("songs", Long.parseLong(request.field("song_id")));
            if (song == null) {
                return backend.error(404, "No such song");
            }
            song.addProperty("likes", song.get("likes").getAsLong() + 1);
            return backend.json(song);
        });
    }

    private static MockResponse attend(Backend backend, Backend.Request request, boolean attend) {
        JsonObject me = request.me();
        if (me == null) {
            return backend.error(401, "Log in to attend");
        }
        JsonObject row = backend.byId("events", Long.parseLong(request.field("event_id")));
        if (row == null) {
            return backend.error(404, "No such event");
        }
        JsonArray attendees = row.getAsJsonArray("attendees");
        attendees.remove(me.get("id"));
        if (attend) {
            attendees.add(me.get("id"));
        }
        return backend.json(event(backend, row, me));
    }

    /** An event as the app sees it: attendance counted and told for the user, its songs' likes summed. */
    private static JsonObject event(Backend backend, JsonObject row, JsonObject me) {
        JsonObject event = row.deepCopy();
        JsonArray attendees = event.remove("attendees").getAsJsonArray();
        event.addProperty("numberFollowers", attendees.size());
        event.addProperty("following", me != null && attendees.contains(me.get("id")));
        long likes = 0;
        for (JsonElement song : backend.table("songs")) {
            if (song.getAsJsonObject().get("eventId").getAsLong() == row.get("id").getAsLong()) {
                likes += song.getAsJsonObject().get("likes").getAsLong();
            }
        }
        event.addProperty("totalLikes", likes);
        return event;
    }
}
