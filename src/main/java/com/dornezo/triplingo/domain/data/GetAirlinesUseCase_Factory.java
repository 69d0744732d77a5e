/*
 * Builds GetAirlinesUseCase objects from two providers, one for AssetsRepository and one for a
 * threetenbp Clock. The constructor and create only store the providers, and nothing is fetched
 * from them until get runs.
 */
package com.dornezo.triplingo.domain.data;

import com.dornezo.triplingo.data.assets.AssetsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAirlinesUseCase_Factory implements Factory<GetAirlinesUseCase> {
    private final Provider<AssetsRepository> assetsRepositoryProvider;

    private final Provider<org.threeten.bp.Clock> clockProvider;

    public GetAirlinesUseCase_Factory(Provider<AssetsRepository> assetsRepositoryProvider,
            Provider<org.threeten.bp.Clock> clockProvider) {
        this.assetsRepositoryProvider = assetsRepositoryProvider;
        this.clockProvider = clockProvider;
    }

    public static GetAirlinesUseCase_Factory create(Provider<AssetsRepository> assetsRepositoryProvider,
            Provider<org.threeten.bp.Clock> clockProvider) {
        return new GetAirlinesUseCase_Factory(assetsRepositoryProvider, clockProvider);
    }

    /**
     * Skips the providers for callers that already hold both objects; the argument order follows
     * the use case constructor, repository first and clock second.
     */
    public static GetAirlinesUseCase newInstance(AssetsRepository assetsRepository,
            org.threeten.bp.Clock clock) {
        return new GetAirlinesUseCase(assetsRepository, clock);
    }

    /**
     * Fetches both dependencies anew on every call and returns a fresh use case each time.
     */
    @Override public GetAirlinesUseCase get() {
        return newInstance(assetsRepositoryProvider.get(), clockProvider.get());
    }
}
