/*
 * Supplies the app-wide objects for AppComponent: the Application, UserPreferences,
 * LocalBroadcastManager, a DomainInterceptor, one OkHttpClient, one Retrofit and an API object for
 * each backend interface. Everything is @Singleton, so each object is built once. The chain runs
 * from the interceptors to the client, then to Retrofit, then to each API, so every API call goes
 * out with the same headers and base URL.
 */
package london.secondscreen.di;

import android.app.Application;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.Module;
import dagger.Provides;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Singleton;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import london.secondscreen.BuildConfig;
import london.secondscreen.R;
import london.secondscreen.api.ICategoryApi;
import london.secondscreen.api.IEventsApi;
import london.secondscreen.api.ILikesApi;
import london.secondscreen.api.ILineupApi;
import london.secondscreen.api.IPollsApi;
import london.secondscreen.api.IPostApi;
import london.secondscreen.api.ISitemapApi;
import london.secondscreen.api.IUsersApi;
import london.secondscreen.api.interceptors.DomainInterceptor;
import london.secondscreen.preferences.UserPreferences;

/**
 * The application, the saved user and the backend's API interfaces, over one OkHttp client.
 */
@Module
public class AppModule {

    /**
     * Set once in the constructor; every provider that needs a Context or a resource string reads
     * it from here.
     */
    private final Application mApplication;

    public AppModule(Application application) {
        mApplication = application;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    @Singleton
    UserPreferences provideUserPreferences() {
        return new UserPreferences(mApplication);
    }

    @Provides
    @Singleton
    LocalBroadcastManager provideLocalBroadcastManager() {
        return LocalBroadcastManager.getInstance(mApplication);
    }

    @Provides
    @Singleton
    DomainInterceptor provideDomainInterceptor() {
        // Built from the domain_id string resource and from whether this is a debug build.
        return new DomainInterceptor(mApplication.getString(R.string.domain_id), BuildConfig.DEBUG);
    }

    /**
     * Every request carries the domain headers and, once signed in, the saved token as X-AUTH-TOKEN.
     */
    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(DomainInterceptor domainInterceptor, UserPreferences userPreferences) {
        // Application interceptors run in the order they are added, so the domain interceptor sees
        // each request before the token is added.
        return new OkHttpClient.Builder()
                .addInterceptor(domainInterceptor)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // The token is read on each request, so a token saved later applies to the
                    // next request without rebuilding the client; a null token sends the request
                    // unchanged.
                    String token = userPreferences.getToken();
                    // A request that already has its own X-AUTH-TOKEN keeps it; the saved token
                    // never replaces it.
                    if (token != null && request.header("X-AUTH-TOKEN") == null) {
                        request = request.newBuilder().header("X-AUTH-TOKEN", token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient client) {
        // Retrofit rejects a base URL that does not end in a slash, so base_url must keep its
        // trailing slash.
        return new Retrofit.Builder()
                .baseUrl(mApplication.getString(R.string.base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
    }

    @Provides
    @Singleton
    IUsersApi provideUsersApi(Retrofit retrofit) {
        return retrofit.create(IUsersApi.class);
    }

    @Provides
    @Singleton
    ICategoryApi provideCategoryApi(Retrofit retrofit) {
        return retrofit.create(ICategoryApi.class);
    }

    @Provides
    @Singleton
    IEventsApi provideEventsApi(Retrofit retrofit) {
        return retrofit.create(IEventsApi.class);
    }

    @Provides
    @Singleton
    IPollsApi providePollsApi(Retrofit retrofit) {
        return retrofit.create(IPollsApi.class);
    }

    @Provides
    @Singleton
    ILikesApi provideLikesApi(Retrofit retrofit) {
        return retrofit.create(ILikesApi.class);
    }

    @Provides
    @Singleton
    IPostApi providePostApi(Retrofit retrofit) {
        return retrofit.create(IPostApi.class);
    }

    @Provides
    @Singleton
    ILineupApi provideLineupApi(Retrofit retrofit) {
        return retrofit.create(ILineupApi.class);
    }

    @Provides
    @Singleton
    ISitemapApi provideSitemapApi(Retrofit retrofit) {
        return retrofit.create(ISitemapApi.class);
    }
}
