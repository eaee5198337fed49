/*
 * Dagger qualifier: only bindings and injection points marked with it match each other.
 */
package kaplan.usurp.medical.di.qualifiers

import javax.inject.Qualifier

@Qualifier
annotation class ActivityContext
