/*
 * Dagger members injector for a SettingsFragmentBase. Construction stores a factory provider and a
 * quiz view model provider; injectMembers takes one value from each and assigns it through the
 * static setters, which can also be called directly with ready values.
 */
package kaplan.usurp.medical.views.leftnavmenus.enrollment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel;

/**
 * Sets viewModelFactory and createQuizViewModel on a SettingsFragmentBase. Each field is assigned
 * directly, so it must stay non-private.
 */
@SuppressWarnings("ALL")
public final class SettingsFragmentBase_MembersInjector implements MembersInjector<SettingsFragmentBase> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CreateQuizViewModel> createQuizViewModelProvider;

  public SettingsFragmentBase_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CreateQuizViewModel> createQuizViewModelProvider) {
    // Both providers are stored without being called.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.createQuizViewModelProvider = createQuizViewModelProvider;
  }

  public static MembersInjector<SettingsFragmentBase> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CreateQuizViewModel> createQuizViewModelProvider) {
    return new SettingsFragmentBase_MembersInjector(viewModelFactoryProvider, createQuizViewModelProvider);
  }

  @Override
  public void injectMembers(SettingsFragmentBase instance) {
    // The factory is set before the quiz view model; a throw from the factory provider leaves
    // createQuizViewModel unassigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCreateQuizViewModel(instance, createQuizViewModelProvider.get());
  }

  /**
   * Static, so a component can set only the factory without an injector instance.
   */
  public static void injectViewModelFactory(SettingsFragmentBase instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCreateQuizViewModel(SettingsFragmentBase instance,
      CreateQuizViewModel createQuizViewModel) {
    instance.createQuizViewModel = createQuizViewModel;
  }
}
