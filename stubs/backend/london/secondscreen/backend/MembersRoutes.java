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

    static void register(Backend b) {
        b.route("/api/users/leaderboard", r -> users(b, r, row -> true, true));
        b.route("/api/users/search", r -> {
            String query = r.field("search") == null ? "" : r.field("search").toLowerCase(Locale.ROOT);
            return users(b, r, row -> (row.get("fullName").getAsString() + " " + row.get("userName").getAsString())
                    .toLowerCase(Locale.ROOT).contains(query), false);
        });
        b.route("/api/users/followers", r -> users(b, r, row -> linked(b, "follows", "followerId", id(row), "followingId", Long.parseLong(r.field("user_id"))), false));
        b.route("/api/users/following", r -> users(b, r, row -> linked(b, "follows", "followerId", Long.parseLong(r.field("user_id")), "followingId", id(row)), false));
        b.route("/api/posts/likers", r -> {
            long id = Long.parseLong(r.field("post_id"));
            JsonObject liked = b.byId("posts", id) != null ? b.byId("posts", id) : b.byId("comments", id);
            return users(b, r, row -> liked != null && liked.has("likers") && liked.getAsJsonArray("likers").contains(row.get("id")), false);
        });
        b.route("/api/users/followUser", r -> link(b, r, "follows", "followerId", "followingId", true));
        b.route("/api/users/unFollowUser", r -> link(b, r, "follows", "followerId", "followingId", false));
        b.route("/api/users/unblock", r -> link(b, r, "blocks", "blockerId", "blockedId", false));
        b.route("/api/users/profileByUsername", r -> {
            if (unknownToken(r)) {
                return b.error(401, "Unauthorized");
            }
            for (JsonElement row : b.table("users")) {
                if (row.getAsJsonObject().get("userName").getAsString().equals(r.field("username"))) {
                    return b.json(viewed(b, r, row.getAsJsonObject()));
                }
            }
            return b.error(404, "No such user");
        });
        b.route("/api/users/uploadCoverPhoto", r -> {
            JsonObject me = r.me();
            if (me == null) {
                return b.error(401, "Unauthorized");
            }
            byte[] cover = r.parts().get("cover");
            if (cover == null) {
                return b.error(400, "No cover");
            }
            me.addProperty("coverImage", b.keep(cover));
            return b.json(viewed(b, r, me));
        });
    }

    /** A page of the users that pass the filter, as the viewer sees them; 401 for a token the server doesn't know. */
    private static MockResponse users(Backend b, Backend.Request r, Predicate<JsonObject> filter, boolean byScore) {
        if (unknownToken(r)) {
            return b.error(401, "Unauthorized");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : b.table("users")) {
            if (filter.test(row.getAsJsonObject())) {
                rows.add(viewed(b, r, row.getAsJsonObject()));
            }
        }
        if (byScore) {
            rows.sort(Comparator.comparingLong(row -> -row.get("score").getAsLong()));
        }
        return b.page(rows, r.intField("page", 0), r.intField("size", 15));
    }

    /** The user with the follower counts and, for a signed-in viewer, whether the viewer follows or blocked them. */
    private static JsonObject viewed(Backend b, Backend.Request r, JsonObject row) {
        JsonObject user = b.publicUser(row);
        long id = id(row);
        user.addProperty("numberOfFollowers", Backend.list(b.table("follows")).stream()
                .filter(link -> link.getAsJsonObject().get("followingId").getAsLong() == id).count());
        user.addProperty("numberOfFollowing", Backend.list(b.table("follows")).stream()
                .filter(link -> link.getAsJsonObject().get("followerId").getAsLong() == id).count());
        JsonObject me = r.me();
        if (me != null) {
            user.addProperty("following", linked(b, "follows", "followerId", id(me), "followingId", id));
            user.addProperty("blocked", linked(b, "blocks", "blockerId", id(me), "blockedId", id));
        }
        return user;
    }

    /** Adds or removes the link from the signed-in user to the user "user_id". */
    private static MockResponse link(Backend b, Backend.Request r, String table, String fromKey, String toKey, boolean add) {
        JsonObject me = r.me();
        if (me == null) {
            return b.error(401, "Unauthorized");
        }
        long other = Long.parseLong(r.field("user_id"));
        if (b.byId("users", other) == null) {
            return b.error(404, "No such user");
        }
        JsonArray links = b.table(table);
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
        return b.message("OK");
    }

    private static boolean linked(Backend b, String table, String fromKey, long from, String toKey, long to) {
        for (JsonElement link : b.table(table)) {
            JsonObject row = link.getAsJsonObject();
            if (row.get(fromKey).getAsLong() == from && row.get(toKey).getAsLong() == to) {
                return true;
            }
        }
        return false;
    }

    private static boolean unknownToken(Backend.Request r) {
        return r.recorded.getHeader("X-AUTH-TOKEN") != null && r.me() == null;
    }

    private static long id(JsonObject row) {
        return row.get("id").getAsLong();
    }
}
