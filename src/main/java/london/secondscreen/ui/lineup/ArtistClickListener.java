/*
 * Lets an artist row pass the tapped artist to its screen.
 */
package london.secondscreen.ui.lineup;

import london.secondscreen.model.Artist;

/**
 * An artist row's click.
 */
public interface ArtistClickListener {
    void onArtistClick(Artist artist);
}
