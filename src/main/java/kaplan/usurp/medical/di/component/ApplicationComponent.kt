/*
 * Declares the main Dagger graph. Dagger generates an implementation that resolves every binding
 * from the seventeen listed modules at compile time and fills the @Inject members of the
 * application, the services, the activities and the fragments handed to the inject overloads. Each
 * target must pass itself to its matching inject method before it reads any injected member,
 * because those members stay unset until then. Scoped objects live as long as the component
 * instance, so every target injected through the same instance shares them.
 */
package kaplan.usurp.medical.di.component

import dagger.Component
import javax.inject.Singleton
import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.di.modules.AnimationModule
import kaplan.usurp.medical.di.modules.ApiModule
import kaplan.usurp.medical.di.modules.ApplicationModule
import kaplan.usurp.medical.di.modules.CreateQuizModule
import kaplan.usurp.medical.di.modules.EnrollmentModule
import kaplan.usurp.medical.di.modules.FlashcardModule
import kaplan.usurp.medical.di.modules.LabValuesModule
import kaplan.usurp.medical.di.modules.LoginModule
import kaplan.usurp.medical.di.modules.QuizHistoryModule
import kaplan.usurp.medical.di.modules.QuizPerfomanceModule
import kaplan.usurp.medical.di.modules.SplashModule
import kaplan.usurp.medical.di.modules.TestUiModule
import kaplan.usurp.medical.di.modules.TryForFreeModule
import kaplan.usurp.medical.di.modules.UploadHandbookModule
import kaplan.usurp.medical.di.modules.VideoModule
import kaplan.usurp.medical.di.modules.ViewModelModule
import kaplan.usurp.medical.fragments.QuestionsFragmentBase
import kaplan.usurp.medical.services.RefreshLPAccessTokenService
import kaplan.usurp.medical.services.RefreshTokenService
import kaplan.usurp.medical.views.activities.EnrollmentActivityBase
import kaplan.usurp.medical.views.activities.ForgotPasswordDialogBase
import kaplan.usurp.medical.views.activities.HomeScreenActivityBase
import kaplan.usurp.medical.views.activities.KonfettiScreenBase
import kaplan.usurp.medical.views.activities.LPTestActivityBase
import kaplan.usurp.medical.views.activities.LoginActivityBase
import kaplan.usurp.medical.views.activities.MultipleQuizInProgressActivityBase
import kaplan.usurp.medical.views.activities.NCLEXTestActivity
import kaplan.usurp.medical.views.activities.PlayerActivityBase
import kaplan.usurp.medical.views.activities.ReviewActivity
import kaplan.usurp.medical.views.activities.ReviewActivityBase
import kaplan.usurp.medical.views.activities.SubTopicReviewActivity
import kaplan.usurp.medical.views.activities.SubtopicActivity
import kaplan.usurp.medical.views.activities.TaxonomyListActivityBase
import kaplan.usurp.medical.views.activities.TestActivityBase
import kaplan.usurp.medical.views.activities.TryForFreeActivityBase
import kaplan.usurp.medical.views.activities.WebLoginActivityBase
import kaplan.usurp.medical.views.activities.WelcomeTutorialActivityBase
import kaplan.usurp.medical.views.leftnavmenus.animation3d.Animation3dFragment
import kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment.AssignmentHistoryFragment
import kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment.AvailableAssignmentFragment
import kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment.CompletedAssignmentFragment
import kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment.NotAttemptedAssignmentFragment
import kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment.OpenAssignmentFragment
import kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment.UpcomingAssignmentFragment
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizFragmentBase
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.QBankFragment
import kaplan.usurp.medical.views.leftnavmenus.enrollment.SettingsFragmentBase
import kaplan.usurp.medical.views.leftnavmenus.flashcards.FlashcardFragmentBase
import kaplan.usurp.medical.views.leftnavmenus.flashcards.FlashcardUIActivityBase
import kaplan.usurp.medical.views.leftnavmenus.landing.LandingFragmentBase
import kaplan.usurp.medical.views.leftnavmenus.my_schedule.activity.AssignmentReadingActivity
import kaplan.usurp.medical.views.leftnavmenus.my_schedule.activity.AssignmentVideoActivity
import kaplan.usurp.medical.views.leftnavmenus.my_schedule.activity.LaunchAssignmentActivity
import kaplan.usurp.medical.views.leftnavmenus.my_schedule.activity.PracticeProblemActivity
import kaplan.usurp.medical.views.leftnavmenus.my_schedule.di.modules.MyScheduleModule
import kaplan.usurp.medical.views.leftnavmenus.my_schedule.fragment.DayFragment
import kaplan.usurp.medical.views.leftnavmenus.my_schedule.fragment.DetailedAssignmentFragment
import kaplan.usurp.medical.views.leftnavmenus.my_schedule.fragment.MyScheduleFragment
import kaplan.usurp.medical.views.leftnavmenus.my_schedule.fragment.MyScheduleSettingsFragment
import kaplan.usurp.medical.views.leftnavmenus.my_schedule.fragment.ViewAllAssignmentsFragment
import kaplan.usurp.medical.views.leftnavmenus.my_schedule.fragment.WeekFragment
import kaplan.usurp.medical.views.leftnavmenus.quiz_history.QuizHistoryFragment
import kaplan.usurp.medical.views.leftnavmenus.quiz_history.QuizHistoryFragmentBase
import kaplan.usurp.medical.views.leftnavmenus.quiz_performance.QuizPerformanceFragment
import kaplan.usurp.medical.views.leftnavmenus.quiz_performance.QuizPerformanceFragmentBase
import kaplan.usurp.medical.views.leftnavmenus.upload_handbook.UploadHandbookFragment
import kaplan.usurp.medical.views.leftnavmenus.video_library.VideoLibraryFragmentBase
import kaplan.usurp.medical.views.testui.TestUIQuestionFragmentBase
import kaplan.usurp.medical.views.testui.lab.LabValuesfragment

@Singleton
@Component(
        modules = [ApplicationModule::class, LoginModule::class, EnrollmentModule::class,
            TryForFreeModule::class, ApiModule::class, CreateQuizModule::class,
            QuizPerfomanceModule::class, QuizHistoryModule::class, ViewModelModule::class,
            TestUiModule::class, LabValuesModule::class, VideoModule::class,
            FlashcardModule::class, AnimationModule::class, SplashModule::class,
            UploadHandbookModule::class, MyScheduleModule::class]
)
@Suppress("PropertyName")
interface ApplicationComponent {
    fun inject(application: KaplanApplication)

    fun inject(questionFragment: QuestionsFragmentBase)

    fun inject(refreshAccessTokenService: RefreshLPAccessTokenService)

    fun inject(refreshTokenService: RefreshTokenService)

    fun inject(enrollmentActivity: EnrollmentActivityBase)

    fun inject(forgotPasswordDialog: ForgotPasswordDialogBase)

    fun inject(homeScreenActivity: HomeScreenActivityBase)

    fun inject(konfettiScreen: KonfettiScreenBase)

    fun inject(lpTestActivityBase: LPTestActivityBase)

    fun inject(loginActivity: LoginActivityBase)

    fun inject(multipleQuizInProgressActivity: MultipleQuizInProgressActivityBase)

    fun inject(nclexTestActivity: NCLEXTestActivity)

    fun inject(playerActivity: PlayerActivityBase)

    fun inject(reviewActivity: ReviewActivity)

    /**
     * Code whose static type is ReviewActivityBase lands here instead and fills only the base
     * class members, even if the runtime object is a ReviewActivity.
     */
    fun inject(reviewActivityBase: ReviewActivityBase)

    fun inject(subTopicReviewActivity: SubTopicReviewActivity)

    fun inject(subtopicActivity: SubtopicActivity)

    fun inject(taxonomyListActivity: TaxonomyListActivityBase)

    fun inject(testActivity: TestActivityBase)

    /**
     * TryForFreeComponent can inject this type too; which objects it gets depends on the component
     * used, since scoped instances are not shared between separate components.
     */
    fun inject(tryForFreeActivityBase: TryForFreeActivityBase)

    fun inject(mcatWebLoginActivity: WebLoginActivityBase)

    fun inject(welcomeTutorialActivity: WelcomeTutorialActivityBase)

    fun inject(animation3dFragment: Animation3dFragment)

    fun inject(assignmentHistoryFragment: AssignmentHistoryFragment)

    fun inject(availableAssignmentFragment: AvailableAssignmentFragment)

    fun inject(completedAssignmentFragment: CompletedAssignmentFragment)

    fun inject(notAttemptedAssignmentFragment: NotAttemptedAssignmentFragment)

    fun inject(openAssignmentFragment: OpenAssignmentFragment)

    fun inject(upcomingAssignmentFragment: UpcomingAssignmentFragment)

    fun inject(createQuizFragment: CreateQuizFragmentBase)

    fun inject(qBankFragment: QBankFragment)

    fun inject(settingFragment: SettingsFragmentBase)

    fun inject(flashcardFragment: FlashcardFragmentBase)

    fun inject(flashcardAct: FlashcardUIActivityBase)

    fun inject(landingFragmentBase: LandingFragmentBase)

    fun inject(ppiReadingActivity: AssignmentReadingActivity)

    fun inject(assignmentVideoActivity: AssignmentVideoActivity)

    fun inject(launchAssignmentBinding: LaunchAssignmentActivity)

    fun inject(practiceProblemActivity: PracticeProblemActivity)

    fun inject(dayFragment: DayFragment)

    fun inject(detailsAssignment: DetailedAssignmentFragment)

    fun inject(myScheduleFragment: MyScheduleFragment)

    fun inject(myScheduleSettingsFragment: MyScheduleSettingsFragment)

    fun inject(viewAllAssignmentsFragment: ViewAllAssignmentsFragment)

    fun inject(weekFragment: WeekFragment)

    fun inject(quizHistoryFragment: QuizHistoryFragment)

    /**
     * QuizHistoryFragment and QuizHistoryFragmentBase follow the same overload rule as the review
     * pair: the caller's static type decides whether subclass members are filled.
     */
    fun inject(quizPerformanceFragmentBase: QuizHistoryFragmentBase)

    fun inject(quizPerformanceFragment: QuizPerformanceFragment)

    /**
     * QuizPerformanceFragment and QuizPerformanceFragmentBase are another overload pair, resolved
     * by the caller's static type in the same way.
     */
    fun inject(quizPerformanceFragmentBase: QuizPerformanceFragmentBase)

    fun inject(uploadHandbookFragment: UploadHandbookFragment)

    fun inject(videoLibraryFragmentBase: VideoLibraryFragmentBase)

    fun inject(testUIQuestionFragment: TestUIQuestionFragmentBase)

    fun inject(labValuesfragment: LabValuesfragment)
}
