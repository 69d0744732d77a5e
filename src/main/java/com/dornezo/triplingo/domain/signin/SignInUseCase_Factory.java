/*
 * Builds SignInUseCase objects from three providers: the user repository, the preferences
 * repository and an Android Context. None of them is touched until get() runs; get() then resolves
 * all three and passes them to newInstance, which calls the use case constructor, so each request
 * returns a separate use case tied to the dependencies supplied at that time.
 */
package com.dornezo.triplingo.domain.signin;

import android.content.Context;

import com.dornezo.triplingo.data.preferences.PreferencesRepository;
import com.dornezo.triplingo.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInUseCase_Factory implements Factory<SignInUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<Context> contextProvider;

  public SignInUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<Context> contextProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SignInUseCase get() {
    // Providers are read in constructor order: user repository, preferences repository, then
    // context.
    return newInstance(userRepositoryProvider.get(), preferencesRepositoryProvider.get(), contextProvider.get());
  }

  public static SignInUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<Context> contextProvider) {
    return new SignInUseCase_Factory(userRepositoryProvider, preferencesRepositoryProvider, contextProvider);
  }

  /**
   * Builds the use case directly from already resolved objects; the argument order must match the
   * constructor.
   */
  public static SignInUseCase newInstance(UserRepository userRepository,
      PreferencesRepository preferencesRepository, Context context) {
    return new SignInUseCase(userRepository, preferencesRepository, context);
  }
}
