package london.secondscreen.di;

import javax.inject.Singleton;

import dagger.Component;
import okhttp3.OkHttpClient;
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

    OkHttpClient okHttpClient();

    // signin
    void inject(london.secondscreen.ui.signup.LoginFragment fragment);

    void inject(london.secondscreen.ui.signup.ForgotPasswordFragment fragment);

    void inject(london.secondscreen.ui.signup.NewsletterFragment fragment);

    void inject(london.secondscreen.ui.signup.SignupFragment fragment);

    void inject(london.secondscreen.ui.signup.ChangePasswordFragment fragment);

    // categories
    void inject(london.secondscreen.ui.categories.CategoryFragment fragment);

    // events
    void inject(london.secondscreen.ui.events.EventsFragment fragment);

    void inject(london.secondscreen.ui.events.VotesFragment fragment);

    void inject(london.secondscreen.ui.events.EventDetailActivity activity);

    // members
    void inject(london.secondscreen.ui.users.UsersFragment fragment);

    void inject(london.secondscreen.ui.users.UserProfileActivity activity);

    // feed
    void inject(london.secondscreen.ui.posts.PostsFragment fragment);

    // lineup
    void inject(london.secondscreen.ui.lineup.LineupFragment fragment);

    void inject(london.secondscreen.ui.lineup.ArtistsFragment fragment);

    // sitemap
    void inject(london.secondscreen.ui.sitemap.SitemapFragment fragment);

    void inject(london.secondscreen.ui.contacts.ContactsFragment fragment);
}
