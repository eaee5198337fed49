/*
 * Builds AssignmentReadingRepo instances for Dagger. The factory keeps a provider for the service
 * the repo needs, and each get() asks that provider for a service and passes it to the repo
 * constructor through newInstance.
 */
package kaplan.usurp.medical.assignment.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import kaplan.usurp.medical.assignment.service.AssignmentReadingService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AssignmentReadingRepo_Factory implements Factory<AssignmentReadingRepo> {
  private final Provider<AssignmentReadingService> assignmentReadingServiceProvider;

  public AssignmentReadingRepo_Factory(
      Provider<AssignmentReadingService> assignmentReadingServiceProvider) {
    this.assignmentReadingServiceProvider = assignmentReadingServiceProvider;
  }

  @Override
  public AssignmentReadingRepo get() {
    // A new repo is built on every call, and the provider is asked for a service each time;
    // whether that service is shared depends on the provider's own scoping.
    return newInstance(assignmentReadingServiceProvider.get());
  }

  public static AssignmentReadingRepo_Factory create(
      Provider<AssignmentReadingService> assignmentReadingServiceProvider) {
    return new AssignmentReadingRepo_Factory(assignmentReadingServiceProvider);
  }

  // Builds a repo from a service the caller already has, with no provider involved.
  public static AssignmentReadingRepo newInstance(
      AssignmentReadingService assignmentReadingService) {
    return new AssignmentReadingRepo(assignmentReadingService);
  }
}
