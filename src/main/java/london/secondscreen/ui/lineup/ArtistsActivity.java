/*
 * Shows an artists fragment over the whole window, passing its own extras on as the fragment's
 * arguments so that the fragment reads the same "lineup".
 */
package london.secondscreen.ui.lineup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import london.secondscreen.model.Lineup;

/**
 * Hosts the artists of the lineup in the "lineup" extra.
 */
public class ArtistsActivity extends AppCompatActivity {

    public static void start(Context context, Lineup lineup) {
        context.startActivity(new Intent(context, ArtistsActivity.class).putExtra("lineup", lineup));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment itself; adding one again
        // would stack a second copy.
        if (savedInstanceState == null) {
            ArtistsFragment fragment = new ArtistsFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
