/*
 * Injects three fields into a TestActivityBase: a TestUiViewModel into mTestUIModel, then a
 * CreateQuizViewModel and an EnrollmentViewModel. The constructor and create only store the
 * providers. injectMembers later calls get on each one in that order and passes each value to a
 * static setter that assigns the field directly.
 */
package kaplan.usurp.medical.views.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import kaplan.usurp.medical.viewmodels.EnrollmentViewModel;
import kaplan.usurp.medical.viewmodels.TestUiViewModel;
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel;

@SuppressWarnings("QualifierOrScopeAnnotationOnInjectMethod")
public final class TestActivityBase_MembersInjector implements MembersInjector<TestActivityBase> {
  /**
   * Its setter is injectMTestUIModel, named after the mTestUIModel field it fills rather than
   * after the TestUiViewModel type.
   */
  private final Provider<TestUiViewModel> mTestUIModelProvider;

  private final Provider<CreateQuizViewModel> createQuizViewModelProvider;

  private final Provider<EnrollmentViewModel> enrollmentViewModelProvider;

  public TestActivityBase_MembersInjector(Provider<TestUiViewModel> mTestUIModelProvider,
      Provider<CreateQuizViewModel> createQuizViewModelProvider,
      Provider<EnrollmentViewModel> enrollmentViewModelProvider) {
    this.mTestUIModelProvider = mTestUIModelProvider;
    this.createQuizViewModelProvider = createQuizViewModelProvider;
    this.enrollmentViewModelProvider = enrollmentViewModelProvider;
  }

  public static MembersInjector<TestActivityBase> create(
      Provider<TestUiViewModel> mTestUIModelProvider,
      Provider<CreateQuizViewModel> createQuizViewModelProvider,
      Provider<EnrollmentViewModel> enrollmentViewModelProvider) {
    return new TestActivityBase_MembersInjector(mTestUIModelProvider, createQuizViewModelProvider, enrollmentViewModelProvider);
  }

  /**
   * The test UI model is fetched and set first. If the create-quiz or enrollment provider then
   * throws, mTestUIModel stays set while the later fields keep their prior values.
   */
  @Override
  public void injectMembers(TestActivityBase instance) {
    injectMTestUIModel(instance, mTestUIModelProvider.get());
    injectCreateQuizViewModel(instance, createQuizViewModelProvider.get());
    injectEnrollmentViewModel(instance, enrollmentViewModelProvider.get());
  }

  public static void injectMTestUIModel(TestActivityBase instance, TestUiViewModel mTestUIModel) {
    instance.mTestUIModel = mTestUIModel;
  }

  public static void injectCreateQuizViewModel(TestActivityBase instance,
      CreateQuizViewModel createQuizViewModel) {
    instance.createQuizViewModel = createQuizViewModel;
  }

  public static void injectEnrollmentViewModel(TestActivityBase instance,
      EnrollmentViewModel enrollmentViewModel) {
    instance.enrollmentViewModel = enrollmentViewModel;
  }
}
