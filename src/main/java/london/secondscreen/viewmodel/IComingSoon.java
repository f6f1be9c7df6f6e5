/*
 * One callback with no arguments, so the caller passes no details of the feature.
 */
package london.secondscreen.viewmodel;

/**
 * Implemented by each activity that hosts the app's fragments: shows that a feature has no screen yet.
 */
public interface IComingSoon {
    void comingSoon();
}
