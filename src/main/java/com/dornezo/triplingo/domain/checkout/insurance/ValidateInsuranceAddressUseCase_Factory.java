package com.dornezo.triplingo.domain.checkout.insurance;

import com.dornezo.triplingo.data.checkout.CartRepository;

import dg.b_2;

import qg.a_2;

/**
 * Builds a new ValidateInsuranceAddressUseCase on every get(); this class caches nothing.
 */
public final class ValidateInsuranceAddressUseCase_Factory implements b_2<ValidateInsuranceAddressUseCase> {
    private final a_2<CartRepository> cartRepositoryProvider;

    public ValidateInsuranceAddressUseCase_Factory(a_2<CartRepository> cartRepositoryProvider) {
        this.cartRepositoryProvider = cartRepositoryProvider;
    }

    public static ValidateInsuranceAddressUseCase_Factory create(a_2<CartRepository> cartRepositoryProvider) {
        return new ValidateInsuranceAddressUseCase_Factory(cartRepositoryProvider);
    }

    public static ValidateInsuranceAddressUseCase newInstance(CartRepository cartRepository) {
        return new ValidateInsuranceAddressUseCase(cartRepository);
    }

    /**
     * The cart repository comes from its provider at each call, not when the factory is built.
     */
    @Override public ValidateInsuranceAddressUseCase get() {
        return newInstance(cartRepositoryProvider.get());
    }
}
