package com.dornezo.triplingo.activities;

import com.dornezo.triplingo.domain.data.GetTranslationUseCase;

import sf.a_2;

public final class TranslationUseCaseInjector implements a_2<HotelDetailActivity> {
  /**
   * Assigns the field directly, so it must stay visible from this package.
   */
  public static void injectTranslationUseCase(HotelDetailActivity instance,
      GetTranslationUseCase translationUseCase) {
    // Overwrites any earlier value; no null check is done here.
    instance.translationUseCase = translationUseCase;
  }
}
