/*
 * Part of the backend stand-in (see Backend.java): the lineup and its artists.
 */
package london.secondscreen.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

class LineupRoutes {

    static void register(Backend backend) {
        // Every lineup with its stage in place of stageId, by stage and then by start time.
        backend.route("/api/lineups", request -> {
            JsonArray answer = new JsonArray();
            List<JsonElement> rows = Backend.list(backend.table("lineups"));
            rows.sort(Comparator.<JsonElement>comparingLong(row -> row.getAsJsonObject().get("stageId").getAsLong())
                    .thenComparingLong(row -> row.getAsJsonObject().get("startTime").getAsLong()));
            for (JsonElement row : rows) {
                JsonObject lineup = row.getAsJsonObject().deepCopy();
                lineup.add("stage", backend.byId("stages", lineup.remove("stageId").getAsLong()));
                answer.add(lineup);
            }
            return backend.json(answer);
        });
        // The artists of the lineup that lineup_id names, in the lineup's order.
        backend.route("/api/lineups/artists", request -> {
            JsonObject lineup = backend.byId("lineups", request.intField("lineup_id", 0));
            if (lineup == null) {
                return backend.error(404, "No such lineup");
            }
            JsonArray answer = new JsonArray();
            for (JsonElement id : lineup.getAsJsonArray("artistIds")) {
                answer.add(backend.byId("artists", id.getAsLong()));
            }
            return backend.json(answer);
        });
    }
}
