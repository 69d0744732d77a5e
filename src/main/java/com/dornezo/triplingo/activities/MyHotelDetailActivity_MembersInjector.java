/*
 * Writes the injected GetTranslationUseCase straight into the activity's translationUseCase field,
 * which must be visible from this package.
 */
package com.dornezo.triplingo.activities;

import com.dornezo.triplingo.domain.data.GetTranslationUseCase;

import dagger.MembersInjector;

public abstract class MyHotelDetailActivity_MembersInjector implements MembersInjector<MyHotelDetailActivity> {
  public static void injectGetTranslationUseCase(MyHotelDetailActivity instance,
      GetTranslationUseCase translationUseCase) {
    instance.translationUseCase = translationUseCase;
  }
}
