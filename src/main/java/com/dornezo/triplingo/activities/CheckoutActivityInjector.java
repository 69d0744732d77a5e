package com.dornezo.triplingo.activities;

import com.dornezo.triplingo.domain.checkout.ClearPreviousCheckoutInfoUseCase;
import com.dornezo.triplingo.domain.checkout.GetCartUseCase;
import com.dornezo.triplingo.domain.data.GetTranslationUseCase;

/**
 * Static setters that write the use cases straight into CheckoutHotelBaseActivity fields, so those
 * fields must stay visible to this package. Each call overwrites the field.
 */
public final class CheckoutActivityInjector implements sf.a_2<com.dornezo.triplingo.activities.CheckoutHotelBaseActivity> {

  public static void setGetTranslationUseCase(CheckoutHotelBaseActivity instance,
      GetTranslationUseCase getTranslationUseCase) {
    instance.getTranslationUseCase = getTranslationUseCase;
  }

  public static void setClearPreviousCheckoutInfoUseCase(CheckoutHotelBaseActivity instance,
      ClearPreviousCheckoutInfoUseCase clearPreviousCheckoutInfoUseCase) {
    instance.clearPreviousCheckoutInfoUseCase = clearPreviousCheckoutInfoUseCase;
  }

  public static void setGetCartUseCase(CheckoutHotelBaseActivity instance, GetCartUseCase getCartUseCase) {
    instance.getCartUseCase = getCartUseCase;
  }
}
