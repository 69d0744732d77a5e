/*
 * Static setter that writes the translation use case into the activity's package-visible field,
 * overwriting any earlier value.
 */
package com.dornezo.triplingo.activities;

import com.dornezo.triplingo.domain.data.GetTranslationUseCase;

public abstract class CheckoutSuccessHotelActivity_MembersInjector implements dagger.MembersInjector<CheckoutSuccessHotelActivity> {
    public static void injectGetTranslationUseCase(CheckoutSuccessHotelActivity instance,
            GetTranslationUseCase translationUseCase) {
        instance.translationUseCase = translationUseCase;
    }
}
