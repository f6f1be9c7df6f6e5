/*
 * Keeps a set of favourite lineup ids as strings in a private shared-preferences file;
 * containsItem reads the set and toggleItem flips one id in it.
 */
package london.secondscreen.ui.lineup;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * The user's favourite lineups, kept on the device by id.
 */
public class FavoritesModel {

    private static final String KEY_ITEMS = "items";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("favorites", Context.MODE_PRIVATE);
    }

    public static boolean containsItem(Context context, String id) {
        // An empty set stands in before anything has been saved, so every id reads as not a
        // favourite.
        return preferences(context).getStringSet(KEY_ITEMS, new HashSet<>()).contains(id);
    }

    /**
     * Adds the id when it is not a favourite yet, else removes it.
     */
    public static void toggleItem(Context context, String id) {
        // The set that getStringSet returns must not be changed in place.
        Set<String> items = new HashSet<>(preferences(context).getStringSet(KEY_ITEMS, new HashSet<>()));
        // With {"3"} saved, toggling "3" leaves an empty set, and toggling "5" gives {"3", "5"}.
        if (!items.remove(id)) {
            items.add(id);
        }
        // apply writes in the background, while later reads see the new set at once.
        preferences(context).edit().putStringSet(KEY_ITEMS, items).apply();
    }
}
