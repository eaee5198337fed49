/*
 * Retrofit converter factory that hands each response body to a delegate factory, chosen by the
 * annotations on the service method. The choice comes from a map from annotation class to factory,
 * which is given once at creation.
 */
package kaplan.usurp.medical.converters

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class ResponseConverterFactory private constructor(private val converterFactoryMap: Map<Class<*>, Converter.Factory>) : Converter.Factory() {
    companion object {
        @JvmStatic
        fun create(converterFactoryMap: Map<Class<*>, Converter.Factory>): kaplan.usurp.medical.converters.ResponseConverterFactory {
            return ResponseConverterFactory(converterFactoryMap)
        }
    }

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        // The first annotation with a registered factory picks the converter
        for (annotation in annotations) {
            val converterFactory = converterFactoryMap[annotation.annotationClass.java]
            if (converterFactory != null) {
                return converterFactory.responseBodyConverter(type, annotations, retrofit)
            }
        }
        // With no mapped annotation it returns null, so Retrofit tries the next converter factory
        // it has registered.
        return null
    }
}
