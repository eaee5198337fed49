/*
 * Produces PlayerViewModel instances for Dagger's Factory interface from a VideoActivityRepo
 * provider. get fetches the repository and delegates to the static newInstance, which calls the
 * constructor.
 */
package kaplan.usurp.medical.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import kaplan.usurp.medical.repository.VideoActivityRepo;

@SuppressWarnings("ALL")
public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  private final Provider<VideoActivityRepo> mVideoActivityRepoProvider;

  public PlayerViewModel_Factory(Provider<VideoActivityRepo> mVideoActivityRepoProvider) {
    this.mVideoActivityRepoProvider = mVideoActivityRepoProvider;
  }

  @Override
  public PlayerViewModel get() {
    // A repeated get call asks the provider again, so two view models share a repository only if
    // the provider returns the same one.
    return newInstance(mVideoActivityRepoProvider.get());
  }

  public static PlayerViewModel_Factory create(
      Provider<VideoActivityRepo> mVideoActivityRepoProvider) {
    return new PlayerViewModel_Factory(mVideoActivityRepoProvider);
  }

  public static PlayerViewModel newInstance(VideoActivityRepo mVideoActivityRepo) {
    return new PlayerViewModel(mVideoActivityRepo);
  }
}
