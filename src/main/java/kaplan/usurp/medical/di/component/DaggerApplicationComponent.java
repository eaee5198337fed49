/*
 * Builds the app's dependency graph and hands its objects to activities, fragments and services.
 * Builder collects sixteen module instances, creating a default for any left unset, and passes
 * them to ApplicationComponentImpl. Its constructor wires one Provider per binding in the
 * initialize methods, so factories can only take providers assigned earlier. Most providers are
 * wrapped in DoubleCheck, so each binding is built lazily on first get() and then shared for the
 * life of that component. The inject methods copy provider results into the target's fields, often
 * including a ViewModelFactory backed by a map of twelve view model providers.
 */
package kaplan.usurp.medical.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kaplan.usurp.medical.KaplanApplication;
import kaplan.usurp.medical.assignment.repo.AssignmentReadingRepo;
import kaplan.usurp.medical.assignment.repo.AssignmentReadingRepo_Factory;
import kaplan.usurp.medical.assignment.service.AssignmentReadingService;
import kaplan.usurp.medical.assignment.service.AssignmentReadingService_Factory;
import kaplan.usurp.medical.assignment.viewmodel.AssignmentReadingViewModel;
import kaplan.usurp.medical.assignment.viewmodel.AssignmentReadingViewModel_Factory;
import kaplan.usurp.medical.di.modules.AnimationModule;
import kaplan.usurp.medical.di.modules.AnimationModule_ProvideAnimationModel$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.AnimationModule_ProvideBioDigitalRepo$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.AnimationModule_ProvideBioDigitalService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApiModule;
import kaplan.usurp.medical.di.modules.ApiModule_ProvideOkHttpClientFactory;
import kaplan.usurp.medical.di.modules.ApiModule_ProvideRetrofitFactory;
import kaplan.usurp.medical.di.modules.ApiModule_ProvideSalesforceServiceFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideApiDataClientFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideAtomSpVideoService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideAuthInfoClientFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideAuthInfoClientSPFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideAwsGateway$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideAwsGatewayService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideBaseUrlHolderFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideBioDigitalClientFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideBioDigitalService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideFlashCardApiClientFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideFlashCardService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideGatewayHttpClient$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideGatewayInteractionHttpClient$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideGatewayInteractionRetrofit$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideGatewayPostHttpClient$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideGatewayPostRetrofit$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideGatewayQuizHistoryHttpClient$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideGatewayRetrofit$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideGatewayTagStatHttpClient$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideGatewayTagsRetrofit$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideHttpClient$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideKaptestAtomPerformanceService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideKaptestAtomTagStatService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideKaptestForgotPassRetrofit$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideKaptestForgotPasswordService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideKaptestHistoryRetrofit$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideKaptestKongApiRetrofit$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideKaptestOAuthService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideKaptestRegisteredUserService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideLPAtomService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvidePQuizHistoryService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideProdSalesforceRetrofit$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideProductConfigForMcat$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideProductConfigMcatFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideProductConfigService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideQaSalesForceService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideQuizContentService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideRxSchedulerProviderFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideS3BucketRetrofit$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideS3ProductCodeService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideSSOService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideSSOServiceSP$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideSpHttpClient$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideTokenService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideVideoPlaylistRetrofit$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideVideoPlaylistService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideVideoSpApiDataClientFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideVideokenRetrofit$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideVideokenService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideVideokenTranscriptRetrofit$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvideVideokenTranscriptService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvidekaptestAtomCreateQuizService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvidekaptestAtomInteractionCreateQuizService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvidekaptestAtomService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvidesMyApplicationContextFactory;
import kaplan.usurp.medical.di.modules.ApplicationModule_ProvidetestSalesForceService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.CreateQuizModule;
import kaplan.usurp.medical.di.modules.CreateQuizModule_ProvideCreateQuizModel$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.CreateQuizModule_ProvideCreateQuizRepo$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.CreateQuizModule_ProvideCreateQuizService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.EnrollmentModule;
import kaplan.usurp.medical.di.modules.EnrollmentModule_ProvideLoginViewModel$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.FlashcardModule;
import kaplan.usurp.medical.di.modules.FlashcardModule_ProvideFlashCardRepo$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.FlashcardModule_ProvideFlashCardService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.LabValuesModule;
import kaplan.usurp.medical.di.modules.LabValuesModule_ProvideLabValuesViewModel$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.LoginModule;
import kaplan.usurp.medical.di.modules.LoginModule_ProvideForgotPasswordRepo$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.LoginModule_ProvideForgotPasswordService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.LoginModule_ProvideForgotPasswordViewModel$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.LoginModule_ProvideLoginViewModel$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.LoginModule_ProvideRegisteredUserService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.LoginModule_ProvideTrendingRepo$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.QuizHistoryModule;
import kaplan.usurp.medical.di.modules.QuizHistoryModule_ProvideCreateQuizRepo$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.QuizHistoryModule_ProvideCreateQuizService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.QuizHistoryModule_ProvideQuizHistoryModel$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.QuizPerfomanceModule;
import kaplan.usurp.medical.di.modules.QuizPerfomanceModule_ProvidePerformanceModel$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.QuizPerfomanceModule_ProvidePerformanceRepo$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.QuizPerfomanceModule_ProvidePerformanceService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.SplashModule;
import kaplan.usurp.medical.di.modules.SplashModule_ProvideSplashViewModel$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.TestUiModule;
import kaplan.usurp.medical.di.modules.TestUiModule_ProvideTestUIService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.TestUiModule_ProvideTestUiModel$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.TestUiModule_ProvideTestUiRepo$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.TryForFreeModule;
import kaplan.usurp.medical.di.modules.TryForFreeModule_ProvideLTryForFreeRepoModel$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.TryForFreeModule_ProvideLoginViewModel$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.TryForFreeModule_ProvideTryForFreeSeerviceModel$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.UploadHandbookModule;
import kaplan.usurp.medical.di.modules.UploadHandbookModule_ProvideUploadHandbookRepo$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.UploadHandbookModule_ProvideUploadHandbookService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.UploadHandbookModule_ProvideUploadHandbookViewModel$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.VideoModule;
import kaplan.usurp.medical.di.modules.VideoModule_ProvideVideoPlayerModel$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.VideoModule_ProvideVideoPlayerRepo$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.VideoModule_ProvideVideoPlayerService$app_medicalReleaseFactory;
import kaplan.usurp.medical.di.modules.ViewModelFactory;
import kaplan.usurp.medical.di.modules.ViewModelFactory_Factory;
import kaplan.usurp.medical.fragments.QuestionsFragmentBase;
import kaplan.usurp.medical.fragments.QuestionsFragmentBase_MembersInjector;
import kaplan.usurp.medical.repository.Animation3dRepo;
import kaplan.usurp.medical.repository.CreateQuizRepo;
import kaplan.usurp.medical.repository.FlashCardRepository;
import kaplan.usurp.medical.repository.ForgotPasswordRepo;
import kaplan.usurp.medical.repository.LabValuesRepo;
import kaplan.usurp.medical.repository.LabValuesRepo_Factory;
import kaplan.usurp.medical.repository.PerformanceRepo;
import kaplan.usurp.medical.repository.QuizHistoryRepo;
import kaplan.usurp.medical.repository.RegisteredUserRepo;
import kaplan.usurp.medical.repository.TestUiRepo;
import kaplan.usurp.medical.repository.TryForFreeRepo;
import kaplan.usurp.medical.repository.UploadHandbookRepo;
import kaplan.usurp.medical.repository.VideoActivityRepo;
import kaplan.usurp.medical.services.RefreshLPAccessTokenService;
import kaplan.usurp.medical.services.RefreshLPAccessTokenService_MembersInjector;
import kaplan.usurp.medical.services.RefreshTokenService;
import kaplan.usurp.medical.services.RefreshTokenService_MembersInjector;
import kaplan.usurp.medical.services.apiClient.ApiDataClient;
import kaplan.usurp.medical.services.apiClient.AtomSpVideoApiClient;
import kaplan.usurp.medical.services.apiClient.AwsGatewayApiClient;
import kaplan.usurp.medical.services.apiClient.BioDigitalClient;
import kaplan.usurp.medical.services.apiClient.FlashCardApiClient;
import kaplan.usurp.medical.services.apiClient.KaptestApiClient;
import kaplan.usurp.medical.services.apiClient.KaptestAtomClient;
import kaplan.usurp.medical.services.apiClient.KaptestAtomPerformanceApiClient;
import kaplan.usurp.medical.services.apiClient.KaptestForgotApiClient;
import kaplan.usurp.medical.services.apiClient.KaptestKongClientApi;
import kaplan.usurp.medical.services.apiClient.KaptestTryForFreeClient;
import kaplan.usurp.medical.services.apiClient.KtpQuizHistoryApiClient;
import kaplan.usurp.medical.services.apiClient.LPAtomClient;
import kaplan.usurp.medical.services.apiClient.ProductConfigApiClient;
import kaplan.usurp.medical.services.apiClient.ProductConfigForMcat;
import kaplan.usurp.medical.services.apiClient.S3ApiClient;
import kaplan.usurp.medical.services.apiClient.SSOClient;
import kaplan.usurp.medical.services.apiClient.SSOClientSP;
import kaplan.usurp.medical.services.apiClient.SalesForceEnrollmentClient;
import kaplan.usurp.medical.services.apiClient.SalesForceTokenClient;
import kaplan.usurp.medical.services.apiClient.TagstatsApiClient;
import kaplan.usurp.medical.services.apiClient.TestUiApiClient;
import kaplan.usurp.medical.services.apiClient.TestUiCreateContentApiClient;
import kaplan.usurp.medical.services.apiClient.TestUiInteractionApiClient;
import kaplan.usurp.medical.services.apiClient.VideoPlaylistClient;
import kaplan.usurp.medical.services.apiClient.VideokenApiClient;
import kaplan.usurp.medical.services.apiClient.VideokenTranscriptApiClient;
import kaplan.usurp.medical.services.kaptest.BiodigitalService;
import kaplan.usurp.medical.services.kaptest.BrightCoveService;
import kaplan.usurp.medical.services.kaptest.CreateQuizService;
import kaplan.usurp.medical.services.kaptest.FlashCardService;
import kaplan.usurp.medical.services.kaptest.ForgotPasswordService;
import kaplan.usurp.medical.services.kaptest.PerformanceService;
import kaplan.usurp.medical.services.kaptest.QuizHistoryService;
import kaplan.usurp.medical.services.kaptest.RegisteredUserService;
import kaplan.usurp.medical.services.kaptest.TagStatsService;
import kaplan.usurp.medical.services.kaptest.TagStatsService_Factory;
import kaplan.usurp.medical.services.kaptest.TestUIService;
import kaplan.usurp.medical.services.kaptest.TryForFreeService;
import kaplan.usurp.medical.services.kaptest.UploadHandbookService;
import kaplan.usurp.medical.utils.BaseUrlUtil;
import kaplan.usurp.medical.utils.RxSchedulerProvider;
import kaplan.usurp.medical.viewmodels.EnrollmentViewModel;
import kaplan.usurp.medical.viewmodels.ForgotPasswordViewModel;
import kaplan.usurp.medical.viewmodels.LabValuesViewModel;
import kaplan.usurp.medical.viewmodels.LoginViewModel;
import kaplan.usurp.medical.viewmodels.PlayerViewModel;
import kaplan.usurp.medical.viewmodels.SplashViewModel;
import kaplan.usurp.medical.viewmodels.TestUiViewModel;
import kaplan.usurp.medical.viewmodels.TryForFreeViewModel;
import kaplan.usurp.medical.views.activities.EnrollmentActivityBase;
import kaplan.usurp.medical.views.activities.EnrollmentActivityBase_MembersInjector;
import kaplan.usurp.medical.views.activities.ForgotPasswordDialogBase;
import kaplan.usurp.medical.views.activities.ForgotPasswordDialogBase_MembersInjector;
import kaplan.usurp.medical.views.activities.HomeScreenActivityBase;
import kaplan.usurp.medical.views.activities.HomeScreenActivityBase_MembersInjector;
import kaplan.usurp.medical.views.activities.KonfettiScreenBase;
import kaplan.usurp.medical.views.activities.KonfettiScreenBase_MembersInjector;
import kaplan.usurp.medical.views.activities.LPTestActivityBase;
import kaplan.usurp.medical.views.activities.LPTestActivityBase_MembersInjector;
import kaplan.usurp.medical.views.activities.LoginActivityBase;
import kaplan.usurp.medical.views.activities.LoginActivityBase_MembersInjector;
import kaplan.usurp.medical.views.activities.MultipleQuizInProgressActivityBase;
import kaplan.usurp.medical.views.activities.MultipleQuizInProgressActivityBase_MembersInjector;
import kaplan.usurp.medical.views.activities.NCLEXTestActivity;
import kaplan.usurp.medical.views.activities.PlayerActivityBase;
import kaplan.usurp.medical.views.activities.PlayerActivityBase_MembersInjector;
import kaplan.usurp.medical.views.activities.ReviewActivity;
import kaplan.usurp.medical.views.activities.ReviewActivityBase;
import kaplan.usurp.medical.views.activities.ReviewActivityBase_MembersInjector;
import kaplan.usurp.medical.views.activities.SubTopicReviewActivity;
import kaplan.usurp.medical.views.activities.SubTopicReviewActivity_MembersInjector;
import kaplan.usurp.medical.views.activities.SubtopicActivity;
import kaplan.usurp.medical.views.activities.SubtopicActivity_MembersInjector;
import kaplan.usurp.medical.views.activities.TaxonomyListActivityBase;
import kaplan.usurp.medical.views.activities.TaxonomyListActivityBase_MembersInjector;
import kaplan.usurp.medical.views.activities.TestActivityBase;
import kaplan.usurp.medical.views.activities.TestActivityBase_MembersInjector;
import kaplan.usurp.medical.views.activities.TryForFreeActivityBase;
import kaplan.usurp.medical.views.activities.TryForFreeActivityBase_MembersInjector;
import kaplan.usurp.medical.views.activities.WebLoginActivityBase;
import kaplan.usurp.medical.views.activities.WebLoginActivityBase_MembersInjector;
import kaplan.usurp.medical.views.activities.WelcomeTutorialActivityBase;
import kaplan.usurp.medical.views.activities.WelcomeTutorialActivityBase_MembersInjector;
import kaplan.usurp.medical.views.leftnavmenus.animation3d.Animation3dFragment;
import kaplan.usurp.medical.views.leftnavmenus.animation3d.Animation3dFragment_MembersInjector;
import kaplan.usurp.medical.views.leftnavmenus.animation3d.Animation3dViewModel;
import kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment.AssignmentHistoryFragment;
import kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment.AssignmentHistoryFragment_MembersInjector;
import kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment.AvailableAssignmentFragment;
import kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment.AvailableAssignmentFragment_MembersInjector;
import kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment.CompletedAssignmentFragment;
import kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment.CompletedAssignmentFragment_MembersInjector;
import kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment.NotAttemptedAssignmentFragment;
import kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment.NotAttemptedAssignmentFragment_MembersInjector;
import kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment.OpenAssignmentFragment;
import kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment.OpenAssignmentFragment_MembersInjector;
import kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment.UpcomingAssignmentFragment;
import kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment.UpcomingAssignmentFragment_MembersInjector;
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizFragmentBase;
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizFragmentBase_MembersInjector;
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel;
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.QBankFragment;
import kaplan.usurp.medical.views.leftnavmenus.enrollment.SettingsFragmentBase;
import kaplan.usurp.medical.views.leftnavmenus.enrollment.SettingsFragmentBase_MembersInjector;
import kaplan.usurp.medical.views.leftnavmenus.flashcards.FlashcardFragmentBase;
import kaplan.usurp.medical.views.leftnavmenus.flashcards.FlashcardFragmentBase_MembersInjector;
import kaplan.usurp.medical.views.leftnavmenus.flashcards.FlashcardUIActivityBase;
import kaplan.usurp.medical.views.leftnavmenus.flashcards.FlashcardUIActivityBase_MembersInjector;
import kaplan.usurp.medical.views.leftnavmenus.flashcards.FlashcardViewModel;
import kaplan.usurp.medical.views.leftnavmenus.flashcards.FlashcardViewModel_Factory;
import kaplan.usurp.medical.views.leftnavmenus.landing.LandingFragmentBase;
import kaplan.usurp.medical.views.leftnavmenus.landing.LandingFragmentBase_MembersInjector;
import kaplan.usurp.medical.views.leftnavmenus.my_schedule.activity.AssignmentReadingActivity;
import kaplan.usurp.medical.views.leftnavmenus.my_schedule.activity.AssignmentVideoActivity;
import kaplan.usurp.medical.views.leftnavmenus.my_schedule.activity.LaunchAssignmentActivity;
import kaplan.usurp.medical.views.leftnavmenus.my_schedule.activity.PracticeProblemActivity;
import kaplan.usurp.medical.views.leftnavmenus.my_schedule.di.modules.MyScheduleModule;
import kaplan.usurp.medical.views.leftnavmenus.my_schedule.di.modules.MyScheduleModule_ProvideUploadHandbookRepo$app_medicalReleaseFactory;
import kaplan.usurp.medical.views.leftnavmenus.my_schedule.di.modules.MyScheduleModule_ProvideUploadHandbookService$app_medicalReleaseFactory;
import kaplan.usurp.medical.views.leftnavmenus.my_schedule.di.modules.MyScheduleModule_ProvideUploadHandbookViewModel$app_medicalReleaseFactory;
import kaplan.usurp.medical.views.leftnavmenus.my_schedule.fragment.DayFragment;
import kaplan.usurp.medical.views.leftnavmenus.my_schedule.fragment.DetailedAssignmentFragment;
import kaplan.usurp.medical.views.leftnavmenus.my_schedule.fragment.MyScheduleFragment;
import kaplan.usurp.medical.views.leftnavmenus.my_schedule.fragment.MyScheduleSettingsFragment;
import kaplan.usurp.medical.views.leftnavmenus.my_schedule.fragment.ViewAllAssignmentsFragment;
import kaplan.usurp.medical.views.leftnavmenus.my_schedule.fragment.WeekFragment;
import kaplan.usurp.medical.views.leftnavmenus.my_schedule.repository.MyScheduleRepo;
import kaplan.usurp.medical.views.leftnavmenus.my_schedule.service.MyScheduleService;
import kaplan.usurp.medical.views.leftnavmenus.my_schedule.viewmodel.MyScheduleViewModel;
import kaplan.usurp.medical.views.leftnavmenus.quiz_history.QuizHistoryFragment;
import kaplan.usurp.medical.views.leftnavmenus.quiz_history.QuizHistoryFragmentBase;
import kaplan.usurp.medical.views.leftnavmenus.quiz_history.QuizHistoryFragmentBase_MembersInjector;
import kaplan.usurp.medical.views.leftnavmenus.quiz_history.QuizHistoryViewModel;
import kaplan.usurp.medical.views.leftnavmenus.quiz_performance.QuizPerformanceFragment;
import kaplan.usurp.medical.views.leftnavmenus.quiz_performance.QuizPerformanceFragmentBase;
import kaplan.usurp.medical.views.leftnavmenus.quiz_performance.QuizPerformanceFragmentBase_MembersInjector;
import kaplan.usurp.medical.views.leftnavmenus.quiz_performance.QuizPerformanceViewModel;
import kaplan.usurp.medical.views.leftnavmenus.upload_handbook.UploadHandbookFragment;
import kaplan.usurp.medical.views.leftnavmenus.upload_handbook.UploadHandbookFragment_MembersInjector;
import kaplan.usurp.medical.views.leftnavmenus.upload_handbook.UploadHandbookViewModel;
import kaplan.usurp.medical.views.leftnavmenus.video_library.VideoLibraryFragmentBase;
import kaplan.usurp.medical.views.leftnavmenus.video_library.VideoLibraryFragmentBase_MembersInjector;
import kaplan.usurp.medical.views.testui.TestUIQuestionFragmentBase;
import kaplan.usurp.medical.views.testui.TestUIQuestionFragmentBase_MembersInjector;
import kaplan.usurp.medical.views.testui.lab.LabValuesfragment;
import kaplan.usurp.medical.views.testui.lab.LabValuesfragment_MembersInjector;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Entry point to the graph. Callers get a component through builder() or create(), never by
 * constructing this class.
 */
public final class DaggerApplicationComponent {
  /**
   * Private and empty, so the class is used only through its static methods and Builder.
   */
  private DaggerApplicationComponent() {}

  /**
   * Use this when some modules must be supplied by the caller. The returned Builder starts with
   * every module field null, and build() fills in the rest.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build() with every module created by its no-arg constructor. Each call makes
   * a separate ApplicationComponentImpl with its own DoubleCheck caches, so two calls yield two
   * independent sets of "single" instances: two base HTTP clients, two view model factories, and
   * so on.
   */
  public static ApplicationComponent create() {
    return new Builder().build();
  }

  /**
   * Holds every provider for one component instance. All inject calls on the same instance read
   * these fields, so cached objects such as view models and HTTP clients are shared across every
   * screen injected by it. The fields are filled once in the constructor and only read afterwards.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Base OkHttpClient from ApplicationModule. It is the root client: the gateway, post,
     * quiz-history, tag-stat, interaction and Sp clients are derived from it, and several API
     * clients take it directly. It is cached, so all of them see one instance.
     */
    private Provider<OkHttpClient> provideHttpClient$app_medicalReleaseProvider;

    /**
     * Despite its name, this holds a Retrofit.Builder, not a client. It is read by two bindings:
     * the ApiDataClient on the next field and provideQaSalesForceService.
     */
    private Provider<Retrofit.Builder> provideApiDataClientProvider;

    /**
     * Holds the ApiDataClient, not a service. It is made from the base HTTP client plus the
     * Retrofit.Builder above, and is one of the twelve inputs to RegisteredUserService.
     */
    private Provider<ApiDataClient> provideKaptestRegisteredUserService$app_medicalReleaseProvider;

    private Provider<Retrofit.Builder> provideKaptestKongApiRetrofit$app_medicalReleaseProvider;

    /**
     * A KaptestKongClientApi built from the base HTTP client and the Kong Retrofit.Builder on the
     * previous field.
     */
    private Provider<KaptestKongClientApi> provideKaptestOAuthService$app_medicalReleaseProvider;

    /**
     * Gateway client derived from the base client. The token, product config,
     * ProductConfigForMcat, LPAtom, kaptestAtom and atom create-quiz clients are built on it, so a
     * change to it reaches all of them.
     */
    private Provider<OkHttpClient> provideGatewayHttpClient$app_medicalReleaseProvider;

    private Provider<Retrofit.Builder> provideGatewayRetrofit$app_medicalReleaseProvider;

    /**
     * Holds a KaptestApiClient despite the Token name. It is built from the gateway client and
     * gateway Retrofit.Builder and is used by RegisteredUserService, QuizHistoryService and
     * CreateQuizService.
     */
    private Provider<KaptestApiClient> provideTokenService$app_medicalReleaseProvider;

    private Provider<ProductConfigApiClient> provideProductConfigService$app_medicalReleaseProvider;

    /**
     * Scheduler source passed to nearly every service binding, including registered user, forgot
     * password, performance, quiz history, flashcard, animation, create quiz, tag stats,
     * try-for-free, test UI, video player and assignment reading. Since it is cached, all of them
     * share one RxSchedulerProvider.
     */
    private Provider<RxSchedulerProvider> provideRxSchedulerProvider;

    private Provider<Retrofit.Builder> provideS3BucketRetrofit$app_medicalReleaseProvider;

    private Provider<S3ApiClient> provideS3ProductCodeService$app_medicalReleaseProvider;

    private Provider<Retrofit.Builder> provideAuthInfoClientProvider;

    /**
     * SSOClient built from the base client and the auth-info Retrofit.Builder.
     * RegisteredUserService and CreateQuizService both receive this one instance.
     */
    private Provider<SSOClient> provideSSOService$app_medicalReleaseProvider;

    private Provider<Retrofit.Builder> provideAuthInfoClientSPProvider;

    private Provider<SSOClientSP> provideSSOServiceSP$app_medicalReleaseProvider;

    private Provider<Retrofit.Builder> provideProductConfigMcatProvider;

    /**
     * ProductConfigForMcat client: the gateway HTTP client paired with the MCAT product-config
     * Retrofit.Builder on the previous field.
     */
    private Provider<ProductConfigForMcat> provideProductConfigForMcat$app_medicalReleaseProvider;

    private Provider<Retrofit.Builder> provideAwsGateway$app_medicalReleaseProvider;

    private Provider<AwsGatewayApiClient> provideAwsGatewayService$app_medicalReleaseProvider;

    /**
     * Second derived client from the base client. Both the forgot-password client and the
     * AtomSpVideo client are built on it instead of on the base client.
     */
    private Provider<OkHttpClient> provideSpHttpClient$app_medicalReleaseProvider;

    private Provider<Retrofit.Builder> provideKaptestForgotPassRetrofit$app_medicalReleaseProvider;

    private Provider<KaptestForgotApiClient> provideKaptestForgotPasswordService$app_medicalReleaseProvider;

    private Provider<Retrofit.Builder> provideVideoSpApiDataClientProvider;

    private Provider<AtomSpVideoApiClient> provideAtomSpVideoService$app_medicalReleaseProvider;

    /**
     * RegisteredUserService, assembled in LoginModule from twelve providers: eleven API clients
     * and the scheduler. It sits at the bottom of the login, enrollment, splash, forgot-password
     * and try-for-free view model chains.
     */
    private Provider<RegisteredUserService> provideRegisteredUserService$app_medicalReleaseProvider;

    /**
     * The application object from ApplicationModule. Most repositories and several view models
     * take it as a second argument.
     */
    private Provider<KaplanApplication> providesMyApplicationContextProvider;

    /**
     * Holds a RegisteredUserRepo despite the Trending name. One cached instance backs the login,
     * forgot-password, enrollment, splash and try-for-free view models, so state kept in it is
     * visible to all five.
     */
    private Provider<RegisteredUserRepo> provideTrendingRepo$app_medicalReleaseProvider;

    /**
     * LoginViewModel from LoginModule, cached. It is injected directly into LoginActivityBase and
     * TryForFreeActivityBase and is also the LoginViewModel entry in the view model map.
     */
    private Provider<LoginViewModel> provideLoginViewModel$app_medicalReleaseProvider;

    private Provider<ForgotPasswordService> provideForgotPasswordService$app_medicalReleaseProvider;

    private Provider<ForgotPasswordRepo> provideForgotPasswordRepo$app_medicalReleaseProvider;

    private Provider<ForgotPasswordViewModel> provideForgotPasswordViewModel$app_medicalReleaseProvider;

    /**
     * Holds an EnrollmentViewModel, not a login view model; only the trailing 2 tells it apart
     * from the field two lines up. It is injected into many screens and both refresh-token
     * services, and all of them share one instance.
     */
    private Provider<EnrollmentViewModel> provideLoginViewModel$app_medicalReleaseProvider2;

    private Provider<OkHttpClient> provideGatewayPostHttpClient$app_medicalReleaseProvider;

    private Provider<Retrofit.Builder> provideGatewayPostRetrofit$app_medicalReleaseProvider;

    private Provider<KaptestAtomPerformanceApiClient> provideKaptestAtomPerformanceService$app_medicalReleaseProvider;

    private Provider<PerformanceService> providePerformanceService$app_medicalReleaseProvider;

    /**
     * LPAtomClient built from the gateway HTTP client and the auth-info Retrofit.Builder (not the
     * gateway Retrofit.Builder). Performance, quiz history, create quiz, tag stats, video player
     * and assignment reading all read this one client.
     */
    private Provider<LPAtomClient> provideLPAtomService$app_medicalReleaseProvider;

    private Provider<PerformanceRepo> providePerformanceRepo$app_medicalReleaseProvider;

    /**
     * QuizPerformanceViewModel; it is made from the performance repo plus the application object.
     */
    private Provider<QuizPerformanceViewModel> providePerformanceModel$app_medicalReleaseProvider;

    private Provider<OkHttpClient> provideGatewayQuizHistoryHttpClient$app_medicalReleaseProvider;

    private Provider<Retrofit.Builder> provideKaptestHistoryRetrofit$app_medicalReleaseProvider;

    private Provider<KtpQuizHistoryApiClient> providePQuizHistoryService$app_medicalReleaseProvider;

    private Provider<KaptestAtomClient> providekaptestAtomService$app_medicalReleaseProvider;

    /**
     * Holds a QuizHistoryService despite the CreateQuiz name; the create-quiz service is the field
     * with the trailing 2.
     */
    private Provider<QuizHistoryService> provideCreateQuizService$app_medicalReleaseProvider;

    /**
     * Holds a QuizHistoryRepo despite the CreateQuiz name. The create-quiz repo is
     * provideCreateQuizRepo$app_medicalReleaseProvider2.
     */
    private Provider<QuizHistoryRepo> provideCreateQuizRepo$app_medicalReleaseProvider;

    private Provider<QuizHistoryViewModel> provideQuizHistoryModel$app_medicalReleaseProvider;

    /**
     * Not wrapped in DoubleCheck, so every get() asks LabValuesRepo_Factory for a repo again. It
     * is only read by the cached lab values view model, which calls it once when that view model
     * is first built.
     */
    private Provider<LabValuesRepo> labValuesRepoProvider;

    private Provider<LabValuesViewModel> provideLabValuesViewModel$app_medicalReleaseProvider;

    private Provider<Retrofit.Builder> provideFlashCardApiClientProvider;

    /**
     * FlashCardApiClient, the HTTP layer. The FlashCardService wrapping it is the next field,
     * which has the same name plus a trailing 2.
     */
    private Provider<FlashCardApiClient> provideFlashCardService$app_medicalReleaseProvider;

    private Provider<FlashCardService> provideFlashCardService$app_medicalReleaseProvider2;

    private Provider<FlashCardRepository> provideFlashCardRepo$app_medicalReleaseProvider;

    /**
     * Not cached. Every get() builds a new FlashcardViewModel around the single cached
     * FlashCardRepository, so two lookups through the map give two view model objects sharing one
     * repo.
     */
    private Provider<FlashcardViewModel> flashcardViewModelProvider;

    private Provider<Retrofit.Builder> provideBioDigitalClientProvider;

    /**
     * BioDigitalClient, the HTTP layer; the BiodigitalService built on it in AnimationModule is
     * the field with the trailing 2.
     */
    private Provider<BioDigitalClient> provideBioDigitalService$app_medicalReleaseProvider;

    private Provider<BiodigitalService> provideBioDigitalService$app_medicalReleaseProvider2;

    private Provider<Animation3dRepo> provideBioDigitalRepo$app_medicalReleaseProvider;

    private Provider<Animation3dViewModel> provideAnimationModel$app_medicalReleaseProvider;

    /**
     * CreateQuizService from CreateQuizModule. The trailing 2 separates it from the field that
     * holds the QuizHistoryService.
     */
    private Provider<CreateQuizService> provideCreateQuizService$app_medicalReleaseProvider2;

    private Provider<OkHttpClient> provideGatewayTagStatHttpClient$app_medicalReleaseProvider;

    private Provider<Retrofit.Builder> provideGatewayTagsRetrofit$app_medicalReleaseProvider;

    private Provider<TagstatsApiClient> provideKaptestAtomTagStatService$app_medicalReleaseProvider;

    /**
     * Not cached, so each get() yields a new TagStatsService. It is only handed to the cached
     * create-quiz repo binding, which reads it once when that repo is built.
     */
    private Provider<TagStatsService> tagStatsServiceProvider;

    private Provider<CreateQuizRepo> provideCreateQuizRepo$app_medicalReleaseProvider2;

    /**
     * CreateQuizViewModel, cached. It is the binding injected most widely: most screens receive
     * this one instance directly, and it is also a map entry.
     */
    private Provider<CreateQuizViewModel> provideCreateQuizModel$app_medicalReleaseProvider;

    private Provider<SplashViewModel> provideSplashViewModel$app_medicalReleaseProvider;

    private Provider<UploadHandbookService> provideUploadHandbookService$app_medicalReleaseProvider;

    private Provider<UploadHandbookRepo> provideUploadHandbookRepo$app_medicalReleaseProvider;

    private Provider<UploadHandbookViewModel> provideUploadHandbookViewModel$app_medicalReleaseProvider;

    /**
     * Holds a MyScheduleService; the UploadHandbook name is shared with the upload handbook field
     * above, and the trailing 2 is the only difference.
     */
    private Provider<MyScheduleService> provideUploadHandbookService$app_medicalReleaseProvider2;

    private Provider<MyScheduleRepo> provideUploadHandbookRepo$app_medicalReleaseProvider2;

    /**
     * MyScheduleViewModel; it is reached through the view model map under
     * MyScheduleViewModel.class.
     */
    private Provider<MyScheduleViewModel> provideUploadHandbookViewModel$app_medicalReleaseProvider2;

    /**
     * Builds a new AssignmentReadingService on every call. It takes the cached scheduler and
     * LPAtom client, so only the service object itself is new.
     */
    private AssignmentReadingService assignmentReadingService() {
      return new AssignmentReadingService(provideRxSchedulerProvider.get(), provideLPAtomService$app_medicalReleaseProvider.get());
    }

    /**
     * New repo on every call, wrapping a fresh service from the method above.
     */
    private AssignmentReadingRepo assignmentReadingRepo() {
      return new AssignmentReadingRepo(assignmentReadingService());
    }

    /**
     * New view model, repo and service on every call. LPTestActivityBase injection uses this path,
     * so each injection gets its own AssignmentReadingViewModel, distinct from anything the view
     * model map returns.
     */
    private AssignmentReadingViewModel assignmentReadingViewModel() {
      return new AssignmentReadingViewModel(assignmentReadingRepo());
    }

    /**
     * Built from AssignmentReadingRepo_Factory without DoubleCheck, so each get() creates a new
     * repo and, through the service provider, a new service.
     */
    private Provider<AssignmentReadingRepo> assignmentReadingRepoProvider;

    private Provider<AssignmentReadingService> assignmentReadingServiceProvider;

    /**
     * Feeds the AssignmentReadingViewModel entry of the map. It is uncached, so every lookup
     * builds a full new service, repo and view model chain.
     */
    private Provider<AssignmentReadingViewModel> assignmentReadingViewModelProvider;

    /**
     * BaseUrlUtil holder, cached. Its only reader here is the try-for-free service binding.
     */
    private Provider<BaseUrlUtil> provideBaseUrlHolderProvider;

    /**
     * A Retrofit.Builder. Its only consumer is providetestSalesForceService, which takes no
     * OkHttpClient provider.
     */
    private Provider<Retrofit.Builder> provideProdSalesforceRetrofit$app_medicalReleaseProvider;

    /**
     * OkHttpClient from ApiModule, separate from the base client. It is passed only to the
     * Salesforce enrollment service, while ApiModule's Retrofit.Builder is given the base client
     * instead.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit.Builder> provideRetrofitProvider;

    private Provider<SalesForceEnrollmentClient> provideSalesforceServiceProvider;

    /**
     * Holds a TryForFreeViewModel, not a login view model; the trailing 3 is the only difference
     * from the LoginViewModel field.
     */
    private Provider<TryForFreeViewModel> provideLoginViewModel$app_medicalReleaseProvider3;

    private Provider<TryForFreeRepo> provideLTryForFreeRepoModel$app_medicalReleaseProvider;

    private Provider<TryForFreeService> provideTryForFreeSeerviceModel$app_medicalReleaseProvider;

    /**
     * Holds a KaptestTryForFreeClient despite its name. It is built from the Retrofit.Builder in
     * provideApiDataClientProvider without an HTTP client provider.
     */
    private Provider<KaptestTryForFreeClient> provideQaSalesForceService$app_medicalReleaseProvider;

    private Provider<SalesForceTokenClient> providetestSalesForceService$app_medicalReleaseProvider;

    /**
     * Holds a TestUiApiClient despite its name. It is built on the gateway client and gateway
     * Retrofit.Builder and is read by both the test UI service and the video player service.
     */
    private Provider<TestUiApiClient> providekaptestAtomCreateQuizService$app_medicalReleaseProvider;

    private Provider<OkHttpClient> provideGatewayInteractionHttpClient$app_medicalReleaseProvider;

    private Provider<Retrofit.Builder> provideGatewayInteractionRetrofit$app_medicalReleaseProvider;

    private Provider<TestUiInteractionApiClient> providekaptestAtomInteractionCreateQuizService$app_medicalReleaseProvider;

    /**
     * TestUiCreateContentApiClient, built from the base HTTP client and the auth-info
     * Retrofit.Builder.
     */
    private Provider<TestUiCreateContentApiClient> provideQuizContentService$app_medicalReleaseProvider;

    private Provider<TestUIService> provideTestUIService$app_medicalReleaseProvider;

    private Provider<TestUiRepo> provideTestUiRepo$app_medicalReleaseProvider;

    private Provider<TestUiViewModel> provideTestUiModel$app_medicalReleaseProvider;

    private Provider<Retrofit.Builder> provideVideokenRetrofit$app_medicalReleaseProvider;

    private Provider<VideokenApiClient> provideVideokenService$app_medicalReleaseProvider;

    private Provider<Retrofit.Builder> provideVideoPlaylistRetrofit$app_medicalReleaseProvider;

    private Provider<VideoPlaylistClient> provideVideoPlaylistService$app_medicalReleaseProvider;

    private Provider<Retrofit.Builder> provideVideokenTranscriptRetrofit$app_medicalReleaseProvider;

    private Provider<VideokenTranscriptApiClient> provideVideokenTranscriptService$app_medicalReleaseProvider;

    /**
     * Holds a BrightCoveService under a VideoPlayer name. It combines six providers and is the
     * base of the player view model chain.
     */
    private Provider<BrightCoveService> provideVideoPlayerService$app_medicalReleaseProvider;

    private Provider<VideoActivityRepo> provideVideoPlayerRepo$app_medicalReleaseProvider;

    private Provider<PlayerViewModel> provideVideoPlayerModel$app_medicalReleaseProvider;

    /**
     * Raw-typed map provider keyed by view model class. It is assigned inside the expression that
     * builds viewModelFactoryProvider in initialize3.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * Cached ViewModelFactory, so every screen that receives a factory shares one instance and,
     * through it, the same map of view model providers.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Takes all sixteen modules, in the order build() passes them, and only wires providers.
     * Nothing is constructed yet, because DoubleCheck and the factories call their modules on the
     * first get().
     */
    private ApplicationComponentImpl(ApplicationModule applicationModuleParam, LoginModule loginModuleParam, EnrollmentModule enrollmentModuleParam, TryForFreeModule tryForFreeModuleParam, ApiModule apiModuleParam, CreateQuizModule createQuizModuleParam, QuizPerfomanceModule quizPerfomanceModuleParam, QuizHistoryModule quizHistoryModuleParam, TestUiModule testUiModuleParam, LabValuesModule labValuesModuleParam, VideoModule videoModuleParam, FlashcardModule flashcardModuleParam, AnimationModule animationModuleParam, SplashModule splashModuleParam, UploadHandbookModule uploadHandbookModuleParam, MyScheduleModule myScheduleModuleParam) {

      // Must run first. Later initialize methods pass fields set here, such as the base client,
      // the scheduler, the LPAtom and token clients, and the application object, into new
      // factories.
      initialize(applicationModuleParam, loginModuleParam, enrollmentModuleParam, tryForFreeModuleParam, apiModuleParam, createQuizModuleParam, quizPerfomanceModuleParam, quizHistoryModuleParam, testUiModuleParam, labValuesModuleParam, videoModuleParam, flashcardModuleParam, animationModuleParam, splashModuleParam, uploadHandbookModuleParam, myScheduleModuleParam);
      // Reads fields from initialize, for example provideLPAtomService and
      // providekaptestAtomService in the create-quiz and tag-stats bindings. Running it earlier
      // would hand those factories null.
      initialize2(applicationModuleParam, loginModuleParam, enrollmentModuleParam, tryForFreeModuleParam, apiModuleParam, createQuizModuleParam, quizPerfomanceModuleParam, quizHistoryModuleParam, testUiModuleParam, labValuesModuleParam, videoModuleParam, flashcardModuleParam, animationModuleParam, splashModuleParam, uploadHandbookModuleParam, myScheduleModuleParam);
      // Builds the view model map, which needs the view model providers from initialize and
      // initialize2, plus assignmentReadingRepoProvider assigned at the end of initialize2.
      initialize3(applicationModuleParam, loginModuleParam, enrollmentModuleParam, tryForFreeModuleParam, apiModuleParam, createQuizModuleParam, quizPerfomanceModuleParam, quizHistoryModuleParam, testUiModuleParam, labValuesModuleParam, videoModuleParam, flashcardModuleParam, animationModuleParam, splashModuleParam, uploadHandbookModuleParam, myScheduleModuleParam);
      // Reads the Videoken, playlist and atom create-quiz providers that initialize3 assigns, so
      // it has to come after it.
      initialize4(applicationModuleParam, loginModuleParam, enrollmentModuleParam, tryForFreeModuleParam, apiModuleParam, createQuizModuleParam, quizPerfomanceModuleParam, quizHistoryModuleParam, testUiModuleParam, labValuesModuleParam, videoModuleParam, flashcardModuleParam, animationModuleParam, splashModuleParam, uploadHandbookModuleParam, myScheduleModuleParam);
      initialize5(applicationModuleParam, loginModuleParam, enrollmentModuleParam, tryForFreeModuleParam, apiModuleParam, createQuizModuleParam, quizPerfomanceModuleParam, quizHistoryModuleParam, testUiModuleParam, labValuesModuleParam, videoModuleParam, flashcardModuleParam, animationModuleParam, splashModuleParam, uploadHandbookModuleParam, myScheduleModuleParam);

    }

    /**
     * Factory create calls store the provider objects they are given, not the field, so each line
     * may only use fields assigned above it. Swapping two dependent lines would pass null into a
     * factory and fail on the first get(). DoubleCheck wraps a factory so the first get() builds
     * the object and later calls return that same object.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationModule applicationModuleParam, final LoginModule loginModuleParam, final EnrollmentModule enrollmentModuleParam, final TryForFreeModule tryForFreeModuleParam, final ApiModule apiModuleParam, final CreateQuizModule createQuizModuleParam, final QuizPerfomanceModule quizPerfomanceModuleParam, final QuizHistoryModule quizHistoryModuleParam, final TestUiModule testUiModuleParam, final LabValuesModule labValuesModuleParam, final VideoModule videoModuleParam, final FlashcardModule flashcardModuleParam, final AnimationModule animationModuleParam, final SplashModule splashModuleParam, final UploadHandbookModule uploadHandbookModuleParam, final MyScheduleModule myScheduleModuleParam) {
      // Root of the graph; the base client is assigned before any client that takes it.
      this.provideHttpClient$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideHttpClient$app_medicalReleaseFactory.create(applicationModuleParam));
      this.provideApiDataClientProvider = DoubleCheck.provider(ApplicationModule_ProvideApiDataClientFactory.create(applicationModuleParam));
      // Example of the chain: the first get() of this provider triggers get() on the base client
      // and on provideApiDataClientProvider, then the module builds the ApiDataClient, and
      // DoubleCheck keeps it for later calls.
      this.provideKaptestRegisteredUserService$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideKaptestRegisteredUserService$app_medicalReleaseFactory.create(applicationModuleParam, provideHttpClient$app_medicalReleaseProvider, provideApiDataClientProvider));
      this.provideKaptestKongApiRetrofit$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideKaptestKongApiRetrofit$app_medicalReleaseFactory.create(applicationModuleParam));
      this.provideKaptestOAuthService$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideKaptestOAuthService$app_medicalReleaseFactory.create(applicationModuleParam, provideHttpClient$app_medicalReleaseProvider, provideKaptestKongApiRetrofit$app_medicalReleaseProvider));
      // The gateway client depends only on the base client, so one base instance is shared
      // underneath.
      this.provideGatewayHttpClient$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideGatewayHttpClient$app_medicalReleaseFactory.create(applicationModuleParam, provideHttpClient$app_medicalReleaseProvider));
      this.provideGatewayRetrofit$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideGatewayRetrofit$app_medicalReleaseFactory.create(applicationModuleParam));
      // KaptestApiClient from the gateway client plus the gateway Retrofit.Builder. The
      // product-config client on the next line uses the same pair.
      this.provideTokenService$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideTokenService$app_medicalReleaseFactory.create(applicationModuleParam, provideGatewayHttpClient$app_medicalReleaseProvider, provideGatewayRetrofit$app_medicalReleaseProvider));
      this.provideProductConfigService$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideProductConfigService$app_medicalReleaseFactory.create(applicationModuleParam, provideGatewayHttpClient$app_medicalReleaseProvider, provideGatewayRetrofit$app_medicalReleaseProvider));
      this.provideRxSchedulerProvider = DoubleCheck.provider(ApplicationModule_ProvideRxSchedulerProviderFactory.create(applicationModuleParam));
      this.provideS3BucketRetrofit$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideS3BucketRetrofit$app_medicalReleaseFactory.create(applicationModuleParam));
      // S3ApiClient takes only its Retrofit.Builder; no OkHttpClient provider is passed for it.
      this.provideS3ProductCodeService$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideS3ProductCodeService$app_medicalReleaseFactory.create(applicationModuleParam, provideS3BucketRetrofit$app_medicalReleaseProvider));
      this.provideAuthInfoClientProvider = DoubleCheck.provider(ApplicationModule_ProvideAuthInfoClientFactory.create(applicationModuleParam));
      this.provideSSOService$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideSSOService$app_medicalReleaseFactory.create(applicationModuleParam, provideHttpClient$app_medicalReleaseProvider, provideAuthInfoClientProvider));
      this.provideAuthInfoClientSPProvider = DoubleCheck.provider(ApplicationModule_ProvideAuthInfoClientSPFactory.create(applicationModuleParam));
      this.provideSSOServiceSP$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideSSOServiceSP$app_medicalReleaseFactory.create(applicationModuleParam, provideHttpClient$app_medicalReleaseProvider, provideAuthInfoClientSPProvider));
      this.provideProductConfigMcatProvider = DoubleCheck.provider(ApplicationModule_ProvideProductConfigMcatFactory.create(applicationModuleParam));
      // Pairs the gateway client, not the base client, with the MCAT product-config
      // Retrofit.Builder.
      this.provideProductConfigForMcat$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideProductConfigForMcat$app_medicalReleaseFactory.create(applicationModuleParam, provideGatewayHttpClient$app_medicalReleaseProvider, provideProductConfigMcatProvider));
      this.provideAwsGateway$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideAwsGateway$app_medicalReleaseFactory.create(applicationModuleParam));
      this.provideAwsGatewayService$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideAwsGatewayService$app_medicalReleaseFactory.create(applicationModuleParam, provideHttpClient$app_medicalReleaseProvider, provideAwsGateway$app_medicalReleaseProvider));
      // Sp client derived from the base client; it is assigned before the forgot-password and
      // AtomSpVideo clients that read it two and four lines below.
      this.provideSpHttpClient$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideSpHttpClient$app_medicalReleaseFactory.create(applicationModuleParam, provideHttpClient$app_medicalReleaseProvider));
      this.provideKaptestForgotPassRetrofit$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideKaptestForgotPassRetrofit$app_medicalReleaseFactory.create(applicationModuleParam));
      this.provideKaptestForgotPasswordService$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideKaptestForgotPasswordService$app_medicalReleaseFactory.create(applicationModuleParam, provideSpHttpClient$app_medicalReleaseProvider, provideKaptestForgotPassRetrofit$app_medicalReleaseProvider));
      this.provideVideoSpApiDataClientProvider = DoubleCheck.provider(ApplicationModule_ProvideVideoSpApiDataClientFactory.create(applicationModuleParam));
      this.provideAtomSpVideoService$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideAtomSpVideoService$app_medicalReleaseFactory.create(applicationModuleParam, provideSpHttpClient$app_medicalReleaseProvider, provideVideoSpApiDataClientProvider));
      // Twelve providers go in, and every one is assigned above. The scheduler is the fifth
      // argument, between product config and S3, so the argument order follows the module method's
      // parameters rather than grouping clients together.
      this.provideRegisteredUserService$app_medicalReleaseProvider = DoubleCheck.provider(LoginModule_ProvideRegisteredUserService$app_medicalReleaseFactory.create(loginModuleParam, provideKaptestRegisteredUserService$app_medicalReleaseProvider, provideKaptestOAuthService$app_medicalReleaseProvider, provideTokenService$app_medicalReleaseProvider, provideProductConfigService$app_medicalReleaseProvider, provideRxSchedulerProvider, provideS3ProductCodeService$app_medicalReleaseProvider, provideSSOService$app_medicalReleaseProvider, provideSSOServiceSP$app_medicalReleaseProvider, provideProductConfigForMcat$app_medicalReleaseProvider, provideAwsGatewayService$app_medicalReleaseProvider, provideKaptestForgotPasswordService$app_medicalReleaseProvider, provideAtomSpVideoService$app_medicalReleaseProvider));
      this.providesMyApplicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvidesMyApplicationContextFactory.create(applicationModuleParam));
      // Repo over the registered-user service plus the application object. Because it is cached,
      // every view model built from it shares this single repo.
      this.provideTrendingRepo$app_medicalReleaseProvider = DoubleCheck.provider(LoginModule_ProvideTrendingRepo$app_medicalReleaseFactory.create(loginModuleParam, provideRegisteredUserService$app_medicalReleaseProvider, providesMyApplicationContextProvider));
      this.provideLoginViewModel$app_medicalReleaseProvider = DoubleCheck.provider(LoginModule_ProvideLoginViewModel$app_medicalReleaseFactory.create(loginModuleParam, provideTrendingRepo$app_medicalReleaseProvider));
      // ForgotPasswordService wraps the forgot-password API client and the scheduler. It does not
      // go through RegisteredUserService, even though that service also receives the same client.
      this.provideForgotPasswordService$app_medicalReleaseProvider = DoubleCheck.provider(LoginModule_ProvideForgotPasswordService$app_medicalReleaseFactory.create(loginModuleParam, provideKaptestForgotPasswordService$app_medicalReleaseProvider, provideRxSchedulerProvider));
      this.provideForgotPasswordRepo$app_medicalReleaseProvider = DoubleCheck.provider(LoginModule_ProvideForgotPasswordRepo$app_medicalReleaseFactory.create(loginModuleParam, provideForgotPasswordService$app_medicalReleaseProvider, providesMyApplicationContextProvider));
      // Takes two repos: the forgot-password repo and the shared RegisteredUserRepo used by
      // LoginViewModel.
      this.provideForgotPasswordViewModel$app_medicalReleaseProvider = DoubleCheck.provider(LoginModule_ProvideForgotPasswordViewModel$app_medicalReleaseFactory.create(loginModuleParam, provideForgotPasswordRepo$app_medicalReleaseProvider, provideTrendingRepo$app_medicalReleaseProvider));
      // EnrollmentModule's method is also named ProvideLoginViewModel, but it returns an
      // EnrollmentViewModel built on the same shared RegisteredUserRepo.
      this.provideLoginViewModel$app_medicalReleaseProvider2 = DoubleCheck.provider(EnrollmentModule_ProvideLoginViewModel$app_medicalReleaseFactory.create(enrollmentModuleParam, provideTrendingRepo$app_medicalReleaseProvider));
      this.provideGatewayPostHttpClient$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideGatewayPostHttpClient$app_medicalReleaseFactory.create(applicationModuleParam, provideHttpClient$app_medicalReleaseProvider));
      this.provideGatewayPostRetrofit$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideGatewayPostRetrofit$app_medicalReleaseFactory.create(applicationModuleParam));
      // Performance client uses the gateway-post client and the gateway-post Retrofit.Builder from
      // the two lines above.
      this.provideKaptestAtomPerformanceService$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideKaptestAtomPerformanceService$app_medicalReleaseFactory.create(applicationModuleParam, provideGatewayPostHttpClient$app_medicalReleaseProvider, provideGatewayPostRetrofit$app_medicalReleaseProvider));
      this.provideLPAtomService$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideLPAtomService$app_medicalReleaseFactory.create(applicationModuleParam, provideGatewayHttpClient$app_medicalReleaseProvider, provideAuthInfoClientProvider));
      this.providePerformanceService$app_medicalReleaseProvider = DoubleCheck.provider(QuizPerfomanceModule_ProvidePerformanceService$app_medicalReleaseFactory.create(quizPerfomanceModuleParam, provideKaptestAtomPerformanceService$app_medicalReleaseProvider, provideRxSchedulerProvider, provideLPAtomService$app_medicalReleaseProvider));
      // Performance repo and the view model on the next line both also take the application
      // object.
      this.providePerformanceRepo$app_medicalReleaseProvider = DoubleCheck.provider(QuizPerfomanceModule_ProvidePerformanceRepo$app_medicalReleaseFactory.create(quizPerfomanceModuleParam, providePerformanceService$app_medicalReleaseProvider, providesMyApplicationContextProvider));
      this.providePerformanceModel$app_medicalReleaseProvider = DoubleCheck.provider(QuizPerfomanceModule_ProvidePerformanceModel$app_medicalReleaseFactory.create(quizPerfomanceModuleParam, providePerformanceRepo$app_medicalReleaseProvider, providesMyApplicationContextProvider));
      this.provideGatewayQuizHistoryHttpClient$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideGatewayQuizHistoryHttpClient$app_medicalReleaseFactory.create(applicationModuleParam, provideHttpClient$app_medicalReleaseProvider));
      this.provideKaptestHistoryRetrofit$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideKaptestHistoryRetrofit$app_medicalReleaseFactory.create(applicationModuleParam));
      // Quiz history client: a client derived from the base client, paired with the history
      // Retrofit.Builder.
      this.providePQuizHistoryService$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvidePQuizHistoryService$app_medicalReleaseFactory.create(applicationModuleParam, provideGatewayQuizHistoryHttpClient$app_medicalReleaseProvider, provideKaptestHistoryRetrofit$app_medicalReleaseProvider));
      this.providekaptestAtomService$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvidekaptestAtomService$app_medicalReleaseFactory.create(applicationModuleParam, provideGatewayHttpClient$app_medicalReleaseProvider, provideGatewayRetrofit$app_medicalReleaseProvider));
      // QuizHistoryService needs five providers: the history client, kaptestAtom client, LPAtom
      // client, token client and scheduler.
      this.provideCreateQuizService$app_medicalReleaseProvider = DoubleCheck.provider(QuizHistoryModule_ProvideCreateQuizService$app_medicalReleaseFactory.create(quizHistoryModuleParam, providePQuizHistoryService$app_medicalReleaseProvider, providekaptestAtomService$app_medicalReleaseProvider, provideLPAtomService$app_medicalReleaseProvider, provideTokenService$app_medicalReleaseProvider, provideRxSchedulerProvider));
      this.provideCreateQuizRepo$app_medicalReleaseProvider = DoubleCheck.provider(QuizHistoryModule_ProvideCreateQuizRepo$app_medicalReleaseFactory.create(quizHistoryModuleParam, provideCreateQuizService$app_medicalReleaseProvider, providesMyApplicationContextProvider));
      this.provideQuizHistoryModel$app_medicalReleaseProvider = DoubleCheck.provider(QuizHistoryModule_ProvideQuizHistoryModel$app_medicalReleaseFactory.create(quizHistoryModuleParam, provideCreateQuizRepo$app_medicalReleaseProvider, providesMyApplicationContextProvider));
      // Uncached factory taking only the application object. Only the view model below reads it,
      // and that view model is cached.
      this.labValuesRepoProvider = LabValuesRepo_Factory.create(providesMyApplicationContextProvider);
      // DoubleCheck calls labValuesRepoProvider.get() once while building the view model, so in
      // practice one repo exists per component.
      this.provideLabValuesViewModel$app_medicalReleaseProvider = DoubleCheck.provider(LabValuesModule_ProvideLabValuesViewModel$app_medicalReleaseFactory.create(labValuesModuleParam, labValuesRepoProvider));
      this.provideFlashCardApiClientProvider = DoubleCheck.provider(ApplicationModule_ProvideFlashCardApiClientFactory.create(applicationModuleParam));
      this.provideFlashCardService$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideFlashCardService$app_medicalReleaseFactory.create(applicationModuleParam, provideHttpClient$app_medicalReleaseProvider, provideFlashCardApiClientProvider));
      // Wraps the flashcard API client from the line above with the scheduler. The field name
      // differs from the API client field only by the trailing 2.
      this.provideFlashCardService$app_medicalReleaseProvider2 = DoubleCheck.provider(FlashcardModule_ProvideFlashCardService$app_medicalReleaseFactory.create(flashcardModuleParam, provideFlashCardService$app_medicalReleaseProvider, provideRxSchedulerProvider));
      this.provideFlashCardRepo$app_medicalReleaseProvider = DoubleCheck.provider(FlashcardModule_ProvideFlashCardRepo$app_medicalReleaseFactory.create(flashcardModuleParam, provideFlashCardService$app_medicalReleaseProvider2, providesMyApplicationContextProvider));
      // Left uncached; see the field. It is assigned last in initialize because it is only read by
      // the map built in initialize3.
      this.flashcardViewModelProvider = FlashcardViewModel_Factory.create(provideFlashCardRepo$app_medicalReleaseProvider);
    }

    /**
     * Continues the wiring. It relies on initialize having set the base client, scheduler,
     * application object, LPAtom, token, SSO and kaptestAtom providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final ApplicationModule applicationModuleParam, final LoginModule loginModuleParam, final EnrollmentModule enrollmentModuleParam, final TryForFreeModule tryForFreeModuleParam, final ApiModule apiModuleParam, final CreateQuizModule createQuizModuleParam, final QuizPerfomanceModule quizPerfomanceModuleParam, final QuizHistoryModule quizHistoryModuleParam, final TestUiModule testUiModuleParam, final LabValuesModule labValuesModuleParam, final VideoModule videoModuleParam, final FlashcardModule flashcardModuleParam, final AnimationModule animationModuleParam, final SplashModule splashModuleParam, final UploadHandbookModule uploadHandbookModuleParam, final MyScheduleModule myScheduleModuleParam) {
      this.provideBioDigitalClientProvider = DoubleCheck.provider(ApplicationModule_ProvideBioDigitalClientFactory.create(applicationModuleParam));
      // BioDigitalClient from the base HTTP client and the BioDigital Retrofit.Builder on the
      // previous line.
      this.provideBioDigitalService$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideBioDigitalService$app_medicalReleaseFactory.create(applicationModuleParam, provideHttpClient$app_medicalReleaseProvider, provideBioDigitalClientProvider));
      this.provideBioDigitalService$app_medicalReleaseProvider2 = DoubleCheck.provider(AnimationModule_ProvideBioDigitalService$app_medicalReleaseFactory.create(animationModuleParam, provideBioDigitalService$app_medicalReleaseProvider, provideRxSchedulerProvider));
      this.provideBioDigitalRepo$app_medicalReleaseProvider = DoubleCheck.provider(AnimationModule_ProvideBioDigitalRepo$app_medicalReleaseFactory.create(animationModuleParam, provideBioDigitalService$app_medicalReleaseProvider2, providesMyApplicationContextProvider));
      // The Animation3dViewModel is built from the animation repo and the application object, and
      // it becomes a map entry.
      this.provideAnimationModel$app_medicalReleaseProvider = DoubleCheck.provider(AnimationModule_ProvideAnimationModel$app_medicalReleaseFactory.create(animationModuleParam, provideBioDigitalRepo$app_medicalReleaseProvider, providesMyApplicationContextProvider));
      // CreateQuizService takes kaptestAtom, LPAtom, token and SSO clients plus the scheduler.
      // Unlike QuizHistoryService, it does not take the quiz-history client.
      this.provideCreateQuizService$app_medicalReleaseProvider2 = DoubleCheck.provider(CreateQuizModule_ProvideCreateQuizService$app_medicalReleaseFactory.create(createQuizModuleParam, providekaptestAtomService$app_medicalReleaseProvider, provideLPAtomService$app_medicalReleaseProvider, provideTokenService$app_medicalReleaseProvider, provideSSOService$app_medicalReleaseProvider, provideRxSchedulerProvider));
      this.provideGatewayTagStatHttpClient$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideGatewayTagStatHttpClient$app_medicalReleaseFactory.create(applicationModuleParam, provideHttpClient$app_medicalReleaseProvider));
      this.provideGatewayTagsRetrofit$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideGatewayTagsRetrofit$app_medicalReleaseFactory.create(applicationModuleParam));
      // Tag-stat client: the tag-stat HTTP client and the tags Retrofit.Builder from the two lines
      // above.
      this.provideKaptestAtomTagStatService$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideKaptestAtomTagStatService$app_medicalReleaseFactory.create(applicationModuleParam, provideGatewayTagStatHttpClient$app_medicalReleaseProvider, provideGatewayTagsRetrofit$app_medicalReleaseProvider));
      // Uncached TagStatsService over the tag-stat client, scheduler and LPAtom client.
      this.tagStatsServiceProvider = TagStatsService_Factory.create(provideKaptestAtomTagStatService$app_medicalReleaseProvider, provideRxSchedulerProvider, provideLPAtomService$app_medicalReleaseProvider);
      // Cached create-quiz repo. Its first get() pulls one TagStatsService, and that instance then
      // stays inside this repo.
      this.provideCreateQuizRepo$app_medicalReleaseProvider2 = DoubleCheck.provider(CreateQuizModule_ProvideCreateQuizRepo$app_medicalReleaseFactory.create(createQuizModuleParam, provideCreateQuizService$app_medicalReleaseProvider2, tagStatsServiceProvider, providesMyApplicationContextProvider));
      this.provideCreateQuizModel$app_medicalReleaseProvider = DoubleCheck.provider(CreateQuizModule_ProvideCreateQuizModel$app_medicalReleaseFactory.create(createQuizModuleParam, provideCreateQuizRepo$app_medicalReleaseProvider2));
      // Splash view model built on the same shared RegisteredUserRepo as login and enrollment.
      this.provideSplashViewModel$app_medicalReleaseProvider = DoubleCheck.provider(SplashModule_ProvideSplashViewModel$app_medicalReleaseFactory.create(splashModuleParam, provideTrendingRepo$app_medicalReleaseProvider));
      // The upload handbook service takes only its module, with no client or scheduler provider.
      this.provideUploadHandbookService$app_medicalReleaseProvider = DoubleCheck.provider(UploadHandbookModule_ProvideUploadHandbookService$app_medicalReleaseFactory.create(uploadHandbookModuleParam));
      this.provideUploadHandbookRepo$app_medicalReleaseProvider = DoubleCheck.provider(UploadHandbookModule_ProvideUploadHandbookRepo$app_medicalReleaseFactory.create(uploadHandbookModuleParam, provideUploadHandbookService$app_medicalReleaseProvider, providesMyApplicationContextProvider));
      this.provideUploadHandbookViewModel$app_medicalReleaseProvider = DoubleCheck.provider(UploadHandbookModule_ProvideUploadHandbookViewModel$app_medicalReleaseFactory.create(uploadHandbookModuleParam, provideUploadHandbookRepo$app_medicalReleaseProvider));
      // MyScheduleModule uses the UploadHandbook method names, but these three lines produce the
      // MyScheduleService, MyScheduleRepo and MyScheduleViewModel types.
      this.provideUploadHandbookService$app_medicalReleaseProvider2 = DoubleCheck.provider(MyScheduleModule_ProvideUploadHandbookService$app_medicalReleaseFactory.create(myScheduleModuleParam));
      this.provideUploadHandbookRepo$app_medicalReleaseProvider2 = DoubleCheck.provider(MyScheduleModule_ProvideUploadHandbookRepo$app_medicalReleaseFactory.create(myScheduleModuleParam, provideUploadHandbookService$app_medicalReleaseProvider2, providesMyApplicationContextProvider));
      this.provideUploadHandbookViewModel$app_medicalReleaseProvider2 = DoubleCheck.provider(MyScheduleModule_ProvideUploadHandbookViewModel$app_medicalReleaseFactory.create(myScheduleModuleParam, provideUploadHandbookRepo$app_medicalReleaseProvider2));
      // Uncached; see the field comments. The same inputs as assignmentReadingService() are used,
      // but they flow through providers instead of direct construction.
      this.assignmentReadingServiceProvider = AssignmentReadingService_Factory.create(provideRxSchedulerProvider, provideLPAtomService$app_medicalReleaseProvider);
      this.assignmentReadingRepoProvider = AssignmentReadingRepo_Factory.create(assignmentReadingServiceProvider);
    }

    /**
     * Builds the view model map and factory, the try-for-free chain and the test UI chain. It
     * reads providers set in both earlier initialize methods.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final ApplicationModule applicationModuleParam, final LoginModule loginModuleParam, final EnrollmentModule enrollmentModuleParam, final TryForFreeModule tryForFreeModuleParam, final ApiModule apiModuleParam, final CreateQuizModule createQuizModuleParam, final QuizPerfomanceModule quizPerfomanceModuleParam, final QuizHistoryModule quizHistoryModuleParam, final TestUiModule testUiModuleParam, final LabValuesModule labValuesModuleParam, final VideoModule videoModuleParam, final FlashcardModule flashcardModuleParam, final AnimationModule animationModuleParam, final SplashModule splashModuleParam, final UploadHandbookModule uploadHandbookModuleParam, final MyScheduleModule myScheduleModuleParam) {
      this.assignmentReadingViewModelProvider = AssignmentReadingViewModel_Factory.create(assignmentReadingRepoProvider);
      // Twelve entries, matching the size passed to builder(12). Keys are view model classes; for
      // example, a lookup of QuizHistoryViewModel.class reaches provideQuizHistoryModel. TestUi,
      // Player, ForgotPassword and TryForFree view models are not keys, so they reach screens only
      // through direct injection.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider = ((MapProviderFactory.Builder) MapProviderFactory.builder(12)).put(EnrollmentViewModel.class, provideLoginViewModel$app_medicalReleaseProvider2).put(LoginViewModel.class, provideLoginViewModel$app_medicalReleaseProvider).put(QuizPerformanceViewModel.class, providePerformanceModel$app_medicalReleaseProvider).put(QuizHistoryViewModel.class, provideQuizHistoryModel$app_medicalReleaseProvider).put(LabValuesViewModel.class, provideLabValuesViewModel$app_medicalReleaseProvider).put(FlashcardViewModel.class, flashcardViewModelProvider).put(Animation3dViewModel.class, provideAnimationModel$app_medicalReleaseProvider).put(CreateQuizViewModel.class, provideCreateQuizModel$app_medicalReleaseProvider).put(SplashViewModel.class, provideSplashViewModel$app_medicalReleaseProvider).put(UploadHandbookViewModel.class, provideUploadHandbookViewModel$app_medicalReleaseProvider).put(MyScheduleViewModel.class, provideUploadHandbookViewModel$app_medicalReleaseProvider2).put(AssignmentReadingViewModel.class, assignmentReadingViewModelProvider).build()));
      this.provideBaseUrlHolderProvider = DoubleCheck.provider(ApplicationModule_ProvideBaseUrlHolderFactory.create(applicationModuleParam));
      // Retrofit.Builder from provideApiDataClientProvider only; no HTTP client provider is
      // passed.
      this.provideQaSalesForceService$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideQaSalesForceService$app_medicalReleaseFactory.create(applicationModuleParam, provideApiDataClientProvider));
      this.provideProdSalesforceRetrofit$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideProdSalesforceRetrofit$app_medicalReleaseFactory.create(applicationModuleParam));
      this.providetestSalesForceService$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvidetestSalesForceService$app_medicalReleaseFactory.create(applicationModuleParam, provideProdSalesforceRetrofit$app_medicalReleaseProvider));
      this.provideOkHttpClientProvider = DoubleCheck.provider(ApiModule_ProvideOkHttpClientFactory.create(apiModuleParam));
      // ApiModule's Retrofit.Builder is given the application base client, not the ApiModule
      // client created on the line above.
      this.provideRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideRetrofitFactory.create(apiModuleParam, provideHttpClient$app_medicalReleaseProvider));
      // The Salesforce service gets ApiModule's own client with the Retrofit.Builder that was
      // built around the base client, so two different OkHttpClient instances reach it.
      this.provideSalesforceServiceProvider = DoubleCheck.provider(ApiModule_ProvideSalesforceServiceFactory.create(apiModuleParam, provideOkHttpClientProvider, provideRetrofitProvider));
      // The try-for-free service takes three client providers plus the base URL holder and the
      // scheduler; all five are assigned above in this method.
      this.provideTryForFreeSeerviceModel$app_medicalReleaseProvider = DoubleCheck.provider(TryForFreeModule_ProvideTryForFreeSeerviceModel$app_medicalReleaseFactory.create(tryForFreeModuleParam, provideQaSalesForceService$app_medicalReleaseProvider, providetestSalesForceService$app_medicalReleaseProvider, provideSalesforceServiceProvider, provideBaseUrlHolderProvider, provideRxSchedulerProvider));
      this.provideLTryForFreeRepoModel$app_medicalReleaseProvider = DoubleCheck.provider(TryForFreeModule_ProvideLTryForFreeRepoModel$app_medicalReleaseFactory.create(tryForFreeModuleParam, provideTryForFreeSeerviceModel$app_medicalReleaseProvider, providesMyApplicationContextProvider));
      // TryForFreeViewModel takes the try-for-free repo and the shared RegisteredUserRepo, so it
      // sees the same user repo as the login and enrollment view models.
      this.provideLoginViewModel$app_medicalReleaseProvider3 = DoubleCheck.provider(TryForFreeModule_ProvideLoginViewModel$app_medicalReleaseFactory.create(tryForFreeModuleParam, provideLTryForFreeRepoModel$app_medicalReleaseProvider, provideTrendingRepo$app_medicalReleaseProvider));
      // TestUiApiClient uses the gateway client and gateway Retrofit.Builder, the same pair as the
      // token and product config clients.
      this.providekaptestAtomCreateQuizService$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvidekaptestAtomCreateQuizService$app_medicalReleaseFactory.create(applicationModuleParam, provideGatewayHttpClient$app_medicalReleaseProvider, provideGatewayRetrofit$app_medicalReleaseProvider));
      this.provideGatewayInteractionHttpClient$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideGatewayInteractionHttpClient$app_medicalReleaseFactory.create(applicationModuleParam, provideHttpClient$app_medicalReleaseProvider));
      this.provideGatewayInteractionRetrofit$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideGatewayInteractionRetrofit$app_medicalReleaseFactory.create(applicationModuleParam));
      // Interaction client over the interaction HTTP client and Retrofit.Builder from the two
      // lines above.
      this.providekaptestAtomInteractionCreateQuizService$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvidekaptestAtomInteractionCreateQuizService$app_medicalReleaseFactory.create(applicationModuleParam, provideGatewayInteractionHttpClient$app_medicalReleaseProvider, provideGatewayInteractionRetrofit$app_medicalReleaseProvider));
      this.provideQuizContentService$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideQuizContentService$app_medicalReleaseFactory.create(applicationModuleParam, provideHttpClient$app_medicalReleaseProvider, provideAuthInfoClientProvider));
      // TestUIService combines the three test UI clients with the scheduler.
      this.provideTestUIService$app_medicalReleaseProvider = DoubleCheck.provider(TestUiModule_ProvideTestUIService$app_medicalReleaseFactory.create(testUiModuleParam, providekaptestAtomCreateQuizService$app_medicalReleaseProvider, providekaptestAtomInteractionCreateQuizService$app_medicalReleaseProvider, provideQuizContentService$app_medicalReleaseProvider, provideRxSchedulerProvider));
      this.provideTestUiRepo$app_medicalReleaseProvider = DoubleCheck.provider(TestUiModule_ProvideTestUiRepo$app_medicalReleaseFactory.create(testUiModuleParam, provideTestUIService$app_medicalReleaseProvider, providesMyApplicationContextProvider));
      this.provideTestUiModel$app_medicalReleaseProvider = DoubleCheck.provider(TestUiModule_ProvideTestUiModel$app_medicalReleaseFactory.create(testUiModuleParam, provideTestUiRepo$app_medicalReleaseProvider));
      this.provideVideokenRetrofit$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideVideokenRetrofit$app_medicalReleaseFactory.create(applicationModuleParam));
      // Videoken and playlist clients take only a Retrofit.Builder provider, with no OkHttpClient
      // provider.
      this.provideVideokenService$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideVideokenService$app_medicalReleaseFactory.create(applicationModuleParam, provideVideokenRetrofit$app_medicalReleaseProvider));
      this.provideVideoPlaylistRetrofit$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideVideoPlaylistRetrofit$app_medicalReleaseFactory.create(applicationModuleParam));
      this.provideVideoPlaylistService$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideVideoPlaylistService$app_medicalReleaseFactory.create(applicationModuleParam, provideVideoPlaylistRetrofit$app_medicalReleaseProvider));
    }

    /**
     * Video player wiring. It must follow initialize3, which assigns the Videoken, playlist and
     * atom create-quiz providers used here.
     */
    @SuppressWarnings("unchecked")
    private void initialize4(final ApplicationModule applicationModuleParam, final LoginModule loginModuleParam, final EnrollmentModule enrollmentModuleParam, final TryForFreeModule tryForFreeModuleParam, final ApiModule apiModuleParam, final CreateQuizModule createQuizModuleParam, final QuizPerfomanceModule quizPerfomanceModuleParam, final QuizHistoryModule quizHistoryModuleParam, final TestUiModule testUiModuleParam, final LabValuesModule labValuesModuleParam, final VideoModule videoModuleParam, final FlashcardModule flashcardModuleParam, final AnimationModule animationModuleParam, final SplashModule splashModuleParam, final UploadHandbookModule uploadHandbookModuleParam, final MyScheduleModule myScheduleModuleParam) {
      this.provideVideokenTranscriptRetrofit$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideVideokenTranscriptRetrofit$app_medicalReleaseFactory.create(applicationModuleParam));
      this.provideVideokenTranscriptService$app_medicalReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideVideokenTranscriptService$app_medicalReleaseFactory.create(applicationModuleParam, provideVideokenTranscriptRetrofit$app_medicalReleaseProvider));
      // Six providers feed the BrightCoveService: LPAtom, Videoken, the TestUiApiClient, playlist,
      // transcript and scheduler.
      this.provideVideoPlayerService$app_medicalReleaseProvider = DoubleCheck.provider(VideoModule_ProvideVideoPlayerService$app_medicalReleaseFactory.create(videoModuleParam, provideLPAtomService$app_medicalReleaseProvider, provideVideokenService$app_medicalReleaseProvider, providekaptestAtomCreateQuizService$app_medicalReleaseProvider, provideVideoPlaylistService$app_medicalReleaseProvider, provideVideokenTranscriptService$app_medicalReleaseProvider, provideRxSchedulerProvider));
      this.provideVideoPlayerRepo$app_medicalReleaseProvider = DoubleCheck.provider(VideoModule_ProvideVideoPlayerRepo$app_medicalReleaseFactory.create(videoModuleParam, provideVideoPlayerService$app_medicalReleaseProvider, providesMyApplicationContextProvider));
      // PlayerViewModel over the video repo; it is injected only into PlayerActivityBase.
      this.provideVideoPlayerModel$app_medicalReleaseProvider = DoubleCheck.provider(VideoModule_ProvideVideoPlayerModel$app_medicalReleaseFactory.create(videoModuleParam, provideVideoPlayerRepo$app_medicalReleaseProvider));
    }

    /**
     * Each inject helper calls get() on cached providers, so every LoginActivityBase instance
     * receives the same LoginViewModel for the life of this component. The first call also
     * triggers construction of the whole chain down to the HTTP clients.
     */
    private LoginActivityBase injectLoginActivityBase(LoginActivityBase instance) {
      LoginActivityBase_MembersInjector.injectLoginViewModel(instance, provideLoginViewModel$app_medicalReleaseProvider.get());
      return instance;
    }

    /**
     * Public entry point declared by ApplicationComponent. It hands the target to the matching
     * helper.
     */
    @Override
    public void inject(LoginActivityBase loginActivity) {
      injectLoginActivityBase(loginActivity);
    }

    /**
     * Gets the cached ForgotPasswordViewModel, which shares its RegisteredUserRepo with the login
     * view model.
     */
    private ForgotPasswordDialogBase injectForgotPasswordDialogBase(ForgotPasswordDialogBase instance) {
      ForgotPasswordDialogBase_MembersInjector.injectForgotPasswordViewModel(instance, provideForgotPasswordViewModel$app_medicalReleaseProvider.get());
      return instance;
    }

    @Override
    public void inject(ForgotPasswordDialogBase forgotPasswordDialog) {
      injectForgotPasswordDialogBase(forgotPasswordDialog);
    }

    /**
     * The enrollment screen gets both the shared ViewModelFactory and a direct
     * CreateQuizViewModel. The factory's map also holds that same cached create-quiz view model
     * provider.
     */
    private EnrollmentActivityBase injectEnrollmentActivityBase(EnrollmentActivityBase instance) {
      EnrollmentActivityBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      EnrollmentActivityBase_MembersInjector.injectCreateQuizViewModel(instance, provideCreateQuizModel$app_medicalReleaseProvider.get());
      return instance;
    }

    @Override
    public void inject(EnrollmentActivityBase enrollmentActivity) {
      injectEnrollmentActivityBase(enrollmentActivity);
    }

    /**
     * Four view models. The try-for-free, enrollment and login ones are all built over the same
     * RegisteredUserRepo instance.
     */
    private TryForFreeActivityBase injectTryForFreeActivityBase(TryForFreeActivityBase instance) {
      TryForFreeActivityBase_MembersInjector.injectTryForFreeViewModel(instance, provideLoginViewModel$app_medicalReleaseProvider3.get());
      TryForFreeActivityBase_MembersInjector.injectEnrollmentViewModel(instance, provideLoginViewModel$app_medicalReleaseProvider2.get());
      TryForFreeActivityBase_MembersInjector.injectLoginViewModel(instance, provideLoginViewModel$app_medicalReleaseProvider.get());
      TryForFreeActivityBase_MembersInjector.injectCreateQuizViewModel(instance, provideCreateQuizModel$app_medicalReleaseProvider.get());
      return instance;
    }

    @Override
    public void inject(TryForFreeActivityBase tryForFreeActivityBase) {
      injectTryForFreeActivityBase(tryForFreeActivityBase);
    }

    /**
     * The refresh service receives the same cached EnrollmentViewModel that activities get, so
     * values it sets there are seen by those screens.
     */
    private RefreshTokenService injectRefreshTokenService(RefreshTokenService instance) {
      RefreshTokenService_MembersInjector.injectEnrollmentViewModel(instance, provideLoginViewModel$app_medicalReleaseProvider2.get());
      return instance;
    }

    @Override
    public void inject(RefreshTokenService refreshTokenService) {
      injectRefreshTokenService(refreshTokenService);
    }

    /**
     * Same EnrollmentViewModel instance as RefreshTokenService and the activities.
     */
    private RefreshLPAccessTokenService injectRefreshLPAccessTokenService(RefreshLPAccessTokenService instance) {
      RefreshLPAccessTokenService_MembersInjector.injectEnrollmentViewModel(instance, provideLoginViewModel$app_medicalReleaseProvider2.get());
      return instance;
    }

    @Override
    public void inject(RefreshLPAccessTokenService refreshAccessTokenService) {
      injectRefreshLPAccessTokenService(refreshAccessTokenService);
    }

    /**
     * Receives both the create-quiz and test UI view models directly; neither comes from the
     * factory.
     */
    private CreateQuizFragmentBase injectCreateQuizFragmentBase(CreateQuizFragmentBase instance) {
      CreateQuizFragmentBase_MembersInjector.injectCreateQuizViewModel(instance, provideCreateQuizModel$app_medicalReleaseProvider.get());
      CreateQuizFragmentBase_MembersInjector.injectMTestUIModel(instance, provideTestUiModel$app_medicalReleaseProvider.get());
      return instance;
    }

    @Override
    public void inject(CreateQuizFragmentBase createQuizFragment) {
      injectCreateQuizFragmentBase(createQuizFragment);
    }

    @Override
    public void inject(QBankFragment qBankFragment) {
    }

    /**
     * Factory plus a direct CreateQuizViewModel, as with EnrollmentActivityBase.
     */
    private SettingsFragmentBase injectSettingsFragmentBase(SettingsFragmentBase instance) {
      SettingsFragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      SettingsFragmentBase_MembersInjector.injectCreateQuizViewModel(instance, provideCreateQuizModel$app_medicalReleaseProvider.get());
      return instance;
    }

    @Override
    public void inject(SettingsFragmentBase settingFragment) {
      injectSettingsFragmentBase(settingFragment);
    }

    /**
     * QuizPerformanceViewModel is not injected directly; it is reached through the factory's map
     * entry for QuizPerformanceViewModel.class.
     */
    private QuizPerformanceFragmentBase injectQuizPerformanceFragmentBase(QuizPerformanceFragmentBase instance) {
      QuizPerformanceFragmentBase_MembersInjector.injectCreateQuizViewModel(instance, provideCreateQuizModel$app_medicalReleaseProvider.get());
      QuizPerformanceFragmentBase_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(QuizPerformanceFragmentBase quizPerformanceFragmentBase) {
      injectQuizPerformanceFragmentBase(quizPerformanceFragmentBase);
    }

    /**
     * Only the factory; Animation3dViewModel is reached through the map.
     */
    private Animation3dFragment injectAnimation3dFragment(Animation3dFragment instance) {
      Animation3dFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(Animation3dFragment animation3dFragment) {
      injectAnimation3dFragment(animation3dFragment);
    }

    /**
     * CreateQuizViewModel directly, and the factory for QuizHistoryViewModel.
     */
    private QuizHistoryFragmentBase injectQuizHistoryFragmentBase(QuizHistoryFragmentBase instance) {
      QuizHistoryFragmentBase_MembersInjector.injectCreateQuizViewModel(instance, provideCreateQuizModel$app_medicalReleaseProvider.get());
      QuizHistoryFragmentBase_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(QuizHistoryFragmentBase quizPerformanceFragmentBase) {
      injectQuizHistoryFragmentBase(quizPerformanceFragmentBase);
    }

    @Override
    public void inject(AssignmentReadingActivity ppiReadingActivity) {
    }

    @Override
    public void inject(NCLEXTestActivity nclexTestActivity) {
    }

    /**
     * Three members: enrollment and create-quiz view models directly, plus the factory.
     */
    private ReviewActivityBase injectReviewActivityBase(ReviewActivityBase instance) {
      ReviewActivityBase_MembersInjector.injectEnrollmentViewModel(instance, provideLoginViewModel$app_medicalReleaseProvider2.get());
      ReviewActivityBase_MembersInjector.injectCreateQuizViewModel(instance, provideCreateQuizModel$app_medicalReleaseProvider.get());
      ReviewActivityBase_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ReviewActivityBase reviewActivityBase) {
      injectReviewActivityBase(reviewActivityBase);
    }

    /**
     * Only the cached TestUiViewModel, which is not in the map.
     */
    private TestUIQuestionFragmentBase injectTestUIQuestionFragmentBase(TestUIQuestionFragmentBase instance) {
      TestUIQuestionFragmentBase_MembersInjector.injectMTestUIModel(instance, provideTestUiModel$app_medicalReleaseProvider.get());
      return instance;
    }

    @Override
    public void inject(TestUIQuestionFragmentBase testUIQuestionFragment) {
      injectTestUIQuestionFragmentBase(testUIQuestionFragment);
    }

    /**
     * QuizHistoryViewModel is injected directly here, yet it is the same cached instance the
     * factory's map would return.
     */
    private QuestionsFragmentBase injectQuestionsFragmentBase(QuestionsFragmentBase instance) {
      QuestionsFragmentBase_MembersInjector.injectCreateQuizViewModel(instance, provideCreateQuizModel$app_medicalReleaseProvider.get());
      QuestionsFragmentBase_MembersInjector.injectQuizHistoryViewModel(instance, provideQuizHistoryModel$app_medicalReleaseProvider.get());
      return instance;
    }

    @Override
    public void inject(QuestionsFragmentBase questionFragment) {
      injectQuestionsFragmentBase(questionFragment);
    }

    /**
     * TestUi, create-quiz and enrollment view models, all taken straight from cached providers.
     */
    private TestActivityBase injectTestActivityBase(TestActivityBase instance) {
      TestActivityBase_MembersInjector.injectMTestUIModel(instance, provideTestUiModel$app_medicalReleaseProvider.get());
      TestActivityBase_MembersInjector.injectCreateQuizViewModel(instance, provideCreateQuizModel$app_medicalReleaseProvider.get());
      TestActivityBase_MembersInjector.injectEnrollmentViewModel(instance, provideLoginViewModel$app_medicalReleaseProvider2.get());
      return instance;
    }

    @Override
    public void inject(TestActivityBase testActivity) {
      injectTestActivityBase(testActivity);
    }

    /**
     * Five members; four come from cached providers. The order of the injector calls carries no
     * dependency, since each value is fetched independently.
     */
    private LPTestActivityBase injectLPTestActivityBase(LPTestActivityBase instance) {
      LPTestActivityBase_MembersInjector.injectMTestUIModel(instance, provideTestUiModel$app_medicalReleaseProvider.get());
      LPTestActivityBase_MembersInjector.injectEnrollmentViewModel(instance, provideLoginViewModel$app_medicalReleaseProvider2.get());
      // Calls assignmentReadingViewModel(), not the map provider, so every injection builds a new
      // service, repo and view model for this activity.
      LPTestActivityBase_MembersInjector.injectAssignmentReadingViewModel(instance, assignmentReadingViewModel());
      LPTestActivityBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      LPTestActivityBase_MembersInjector.injectCreateQuizViewModel(instance, provideCreateQuizModel$app_medicalReleaseProvider.get());
      return instance;
    }

    @Override
    public void inject(LPTestActivityBase lpTestActivityBase) {
      injectLPTestActivityBase(lpTestActivityBase);
    }

    /**
     * Lab values view model is reached through the factory's map under LabValuesViewModel.class.
     */
    private LabValuesfragment injectLabValuesfragment(LabValuesfragment instance) {
      LabValuesfragment_MembersInjector.injectLabValuesViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(LabValuesfragment labValuesfragment) {
      injectLabValuesfragment(labValuesfragment);
    }

    /**
     * Factory plus a direct CreateQuizViewModel.
     */
    private WelcomeTutorialActivityBase injectWelcomeTutorialActivityBase(WelcomeTutorialActivityBase instance) {
      WelcomeTutorialActivityBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      WelcomeTutorialActivityBase_MembersInjector.injectCreateQuizViewModel(instance, provideCreateQuizModel$app_medicalReleaseProvider.get());
      return instance;
    }

    @Override
    public void inject(WelcomeTutorialActivityBase welcomeTutorialActivity) {
      injectWelcomeTutorialActivityBase(welcomeTutorialActivity);
    }

    /**
     * PlayerViewModel is injected directly because it has no map entry.
     */
    private PlayerActivityBase injectPlayerActivityBase(PlayerActivityBase instance) {
      PlayerActivityBase_MembersInjector.injectPlayerViewModel(instance, provideVideoPlayerModel$app_medicalReleaseProvider.get());
      PlayerActivityBase_MembersInjector.injectEnrollmentViewModel(instance, provideLoginViewModel$app_medicalReleaseProvider2.get());
      PlayerActivityBase_MembersInjector.injectCreateQuizViewModel(instance, provideCreateQuizModel$app_medicalReleaseProvider.get());
      return instance;
    }

    @Override
    public void inject(PlayerActivityBase playerActivity) {
      injectPlayerActivityBase(playerActivity);
    }

    /**
     * The flashcard map entry is uncached, so each lookup through this factory builds a new
     * FlashcardViewModel.
     */
    private FlashcardFragmentBase injectFlashcardFragmentBase(FlashcardFragmentBase instance) {
      FlashcardFragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(FlashcardFragmentBase flashcardFragment) {
      injectFlashcardFragmentBase(flashcardFragment);
    }

    /**
     * Create-quiz and enrollment view models directly, plus the factory for map lookups.
     */
    private HomeScreenActivityBase injectHomeScreenActivityBase(HomeScreenActivityBase instance) {
      HomeScreenActivityBase_MembersInjector.injectCreateQuizViewModel(instance, provideCreateQuizModel$app_medicalReleaseProvider.get());
      HomeScreenActivityBase_MembersInjector.injectEnrollmentViewModel(instance, provideLoginViewModel$app_medicalReleaseProvider2.get());
      HomeScreenActivityBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(HomeScreenActivityBase homeScreenActivity) {
      injectHomeScreenActivityBase(homeScreenActivity);
    }

    @Override
    public void inject(KaplanApplication application) {
    }

    /**
     * Only the shared CreateQuizViewModel.
     */
    private SubTopicReviewActivity injectSubTopicReviewActivity(SubTopicReviewActivity instance) {
      SubTopicReviewActivity_MembersInjector.injectCreateQuizViewModel(instance, provideCreateQuizModel$app_medicalReleaseProvider.get());
      return instance;
    }

    @Override
    public void inject(SubTopicReviewActivity subTopicReviewActivity) {
      injectSubTopicReviewActivity(subTopicReviewActivity);
    }

    /**
     * Same single CreateQuizViewModel instance as SubTopicReviewActivity.
     */
    private SubtopicActivity injectSubtopicActivity(SubtopicActivity instance) {
      SubtopicActivity_MembersInjector.injectCreateQuizViewModel(instance, provideCreateQuizModel$app_medicalReleaseProvider.get());
      return instance;
    }

    @Override
    public void inject(SubtopicActivity subtopicActivity) {
      injectSubtopicActivity(subtopicActivity);
    }

    /**
     * Same shared CreateQuizViewModel as the other subtopic screens.
     */
    private TaxonomyListActivityBase injectTaxonomyListActivityBase(TaxonomyListActivityBase instance) {
      TaxonomyListActivityBase_MembersInjector.injectCreateQuizViewModel(instance, provideCreateQuizModel$app_medicalReleaseProvider.get());
      return instance;
    }

    @Override
    public void inject(TaxonomyListActivityBase taxonomyListActivity) {
      injectTaxonomyListActivityBase(taxonomyListActivity);
    }

    /**
     * Factory only.
     */
    private FlashcardUIActivityBase injectFlashcardUIActivityBase(FlashcardUIActivityBase instance) {
      FlashcardUIActivityBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(FlashcardUIActivityBase flashcardAct) {
      injectFlashcardUIActivityBase(flashcardAct);
    }

    /**
     * Factory only; the login-related view models on this screen would come through the map, where
     * LoginViewModel and EnrollmentViewModel are keys.
     */
    private WebLoginActivityBase injectWebLoginActivityBase(WebLoginActivityBase instance) {
      WebLoginActivityBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(WebLoginActivityBase mcatWebLoginActivity) {
      injectWebLoginActivityBase(mcatWebLoginActivity);
    }

    /**
     * Factory plus the shared EnrollmentViewModel.
     */
    private MultipleQuizInProgressActivityBase injectMultipleQuizInProgressActivityBase(MultipleQuizInProgressActivityBase instance) {
      MultipleQuizInProgressActivityBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      MultipleQuizInProgressActivityBase_MembersInjector.injectEnrollmentViewModel(instance, provideLoginViewModel$app_medicalReleaseProvider2.get());
      return instance;
    }

    @Override
    public void inject(MultipleQuizInProgressActivityBase multipleQuizInProgressActivity) {
      injectMultipleQuizInProgressActivityBase(multipleQuizInProgressActivity);
    }

    @SuppressWarnings("unchecked")
    private void initialize5(final ApplicationModule applicationModuleParam, final LoginModule loginModuleParam, final EnrollmentModule enrollmentModuleParam, final TryForFreeModule tryForFreeModuleParam, final ApiModule apiModuleParam, final CreateQuizModule createQuizModuleParam, final QuizPerfomanceModule quizPerfomanceModuleParam, final QuizHistoryModule quizHistoryModuleParam, final TestUiModule testUiModuleParam, final LabValuesModule labValuesModuleParam, final VideoModule videoModuleParam, final FlashcardModule flashcardModuleParam, final AnimationModule animationModuleParam, final SplashModule splashModuleParam, final UploadHandbookModule uploadHandbookModuleParam, final MyScheduleModule myScheduleModuleParam) {
    }

    @Override
    public void inject(AssignmentVideoActivity assignmentVideoActivity) {
    }

    @Override
    public void inject(LaunchAssignmentActivity launchAssignmentBinding) {
    }

    @Override
    public void inject(PracticeProblemActivity practiceProblemActivity) {
    }

    @Override
    public void inject(DayFragment dayFragment) {
    }

    @Override
    public void inject(DetailedAssignmentFragment detailsAssignment) {
    }

    @Override
    public void inject(MyScheduleFragment myScheduleFragment) {
    }

    @Override
    public void inject(MyScheduleSettingsFragment myScheduleSettingsFragment) {
    }

    @Override
    public void inject(ViewAllAssignmentsFragment viewAllAssignmentsFragment) {
    }

    @Override
    public void inject(WeekFragment weekFragment) {
    }

    /**
     * Factory only.
     */
    private LandingFragmentBase injectLandingFragmentBase(LandingFragmentBase instance) {
      LandingFragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(LandingFragmentBase landingFragmentBase) {
      injectLandingFragmentBase(landingFragmentBase);
    }

    /**
     * This and the next three assignment fragments each receive the shared CreateQuizViewModel and
     * the factory, in the same order.
     */
    private OpenAssignmentFragment injectOpenAssignmentFragment(OpenAssignmentFragment instance) {
      OpenAssignmentFragment_MembersInjector.injectCreateQuizViewModel(instance, provideCreateQuizModel$app_medicalReleaseProvider.get());
      OpenAssignmentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(OpenAssignmentFragment openAssignmentFragment) {
      injectOpenAssignmentFragment(openAssignmentFragment);
    }

    private UpcomingAssignmentFragment injectUpcomingAssignmentFragment(UpcomingAssignmentFragment instance) {
      UpcomingAssignmentFragment_MembersInjector.injectCreateQuizViewModel(instance, provideCreateQuizModel$app_medicalReleaseProvider.get());
      UpcomingAssignmentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(UpcomingAssignmentFragment upcomingAssignmentFragment) {
      injectUpcomingAssignmentFragment(upcomingAssignmentFragment);
    }

    private CompletedAssignmentFragment injectCompletedAssignmentFragment(CompletedAssignmentFragment instance) {
      CompletedAssignmentFragment_MembersInjector.injectCreateQuizViewModel(instance, provideCreateQuizModel$app_medicalReleaseProvider.get());
      CompletedAssignmentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(CompletedAssignmentFragment completedAssignmentFragment) {
      injectCompletedAssignmentFragment(completedAssignmentFragment);
    }

    private NotAttemptedAssignmentFragment injectNotAttemptedAssignmentFragment(NotAttemptedAssignmentFragment instance) {
      NotAttemptedAssignmentFragment_MembersInjector.injectCreateQuizViewModel(instance, provideCreateQuizModel$app_medicalReleaseProvider.get());
      NotAttemptedAssignmentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(NotAttemptedAssignmentFragment notAttemptedAssignmentFragment) {
      injectNotAttemptedAssignmentFragment(notAttemptedAssignmentFragment);
    }

    /**
     * Factory only; an AssignmentReadingViewModel looked up through it is new on each lookup,
     * since that map entry is uncached.
     */
    private AvailableAssignmentFragment injectAvailableAssignmentFragment(AvailableAssignmentFragment instance) {
      AvailableAssignmentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(AvailableAssignmentFragment availableAssignmentFragment) {
      injectAvailableAssignmentFragment(availableAssignmentFragment);
    }

    /**
     * Factory only.
     */
    private AssignmentHistoryFragment injectAssignmentHistoryFragment(AssignmentHistoryFragment instance) {
      AssignmentHistoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(AssignmentHistoryFragment assignmentHistoryFragment) {
      injectAssignmentHistoryFragment(assignmentHistoryFragment);
    }

    /**
     * Factory only; UploadHandbookViewModel is a map key.
     */
    private UploadHandbookFragment injectUploadHandbookFragment(UploadHandbookFragment instance) {
      UploadHandbookFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(UploadHandbookFragment uploadHandbookFragment) {
      injectUploadHandbookFragment(uploadHandbookFragment);
    }

    /**
     * Factory only.
     */
    private VideoLibraryFragmentBase injectVideoLibraryFragmentBase(VideoLibraryFragmentBase instance) {
      VideoLibraryFragmentBase_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(VideoLibraryFragmentBase videoLibraryFragmentBase) {
      injectVideoLibraryFragmentBase(videoLibraryFragmentBase);
    }

    /**
     * Uses the base class's injector, so the subclass gets the same two members as
     * QuizHistoryFragmentBase and the same instances.
     */
    private QuizHistoryFragment injectQuizHistoryFragment(QuizHistoryFragment instance) {
      QuizHistoryFragmentBase_MembersInjector.injectCreateQuizViewModel(instance, provideCreateQuizModel$app_medicalReleaseProvider.get());
      QuizHistoryFragmentBase_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(QuizHistoryFragment quizHistoryFragment) {
      injectQuizHistoryFragment(quizHistoryFragment);
    }

    /**
     * Reuses ReviewActivityBase's injector, giving ReviewActivity the same three members as its
     * base.
     */
    private ReviewActivity injectReviewActivity(ReviewActivity instance) {
      ReviewActivityBase_MembersInjector.injectEnrollmentViewModel(instance, provideLoginViewModel$app_medicalReleaseProvider2.get());
      ReviewActivityBase_MembersInjector.injectCreateQuizViewModel(instance, provideCreateQuizModel$app_medicalReleaseProvider.get());
      ReviewActivityBase_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ReviewActivity reviewActivity) {
      injectReviewActivity(reviewActivity);
    }

    /**
     * Same two members as QuizPerformanceFragmentBase, set through the base injector.
     */
    private QuizPerformanceFragment injectQuizPerformanceFragment(QuizPerformanceFragment instance) {
      QuizPerformanceFragmentBase_MembersInjector.injectCreateQuizViewModel(instance, provideCreateQuizModel$app_medicalReleaseProvider.get());
      QuizPerformanceFragmentBase_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(QuizPerformanceFragment quizPerformanceFragment) {
      injectQuizPerformanceFragment(quizPerformanceFragment);
    }

    /**
     * Only the shared EnrollmentViewModel.
     */
    private KonfettiScreenBase injectKonfettiScreenBase(KonfettiScreenBase instance) {
      KonfettiScreenBase_MembersInjector.injectEnrollmentViewModel(instance, provideLoginViewModel$app_medicalReleaseProvider2.get());
      return instance;
    }

    @Override
    public void inject(KonfettiScreenBase konfettiScreen) {
      injectKonfettiScreenBase(konfettiScreen);
    }
  }

  /**
   * Collects optional module instances before build(). Each setter rejects null, and any module
   * left unset is created with its no-arg constructor.
   */
  public static final class Builder {
    /**
     * Stays null until applicationModule() is called or build() fills it.
     */
    private ApplicationModule applicationModule;

    private LoginModule loginModule;

    private EnrollmentModule enrollmentModule;

    private TryForFreeModule tryForFreeModule;

    private ApiModule apiModule;

    private CreateQuizModule createQuizModule;

    private QuizPerfomanceModule quizPerfomanceModule;

    private QuizHistoryModule quizHistoryModule;

    private TestUiModule testUiModule;

    private LabValuesModule labValuesModule;

    private VideoModule videoModule;

    private FlashcardModule flashcardModule;

    private AnimationModule animationModule;

    private SplashModule splashModule;

    private UploadHandbookModule uploadHandbookModule;

    private MyScheduleModule myScheduleModule;

    /**
     * Private, so a Builder is obtained only through DaggerApplicationComponent.builder().
     */
    private Builder() {
    }

    /**
     * Fills in defaults, then creates the component. The defaults are stored back into the fields,
     * so a second build() on the same Builder reuses those module objects but still produces a new
     * component with fresh caches.
     */
    public ApplicationComponent build() {
      // Null means the caller never set this module; the setters cannot store null.
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (enrollmentModule == null) {
        this.enrollmentModule = new EnrollmentModule();
      }
      if (tryForFreeModule == null) {
        this.tryForFreeModule = new TryForFreeModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (createQuizModule == null) {
        this.createQuizModule = new CreateQuizModule();
      }
      if (quizPerfomanceModule == null) {
        this.quizPerfomanceModule = new QuizPerfomanceModule();
      }
      if (quizHistoryModule == null) {
        this.quizHistoryModule = new QuizHistoryModule();
      }
      if (testUiModule == null) {
        this.testUiModule = new TestUiModule();
      }
      if (labValuesModule == null) {
        this.labValuesModule = new LabValuesModule();
      }
      if (videoModule == null) {
        this.videoModule = new VideoModule();
      }
      if (flashcardModule == null) {
        this.flashcardModule = new FlashcardModule();
      }
      if (animationModule == null) {
        this.animationModule = new AnimationModule();
      }
      if (splashModule == null) {
        this.splashModule = new SplashModule();
      }
      if (uploadHandbookModule == null) {
        this.uploadHandbookModule = new UploadHandbookModule();
      }
      if (myScheduleModule == null) {
        this.myScheduleModule = new MyScheduleModule();
      }
      // Argument order must match the ApplicationComponentImpl constructor parameters exactly.
      // Several module types are passed side by side, and the compiler catches a swap only when
      // the types differ.
      return new ApplicationComponentImpl(applicationModule, loginModule, enrollmentModule, tryForFreeModule, apiModule, createQuizModule, quizPerfomanceModule, quizHistoryModule, testUiModule, labValuesModule, videoModule, flashcardModule, animationModule, splashModule, uploadHandbookModule, myScheduleModule);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so build()'s null check only
     * ever means "not set". Calling it twice keeps the last module, and it returns this for
     * chaining.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Same contract as applicationModule(): no null, last call wins, returns this.
     */
    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder enrollmentModule(EnrollmentModule enrollmentModule) {
      this.enrollmentModule = Preconditions.checkNotNull(enrollmentModule);
      return this;
    }

    /**
     * Same contract; the module supplied here builds the try-for-free service, repo and view
     * model.
     */
    public Builder tryForFreeModule(TryForFreeModule tryForFreeModule) {
      this.tryForFreeModule = Preconditions.checkNotNull(tryForFreeModule);
      return this;
    }

    /**
     * Same contract; this module supplies the separate OkHttpClient, the Retrofit.Builder and the
     * enrollment service client.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder createQuizModule(CreateQuizModule createQuizModule) {
      this.createQuizModule = Preconditions.checkNotNull(createQuizModule);
      return this;
    }

    public Builder quizPerfomanceModule(QuizPerfomanceModule quizPerfomanceModule) {
      this.quizPerfomanceModule = Preconditions.checkNotNull(quizPerfomanceModule);
      return this;
    }

    public Builder quizHistoryModule(QuizHistoryModule quizHistoryModule) {
      this.quizHistoryModule = Preconditions.checkNotNull(quizHistoryModule);
      return this;
    }

    public Builder testUiModule(TestUiModule testUiModule) {
      this.testUiModule = Preconditions.checkNotNull(testUiModule);
      return this;
    }

    public Builder labValuesModule(LabValuesModule labValuesModule) {
      this.labValuesModule = Preconditions.checkNotNull(labValuesModule);
      return this;
    }

    public Builder videoModule(VideoModule videoModule) {
      this.videoModule = Preconditions.checkNotNull(videoModule);
      return this;
    }

    public Builder flashcardModule(FlashcardModule flashcardModule) {
      this.flashcardModule = Preconditions.checkNotNull(flashcardModule);
      return this;
    }

    public Builder animationModule(AnimationModule animationModule) {
      this.animationModule = Preconditions.checkNotNull(animationModule);
      return this;
    }

    public Builder splashModule(SplashModule splashModule) {
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder uploadHandbookModule(UploadHandbookModule uploadHandbookModule) {
      this.uploadHandbookModule = Preconditions.checkNotNull(uploadHandbookModule);
      return this;
    }

    /**
     * Same contract; this module's methods produce the MySchedule service, repo and view model.
     */
    public Builder myScheduleModule(MyScheduleModule myScheduleModule) {
      this.myScheduleModule = Preconditions.checkNotNull(myScheduleModule);
      return this;
    }
  }
}
