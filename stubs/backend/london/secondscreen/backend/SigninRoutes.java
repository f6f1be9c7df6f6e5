/*
 * Part of the backend stand-in (see Backend.java): the sign-in routes of IUsersApi over the users table.
 */
package london.secondscreen.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

class SigninRoutes {

    static void register(Backend backend) {
        backend.route("/api/users/login", request -> {
            JsonObject row = find(backend, request.field("username"));
            if (row == null || !row.get("password").getAsString().equals(request.field("password"))) {
                return backend.error(401, "Wrong user name or password");
            }
            return signedIn(backend, row);
        });
        backend.route("/api/users/forgotPassword", request -> {
            String email = request.field("email");
            if (email == null || email.isEmpty() || find(backend, email) == null) {
                return backend.error(404, "No account uses this e-mail");
            }
            return backend.message("We have sent a new password to " + email);
        });
        backend.route("/api/users/saveNewsletter", request -> {
            JsonObject me = request.me();
            if (me == null) {
                return backend.error(401, "Please log in");
            }
            me.addProperty("receiveClientEmails", Boolean.parseBoolean(request.field("receiveClientEmails")));
            me.addProperty("receiveSecondScreenEmails", Boolean.parseBoolean(request.field("receiveSecondScreenEmails")));
            return backend.message("Your choices are saved");
        });
        backend.route("/api/users/checkUsername", request -> taken(backend, "userName", request.field("username")) != null
                ? backend.error(409, "This user name is taken") : backend.message("This user name is free"));
        backend.route("/api/users/checkEmail", request -> taken(backend, "email", request.field("email")) != null
                ? backend.error(409, "This e-mail already has an account") : backend.message("This e-mail is free"));
        backend.route("/api/users/singUpRegister", request -> {
            Map<String, byte[]> parts = request.parts();
            Map<String, String> form = new HashMap<>();
            parts.forEach((name, value) -> form.put(name, new String(value, StandardCharsets.UTF_8)));
            for (String field : new String[]{"email", "password", "firstName", "lastName", "userName"}) {
                if (form.get(field) == null || form.get(field).isEmpty()) {
                    return backend.error(400, "Missing " + field);
                }
            }
            if (taken(backend, "userName", form.get("userName")) != null) {
                return backend.error(409, "This user name is taken");
            }
            if (taken(backend, "email", form.get("email")) != null) {
                return backend.error(409, "This e-mail already has an account");
            }
            long id = 0;
            for (JsonElement user : backend.table("users")) {
                id = Math.max(id, user.getAsJsonObject().get("id").getAsLong());
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", id + 1);
            row.addProperty("fullName", form.get("firstName") + " " + form.get("lastName"));
            for (String field : new String[]{"userName", "email", "password", "city"}) {
                row.addProperty(field, form.get(field));
            }
            row.addProperty("receiveClientEmails", Boolean.parseBoolean(form.get("receiveClientEmails")));
            row.addProperty("receiveSecondScreenEmails", Boolean.parseBoolean(form.get("receiveSecondScreenEmails")));
            row.addProperty("verified", false);
            row.addProperty("score", 0);
            if (parts.containsKey("photo")) {
                row.addProperty("photoImage", backend.keep(parts.get("photo")));
            }
            backend.table("users").add(row);
            return signedIn(backend, row);
        });
        backend.route("/api/users/changePassword", request -> {
            JsonObject me = request.me();
            if (me == null) {
                return backend.error(401, "Please log in");
            }
            if (!me.get("password").getAsString().equals(request.field("old_password"))) {
                return backend.error(400, "The current password is wrong");
            }
            me.addProperty("password", request.field("new_password"));
            return backend.message("Your password has been changed");
        });
    }

    /** The user whose user name or e-mail is login. */
    private static JsonObject find(Backend backend, String login) {
        JsonObject row = taken(backend, "userName", login);
        return row != null ? row : taken(backend, "email", login);
    }

    /** The user whose field equals value, ignoring case. */
    private static JsonObject taken(Backend backend, String field, String value) {
        for (JsonElement user : backend.table("users")) {
            JsonElement own = user.getAsJsonObject().get(field);
            if (own != null && value != null && own.getAsString().equalsIgnoreCase(value)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    private static MockResponse signedIn(Backend backend, JsonObject row) {
        JsonObject answer = new JsonObject();
        answer.addProperty("token", backend.issueToken(row.get("id").getAsLong()));
        answer.add("user", backend.publicUser(row));
        return backend.json(answer);
    }
}
