/*
 * Part of the backend stand-in (see Backend.java): the site map's points and the app's contacts, from
 * seed/map_points.json and seed/contacts.json.
 */
package london.secondscreen.backend;

final class SitemapRoutes {

    static void register(Backend backend) {
        backend.route("/api/map/points", request -> backend.json(backend.table("map_points")));
        backend.route("/api/contacts", request -> backend.json(backend.table("contacts")));
    }
}
