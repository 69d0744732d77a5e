/*
 * Supplies ValidateInsuranceAddressUseCase objects to Dagger by asking the stored CartRepository
 * provider for a repository and handing it to the use case constructor.
 */
package com.dornezo.triplingo.domain.checkout.insurance;

import com.dornezo.triplingo.data.checkout.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateInsuranceAddressUseCase_Factory implements Factory<ValidateInsuranceAddressUseCase> {
    private final Provider<CartRepository> cartRepositoryProvider;

    public ValidateInsuranceAddressUseCase_Factory(Provider<CartRepository> cartRepositoryProvider) {
        this.cartRepositoryProvider = cartRepositoryProvider;
    }

    public static ValidateInsuranceAddressUseCase_Factory create(Provider<CartRepository> cartRepositoryProvider) {
        return new ValidateInsuranceAddressUseCase_Factory(cartRepositoryProvider);
    }

    public static ValidateInsuranceAddressUseCase newInstance(CartRepository cartRepository) {
        return new ValidateInsuranceAddressUseCase(cartRepository);
    }

    /**
     * Each call asks the provider again and builds a new use case, so whether two instances share
     * one repository depends only on how that provider is scoped.
     */
    @Override public ValidateInsuranceAddressUseCase get() {
        return newInstance(cartRepositoryProvider.get());
    }
}
