/*
 * Runtime-visible marker that ResponseConverterFactory can map to a converter factory.
 */
package kaplan.usurp.medical.converters

@Retention(AnnotationRetention.RUNTIME)
annotation class Json
