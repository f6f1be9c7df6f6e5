/*
 * Builds the app's Dagger component once in onCreate, with an AppModule given this application,
 * and hands it out through getAppComponent.
 */
package london.secondscreen;

import android.app.Application;

import london.secondscreen.di.AppComponent;
import london.secondscreen.di.AppModule;
import london.secondscreen.di.DaggerAppComponent;
import london.secondscreen.viewmodel.IResources;

public class MyApplication extends Application implements IResources {

    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        mAppComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    /**
     * Null until onCreate has run.
     */
    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
