/*
 * ViewModelProvider calls create with a class, and the matching provider from the injected map
 * builds the instance.
 */
package kaplan.usurp.medical.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Creates view models from the map that ViewModelModule binds, so ViewModelProvider hands out the
 * graph's instances.
 */
@Singleton
class ViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked because each map value is typed only as Provider<ViewModel>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Keys match by exact class, so a subclass with no binding of its own throws.
        val creator = creators[modelClass]
            ?: throw IllegalArgumentException("Unknown view model class $modelClass")
        return creator.get() as T
    }
}
