package com.lanretor.engineer.Retrofit;

import com.lanretor.engineer.Utils.Constant;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides the one APIService, on Constant.BASE_URL unless the system property
 * "lanretor.base_url" points it at another server (the backend stand-in on this machine).
 */
@Module
public class ApiModule {
    public static final String BASE_URL_PROPERTY = "lanretor.base_url";

    @Provides
    @Singleton
    static APIService provideApiService() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, Constant.BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(APIService.class);
    }
}
