/*
 * Lets a lineup row report taps on itself and on its favourite button.
 */
package london.secondscreen.ui.lineup;

import london.secondscreen.model.Lineup;

/**
 * A lineup row's clicks: the row itself and its favourite button.
 */
public interface LineupClickListener {
    void onLineupClick(Lineup lineup);

    void onFavorClick(Lineup lineup);
}
