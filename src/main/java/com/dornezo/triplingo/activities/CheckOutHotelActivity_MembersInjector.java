package com.dornezo.triplingo.activities;

import com.dornezo.triplingo.domain.checkout.ClearPreviousCheckoutInfoUseCase;
import com.dornezo.triplingo.domain.checkout.GetCartUseCase;
import com.dornezo.triplingo.domain.data.GetTranslationUseCase;

/**
 * Static setters that write the use cases straight into CheckOutHotelActivity fields, so those
 * fields must stay visible to this package. Each call overwrites the field.
 */
public abstract class CheckOutHotelActivity_MembersInjector implements dagger.MembersInjector<com.dornezo.triplingo.activities.CheckOutHotelActivity> {

  public static void injectGetTranslationUseCase(CheckOutHotelActivity instance,
      GetTranslationUseCase getTranslationUseCase) {
    instance.translationUseCase = getTranslationUseCase;
  }

  public static void injectClearPreviousCheckoutInfoUseCase(CheckOutHotelActivity instance,
      ClearPreviousCheckoutInfoUseCase clearPreviousCheckoutInfoUseCase) {
    instance.clearPreviousCheckoutInfoUseCase = clearPreviousCheckoutInfoUseCase;
  }

  public static void injectGetCartUseCase(CheckOutHotelActivity instance, GetCartUseCase getCartUseCase) {
    instance.getCartUseCase = getCartUseCase;
  }
}
