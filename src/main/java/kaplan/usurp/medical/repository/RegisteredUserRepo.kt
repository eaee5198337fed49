/*
 * Turns two remote responses into shared in-memory state and local database rows.
 * getActivityContent reads an enrollment response into navigation nodes, live-class sessions and
 * video activities. It stores the navigation list and an enrollment summary in static holders,
 * then rewrites the live-class and video tables on an IO coroutine. getVideoThroughSp walks a
 * study-plan tree, sorts assignments into open, upcoming, completed and not-attempted lists, and
 * gathers video assignments from every lesson level, using addVideoList for nested lessons. Both
 * methods invoke their callback right after launching the database work, so rows may still be in
 * flight when the caller resumes.
 */
package kaplan.usurp.medical.repository

import android.util.Log

import com.apollographql.apollo3.api.ApolloResponse

import dorvotor.LiveClass

import java.util.stream.Collectors

import javax.inject.Inject

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.lp.GetNavigationsQuery
import kaplan.usurp.medical.model.ConfigNode
import kaplan.usurp.medical.model.CourseNode
import kaplan.usurp.medical.model.LearnNodeModel
import kaplan.usurp.medical.model.NavigationNode
import kaplan.usurp.medical.model.StatusNode
import kaplan.usurp.medical.model.VideoLibrary.StudyplanModel
import kaplan.usurp.medical.model.VideoLibrary.VideoActivityModel
import kaplan.usurp.medical.model.login.KaptestToken
import kaplan.usurp.medical.services.base.ServiceResponse
import kaplan.usurp.medical.services.kaptest.RegisteredUserService
import kaplan.usurp.medical.utils.OfflineDataSet
import kaplan.usurp.medical.utils.SharedPreferencesUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RegisteredUserRepo @Inject constructor(
    val mApiService: RegisteredUserService,
    val context: KaplanApplication
) : RegisteredUserRepoBase(mApiService, context) {

    /**
     * Any error in the response only yields callback(false), with no state touched. Otherwise each
     * null link in a data chain just skips that part, leaving empty lists rather than failing, and
     * callback(true) follows.
     */
    override fun getActivityContent(callback: (Boolean) -> Unit) {
        mApiService.getLearningNode { lpResponse ->
            if (!lpResponse.hasErrors()) {
                val navNodes = ArrayList<NavigationNode>()
                val list = ArrayList<VideoActivityModel>()

                // Safe calls on each entry mean a null navigation entry still adds a
                // NavigationNode with every field null, so the list length matches the response's
                // list.
                lpResponse.data?.enrollment?.syllabus?.config?.navigations?.forEach {
                    navNodes.add(
                        NavigationNode(
                            it?.navigation_type,
                            it?.title,
                            it?.is_enabled,
                            it?.is_homepage
                        )
                    )
                }
                // Published before the database work starts, so readers see the new navigation
                // list even if the background writes lag.
                OfflineDataSet.navList = navNodes
                var liveClass: ArrayList<LiveClass> = arrayListOf()
                // A null startDate or endDate becomes the text "null" through Kotlin's nullable
                // toString(), not a null value, and that text is what gets stored.
                lpResponse.data?.enrollment?.enrollmentSessions?.forEach {
                    liveClass.add(
                        LiveClass(
                            uid = 0,
                            id = it?.id,
                            name = it?.name,
                            startDate = it?.startDate.toString(),
                            endDate = it?.endDate.toString(),
                            sessionUrl = it?.sessionUrl,
                            deliveryType = it?.deliveryType,
                            description = it?.description
                        )
                    )
                }
                lpResponse.data?.enrollment?.syllabus?.activity_library?.forEach {
                    val tempVideoModel = VideoActivityModel()
                    // Status text is built the same way, so a missing status gives the text "null"
                    // while the other status fields stay null.
                    val tempStatusNode = StatusNode(
                        it?.status?.id,
                        it?.status?.status.toString(),
                        it?.status?.is_tested_out,
                        it?.status?.score
                    )
                    tempVideoModel.name = it?.name
                    tempVideoModel.title = it?.title
                    tempVideoModel.description = it?.description
                    tempVideoModel.source = it?.source
                    tempVideoModel.activity_type = it?.activity_type
                    tempVideoModel.url = it?.url
                    tempVideoModel.recommended_time = it?.recommended_time
                    tempVideoModel.is_learning_path_activity = it?.is_learning_path_activity
                    tempVideoModel.status = tempStatusNode
                    list.add(tempVideoModel)
                }
                // Only the navigation nodes go into the summary's config. The live classes and
                // videos built above reach the database but not this object.
                KaptestToken.learningActivityContent = LearnNodeModel(

                    startDate = lpResponse.data?.enrollment?.startDate.toString(),
                    endDate = lpResponse.data?.enrollment?.endDate.toString(),
                    isExpired = lpResponse.data?.enrollment?.isExpired,

                    syllabus = CourseNode(
                        id = lpResponse.data?.enrollment?.syllabus?.id,
                        title = lpResponse.data?.enrollment?.syllabus?.title,
                        config = ConfigNode(navigations = navNodes)
                    )

                )
                // Deleting every live class before inserting makes the table mirror exactly this
                // response; an empty session list leaves the table empty. The video rewrite runs
                // after the live-class inserts on the same coroutine.
                GlobalScope.launch(Dispatchers.IO) {
                    KaplanApplication.database.let {
                        KaplanApplication.enrollmentQueries.deleteLiveClass()
                        liveClass.forEach {
                            KaplanApplication.enrollmentQueries.insertLiveClass(
                                it.id,
                                it.name,
                                it.startDate,
                                it.endDate,
                                it.sessionUrl,
                                it.deliveryType,
                                it.description
                            )
                        }
                        deleteAndInsertVideosObjectToSqlDelight(list)
                    }
                }

                // Fires as soon as the coroutine is launched, not when its writes finish.
                callback(true)
            } else {
                callback(false)
            }
        }
    }

    suspend fun getNavigationContent(callback: (ServiceResponse, ApolloResponse<GetNavigationsQuery.Data>?) -> Unit) {

    }

    /**
     * A successful response with a null study plan still overwrites all four assignment lists with
     * empty ones, sets the count to 0 and passes an empty list to the video rewrite.
     */
    override fun getVideoThroughSp(callback: (ServiceResponse, Boolean) -> Unit) {
        mApiService.getVideoThroughSP(callback = { serviceResponse, studyPlanResponse ->
            if (serviceResponse.isSuccess) {
                val list = ArrayList<VideoActivityModel>()
                val availableAssignments = ArrayList<VideoActivityModel>()
                val upcomingAssignments = ArrayList<VideoActivityModel>()
                val completedAssignments = ArrayList<VideoActivityModel>()
                val notAttemptedAssignments = ArrayList<VideoActivityModel>()

                studyPlanResponse?.let {
                    fetchQbanks(studyPlanResponse)
                    // Only top-level lessons with this id feed the assignment lists. Finding one
                    // sets the flag to true; nothing here ever sets it back to false.
                    val lessonId = it.lessons.filter { it.id == "assignmentsCenter" }
                    lessonId.forEach {
                        SharedPreferencesUtil(mContext).putBoolean(
                            "SHOW_ASSIGNMENT",
                            true
                        )
                        it.lessons.forEach {
                            // A child lesson with this id supplies the open and upcoming groups.
                            // Every other child lesson falls to the else branch and is searched
                            // for completed and not-attempted groups.
                            if (it.id == "availableAssignments") {
                                val availableAssignment = it.assignmentGroups.filter {
                                    it.id == "nitDynamicopen-assignments"
                                            || it.id == "nitDynamicupcoming-assignments"

                                }

                                availableAssignment.forEach {
                                    if (it.id == "nitDynamicopen-assignments") {
                                        it.assignments.forEach { assignment ->
                                            if (assignment.availability?.available == true) {
                                                if (assignment.availabilityRule == "Available" || assignment.availabilityRule == "NotAvailable") {
                                                    availableAssignments.add(assignment)
                                                    Log.i("Open-Assignment", assignment.toString())
                                                    Log.i(
                                                        "Open-Assignment-sources",
                                                        assignment.sources.toString()
                                                    )
                                                    // Assignments with an access code need a password before opening
                                                    assignment.sources?.forEach {
                                                        it.data?.forEach {
                                                            // The match is exact and case-sensitive, so a value
                                                            // of "true" does not count. The flag is set on the
                                                            // object already added to availableAssignments, so
                                                            // that list sees it.
                                                            if (it.name == "IsAccessCodeEnabled" && it.value == "True") {
                                                                Log.i(
                                                                    "Assignment Name!!!!",
                                                                    assignment.title.toString()
                                                                )
                                                                assignment.isPasswordProtected = true
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else if (it.id == "nitDynamicupcoming-assignments") {
                                        it.assignments.forEach {
                                            if (it.availability?.available == true) {
                                                // Upcoming entries also need a true availability
                                                // flag; an unavailable "ComingSoon" assignment is
                                                // skipped.
                                                if (it.availabilityRule == "ComingSoon") {
                                                    upcomingAssignments.add(it)
                                                    Log.i("Marlow-Upcoming", it.toString())
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                val assignment = it.assignmentGroups.filter {
                                    it.id == "nitDynamiccompleted-assignments"
                                            || it.id == "nitDynamicnot-attempted-assignments"

                                }
                                assignment.forEach {
                                    if (it.id == "nitDynamiccompleted-assignments") {
                                        it.assignments.forEach {
                                            // Only this exact status qualifies; other statuses in
                                            // the completed group are ignored, and the
                                            // not-attempted group below likewise keeps only
                                            // "NotCreated".
                                            if (it.status?.activityStatus == "Completed") {
                                                completedAssignments.add(it)
                                                Log.i("Completed Assignments", it.toString())
                                            }
                                        }
                                    } else if (it.id == "nitDynamicnot-attempted-assignments") {
                                        it.assignments.forEach {
                                            if (it.status?.activityStatus == "NotCreated") {
                                                notAttemptedAssignments.add(it)
                                                Log.i("Not Attempted Assignments", it.toString())
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }


                    // Videos come from three places per top-level lesson: its groups, deduplicated
                    // by id within each group only; its direct assignments, not deduplicated; and
                    // its child lessons through addVideoList. The same video can therefore be
                    // added more than once.
                    studyPlanResponse.lessons.forEach {
                        it.assignmentGroups.forEach {
                            val test =
                                it.assignments.stream()
                                    .filter { videoTest -> videoTest.format == "video.atom" }
                                    .collect(
                                        Collectors.toList()
                                    )

                            test.distinctBy { video -> video.id }.forEach {
                                val tempVideo = loadVideoList(it)
                                list.add(tempVideo)
                            }
                        }
                        it.assignments.forEach {
                            if (it.format == "video.atom") {
                                val tempVideo = loadVideoList(it)
                                list.add(tempVideo)
                            }
                        }
                        it.lessons.forEach {
                            val temp = addVideoList(it)
                            list.addAll(temp)
                        }
                    }
                }
                Log.i("video count", list.size.toString())
                // distinctBy keeps the first item for each name, so two different ids sharing a
                // title collapse. For example, three collected videos, two named "Intro", give a
                // distinct size of 2.
                val distinctList = list.distinctBy { it.name }
                Log.i("video count1", distinctList.size.toString())
                Log.i("assignment count", upcomingAssignments.size.toString())
                OfflineDataSet.openAssignment = availableAssignments
                OfflineDataSet.upcomingAssignment = upcomingAssignments
                OfflineDataSet.completedAssignment = completedAssignments
                OfflineDataSet.notAttemptedAssignment = notAttemptedAssignments
                // Uses the list size before deduplication. In the example above the count is 3
                // while only 2 videos go to the database.
                OfflineDataSet.videoCountForMedical = list.size
                GlobalScope.launch(Dispatchers.IO) {
                    KaplanApplication.database.let {
                        // Deduplicates by name again, matching distinctList, before replacing the
                        // stored videos.
                        deleteAndInsertVideosObjectToSqlDelight(list.distinctBy { it.name })
                    }
                }
                // Like getActivityContent, this reports success before the background write
                // completes.
                callback(serviceResponse, true)
            } else {
                callback(serviceResponse, false)
            }
        })
    }

    /**
     * Recursively collects video assignments from one lesson: its direct assignments, each group's
     * assignments, and one further level of nested groups, then repeats for each child lesson.
     * Recursion ends at a lesson with no child lessons. Groups nested deeper than one level are
     * not visited.
     */
    fun addVideoList(it: StudyplanModel.Lesson.Lesson): ArrayList<VideoActivityModel> {
        val list = ArrayList<VideoActivityModel>()
        it.assignments.forEach {
            if (it.format == "video.atom") {
                val tempVideo = loadVideoList(it)
                list.add(tempVideo)
            }
        }
        it.assignmentGroups.forEach {
            val test = it.assignments.stream().filter { videoTest -> videoTest.format.equals("video.atom") }
                .collect(Collectors.toList())

            // Deduplicates by title within a single group, unlike the id key used for top-level
            // groups in getVideoThroughSp. Duplicates across groups or levels remain until the
            // caller's name-based pass.
            test.distinctBy { videoTest -> videoTest.title }.forEach {
                val tempVideo = loadVideoList(it)
                list.add(tempVideo)
            }
            it.assignmentGroups.forEach {
                // The cast lets the nested groups' assignments be read with the same video filter.
                val test = (it as StudyplanModel.Lesson.Lesson.AssignmentGroup).assignments.stream()
                    .filter { videoTest -> videoTest.format.equals("video.atom") }
                    .collect(Collectors.toList())

                test.distinctBy { videoTest -> videoTest.title }.forEach {
                    val tempVideo = loadVideoList(it)
                    list.add(tempVideo)
                }
            }
        }
        it.lessons.forEach {
            val temp = addVideoList(it as StudyplanModel.Lesson.Lesson)
            list.addAll(temp)
        }

        return list
    }


}
