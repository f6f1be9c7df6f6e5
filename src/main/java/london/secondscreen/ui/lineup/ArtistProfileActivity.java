/*
 * Shows one artist passed in as a serializable extra. The data-bound layout takes the artist,
 * while the photo, bio, toolbar title and the link buttons' clicks are set up in code. Each link
 * button opens its URL in whatever app handles a view intent, and the toolbar's up arrow just
 * closes the screen.
 */
package london.secondscreen.ui.lineup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import london.secondscreen.R;
import london.secondscreen.binding.ImageBinding;
import london.secondscreen.databinding.ActivityArtistProfileBinding;
import london.secondscreen.model.Artist;

/**
 * The artist in the "artist" extra: photo, name, bio, and a button for each of its links (the binding
 * hides those it lacks).
 */
public class ArtistProfileActivity extends AppCompatActivity {

    public static void start(Context context, Artist artist) {
        // The artist travels as a Serializable extra under "artist" and is read back under the
        // same key in onCreate.
        context.startActivity(new Intent(context, ArtistProfileActivity.class).putExtra("artist", artist));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Artist artist = (Artist) getIntent().getSerializableExtra("artist");
        ActivityArtistProfileBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_artist_profile);
        binding.setArtist(artist);
        // Must come before getSupportActionBar, which returns the action bar set here.
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(artist.getName());
        // The binding sets neither the photo nor the bio.
        ImageBinding.loadImage(binding.image, artist.getPhotoFile(), getDrawable(R.drawable.placeholder));
        binding.bio.setText(artist.getBio());
        // Each URL is parsed only when its button is tapped.
        binding.book.setOnClickListener(v -> open(artist.getBookURL()));
        binding.facebook.setOnClickListener(v -> open(artist.getFacebookURL()));
        binding.twitter.setOnClickListener(v -> open(artist.getTwitterURL()));
        binding.instagram.setOnClickListener(v -> open(artist.getInstagramURL()));
        binding.youtube.setOnClickListener(v -> open(artist.getYoutubeURL()));
    }

    private void open(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up closes this screen, returning to whichever screen started it rather than to a fixed
        // parent.
        finish();
        return true;
    }
}
