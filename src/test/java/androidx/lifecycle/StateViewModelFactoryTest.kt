/*
 * Checks that a view model declared in a Koin module gets a SavedStateHandle holding both state
 * restored into its owner's saved-state registry and default arguments. The create helper builds a
 * fresh owner, restores a bundle of parallel key and value lists into it, wraps the owner and the
 * defaults in a ViewModelParameter, and asks a ViewModelProvider for the model. One test reads a
 * restored key and a default key back through the handle. The other shows that key and value lists
 * of different lengths make creation fail.
 */
package androidx.lifecycle

import android.os.Bundle
import android.os.Parcelable
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
@RunWith(RobolectricTestRunner::class)
class StateViewModelFactoryTest {
    class NoteViewModel(val handle: SavedStateHandle) : ViewModel()

    /**
     * Owner is both the saved-state registry owner and the view model store owner. Its controller
     * is exposed so create can call performRestore before any provider reads the registry. Nothing
     * moves the lifecycle past its initial state.
     */
    private class Owner : SavedStateRegistryOwner, ViewModelStoreOwner {
        private val registry = LifecycleRegistry(this)
        val controller = SavedStateRegistryController.create(this)
        override val lifecycle: Lifecycle get() = registry
        override val savedStateRegistry get() = controller.savedStateRegistry
        override val viewModelStore = ViewModelStore()
    }

    /**
     * The definition takes its SavedStateHandle from the definition parameters, so whatever
     * resolves it has to supply the handle.
     */
    private val koin = koinApplication { modules(module { viewModel { params -> NoteViewModel(params.get()) } }) }.koin

    /**
     * The casts are unchecked and erased at runtime, so the String elements go into the bundle
     * unchanged.
     */
    private fun create(keys: ArrayList<Any>, values: ArrayList<Any>): NoteViewModel {
        val owner = Owner()
        val saved = Bundle().apply {
            @Suppress("UNCHECKED_CAST")
            putParcelableArrayList("keys", keys as ArrayList<Parcelable>)
            @Suppress("UNCHECKED_CAST")
            putParcelableArrayList("values", values as ArrayList<Parcelable>)
        }
        // The title assertion depends on the model's state being found under its canonical class
        // name inside the registry key set on the next line.
        val components = Bundle().apply { putBundle(NoteViewModel::class.java.canonicalName, saved) }
        owner.controller.performRestore(Bundle().apply { putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components) })
        val defaults = Bundle().apply { putString("mode", "erase") }
        val parameters = ViewModelParameter(NoteViewModel::class, null, { defaults }, null, owner, owner)
        return ViewModelProvider(owner, hf.c_2(koin.scopeRegistry.rootScope, parameters)).get(NoteViewModel::class.java)
    }

    @Test
    fun createsTheViewModelThroughKoinWithItsRestoredSavedState() {
        val model = create(arrayListOf("title"), arrayListOf("Beach"))
        assertEquals("Beach", model.handle.get<String>("title"))
        assertEquals("erase", model.handle.get<String>("mode"))
    }

    @Test
    fun refusesARestoredBundleWhoseKeysAndValuesDifferInCount() {
        // One key against two values is the count mismatch that must be refused.
        val failure = assertThrows(IllegalStateException::class.java) { create(arrayListOf("title"), arrayListOf("Beach", "Sea")) }
        assertEquals("Invalid bundle passed as restored state", failure.message)
    }
}
