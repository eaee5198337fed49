/*
 * Sets the forgotPasswordViewModel field of an existing ForgotPasswordDialogBase through Dagger's
 * MembersInjector interface. injectMembers fetches a ForgotPasswordViewModel from the stored
 * provider and passes it to the static setter, which assigns it to the instance.
 */
package kaplan.usurp.medical.views.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import kaplan.usurp.medical.viewmodels.ForgotPasswordViewModel;

@SuppressWarnings("ALL")
public final class ForgotPasswordDialogBase_MembersInjector implements MembersInjector<ForgotPasswordDialogBase> {
  private final Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

  public ForgotPasswordDialogBase_MembersInjector(
      Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider) {
    this.forgotPasswordViewModelProvider = forgotPasswordViewModelProvider;
  }

  public static MembersInjector<ForgotPasswordDialogBase> create(
      Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider) {
    return new ForgotPasswordDialogBase_MembersInjector(forgotPasswordViewModelProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordDialogBase instance) {
    injectForgotPasswordViewModel(instance, forgotPasswordViewModelProvider.get());
  }

  /**
   * Writes straight to the field, so the dialog's field must be accessible from this package; a
   * second call replaces the earlier value.
   */
  public static void injectForgotPasswordViewModel(ForgotPasswordDialogBase instance,
      ForgotPasswordViewModel forgotPasswordViewModel) {
    instance.forgotPasswordViewModel = forgotPasswordViewModel;
  }
}
