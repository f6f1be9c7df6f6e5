/*
 * Part of the backend stand-in (see Backend.java): the feed's posts and sponsored items, likes, comments, galleries
 * and reports.
 */
package london.secondscreen.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.MockResponse;

class FeedRoutes {

    static void register(Backend backend) {
        // Seed rows give their age in minutes; the store keeps dates.
        long now = System.currentTimeMillis();
        for (String name : new String[]{"posts", "comments"}) {
            for (JsonElement row : backend.table(name)) {
                JsonObject object = row.getAsJsonObject();
                if (object.has("age")) {
                    object.addProperty("date", now - object.remove("age").getAsLong() * 60_000);
                }
            }
        }
        backend.route("/api/posts", request -> page(backend, request, "posts", row -> true));
        backend.route("/api/posts/comments", request -> page(backend, request, "comments",
                row -> row.get("postId").getAsString().equals(request.field("post_id"))));
        backend.route("/api/posts/like", request -> like(backend, request, "posts", "post_id"));
        backend.route("/api/posts/comments/like", request -> like(backend, request, "comments", "comment_id"));
        backend.route("/api/posts/comments/add", request -> {
            JsonObject me = request.me();
            JsonObject post = backend.byId("posts", Long.parseLong(request.field("post_id")));
            String text = request.field("text");
            if (me == null || post == null || text == null || text.trim().isEmpty()) {
                return backend.error(me == null ? 401 : 400, me == null ? "Sign in to comment" : "No comment");
            }
            JsonArray comments = backend.table("comments");
            JsonObject row = new JsonObject();
            row.addProperty("id", comments.get(comments.size() - 1).getAsJsonObject().get("id").getAsLong() + 1);
            row.add("postId", post.get("id"));
            row.add("userId", me.get("id"));
            row.addProperty("text", text);
            row.addProperty("date", System.currentTimeMillis());
            row.add("likers", new JsonArray());
            comments.add(row);
            return backend.json(view(backend, row, me));
        });
        backend.route("/api/posts/report", request -> {
            JsonObject me = request.me();
            JsonObject post = backend.byId("posts", Long.parseLong(request.field("post_id")));
            if (me == null || post == null) {
                return backend.error(me == null ? 401 : 404, me == null ? "Sign in to report" : "No such post");
            }
            if (!post.has("reporters")) {
                post.add("reporters", new JsonArray());
            }
            if (!post.getAsJsonArray("reporters").contains(me.get("id"))) {
                post.getAsJsonArray("reporters").add(me.get("id"));
            }
            return backend.message("Thanks, the post has been reported");
        });
        backend.route("/api/posts/gallery", request -> backend.json(Backend.list(backend.table("posts")).stream()
                .map(JsonElement::getAsJsonObject)
                .filter(row -> row.has("galleryId") && row.get("galleryId").getAsString().equals(request.field("gallery_id")))
                .map(row -> row.get("photoFile").getAsString()).collect(Collectors.toList())));
    }

    /** The page of a table's rows that pass the filter, as the signed-in user sees them. */
    private static MockResponse page(Backend backend, Backend.Request request, String table, Predicate<JsonObject> filter) {
        List<JsonElement> rows = Backend.list(backend.table(table)).stream().map(JsonElement::getAsJsonObject)
                .filter(filter).map(row -> view(backend, row, request.me())).collect(Collectors.toList());
        return backend.page(rows, request.intField("page", 0), request.intField("size", 10));
    }

    /** Toggles the signed-in user's like of a post or comment and answers with it after. */
    private static MockResponse like(Backend backend, Backend.Request request, String table, String idField) {
        JsonObject me = request.me();
        JsonObject row = backend.byId(table, Long.parseLong(request.field(idField)));
        if (me == null || row == null) {
            return backend.error(me == null ? 401 : 404, me == null ? "Sign in to like" : "Not found");
        }
        JsonArray likers = row.getAsJsonArray("likers");
        if (!likers.remove(me.get("id"))) {
            likers.add(me.get("id"));
        }
        return backend.json(view(backend, row, me));
    }

    /**
     * A post or comment as the app sees it: its author's name, photo and badge, whether me likes it and its
     * counts; a sponsored row as its ad with the sponsor's profile.
     */
    private static JsonObject view(Backend backend, JsonObject row, JsonObject me) {
        JsonObject view = row.deepCopy();
        if (row.has("ad")) {
            JsonObject ad = view.getAsJsonObject("ad");
            JsonObject sponsor = backend.publicUser(backend.byId("users", ad.remove("userId").getAsLong()));
            ad.add("userProfile", sponsor);
            ad.add("user", sponsor);
            return view;
        }
        JsonObject author = backend.byId("users", view.remove("userId").getAsLong());
        view.add("userName", author.get("userName"));
        view.add("fullName", author.get("fullName"));
        view.add("userPhoto", author.get("photoImage"));
        view.add("verified", author.get("verified"));
        JsonArray likers = (JsonArray) view.remove("likers");
        view.remove("reporters");
        view.addProperty("liked", me != null && likers.contains(me.get("id")));
        view.addProperty("numberOfLikes", likers.size());
        if (!row.has("postId")) {
            view.addProperty("numberOfComments", Backend.list(backend.table("comments")).stream()
                    .filter(comment -> comment.getAsJsonObject().get("postId").equals(row.get("id"))).count());
        }
        return view;
    }
}
