/*
 * Two callbacks every view model here may call on its view.
 */
package london.secondscreen.viewmodel;

/**
 * What every view model's view offers.
 */
public interface BaseView {
    void showProgress(boolean show);

    void error(Throwable throwable);
}
