/*
 * Builds the Dagger AppComponent once in onCreate and keeps it for the process's lifetime;
 * getAppComponent returns null if it is called before onCreate has run.
 */
package com.lanretor.engineer;

import android.app.Application;

import com.lanretor.engineer.Retrofit.AppComponent;
import com.lanretor.engineer.Retrofit.DaggerAppComponent;

/**
 * Holds the Dagger component that Repository.setRepo injects from.
 */
public class App extends Application {

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = DaggerAppComponent.create();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
