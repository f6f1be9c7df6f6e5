package london.secondscreen.di;

import android.app.Application;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import io.reactivex.schedulers.Schedulers;
import london.secondscreen.BuildConfig;
import london.secondscreen.R;
import london.secondscreen.api.IUsersApi;
import london.secondscreen.api.interceptors.DomainInterceptor;
import london.secondscreen.preferences.UserPreferences;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application, the saved user and the backend's API interfaces, over one OkHttp client.
 */
@Module
public class AppModule {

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
        return new DomainInterceptor(mApplication.getString(R.string.domain_id), BuildConfig.DEBUG);
    }

    /**
     * Every request carries the domain headers and, once signed in, the saved token as X-AUTH-TOKEN.
     */
    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(DomainInterceptor domainInterceptor, UserPreferences userPreferences) {
        return new OkHttpClient.Builder()
                .addInterceptor(domainInterceptor)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String token = userPreferences.getToken();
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

    // signin

    // categories

    // events

    // members

    // feed
    // feed: IPostApi provider until merge
    @Provides
    @Singleton
    london.secondscreen.api.IPostApi providePostApi(Retrofit retrofit) {
        return retrofit.create(london.secondscreen.api.IPostApi.class);
    }

    // lineup

    // sitemap
}
