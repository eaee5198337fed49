/*
 * Creates AssignmentReadingService objects for Dagger from two providers, one for the
 * RxSchedulerProvider and one for the LPAtomClient. get() resolves both providers and passes the
 * results to newInstance, which calls the service constructor. create() only stores the providers
 * and resolves nothing, so no dependency is fetched until get() runs.
 */
package kaplan.usurp.medical.assignment.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import kaplan.usurp.medical.services.apiClient.LPAtomClient;
import kaplan.usurp.medical.utils.RxSchedulerProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AssignmentReadingService_Factory implements Factory<AssignmentReadingService> {
  private final Provider<RxSchedulerProvider> mRxSchedulerProvider;

  private final Provider<LPAtomClient> mLPAtomClientProvider;

  public AssignmentReadingService_Factory(Provider<RxSchedulerProvider> mRxSchedulerProvider,
      Provider<LPAtomClient> mLPAtomClientProvider) {
    this.mRxSchedulerProvider = mRxSchedulerProvider;
    this.mLPAtomClientProvider = mLPAtomClientProvider;
  }

  @Override
  public AssignmentReadingService get() {
    // The scheduler provider is queried before the client provider, and a new service is built on
    // every call.
    return newInstance(mRxSchedulerProvider.get(), mLPAtomClientProvider.get());
  }

  public static AssignmentReadingService_Factory create(
      Provider<RxSchedulerProvider> mRxSchedulerProvider,
      Provider<LPAtomClient> mLPAtomClientProvider) {
    return new AssignmentReadingService_Factory(mRxSchedulerProvider, mLPAtomClientProvider);
  }

  // The argument order must match the service constructor: scheduler provider first, client
  // second.
  public static AssignmentReadingService newInstance(RxSchedulerProvider mRxSchedulerProvider,
      LPAtomClient mLPAtomClient) {
    return new AssignmentReadingService(mRxSchedulerProvider, mLPAtomClient);
  }
}
