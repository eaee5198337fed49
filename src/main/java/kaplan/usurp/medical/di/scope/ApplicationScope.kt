/*
 * Dagger scope: each binding with it gets one instance per component using it.
 */
package kaplan.usurp.medical.di.scope

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
