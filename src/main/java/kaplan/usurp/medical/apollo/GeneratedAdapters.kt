/*
 * Forwarding objects that let generated adapter and selection code call Apollo helpers under
 * underscore names. GeneratedAdapters covers value adapters and GeneratedGraphQL covers compiled
 * schema types. Each member only delegates, so all behaviour is Apollo's.
 */
package kaplan.usurp.medical.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * The generated adapters and selections call Apollo's Java facade names (`Adapters._nullable`,
 * `CompiledGraphQL._list`, ...), which Kotlin cannot reach; they import these objects under those
 * names, and each member hands on to the apollo-api 3.8 value or extension of the same name.
 */
object GeneratedAdapters {
  val StringAdapter: Adapter<String> = com.apollographql.apollo3.api.StringAdapter
  val NullableStringAdapter = com.apollographql.apollo3.api.NullableStringAdapter
  val NullableIntAdapter = com.apollographql.apollo3.api.NullableIntAdapter
  val NullableDoubleAdapter = com.apollographql.apollo3.api.NullableDoubleAdapter
  val NullableBooleanAdapter = com.apollographql.apollo3.api.NullableBooleanAdapter
  val NullableAnyAdapter = com.apollographql.apollo3.api.NullableAnyAdapter

  /**
   * T is bounded by Any because nullable() wraps an adapter of non-null values into one that also
   * reads and writes JSON null.
   */
  fun <T : Any> _nullable(adapter: Adapter<T>) = adapter.nullable()

  fun <T> _list(adapter: Adapter<T>) = adapter.list()

  /**
   * _obj and obj are the same call under two names. buffered stays false unless a caller passes
   * true.
   */
  fun <T> _obj(adapter: Adapter<T>, buffered: Boolean = false) = adapter.obj(buffered)

  fun <T> obj(adapter: Adapter<T>, buffered: Boolean = false) = adapter.obj(buffered)
}

object GeneratedGraphQL {
  /**
   * Wraps a compiled type as non-null or as a list, the way ! and [] do in a schema.
   */
  fun _notNull(type: CompiledType) = type.notNull()

  fun _list(type: CompiledType) = type.list()
}
