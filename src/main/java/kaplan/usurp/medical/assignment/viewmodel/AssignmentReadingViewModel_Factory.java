/*
 * Supplies AssignmentReadingViewModel instances to Dagger. get() pulls a repo from the stored
 * provider and hands it to the view model constructor through newInstance; create() only wraps the
 * provider.
 */
package kaplan.usurp.medical.assignment.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import kaplan.usurp.medical.assignment.repo.AssignmentReadingRepo;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AssignmentReadingViewModel_Factory implements Factory<AssignmentReadingViewModel> {
  private final Provider<AssignmentReadingRepo> mAssignmentReadingRepoProvider;

  public AssignmentReadingViewModel_Factory(
      Provider<AssignmentReadingRepo> mAssignmentReadingRepoProvider) {
    this.mAssignmentReadingRepoProvider = mAssignmentReadingRepoProvider;
  }

  @Override
  public AssignmentReadingViewModel get() {
    // Builds a fresh view model on each call; the repo it receives is whatever the provider
    // returns, shared or not.
    return newInstance(mAssignmentReadingRepoProvider.get());
  }

  public static AssignmentReadingViewModel_Factory create(
      Provider<AssignmentReadingRepo> mAssignmentReadingRepoProvider) {
    return new AssignmentReadingViewModel_Factory(mAssignmentReadingRepoProvider);
  }

  public static AssignmentReadingViewModel newInstance(
      AssignmentReadingRepo mAssignmentReadingRepo) {
    return new AssignmentReadingViewModel(mAssignmentReadingRepo);
  }
}
