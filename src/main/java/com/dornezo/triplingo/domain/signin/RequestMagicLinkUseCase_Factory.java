/*
 * Creates RequestMagicLinkUseCase objects from one user repository provider, resolving it whenever
 * get() is called and handing the repository to newInstance for construction.
 */
package com.dornezo.triplingo.domain.signin;

import com.dornezo.triplingo.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestMagicLinkUseCase_Factory implements Factory<RequestMagicLinkUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public RequestMagicLinkUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RequestMagicLinkUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static RequestMagicLinkUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new RequestMagicLinkUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Static path for building the use case when a repository is already at hand, with no provider
   * involved.
   */
  public static RequestMagicLinkUseCase newInstance(UserRepository userRepository) {
    return new RequestMagicLinkUseCase(userRepository);
  }
}
