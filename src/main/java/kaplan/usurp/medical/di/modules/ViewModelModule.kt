/*
 * Dagger module that sets up view model creation. It binds ViewModelFactory as the app's
 * ViewModelProvider.Factory and adds twelve view model classes to a multibound map. Each @Binds
 * @IntoMap method adds one map entry. The entry's key is the class named in its ViewModelKey, and
 * its value is whatever Dagger binds for that class. Any binding that requests the map can then
 * look up a view model by its class, with no factory written for each type.
 */
package kaplan.usurp.medical.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import kaplan.usurp.medical.assignment.viewmodel.AssignmentReadingViewModel
import kaplan.usurp.medical.viewmodels.EnrollmentViewModel
import kaplan.usurp.medical.viewmodels.LabValuesViewModel
import kaplan.usurp.medical.viewmodels.LoginViewModel
import kaplan.usurp.medical.viewmodels.SplashViewModel
import kaplan.usurp.medical.views.leftnavmenus.animation3d.Animation3dViewModel
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel
import kaplan.usurp.medical.views.leftnavmenus.flashcards.FlashcardViewModel
import kaplan.usurp.medical.views.leftnavmenus.my_schedule.viewmodel.MyScheduleViewModel
import kaplan.usurp.medical.views.leftnavmenus.quiz_history.QuizHistoryViewModel
import kaplan.usurp.medical.views.leftnavmenus.quiz_performance.QuizPerformanceViewModel
import kaplan.usurp.medical.views.leftnavmenus.upload_handbook.UploadHandbookViewModel

@Module
abstract class ViewModelModule {

    /**
     * Any injection point that asks for ViewModelProvider.Factory receives the ViewModelFactory
     * binding directly, so ViewModelFactory itself must be bindable by Dagger.
     */
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * To add a view model, add another method shaped like this one. The method name is free, but
     * each ViewModelKey class must be unique, because Dagger rejects duplicate map keys at compile
     * time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    internal abstract fun postLoginViewModel(viewModel: LoginViewModel): ViewModel

    /**
     * The key decides the entry, not the method name: postListViewModel registers
     * EnrollmentViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EnrollmentViewModel::class)
    internal abstract fun postListViewModel(viewModel: EnrollmentViewModel): ViewModel
    @Binds
    @IntoMap
    @ViewModelKey(AssignmentReadingViewModel::class)
    internal abstract fun assignmentReadingViewModel(viewModel: AssignmentReadingViewModel):
            ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(Animation3dViewModel::class)
    internal abstract fun animation3dViewModel(viewModel: Animation3dViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UploadHandbookViewModel::class)
    internal abstract fun createUploadHandbookViewModel(viewModel: UploadHandbookViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    internal abstract fun createSplashViewModel(viewModel: SplashViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FlashcardViewModel::class)
    internal abstract fun flashcardViewModel(viewModel: FlashcardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(QuizHistoryViewModel::class)
    internal abstract fun quizHistoryViewModel(viewModel: QuizHistoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyScheduleViewModel::class)
    internal abstract fun createMyScheduleViewModel(viewModel: MyScheduleViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LabValuesViewModel::class)
    internal abstract fun labValuesViewModel(viewModel: LabValuesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreateQuizViewModel::class)
    internal abstract fun createQuizViewModel(viewModel: CreateQuizViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(QuizPerformanceViewModel::class)
    internal abstract fun performanceViewModel(viewModel: QuizPerformanceViewModel): ViewModel
}
