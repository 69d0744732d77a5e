package com.dornezo.triplingo.activities;

import com.dornezo.triplingo.domain.data.GetTranslationUseCase;

public final class HotelConfirmationMembersInjector implements sf.a_2<HotelConfirmationActivity> {
    /**
     * Writes the package-private field directly. The info and cancellation dialogs read it, so it
     * must be set before either dialog opens.
     */
    public static void injectTranslationUseCase(HotelConfirmationActivity instance,
            GetTranslationUseCase translationUseCase) {
        instance.translationUseCase = translationUseCase;
    }
}
