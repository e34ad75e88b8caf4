/*
 * Dagger component over ApiModule. inject fills a Repository's injected members with ApiModule's
 * singletons.
 */
package com.lanretor.engineer.Retrofit;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = ApiModule.class)
public interface AppComponent {
    void inject(Repository repository);
}
