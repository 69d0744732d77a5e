/*
 * Creates RefreshUserUseCase objects from three providers: a UserRepository, a
 * PreferencesRepository and an Android Context. get resolves all three on every call and passes
 * them to newInstance, which forwards them unchanged to the constructor. create and the
 * constructor only store the providers.
 */
package com.dornezo.triplingo.domain.my_account;

import android.content.Context;

import com.dornezo.triplingo.data.preferences.PreferencesRepository;
import com.dornezo.triplingo.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshUserUseCase_Factory implements Factory<RefreshUserUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<Context> contextProvider;

  public RefreshUserUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<Context> contextProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RefreshUserUseCase get() {
    // Arguments are evaluated left to right, so the user repository provider runs first, then
    // preferences, then context. If one of them throws, the later providers are not called.
    return newInstance(userRepositoryProvider.get(), preferencesRepositoryProvider.get(), contextProvider.get());
  }

  public static RefreshUserUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<Context> contextProvider) {
    return new RefreshUserUseCase_Factory(userRepositoryProvider, preferencesRepositoryProvider, contextProvider);
  }

  /**
   * The parameter order must match the RefreshUserUseCase constructor. Adding a dependency means
   * updating the fields, the constructor, create, get and this method together.
   */
  public static RefreshUserUseCase newInstance(UserRepository userRepository,
      PreferencesRepository preferencesRepository, Context context) {
    return new RefreshUserUseCase(userRepository, preferencesRepository, context);
  }
}
