/*
 * Populates five fields of an existing LPTestActivityBase through Dagger's MembersInjector
 * interface: a TestUiViewModel, an EnrollmentViewModel, an AssignmentReadingViewModel, a
 * ViewModelProvider.Factory and a CreateQuizViewModel. The constructor and create only store the
 * five providers. Nothing is fetched until injectMembers, which queries each provider and hands
 * the result to the matching static setter. Those setters write the activity's fields directly and
 * can be called alone to set a single dependency.
 */
package kaplan.usurp.medical.views.activities;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import kaplan.usurp.medical.assignment.viewmodel.AssignmentReadingViewModel;
import kaplan.usurp.medical.viewmodels.EnrollmentViewModel;
import kaplan.usurp.medical.viewmodels.TestUiViewModel;
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel;

@SuppressWarnings("ALL")
public final class LPTestActivityBase_MembersInjector implements MembersInjector<LPTestActivityBase> {
  /**
   * Supplies the value stored in the activity's mTestUIModel field, the first field injectMembers
   * fills.
   */
  private final Provider<TestUiViewModel> mTestUIModelProvider;

  private final Provider<EnrollmentViewModel> enrollmentViewModelProvider;

  private final Provider<AssignmentReadingViewModel> assignmentReadingViewModelProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CreateQuizViewModel> createQuizViewModelProvider;

  public LPTestActivityBase_MembersInjector(Provider<TestUiViewModel> mTestUIModelProvider,
      Provider<EnrollmentViewModel> enrollmentViewModelProvider,
      Provider<AssignmentReadingViewModel> assignmentReadingViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CreateQuizViewModel> createQuizViewModelProvider) {
    this.mTestUIModelProvider = mTestUIModelProvider;
    this.enrollmentViewModelProvider = enrollmentViewModelProvider;
    this.assignmentReadingViewModelProvider = assignmentReadingViewModelProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.createQuizViewModelProvider = createQuizViewModelProvider;
  }

  public static MembersInjector<LPTestActivityBase> create(
      Provider<TestUiViewModel> mTestUIModelProvider,
      Provider<EnrollmentViewModel> enrollmentViewModelProvider,
      Provider<AssignmentReadingViewModel> assignmentReadingViewModelProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CreateQuizViewModel> createQuizViewModelProvider) {
    // All five providers are positional, but their generic types differ, so a misordered call
    // fails to compile rather than mixing up fields.
    return new LPTestActivityBase_MembersInjector(mTestUIModelProvider, enrollmentViewModelProvider, assignmentReadingViewModelProvider, viewModelFactoryProvider, createQuizViewModelProvider);
  }

  @Override
  public void injectMembers(LPTestActivityBase instance) {
    // Fields are filled in declaration order, each fetch followed at once by its assignment. If a
    // provider throws partway, the fields before it are set and those after it keep their previous
    // values.
    injectMTestUIModel(instance, mTestUIModelProvider.get());
    injectEnrollmentViewModel(instance, enrollmentViewModelProvider.get());
    injectAssignmentReadingViewModel(instance, assignmentReadingViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCreateQuizViewModel(instance, createQuizViewModelProvider.get());
  }

  /**
   * Writes only mTestUIModel and leaves the other four fields alone, so it can refresh this one
   * dependency without touching the rest.
   */
  public static void injectMTestUIModel(LPTestActivityBase instance,
      TestUiViewModel mTestUIModel) {
    instance.mTestUIModel = mTestUIModel;
  }

  public static void injectEnrollmentViewModel(LPTestActivityBase instance,
      EnrollmentViewModel enrollmentViewModel) {
    instance.enrollmentViewModel = enrollmentViewModel;
  }

  public static void injectAssignmentReadingViewModel(LPTestActivityBase instance,
      AssignmentReadingViewModel assignmentReadingViewModel) {
    instance.assignmentReadingViewModel = assignmentReadingViewModel;
  }

  public static void injectViewModelFactory(LPTestActivityBase instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCreateQuizViewModel(LPTestActivityBase instance,
      CreateQuizViewModel createQuizViewModel) {
    instance.createQuizViewModel = createQuizViewModel;
  }
}
