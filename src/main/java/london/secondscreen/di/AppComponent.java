package london.secondscreen.di;

import javax.inject.Singleton;

import dagger.Component;
import london.secondscreen.ui.MainActivity;
import london.secondscreen.ui.SplashActivity;

/**
 * Hands the app's shared parts to its screens: each screen that has @Inject fields has an inject method here.
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
    void inject(SplashActivity activity);

    void inject(MainActivity activity);

    // signin

    // categories

    // events

    // members

    // feed
    void inject(london.secondscreen.ui.posts.PostsFragment fragment);

    // lineup

    // sitemap
}
