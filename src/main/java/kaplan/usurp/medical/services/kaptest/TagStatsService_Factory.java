/*
 * Supplies TagStatsService objects to the injection graph through the Factory interface. The
 * constructor only keeps three providers. get() asks each one for its value, in the order
 * tag-stats client, scheduler provider, atom client, and passes them to newInstance, which calls
 * the service constructor. create() builds the factory from the same three providers. Code that
 * already holds the three dependencies can call newInstance directly.
 */
package kaplan.usurp.medical.services.kaptest;

import dagger.internal.Factory;

import javax.inject.Provider;

import kaplan.usurp.medical.services.apiClient.LPAtomClient;
import kaplan.usurp.medical.services.apiClient.TagstatsApiClient;
import kaplan.usurp.medical.utils.RxSchedulerProvider;

/**
 * Builds a TagStatsService from the tag-stats client, the scheduler provider and the LP atom
 * client. It is not scoped, so every get() returns a new service.
 */
@SuppressWarnings("ALL")
public final class TagStatsService_Factory implements Factory<TagStatsService> {
  /**
   * Providers, not instances, are kept, so nothing is resolved until get() runs.
   */
  private final Provider<TagstatsApiClient> mTagStatsApiClientProvider;

  private final Provider<RxSchedulerProvider> mRxSchedulerProvider;

  private final Provider<LPAtomClient> mLPAtomClientProvider;

  public TagStatsService_Factory(Provider<TagstatsApiClient> mTagStatsApiClientProvider,
      Provider<RxSchedulerProvider> mRxSchedulerProvider,
      Provider<LPAtomClient> mLPAtomClientProvider) {
    this.mTagStatsApiClientProvider = mTagStatsApiClientProvider;
    this.mRxSchedulerProvider = mRxSchedulerProvider;
    this.mLPAtomClientProvider = mLPAtomClientProvider;
  }

  @Override
  public TagStatsService get() {
    // Each call asks the providers again, so a provider that hands out one shared object gives
    // that same object to every service built here.
    return newInstance(mTagStatsApiClientProvider.get(), mRxSchedulerProvider.get(), mLPAtomClientProvider.get());
  }

  public static TagStatsService_Factory create(
      Provider<TagstatsApiClient> mTagStatsApiClientProvider,
      Provider<RxSchedulerProvider> mRxSchedulerProvider,
      Provider<LPAtomClient> mLPAtomClientProvider) {
    return new TagStatsService_Factory(mTagStatsApiClientProvider, mRxSchedulerProvider, mLPAtomClientProvider);
  }

  public static TagStatsService newInstance(TagstatsApiClient mTagStatsApiClient,
      RxSchedulerProvider mRxSchedulerProvider, LPAtomClient mLPAtomClient) {
    return new TagStatsService(mTagStatsApiClient, mRxSchedulerProvider, mLPAtomClient);
  }
}
