/*
 * Part of the backend stand-in (see Backend.java): the category tree, seeded from seed/categories.json.
 */
package london.secondscreen.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

class CategoriesRoutes {

    /** One page of the children of parent_id (the top level when it is absent) of sub_type, each with its number of children. */
    static void register(Backend backend) {
        backend.route("/api/categories", request -> {
            String parent = request.field("parent_id");
            String subType = request.field("sub_type");
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement element : backend.table("categories")) {
                JsonObject row = element.getAsJsonObject();
                if (Objects.equals(parent, text(row, "parentId"))
                        && (subType == null || subType.equals(text(row, "subType")))) {
                    JsonObject category = row.deepCopy();
                    category.addProperty("numberOfChildren", children(backend, row.get("id").getAsString()));
                    rows.add(category);
                }
            }
            return backend.page(rows, request.intField("page", 0), request.intField("size", 20));
        });
    }

    private static int children(Backend backend, String id) {
        int count = 0;
        for (JsonElement row : backend.table("categories")) {
            if (id.equals(text(row.getAsJsonObject(), "parentId"))) {
                count++;
            }
        }
        return count;
    }

    private static String text(JsonObject row, String name) {
        return row.has(name) && !row.get(name).isJsonNull() ? row.get(name).getAsString() : null;
    }
}
