/*
 * Converts the JSON response of CalendarGetAllDataQuery into its nested Kotlin model classes and
 * writes those classes back to JSON, using one adapter object per response shape. Reading starts
 * at Data and goes down through Learn into the course, enrollment session, workshop and
 * organization membership branches, with each parent calling its children through obj(),
 * nullable() and list() wrappers. Every fromJson collects fields into local variables in whatever
 * order the reader gives them, and builds its result only after the object ends, so no adapter
 * keeps state between calls. Each toJson writes its fields in the fixed order of its
 * RESPONSE_NAMES list and leaves the surrounding braces to its caller.
 */
package kaplan.usurp.medical.productconfig.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import kaplan.usurp.medical.productconfig.CalendarGetAllDataQuery
import kaplan.usurp.medical.productconfig.type.adapter.Status_ResponseAdapter

/**
 * Holds no state of its own. The nested adapters refer to one another by simple name, so
 * Learn.obj() inside Data resolves to the Learn adapter below, not to the
 * CalendarGetAllDataQuery.Learn model class. Calls run from Data to Learn, then to Course,
 * EnrollmentSession, Workshop and OrganizationMembership, and each of these reaches further down.
 * Renaming a nested object means updating every parent that calls it.
 */
object CalendarGetAllDataQuery_ResponseAdapter {
    /**
     * Root adapter for the query's data object. Unlike every other adapter here, nothing in this
     * file wraps it in obj(). Whoever calls its fromJson must therefore have opened the JSON
     * object with beginObject already and must close it afterwards, and the same holds for the
     * braces around toJson.
     */
    object Data: Adapter<CalendarGetAllDataQuery.Data> {
        /**
         * The position of each name in this list is the number that selectName returns and that
         * the when branches in fromJson match, so "learn" is index 0 here. Every RESPONSE_NAMES
         * list in this file follows the same rule.
         */
        val RESPONSE_NAMES: List<String> = listOf("learn")

        /**
         * Reads the fields of an object that is already open until no names remain, then builds
         * Data. A missing "learn" and one that is JSON null both leave learn as null, because
         * nothing here requires the field.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataQuery.Data {
            var learn: CalendarGetAllDataQuery.Learn? = null
            while (true) {
                // selectName returns the index in RESPONSE_NAMES of the next field name. At the
                // end of the object it returns -1, which falls to the else branch and ends the
                // loop. The reader is left before the closing brace, which the caller consumes.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Read the chain from the outside in. nullable() returns null for a JSON null
                    // without calling Learn. Otherwise obj() calls beginObject, passes the open
                    // object to Learn.fromJson, and calls endObject when it returns.
                    0 -> learn = Learn.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Built even when learn is null, so a response whose data object has no learn key
            // still parses.
            return CalendarGetAllDataQuery.Data(
                learn
            )
        }

        /**
         * Writes only the learn entry. beginObject and endObject are the caller's job, matching
         * fromJson, and the nullable() wrapper writes a null learn as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalendarGetAllDataQuery.Data) {
            writer.name("learn")
            Learn.obj().nullable().toJson(writer, customScalarAdapters, value.learn)
        }
    }

    /**
     * Adapter for the learn object, which links to the course, session, workshop and membership
     * branches. Only __typename is required, and the other four fields may be absent or null.
     */
    object Learn: Adapter<CalendarGetAllDataQuery.Learn> {
        /**
         * Five names, so selectName yields 0 to 4, and "__typename" is index 4. Inserting a name
         * anywhere except at the end shifts every later index, so the when branches in fromJson
         * must be renumbered along with it.
         */
        val RESPONSE_NAMES: List<String> = listOf("course", "enrollmentSessions", "workshops", "organizationMembership", "__typename")

        /**
         * Collects up to five fields in any order. A name that appears twice is assigned twice, so
         * the later value replaces the earlier one. The object is built only after the loop, when
         * every field that was present has been read.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataQuery.Learn {
            var course: CalendarGetAllDataQuery.Course? = null
            var enrollmentSessions: List<CalendarGetAllDataQuery.EnrollmentSession?>? = null
            var workshops: List<CalendarGetAllDataQuery.Workshop?>? = null
            var organizationMembership: CalendarGetAllDataQuery.OrganizationMembership? = null
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> course = Course.obj().nullable().fromJson(reader, customScalarAdapters)
                    // From the outside in, the wrapper chain reads a list that may be JSON null,
                    // whose entries may each be JSON null, and whose non-null entries are objects
                    // parsed by EnrollmentSession. That is why the local is typed
                    // List<EnrollmentSession?>? and not List<EnrollmentSession>?.
                    1 -> enrollmentSessions = EnrollmentSession.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    // Same chain as enrollmentSessions, with Workshop parsing each non-null entry.
                    2 -> workshops = Workshop.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    // organizationMembership is a single optional object, not a list, so the chain
                    // has no list() step.
                    3 -> organizationMembership = OrganizationMembership.obj().nullable().fromJson(reader, customScalarAdapters)
                    // StringAdapter has no null case, unlike NullableStringAdapter, so a JSON null
                    // for __typename makes reading fail here instead of producing a null.
                    4 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // filterNotNull turns each list with nullable entries into a list of non-null entries
            // and keeps a null list as null. For example, a sessions array of [s1, null, s2]
            // becomes [s1, s2], going from three entries to two, and an empty array stays empty.
            // If the response had no __typename key at all, the local is still null, the !! throws
            // NullPointerException, and the whole parse fails.
            return CalendarGetAllDataQuery.Learn(
                course,
                enrollmentSessions?.filterNotNull(),
                workshops?.filterNotNull(),
                organizationMembership,
                __typename!!
            )
        }

        /**
         * Writes all five fields in RESPONSE_NAMES order, including the null ones, so the output
         * always contains every key with JSON null where the model holds null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalendarGetAllDataQuery.Learn) {
            writer.name("course")
            Course.obj().nullable().toJson(writer, customScalarAdapters, value.course)
            writer.name("enrollmentSessions")
            // The list written here is the filtered one from fromJson. Null entries removed during
            // reading are not restored, so writing back what was read can produce shorter arrays
            // than the original response.
            EnrollmentSession.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.enrollmentSessions)
            writer.name("workshops")
            Workshop.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.workshops)
            writer.name("organizationMembership")
            OrganizationMembership.obj().nullable().toJson(writer, customScalarAdapters, value.organizationMembership)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }

    /**
     * Adapter for the course object. Of its eight fields, only id and __typename are required.
     * enrollmentId, title and description are plain nullable strings, while learning_path,
     * activity_library and config lead to deeper adapters further down.
     */
    object Course: Adapter<CalendarGetAllDataQuery.Course> {
        /**
         * Eight names at indices 0 to 7. For example, "learning_path" is index 4, so selectName
         * returns 4 for that key and branch 4 passes the value to Learning_path.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "enrollmentId", "title", "description", "learning_path", "activity_library",
                "config", "__typename")

        /**
         * Gathers the eight fields into locals, all starting as null, so a key that never appears
         * stays null when the Course is built.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataQuery.Course {
            var id: String? = null
            var enrollmentId: String? = null
            var title: String? = null
            var description: String? = null
            var learning_path: CalendarGetAllDataQuery.Learning_path? = null
            var activity_library: List<CalendarGetAllDataQuery.Activity_library?>? = null
            var config: CalendarGetAllDataQuery.Config? = null
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // id is read with StringAdapter, which has no null case, unlike the nullable
                    // strings that follow. Together with the !! below, this makes id mandatory for
                    // every course.
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> enrollmentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // learning_path may be JSON null. Otherwise obj() opens the nested object and
                    // Learning_path reads it, including its modules and topic settings.
                    4 -> learning_path = Learning_path.obj().nullable().fromJson(reader, customScalarAdapters)
                    // A nullable array of nullable entries, each parsed by Activity_library. Null
                    // entries are removed when the Course is built.
                    5 -> activity_library = Activity_library.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    // config is one optional object read by Config, with no list step.
                    6 -> config = Config.obj().nullable().fromJson(reader, customScalarAdapters)
                    7 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Two fields are forced with !!. A course without id or without __typename throws
            // NullPointerException here, after all its other fields have already been read.
            // activity_library passes through filterNotNull, so [a, null] reaches the model as
            // [a].
            return CalendarGetAllDataQuery.Course(
                id!!,
                enrollmentId,
                title,
                description,
                learning_path,
                activity_library?.filterNotNull(),
                config,
                __typename!!
            )
        }

        /**
         * Mirrors fromJson field by field. id and __typename use StringAdapter, matching their
         * non-null model types. Every other field goes through a nullable adapter that writes JSON
         * null for a null value.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalendarGetAllDataQuery.Course) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("enrollmentId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.enrollmentId)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("learning_path")
            Learning_path.obj().nullable().toJson(writer, customScalarAdapters, value.learning_path)
            writer.name("activity_library")
            // Writes the filtered activity_library list, so any null entries from the original
            // array are not written back.
            Activity_library.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.activity_library)
            writer.name("config")
            Config.obj().nullable().toJson(writer, customScalarAdapters, value.config)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }

    /**
     * Adapter for learning_path objects. id and __typename are required.
     * default_study_hours_per_week is the only floating-point field in this file, and modules and
     * topicSettings lead to Module and TopicSettings.
     */
    object Learning_path: Adapter<CalendarGetAllDataQuery.Learning_path> {
        /**
         * Eight names at indices 0 to 7, matched one to one with the when branches below.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "name", "type", "subtype", "default_study_hours_per_week", "modules", "topicSettings",
                "__typename")

        /**
         * Same read loop as the other adapters. Fields may arrive in any order, and a repeated key
         * overwrites its earlier value.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataQuery.Learning_path {
            var id: String? = null
            var name: String? = null
            var type: String? = null
            var subtype: String? = null
            var default_study_hours_per_week: Double? = null
            var modules: List<CalendarGetAllDataQuery.Module?>? = null
            var topicSettings: CalendarGetAllDataQuery.TopicSettings? = null
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> subtype = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // NullableDoubleAdapter yields a Double, so an integer in the JSON such as 12
                    // is stored as 12.0, and JSON null leaves the field null.
                    4 -> default_study_hours_per_week = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    // Modules arrive as a nullable list of nullable Module objects, and the list
                    // is cleared of null entries when the object is built.
                    5 -> modules = Module.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    // topicSettings is a single optional object handled by TopicSettings.
                    6 -> topicSettings = TopicSettings.obj().nullable().fromJson(reader, customScalarAdapters)
                    7 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // As in Course, id and __typename are forced with !!, so either one missing throws
            // NullPointerException. modules loses any null entries through filterNotNull.
            return CalendarGetAllDataQuery.Learning_path(
                id!!,
                name,
                type,
                subtype,
                default_study_hours_per_week,
                modules?.filterNotNull(),
                topicSettings,
                __typename!!
            )
        }

        /**
         * Writes the eight fields in RESPONSE_NAMES order. default_study_hours_per_week goes out
         * through the same Double adapter used to read it.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalendarGetAllDataQuery.Learning_path) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("type")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("subtype")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtype)
            writer.name("default_study_hours_per_week")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.default_study_hours_per_week)
            writer.name("modules")
            Module.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.modules)
            writer.name("topicSettings")
            TopicSettings.obj().nullable().toJson(writer, customScalarAdapters, value.topicSettings)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }

    /**
     * Adapter for a module inside a learning path. Unlike Course and Learning_path, id is nullable
     * here, so __typename is the only field this adapter requires.
     */
    object Module: Adapter<CalendarGetAllDataQuery.Module> {
        /**
         * Ten names at indices 0 to 9. "topics" is index 8 and "__typename" is index 9.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "name", "title", "description", "position", "preassessment_activity",
                "activities", "sub_modules", "topics", "__typename")

        /**
         * Collects up to ten fields into nullable locals before building the Module, so the order
         * of keys in the JSON does not matter.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataQuery.Module {
            var id: String? = null
            var name: String? = null
            var title: String? = null
            var description: String? = null
            var position: Int? = null
            var preassessment_activity: CalendarGetAllDataQuery.Preassessment_activity? = null
            var activities: List<CalendarGetAllDataQuery.Activity?>? = null
            var sub_modules: List<CalendarGetAllDataQuery.Sub_module?>? = null
            var topics: List<CalendarGetAllDataQuery.Topic?>? = null
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // position is decoded as a Kotlin Int through NullableIntAdapter, and a JSON
                    // null leaves it null, so callers cannot assume every module has a position.
                    4 -> position = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // preassessment_activity is one optional nested object, read by
                    // Preassessment_activity through obj().
                    5 -> preassessment_activity = Preassessment_activity.obj().nullable().fromJson(reader, customScalarAdapters)
                    // activities, sub_modules and topics are three separate nullable lists with
                    // nullable entries. Module activities use Activity, while the activities
                    // inside sub-modules use Activity1.
                    6 -> activities = Activity.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    7 -> sub_modules = Sub_module.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    8 -> topics = Topic.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    9 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only __typename is forced with !!. The three lists each pass through filterNotNull,
            // so for example topics of [t1, null, null] becomes [t1].
            return CalendarGetAllDataQuery.Module(
                id,
                name,
                title,
                description,
                position,
                preassessment_activity,
                activities?.filterNotNull(),
                sub_modules?.filterNotNull(),
                topics?.filterNotNull(),
                __typename!!
            )
        }

        /**
         * Writes the ten fields in RESPONSE_NAMES order. id goes through NullableStringAdapter to
         * match its nullable model type.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalendarGetAllDataQuery.Module) {
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("position")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.position)
            writer.name("preassessment_activity")
            Preassessment_activity.obj().nullable().toJson(writer, customScalarAdapters, value.preassessment_activity)
            writer.name("activities")
            Activity.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.activities)
            writer.name("sub_modules")
            Sub_module.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.sub_modules)
            writer.name("topics")
            Topic.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.topics)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }

    /**
     * Adapter for a module's preassessment_activity object. It holds an optional integer
     * threshold, an optional reference string and the required __typename.
     */
    object Preassessment_activity: Adapter<CalendarGetAllDataQuery.Preassessment_activity> {
        val RESPONSE_NAMES: List<String> = listOf("threshold", "reference", "__typename")

        /**
         * Three names, so selectName returns 0, 1 or 2 for them and -1 at the end of the object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataQuery.Preassessment_activity {
            var threshold: Int? = null
            var reference: String? = null
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // threshold is a nullable Int. A missing key and a JSON null both leave it
                    // null.
                    0 -> threshold = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> reference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing __typename throws NullPointerException at the !!, while a missing
            // threshold or reference simply stays null.
            return CalendarGetAllDataQuery.Preassessment_activity(
                threshold,
                reference,
                __typename!!
            )
        }

        /**
         * Writes threshold, reference and __typename in that order. Nothing here opens or closes
         * the object, because obj() in Module does that.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: CalendarGetAllDataQuery.Preassessment_activity) {
            writer.name("threshold")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.threshold)
            writer.name("reference")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.reference)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }

    /**
     * Adapter for entries of a module's activities list. Activity1 below reads the same three
     * fields but produces a different model class, so a change to the shape of one is not picked
     * up by the other.
     */
    object Activity: Adapter<CalendarGetAllDataQuery.Activity> {
        val RESPONSE_NAMES: List<String> = listOf("source", "reference", "__typename")

        /**
         * source and reference are optional strings, and only __typename must be present.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataQuery.Activity {
            var source: String? = null
            var reference: String? = null
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> source = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> reference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Built from whatever was read. A missing __typename throws NullPointerException at
            // the !!.
            return CalendarGetAllDataQuery.Activity(
                source,
                reference,
                __typename!!
            )
        }

        /**
         * Writes source, reference and __typename in order, with JSON null for a null source or
         * reference.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalendarGetAllDataQuery.Activity) {
            writer.name("source")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.source)
            writer.name("reference")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.reference)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }

    /**
     * Adapter for a sub-module of a module. Its activities are read with Activity1, not Activity,
     * so they become CalendarGetAllDataQuery.Activity1 values.
     */
    object Sub_module: Adapter<CalendarGetAllDataQuery.Sub_module> {
        val RESPONSE_NAMES: List<String> = listOf("title", "description", "activities", "__typename")

        /**
         * Collects title, description, activities and __typename in any order, with the four names
         * giving indices 0 to 3.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataQuery.Sub_module {
            var title: String? = null
            var description: String? = null
            var activities: List<CalendarGetAllDataQuery.Activity1?>? = null
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // A nullable list of nullable Activity1 objects, using the same wrapper chain
                    // as the other object lists in this file.
                    2 -> activities = Activity1.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    3 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // activities loses null entries through filterNotNull, and __typename is forced with
            // !!, so a sub-module without __typename fails the parse.
            return CalendarGetAllDataQuery.Sub_module(
                title,
                description,
                activities?.filterNotNull(),
                __typename!!
            )
        }

        /**
         * Writes the four fields in RESPONSE_NAMES order. activities goes out through the same
         * Activity1 chain used to read it.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalendarGetAllDataQuery.Sub_module) {
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("activities")
            Activity1.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.activities)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }

    /**
     * Reads the same source, reference and __typename fields as Activity but yields
     * CalendarGetAllDataQuery.Activity1, the type that Sub_module uses.
     */
    object Activity1: Adapter<CalendarGetAllDataQuery.Activity1> {
        val RESPONSE_NAMES: List<String> = listOf("source", "reference", "__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataQuery.Activity1 {
            var source: String? = null
            var reference: String? = null
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> source = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> reference = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only __typename is required, and it is forced with !!.
            return CalendarGetAllDataQuery.Activity1(
                source,
                reference,
                __typename!!
            )
        }

        /**
         * Writes the three fields in the same order as Activity.toJson, with JSON null for null
         * strings.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalendarGetAllDataQuery.Activity1) {
            writer.name("source")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.source)
            writer.name("reference")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.reference)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }

    /**
     * Adapter for entries of a module's topics list, with an optional name, an optional title and
     * the required __typename.
     */
    object Topic: Adapter<CalendarGetAllDataQuery.Topic> {
        val RESPONSE_NAMES: List<String> = listOf("name", "title", "__typename")

        /**
         * Three names at indices 0 to 2, read in any order.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataQuery.Topic {
            var name: String? = null
            var title: String? = null
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // __typename!! throws NullPointerException if the topic object had no __typename key.
            return CalendarGetAllDataQuery.Topic(
                name,
                title,
                __typename!!
            )
        }

        /**
         * Writes name, title and __typename in order, with JSON null for a null name or title.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalendarGetAllDataQuery.Topic) {
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }

    /**
     * Adapter for a learning path's topicSettings. It holds two ordering lists, read by the two
     * same-shaped adapters RecommendedTopicSortOrder and TopicSortOrder, plus a nullable Boolean
     * flag.
     */
    object TopicSettings: Adapter<CalendarGetAllDataQuery.TopicSettings> {
        /**
         * Four names at indices 0 to 3, matched by the when branches below.
         */
        val RESPONSE_NAMES: List<String> = listOf("recommendedTopicSortOrder", "isTopicSettingsOutOfSync", "topicSortOrder",
                "__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataQuery.TopicSettings {
            var recommendedTopicSortOrder: List<CalendarGetAllDataQuery.RecommendedTopicSortOrder?>? = null
            var isTopicSettingsOutOfSync: Boolean? = null
            var topicSortOrder: List<CalendarGetAllDataQuery.TopicSortOrder?>? = null
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each list is nullable with nullable entries and is read through obj(), so
                    // every entry is opened and closed as an object around its adapter's fromJson.
                    0 -> recommendedTopicSortOrder = RecommendedTopicSortOrder.obj().nullable().list().nullable()
                            .fromJson(reader, customScalarAdapters)
                    // A nullable Boolean, so three states reach the model: true, false, or null
                    // when the key is missing or JSON null.
                    1 -> isTopicSettingsOutOfSync = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> topicSortOrder = TopicSortOrder.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    3 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both lists pass through filterNotNull. An empty array stays an empty list, while a
            // missing or null array stays null, so callers must tell those two cases apart.
            return CalendarGetAllDataQuery.TopicSettings(
                recommendedTopicSortOrder?.filterNotNull(),
                isTopicSettingsOutOfSync,
                topicSortOrder?.filterNotNull(),
                __typename!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalendarGetAllDataQuery.TopicSettings) {
            writer.name("recommendedTopicSortOrder")
            // Writes the filtered recommendedTopicSortOrder list, so any null entries in the
            // original array are not written back.
            RecommendedTopicSortOrder.obj().nullable().list().nullable()
                    .toJson(writer, customScalarAdapters, value.recommendedTopicSortOrder)
            writer.name("isTopicSettingsOutOfSync")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isTopicSettingsOutOfSync)
            writer.name("topicSortOrder")
            TopicSortOrder.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.topicSortOrder)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }

    /**
     * Adapter for one entry of recommendedTopicSortOrder, with a name, an Int order and
     * __typename. TopicSortOrder below reads the same three keys into its own model class.
     */
    object RecommendedTopicSortOrder: Adapter<CalendarGetAllDataQuery.RecommendedTopicSortOrder> {
        val RESPONSE_NAMES: List<String> = listOf("name", "order", "__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                CalendarGetAllDataQuery.RecommendedTopicSortOrder {
            var name: String? = null
            var order: Int? = null
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // order is read with NullableIntAdapter, so it may be null. Nothing here sorts
                    // the entries or checks that order values are unique.
                    1 -> order = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // __typename is forced with !!, while name and order stay null if absent.
            return CalendarGetAllDataQuery.RecommendedTopicSortOrder(
                name,
                order,
                __typename!!
            )
        }

        /**
         * Writes name, order and __typename in RESPONSE_NAMES order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: CalendarGetAllDataQuery.RecommendedTopicSortOrder) {
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("order")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.order)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }

    /**
     * Adapter for one entry of topicSortOrder. It has the same fields as RecommendedTopicSortOrder
     * but produces CalendarGetAllDataQuery.TopicSortOrder.
     */
    object TopicSortOrder: Adapter<CalendarGetAllDataQuery.TopicSortOrder> {
        val RESPONSE_NAMES: List<String> = listOf("name", "order", "__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataQuery.TopicSortOrder {
            var name: String? = null
            var order: Int? = null
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // order is a nullable Int, and entries keep the order in which they appear in
                    // the array.
                    1 -> order = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // __typename is forced with !!, and a missing key throws NullPointerException.
            return CalendarGetAllDataQuery.TopicSortOrder(
                name,
                order,
                __typename!!
            )
        }

        /**
         * Writes the three fields in the same order as RecommendedTopicSortOrder.toJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: CalendarGetAllDataQuery.TopicSortOrder) {
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("order")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.order)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }

    /**
     * Adapter for entries of a course's activity_library, the widest object in this file with
     * sixteen fields. Only __typename is required. Two fields are string lists, status is a nested
     * object, and the rest are nullable scalars.
     */
    object Activity_library: Adapter<CalendarGetAllDataQuery.Activity_library> {
        /**
         * Sixteen names at indices 0 to 15. For example, "status" is index 10 and "key_resources"
         * is index 14, matching branches 10 and 14 below.
         */
        val RESPONSE_NAMES: List<String> = listOf("name", "title", "description", "source", "activity_type", "recipe_type", "tags",
                "url", "recommended_time", "is_learning_path_activity", "status", "is_new_tab", "enrollment_id", "collection_name",
                "key_resources", "__typename")

        /**
         * Declares one nullable local per field so the when branches can fill them in any order
         * before the model is built.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataQuery.Activity_library {
            var name: String? = null
            var title: String? = null
            var description: String? = null
            var source: String? = null
            var activity_type: String? = null
            var recipe_type: String? = null
            var tags: List<String?>? = null
            var url: String? = null
            var recommended_time: Int? = null
            var is_learning_path_activity: Boolean? = null
            var status: CalendarGetAllDataQuery.Status? = null
            var is_new_tab: Boolean? = null
            var enrollment_id: String? = null
            var collection_name: String? = null
            var key_resources: List<String?>? = null
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> source = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> activity_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> recipe_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // tags is a nullable array of nullable strings. Strings are JSON scalars and
                    // need no obj() wrapper, so the chain is just
                    // NullableStringAdapter.list().nullable().
                    6 -> tags = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    7 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // recommended_time is decoded as a nullable Int.
                    8 -> recommended_time = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    9 -> is_learning_path_activity = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Status here is the nested Status adapter object further down, which reads an
                    // object. The value inside that object is handled by Status_ResponseAdapter.
                    10 -> status = Status.obj().nullable().fromJson(reader, customScalarAdapters)
                    11 -> is_new_tab = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    12 -> enrollment_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    13 -> collection_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // key_resources is read like tags, as a nullable list of nullable strings.
                    14 -> key_resources = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    15 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // tags and key_resources are cleared of null entries, so tags of ["a", null, "b"]
            // become ["a", "b"]. Every field except __typename passes through as read, including
            // null ones.
            return CalendarGetAllDataQuery.Activity_library(
                name,
                title,
                description,
                source,
                activity_type,
                recipe_type,
                tags?.filterNotNull(),
                url,
                recommended_time,
                is_learning_path_activity,
                status,
                is_new_tab,
                enrollment_id,
                collection_name,
                key_resources?.filterNotNull(),
                __typename!!
            )
        }

        /**
         * Writes the sixteen fields in RESPONSE_NAMES order. The tags and key_resources lists are
         * written without the null entries that fromJson removed.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalendarGetAllDataQuery.Activity_library) {
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("source")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.source)
            writer.name("activity_type")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.activity_type)
            writer.name("recipe_type")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.recipe_type)
            writer.name("tags")
            NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.tags)
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("recommended_time")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.recommended_time)
            writer.name("is_learning_path_activity")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_learning_path_activity)
            writer.name("status")
            Status.obj().nullable().toJson(writer, customScalarAdapters, value.status)
            writer.name("is_new_tab")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_new_tab)
            writer.name("enrollment_id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.enrollment_id)
            writer.name("collection_name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.collection_name)
            writer.name("key_resources")
            NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.key_resources)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }

    /**
     * Adapter for the status object of an activity library entry. Inside this object the simple
     * name Status means this adapter, so the local below spells out the full type name.
     */
    object Status: Adapter<CalendarGetAllDataQuery.Status> {
        val RESPONSE_NAMES: List<String> = listOf("id", "status", "is_tested_out", "score", "__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataQuery.Status {
            var id: String? = null
            // Fully qualified because Status alone would resolve to this adapter object. The local
            // holds a type.Status value produced by Status_ResponseAdapter.
            var status: kaplan.usurp.medical.productconfig.type.Status? = null
            var is_tested_out: Boolean? = null
            var score: Int? = null
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Status_ResponseAdapter is used without obj(), so it reads the JSON value
                    // directly instead of opening an object. nullable() returns null for a JSON
                    // null before that adapter is called.
                    1 -> status = Status_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> is_tested_out = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // score is a nullable Int, and is_tested_out, read just above, is a nullable
                    // Boolean.
                    3 -> score = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    4 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only __typename is required, so id, status, is_tested_out and score may all be null.
            return CalendarGetAllDataQuery.Status(
                id,
                status,
                is_tested_out,
                score,
                __typename!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalendarGetAllDataQuery.Status) {
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("status")
            // Writes status back through the same Status_ResponseAdapter, with JSON null for a
            // null status.
            Status_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
                    value.status)
            writer.name("is_tested_out")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_tested_out)
            writer.name("score")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.score)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }

    /**
     * Adapter for a course's config object, with two nullable object lists plus tagBreakdown,
     * whose structure this adapter does not fix.
     */
    object Config: Adapter<CalendarGetAllDataQuery.Config> {
        val RESPONSE_NAMES: List<String> = listOf("keyResources", "tagBreakdown", "activityFilters", "__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataQuery.Config {
            var keyResources: List<CalendarGetAllDataQuery.KeyResource?>? = null
            var tagBreakdown: Any? = null
            var activityFilters: List<CalendarGetAllDataQuery.ActivityFilter?>? = null
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> keyResources = KeyResource.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    // tagBreakdown is read with NullableAnyAdapter, so it keeps whatever JSON
                    // value arrives as plain Kotlin values such as maps, lists, strings, numbers
                    // or booleans. Callers must check its runtime type before using it.
                    1 -> tagBreakdown = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    // activityFilters uses the nullable list of nullable objects chain, and each
                    // entry is parsed by ActivityFilter.
                    2 -> activityFilters = ActivityFilter.obj().nullable().list().nullable()
                            .fromJson(reader, customScalarAdapters)
                    3 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // keyResources and activityFilters lose null entries through filterNotNull, while
            // tagBreakdown is passed on as read.
            return CalendarGetAllDataQuery.Config(
                keyResources?.filterNotNull(),
                tagBreakdown,
                activityFilters?.filterNotNull(),
                __typename!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalendarGetAllDataQuery.Config) {
            writer.name("keyResources")
            KeyResource.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.keyResources)
            writer.name("tagBreakdown")
            // NullableAnyAdapter writes tagBreakdown back by walking the same kinds of maps and
            // lists it produced when reading.
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.tagBreakdown)
            writer.name("activityFilters")
            ActivityFilter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.activityFilters)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }

    /**
     * Adapter for entries of a config's keyResources list, with an optional name, an optional
     * title and __typename.
     */
    object KeyResource: Adapter<CalendarGetAllDataQuery.KeyResource> {
        val RESPONSE_NAMES: List<String> = listOf("name", "title", "__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataQuery.KeyResource {
            var name: String? = null
            var title: String? = null
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // __typename is forced with !!, while name and title may be null.
            return CalendarGetAllDataQuery.KeyResource(
                name,
                title,
                __typename!!
            )
        }

        /**
         * Writes name, title and __typename in order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalendarGetAllDataQuery.KeyResource) {
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }

    /**
     * Adapter for entries of a config's activityFilters list. Each filter may hold its own list of
     * RecipeFilter objects, which adds one more level of nesting.
     */
    object ActivityFilter: Adapter<CalendarGetAllDataQuery.ActivityFilter> {
        val RESPONSE_NAMES: List<String> = listOf("activityType", "title", "recipeFilters", "__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataQuery.ActivityFilter {
            var activityType: String? = null
            var title: String? = null
            var recipeFilters: List<CalendarGetAllDataQuery.RecipeFilter?>? = null
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> activityType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // recipeFilters is a nullable list of nullable RecipeFilter objects, opened
                    // through obj() one entry at a time.
                    2 -> recipeFilters = RecipeFilter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    3 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // recipeFilters loses null entries through filterNotNull, and a missing __typename
            // throws NullPointerException at the !!.
            return CalendarGetAllDataQuery.ActivityFilter(
                activityType,
                title,
                recipeFilters?.filterNotNull(),
                __typename!!
            )
        }

        /**
         * Writes the four fields in RESPONSE_NAMES order, with the filtered recipeFilters list.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalendarGetAllDataQuery.ActivityFilter) {
            writer.name("activityType")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.activityType)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("recipeFilters")
            RecipeFilter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.recipeFilters)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }

    /**
     * Adapter for one recipe filter, with a nullable list of recipe type strings, an optional
     * title and __typename.
     */
    object RecipeFilter: Adapter<CalendarGetAllDataQuery.RecipeFilter> {
        val RESPONSE_NAMES: List<String> = listOf("recipeTypes", "title", "__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataQuery.RecipeFilter {
            var recipeTypes: List<String?>? = null
            var title: String? = null
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // recipeTypes is a list of plain strings, so it needs list() and nullable()
                    // but no obj().
                    0 -> recipeTypes = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // recipeTypes of ["x", null] becomes ["x"] through filterNotNull, and a missing array
            // stays null.
            return CalendarGetAllDataQuery.RecipeFilter(
                recipeTypes?.filterNotNull(),
                title,
                __typename!!
            )
        }

        /**
         * Writes recipeTypes, title and __typename in order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalendarGetAllDataQuery.RecipeFilter) {
            writer.name("recipeTypes")
            NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.recipeTypes)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }

    /**
     * Adapter for entries of learn's enrollmentSessions list. id and __typename are required, the
     * two dates are untyped values, and facility leads to Facility and then Location.
     */
    object EnrollmentSession: Adapter<CalendarGetAllDataQuery.EnrollmentSession> {
        /**
         * Ten names at indices 0 to 9, with "facility" at index 8.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "name", "startDate", "endDate", "sessionUrl", "deliveryType", "description",
                "systemOfRecord", "facility", "__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataQuery.EnrollmentSession {
            var id: String? = null
            var name: String? = null
            var startDate: Any? = null
            var endDate: Any? = null
            var sessionUrl: String? = null
            var deliveryType: String? = null
            var description: String? = null
            var systemOfRecord: String? = null
            var facility: CalendarGetAllDataQuery.Facility? = null
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // id uses StringAdapter, which has no null case, so a session id must be
                    // present and non-null. Workshop's id, by contrast, is nullable.
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // startDate and endDate are read with NullableAnyAdapter, so they are not
                    // parsed into date types here. A date sent as a JSON string stays a String,
                    // and callers must convert it themselves.
                    2 -> startDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    3 -> endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    4 -> sessionUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> deliveryType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> systemOfRecord = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // facility is one optional nested object read by Facility, which in turn reads
                    // an optional Location.
                    8 -> facility = Facility.obj().nullable().fromJson(reader, customScalarAdapters)
                    9 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id and __typename are forced with !!. If either key never appeared,
            // NullPointerException is thrown after the rest of the session has been read.
            return CalendarGetAllDataQuery.EnrollmentSession(
                id!!,
                name,
                startDate,
                endDate,
                sessionUrl,
                deliveryType,
                description,
                systemOfRecord,
                facility,
                __typename!!
            )
        }

        /**
         * Writes all ten fields, with the two dates written back through NullableAnyAdapter in
         * whatever form they were read.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalendarGetAllDataQuery.EnrollmentSession) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("startDate")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
            writer.name("endDate")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
            writer.name("sessionUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.sessionUrl)
            writer.name("deliveryType")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliveryType)
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("systemOfRecord")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.systemOfRecord)
            writer.name("facility")
            Facility.obj().nullable().toJson(writer, customScalarAdapters, value.facility)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }

    /**
     * Adapter for a session's facility, with an optional name, an optional nested location and
     * __typename.
     */
    object Facility: Adapter<CalendarGetAllDataQuery.Facility> {
        val RESPONSE_NAMES: List<String> = listOf("name", "location", "__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataQuery.Facility {
            var name: String? = null
            var location: CalendarGetAllDataQuery.Location? = null
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // location may be JSON null, in which case Location is never called.
                    1 -> location = Location.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only __typename is forced with !!, and a facility with no location is still built.
            return CalendarGetAllDataQuery.Facility(
                name,
                location,
                __typename!!
            )
        }

        /**
         * Writes name, location and __typename in order, with JSON null for a missing location.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalendarGetAllDataQuery.Facility) {
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("location")
            Location.obj().nullable().toJson(writer, customScalarAdapters, value.location)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }

    /**
     * Adapter for a facility's location, made of five optional strings plus __typename.
     */
    object Location: Adapter<CalendarGetAllDataQuery.Location> {
        /**
         * Six names at indices 0 to 5.
         */
        val RESPONSE_NAMES: List<String> = listOf("address1", "address2", "city", "state", "zip", "__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataQuery.Location {
            var address1: String? = null
            var address2: String? = null
            var city: String? = null
            var state: String? = null
            var zip: String? = null
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> address1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> address2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> zip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only __typename is forced with !!. Any address part may be null, so callers must not
            // assume a complete location.
            return CalendarGetAllDataQuery.Location(
                address1,
                address2,
                city,
                state,
                zip,
                __typename!!
            )
        }

        /**
         * Writes the six fields in RESPONSE_NAMES order, with JSON null for each missing part.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalendarGetAllDataQuery.Location) {
            writer.name("address1")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.address1)
            writer.name("address2")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.address2)
            writer.name("city")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
            writer.name("state")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
            writer.name("zip")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.zip)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }

    /**
     * Adapter for entries of learn's workshops list. It resembles EnrollmentSession, but its id is
     * nullable, it has sessionType, and it lacks deliveryType, systemOfRecord and facility, so
     * __typename is its only required field.
     */
    object Workshop: Adapter<CalendarGetAllDataQuery.Workshop> {
        val RESPONSE_NAMES: List<String> = listOf("id", "name", "startDate", "endDate", "sessionUrl", "description", "sessionType",
                "__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataQuery.Workshop {
            var id: String? = null
            var name: String? = null
            var startDate: Any? = null
            var endDate: Any? = null
            var sessionUrl: String? = null
            var description: String? = null
            var sessionType: String? = null
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // startDate and endDate stay in whatever form NullableAnyAdapter yields, as in
                    // EnrollmentSession.
                    2 -> startDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    3 -> endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    4 -> sessionUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> sessionType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All fields except __typename are passed on as read, and a missing __typename throws
            // NullPointerException.
            return CalendarGetAllDataQuery.Workshop(
                id,
                name,
                startDate,
                endDate,
                sessionUrl,
                description,
                sessionType,
                __typename!!
            )
        }

        /**
         * Writes the eight fields in RESPONSE_NAMES order, with id through NullableStringAdapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalendarGetAllDataQuery.Workshop) {
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("startDate")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
            writer.name("endDate")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
            writer.name("sessionUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.sessionUrl)
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("sessionType")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.sessionType)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }

    /**
     * Adapter for learn's organizationMembership object, which holds only a list of name and value
     * settings plus __typename.
     */
    object OrganizationMembership: Adapter<CalendarGetAllDataQuery.OrganizationMembership> {
        val RESPONSE_NAMES: List<String> = listOf("organizationMembershipSettings", "__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarGetAllDataQuery.OrganizationMembership {
            var organizationMembershipSettings: List<CalendarGetAllDataQuery.OrganizationMembershipSetting?>? = null
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each entry is an OrganizationMembershipSetting object or JSON null, inside a
                    // list that may itself be null.
                    0 -> organizationMembershipSettings = OrganizationMembershipSetting.obj().nullable().list().nullable()
                            .fromJson(reader, customScalarAdapters)
                    1 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The settings list loses null entries through filterNotNull, and a membership without
            // __typename fails at the !!.
            return CalendarGetAllDataQuery.OrganizationMembership(
                organizationMembershipSettings?.filterNotNull(),
                __typename!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: CalendarGetAllDataQuery.OrganizationMembership) {
            writer.name("organizationMembershipSettings")
            // Writes the filtered settings list, so null entries from the original array are not
            // restored.
            OrganizationMembershipSetting.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
                    value.organizationMembershipSettings)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }

    /**
     * Adapter for one membership setting. All three fields use StringAdapter and !!, which makes
     * this the only adapter in the file where every field is required. A setting that lacks
     * settingName, settingValue or __typename throws NullPointerException.
     */
    object OrganizationMembershipSetting: Adapter<CalendarGetAllDataQuery.OrganizationMembershipSetting> {
        val RESPONSE_NAMES: List<String> = listOf("settingName", "settingValue", "__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                CalendarGetAllDataQuery.OrganizationMembershipSetting {
            var settingName: String? = null
            var settingValue: String? = null
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> settingName = StringAdapter.fromJson(reader, customScalarAdapters)
                    // settingValue is kept as a String, and any conversion to other types is left
                    // to callers.
                    1 -> settingValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All three locals are forced with !!, so a key that never appeared in the JSON fails
            // here even though the reading loop itself succeeded.
            return CalendarGetAllDataQuery.OrganizationMembershipSetting(
                settingName!!,
                settingValue!!,
                __typename!!
            )
        }

        /**
         * Writes settingName, settingValue and __typename with StringAdapter, matching their
         * non-null model types.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: CalendarGetAllDataQuery.OrganizationMembershipSetting) {
            writer.name("settingName")
            StringAdapter.toJson(writer, customScalarAdapters, value.settingName)
            writer.name("settingValue")
            StringAdapter.toJson(writer, customScalarAdapters, value.settingValue)
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        }
    }
}
