/*
 * Dagger qualifier: bindings carrying it match only injection points carrying it.
 */
package kaplan.usurp.medical.di.qualifiers

import javax.inject.Qualifier

@Qualifier
annotation class ApplicationContext
