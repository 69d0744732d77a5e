/*
 * Supplies SignInWithMagicLinkUseCase instances using the same three dependencies as the regular
 * sign-in flow: a user repository, a preferences repository and an Android Context. Each is stored
 * as a provider when the factory is made and resolved only inside get(), whose results go through
 * newInstance to the use case constructor.
 */
package com.dornezo.triplingo.domain.signin;

import android.content.Context;

import com.dornezo.triplingo.data.preferences.PreferencesRepository;
import com.dornezo.triplingo.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInWithMagicLinkUseCase_Factory implements Factory<SignInWithMagicLinkUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<Context> contextProvider;

  public SignInWithMagicLinkUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<Context> contextProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SignInWithMagicLinkUseCase get() {
    // All three providers are queried on every call, in the order user repository, preferences,
    // context, and a fresh use case is returned each time.
    return newInstance(userRepositoryProvider.get(), preferencesRepositoryProvider.get(), contextProvider.get());
  }

  /**
   * Only wraps the providers; none of them is resolved until get() is called.
   */
  public static SignInWithMagicLinkUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<Context> contextProvider) {
    return new SignInWithMagicLinkUseCase_Factory(userRepositoryProvider, preferencesRepositoryProvider, contextProvider);
  }

  public static SignInWithMagicLinkUseCase newInstance(UserRepository userRepository,
      PreferencesRepository preferencesRepository, Context context) {
    return new SignInWithMagicLinkUseCase(userRepository, preferencesRepository, context);
  }
}
