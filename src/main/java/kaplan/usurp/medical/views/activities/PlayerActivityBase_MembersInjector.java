/*
 * Fills three view-model fields of a PlayerActivityBase from providers held since construction.
 * The constructor or the static create method stores the providers, and injectMembers then calls
 * get on each one in a fixed order. Each result goes to a static setter that writes the field
 * directly. The static setters can also be called alone to set a single field without going
 * through the providers.
 */
package kaplan.usurp.medical.views.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import kaplan.usurp.medical.viewmodels.EnrollmentViewModel;
import kaplan.usurp.medical.viewmodels.PlayerViewModel;
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel;

@SuppressWarnings("QualifierOrScopeAnnotationOnInjectMethod")
public final class PlayerActivityBase_MembersInjector implements MembersInjector<PlayerActivityBase> {
  private final Provider<PlayerViewModel> playerViewModelProvider;

  private final Provider<EnrollmentViewModel> enrollmentViewModelProvider;

  private final Provider<CreateQuizViewModel> createQuizViewModelProvider;

  public PlayerActivityBase_MembersInjector(
      Provider<PlayerViewModel> playerViewModelProvider,
      Provider<EnrollmentViewModel> enrollmentViewModelProvider,
      Provider<CreateQuizViewModel> createQuizViewModelProvider) {
    this.playerViewModelProvider = playerViewModelProvider;
    this.enrollmentViewModelProvider = enrollmentViewModelProvider;
    this.createQuizViewModelProvider = createQuizViewModelProvider;
  }

  public static MembersInjector<PlayerActivityBase> create(
      Provider<PlayerViewModel> playerViewModelProvider,
      Provider<EnrollmentViewModel> enrollmentViewModelProvider,
      Provider<CreateQuizViewModel> createQuizViewModelProvider) {
    return new PlayerActivityBase_MembersInjector(playerViewModelProvider, enrollmentViewModelProvider, createQuizViewModelProvider);
  }

  /**
   * Each get runs right before its own assignment, so if the enrollment provider throws,
   * playerViewModel is already set while the other two fields keep their earlier values.
   */
  @Override
  public void injectMembers(PlayerActivityBase instance) {
    injectPlayerViewModel(instance, playerViewModelProvider.get());
    injectEnrollmentViewModel(instance, enrollmentViewModelProvider.get());
    injectCreateQuizViewModel(instance, createQuizViewModelProvider.get());
  }

  /**
   * Writes the field with no null check, so a null argument simply clears it, and the field must
   * be visible to this package.
   */
  public static void injectPlayerViewModel(PlayerActivityBase instance, PlayerViewModel playerViewModel) {
    instance.playerViewModel = playerViewModel;
  }

  public static void injectEnrollmentViewModel(PlayerActivityBase instance,
      EnrollmentViewModel enrollmentViewModel) {
    instance.enrollmentViewModel = enrollmentViewModel;
  }

  public static void injectCreateQuizViewModel(PlayerActivityBase instance,
      CreateQuizViewModel createQuizViewModel) {
    instance.createQuizViewModel = createQuizViewModel;
  }
}
