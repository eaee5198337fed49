/*
 * Converts the JSON result of the calibrateSchedule mutation to and from the
 * CalibrateScheduleMutation model classes, with one adapter object for each nested type. Data
 * reads the single root field and passes it to CalibrateSchedule. CalibrateSchedule reads three
 * lists and passes each element to Module, EnrollmentSession or Workshop through the obj(),
 * nullable() and list() wrappers. Each fromJson collects fields into local variables in whatever
 * order the reader supplies them, and builds the model only after its loop ends. Each toJson
 * writes every field name in the fixed RESPONSE_NAMES order, and no adapter keeps state between
 * calls.
 */
package kaplan.usurp.medical.productconfig.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import kaplan.usurp.medical.productconfig.CalibrateScheduleMutation
import kaplan.usurp.medical.productconfig.type.ModuleType
import kaplan.usurp.medical.productconfig.type.adapter.ModuleType_ResponseAdapter

public object CalibrateScheduleMutation_ResponseAdapter {
  public object Data : Adapter<CalibrateScheduleMutation.Data> {
    /**
     * selectName reports a field's position in this list, so each index in the when below must
     * match the position of its name here.
     */
    public val RESPONSE_NAMES: List<String> = listOf("calibrateSchedule")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CalibrateScheduleMutation.Data {
      // Stays null if the field never appears; the nullable wrapper below also yields null for an
      // explicit JSON null.
      var _calibrateSchedule: CalibrateScheduleMutation.CalibrateSchedule? = null

      while(true) {
        // Any index without a branch ends the loop, and the model is then built from whatever
        // fields were collected up to that point.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around CalibrateSchedule.fromJson, which
          // reads only the fields inside that object.
          0 -> _calibrateSchedule = CalibrateSchedule.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return CalibrateScheduleMutation.Data(
        calibrateSchedule = _calibrateSchedule
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalibrateScheduleMutation.Data,
    ) {
      // Only the field name and value are written here; opening and closing the surrounding object
      // is left to the caller.
      writer.name("calibrateSchedule")
      CalibrateSchedule.obj().nullable().toJson(writer, customScalarAdapters,
          value.calibrateSchedule)
    }
  }

  public object CalibrateSchedule : Adapter<CalibrateScheduleMutation.CalibrateSchedule> {
    /**
     * The indexes 0 through 5 in the when below follow this order; for example, "workshops" is
     * index 4 and "__typename" is index 5.
     */
    public val RESPONSE_NAMES: List<String> = listOf("isOutOfSync", "calibratedAt", "modules",
        "enrollmentSessions", "workshops", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CalibrateScheduleMutation.CalibrateSchedule {
      var _isOutOfSync: Boolean? = null
      // Kept as Any? because NullableAnyAdapter returns the plain JSON value it reads, not a typed
      // date.
      var _calibratedAt: Any? = null
      // The nullable element type lets the list adapter accept null entries, which are dropped
      // when the model is built.
      var _modules: List<CalibrateScheduleMutation.Module?>? = null
      var _enrollmentSessions: List<CalibrateScheduleMutation.EnrollmentSession?>? = null
      var _workshops: List<CalibrateScheduleMutation.Workshop?>? = null
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isOutOfSync = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _calibratedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // Reads an optional array of optional objects: a JSON null yields null, and otherwise
          // each element is parsed by Module through obj().
          2 -> _modules = Module.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _enrollmentSessions =
              EnrollmentSession.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> _workshops = Workshop.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          // Read with the non-null StringAdapter, so a JSON null here fails instead of being
          // stored.
          5 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // filterNotNull drops null entries, so modules [m1, null, m2] becomes [m1, m2], while a
      // missing or null list stays null. The !! throws NullPointerException when the response
      // never contained __typename.
      return CalibrateScheduleMutation.CalibrateSchedule(
        isOutOfSync = _isOutOfSync,
        calibratedAt = _calibratedAt,
        modules = _modules?.filterNotNull(),
        enrollmentSessions = _enrollmentSessions?.filterNotNull(),
        workshops = _workshops?.filterNotNull(),
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalibrateScheduleMutation.CalibrateSchedule,
    ) {
      // Writes every field, nulls included, in RESPONSE_NAMES order; null list entries that were
      // dropped on read are not written back.
      writer.name("isOutOfSync")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isOutOfSync)
      writer.name("calibratedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.calibratedAt)
      writer.name("modules")
      // Emits null for a null list, and otherwise an array whose elements are each written by
      // Module through obj().
      Module.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.modules)
      writer.name("enrollmentSessions")
      EnrollmentSession.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.enrollmentSessions)
      writer.name("workshops")
      Workshop.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.workshops)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  public object Module : Adapter<CalibrateScheduleMutation.Module> {
    /**
     * Index 3 selects moduleType, the only field in this object decoded by a type-specific
     * adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "title", "moduleType",
        "sessionId", "startDate", "endDate", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CalibrateScheduleMutation.Module {
      var _id: String? = null
      var _name: String? = null
      var _title: String? = null
      var _moduleType: ModuleType? = null
      var _sessionId: String? = null
      var _startDate: Any? = null
      var _endDate: Any? = null
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() passes a JSON null through as null without calling
          // ModuleType_ResponseAdapter, which converts every other value to ModuleType.
          3 -> _moduleType = ModuleType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          4 -> _sessionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _startDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          6 -> _endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          7 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field except __typename may be null here, whether it was absent from the response or
      // explicitly null.
      return CalibrateScheduleMutation.Module(
        id = _id,
        name = _name,
        title = _title,
        moduleType = _moduleType,
        sessionId = _sessionId,
        startDate = _startDate,
        endDate = _endDate,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalibrateScheduleMutation.Module,
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("moduleType")
      // A null moduleType is written as JSON null by the nullable wrapper instead of being handed
      // to ModuleType_ResponseAdapter.
      ModuleType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.moduleType)
      writer.name("sessionId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sessionId)
      writer.name("startDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  public object EnrollmentSession : Adapter<CalibrateScheduleMutation.EnrollmentSession> {
    /**
     * This list has the same names and indexes as Workshop's, so the two fromJson loops are
     * identical apart from the model class they build.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "title", "startDate", "endDate",
        "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CalibrateScheduleMutation.EnrollmentSession {
      var _id: String? = null
      var _name: String? = null
      var _title: String? = null
      var _startDate: Any? = null
      var _endDate: Any? = null
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _startDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If __typename was never read, the !! throws, and the exception propagates through the
      // enclosing list and CalibrateSchedule parse.
      return CalibrateScheduleMutation.EnrollmentSession(
        id = _id,
        name = _name,
        title = _title,
        startDate = _startDate,
        endDate = _endDate,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalibrateScheduleMutation.EnrollmentSession,
    ) {
      // The order matches RESPONSE_NAMES, so index i in fromJson corresponds to the i-th name
      // written here.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("startDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  public object Workshop : Adapter<CalibrateScheduleMutation.Workshop> {
    /**
     * Parsed with the same loop shape as EnrollmentSession, so a missing __typename likewise
     * throws at the !! when the Workshop is built.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "name", "title", "startDate", "endDate",
        "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CalibrateScheduleMutation.Workshop {
      var _id: String? = null
      var _name: String? = null
      var _title: String? = null
      var _startDate: Any? = null
      var _endDate: Any? = null
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _startDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CalibrateScheduleMutation.Workshop(
        id = _id,
        name = _name,
        title = _title,
        startDate = _startDate,
        endDate = _endDate,
        __typename = __typename!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CalibrateScheduleMutation.Workshop,
    ) {
      // Null fields are written as explicit JSON nulls rather than left out.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("startDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
