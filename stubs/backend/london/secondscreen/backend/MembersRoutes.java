/*
 * Part of the backend stand-in (see Backend.java): the members' routes. Lists of users (the leaderboard by score,
 * a search by name, followers and following from seed/follows.json, the likers of a post or comment), follow,
 * unfollow and unblock (seed/blocks.json) for the user that X-AUTH-TOKEN names, a profile by user name, and the
 * cover upload.
 */
package london.secondscreen.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import okhttp3.mockwebserver.MockResponse;

class MembersRoutes {

    static void register(Backend backend) {
        backend.route("/api/users/leaderboard", request -> users(backend, request, row -> true, true));
        backend.route("/api/users/search", request -> {
            String query = request.field("search") == null ? "" : request.field("search").toLowerCase(Locale.ROOT);
            return users(backend, request, row -> (row.get("fullName").getAsString() + " " + row.get("userName").getAsString())
                    .toLowerCase(Locale.ROOT).contains(query), false);
        });
        backend.route("/api/users/followers", request -> users(backend, request, row -> linked(backend, "follows", "followerId", id(row), "followingId", Long.parseLong(request.field("user_id"))), false));
        backend.route("/api/users/following", request -> users(backend, request, row -> linked(backend, "follows", "followerId", Long.parseLong(request.field("user_id")), "followingId", id(row)), false));
        backend.route("/api/posts/likers", request -> {
            long id = Long.parseLong(request.field("post_id"));
            JsonObject liked = backend.byId("posts", id) != null ? backend.byId("posts", id) : backend.byId("comments", id);
            return users(backend, request, row -> liked != null && liked.has("likers") && liked.getAsJsonArray("likers").contains(row.get("id")), false);
        });
        backend.route("/api/users/followUser", request -> link(backend, request, "follows", "followerId", "followingId", true));
        backend.route("/api/users/unFollowUser", request -> link(backend, request, "follows", "followerId", "followingId", false));
        backend.route("/api/users/unblock", request -> link(backend, request, "blocks", "blockerId", "blockedId", false));
        backend.route("/api/users/profileByUsername", request -> {
            if (unknownToken(request)) {
                return backend.error(401, "Unauthorized");
            }
            for (JsonElement row : backend.table("users")) {
                if (row.getAsJsonObject().get("userName").getAsString().equals(request.field("username"))) {
                    return backend.json(viewed(backend, request, row.getAsJsonObject()));
                }
            }
            return backend.error(404, "No such user");
        });
        backend.route("/api/users/uploadCoverPhoto", request -> {
            JsonObject me = request.me();
            if (me == null) {
                return backend.error(401, "Unauthorized");
            }
            byte[] cover = request.parts().get("cover");
            if (cover == null) {
                return backend.error(400, "No cover");
            }
            me.addProperty("coverImage", backend.keep(cover));
            return backend.json(viewed(backend, request, me));
        });
    }

    /** A page of the users that pass the filter, as the viewer sees them; 401 for a token the server doesn't know. */
    private static MockResponse users(Backend backend, Backend.Request request, Predicate<JsonObject> filter, boolean byScore) {
        if (unknownToken(request)) {
            return backend.error(401, "Unauthorized");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : backend.table("users")) {
            if (filter.test(row.getAsJsonObject())) {
                rows.add(viewed(backend, request, row.getAsJsonObject()));
            }
        }
        if (byScore) {
            rows.sort(Comparator.comparingLong(row -> -row.get("score").getAsLong()));
        }
        return backend.page(rows, request.intField("page", 0), request.intField("size", 15));
    }

    /** The user with the follower counts and, for a signed-in viewer, whether the viewer follows or blocked them. */
    private static JsonObject viewed(Backend backend, Backend.Request request, JsonObject row) {
        JsonObject user = backend.publicUser(row);
        long id = id(row);
        user.addProperty("numberOfFollowers", Backend.list(backend.table("follows")).stream()
                .filter(link -> link.getAsJsonObject().get("followingId").getAsLong() == id).count());
        user.addProperty("numberOfFollowing", Backend.list(backend.table("follows")).stream()
                .filter(link -> link.getAsJsonObject().get("followerId").getAsLong() == id).count());
        JsonObject me = request.me();
        if (me != null) {
            user.addProperty("following", linked(backend, "follows", "followerId", id(me), "followingId", id));
            user.addProperty("blocked", linked(backend, "blocks", "blockerId", id(me), "blockedId", id));
        }
        return user;
    }

    /** Adds or removes the link from the signed-in user to the user "user_id". */
    private static MockResponse link(Backend backend, Backend.Request request, String table, String fromKey, String toKey, boolean add) {
        JsonObject me = request.me();
        if (me == null) {
            return backend.error(401, "Unauthorized");
        }
        long other = Long.parseLong(request.field("user_id"));
        if (backend.byId("users", other) == null) {
            return backend.error(404, "No such user");
        }
        JsonArray links = backend.table(table);
        for (int i = links.size() - 1; i >= 0; i--) {
            JsonObject link = links.get(i).getAsJsonObject();
            if (link.get(fromKey).getAsLong() == id(me) && link.get(toKey).getAsLong() == other) {
                links.remove(i);
            }
        }
        if (add) {
            JsonObject link = new JsonObject();
            link.addProperty(fromKey, id(me));
            link.addProperty(toKey, other);
            links.add(link);
        }
        return backend.message("OK");
    }

    private static boolean linked(Backend backend, String table, String fromKey, long from, String toKey, long to) {
        for (JsonElement link : backend.table(table)) {
            JsonObject row = link.getAsJsonObject();
            if (row.get(fromKey).getAsLong() == from && row.get(toKey).getAsLong() == to) {
                return true;
            }
        }
        return false;
    }

    private static boolean unknownToken(Backend.Request request) {
        return request.recorded.getHeader("X-AUTH-TOKEN") != null && request.me() == null;
    }

    private static long id(JsonObject row) {
        return row.get("id").getAsLong();
    }
}
