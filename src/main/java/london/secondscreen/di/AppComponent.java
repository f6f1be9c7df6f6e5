/*
 * Connects AppModule's providers to the app's screens in one singleton-scoped graph. A screen
 * calls its inject method, which fills that screen's @Inject fields from the module. Every
 * provider marked @Singleton yields one shared instance per component.
 */
package london.secondscreen.di;

import dagger.Component;
import javax.inject.Singleton;
import okhttp3.OkHttpClient;

import london.secondscreen.ui.SplashActivity;
import london.secondscreen.ui.categories.CategoryFragment;
import london.secondscreen.ui.contacts.ContactsFragment;
import london.secondscreen.ui.events.EventDetailActivity;
import london.secondscreen.ui.events.EventsFragment;
import london.secondscreen.ui.events.VotesFragment;
import london.secondscreen.ui.lineup.ArtistsFragment;
import london.secondscreen.ui.lineup.LineupFragment;
import london.secondscreen.ui.posts.PostsFragment;
import london.secondscreen.ui.signup.ChangePasswordFragment;
import london.secondscreen.ui.signup.ForgotPasswordFragment;
import london.secondscreen.ui.signup.LoginFragment;
import london.secondscreen.ui.signup.NewsletterFragment;
import london.secondscreen.ui.signup.SignupFragment;
import london.secondscreen.ui.sitemap.SitemapFragment;
import london.secondscreen.ui.users.UserProfileActivity;
import london.secondscreen.ui.users.UsersFragment;

/**
 * Hands the app's shared parts to its screens: each screen that has @Inject fields has an inject method here.
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
    /**
     * Dagger fills only the fields of the declared type, so a subclass of a listed screen needs
     * its own inject method.
     */
    void inject(SplashActivity activity);

    /**
     * Exposes the shared OkHttpClient, with its interceptors, to code that is not injected.
     */
    OkHttpClient okHttpClient();

    void inject(LoginFragment fragment);

    void inject(ForgotPasswordFragment fragment);

    void inject(NewsletterFragment fragment);

    void inject(SignupFragment fragment);

    void inject(ChangePasswordFragment fragment);

    void inject(CategoryFragment fragment);

    void inject(EventsFragment fragment);

    void inject(VotesFragment fragment);

    /**
     * Activities and fragments alike take their fields from the same graph, so they share one
     * client and one set of API objects.
     */
    void inject(EventDetailActivity activity);

    void inject(UsersFragment fragment);

    void inject(UserProfileActivity activity);

    void inject(PostsFragment fragment);

    void inject(LineupFragment fragment);

    void inject(ArtistsFragment fragment);

    void inject(SitemapFragment fragment);

    void inject(ContactsFragment fragment);
}
