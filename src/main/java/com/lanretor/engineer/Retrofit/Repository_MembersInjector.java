/*
 * Performs field injection for Repository. injectMembers fetches one APIService from the provider
 * and assigns it to Repository's apiService field through the static injectApiService.
 */
package com.lanretor.engineer.Retrofit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Repository_MembersInjector implements MembersInjector<Repository> {
  private final Provider<APIService> apiServiceProvider;

  public Repository_MembersInjector(Provider<APIService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<Repository> create(
      Provider<APIService> apiServiceProvider) {
    return new Repository_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(Repository instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Writes the field directly, which works because apiService is package-private in this same
   * package.
   */
  public static void injectApiService(Repository instance, APIService apiService) {
    instance.apiService = apiService;
  }
}
