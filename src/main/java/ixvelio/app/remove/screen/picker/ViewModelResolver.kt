/*
 * Supplies an ImagePickerViewModel on demand by having Koin resolve it from the given owner's view
 * model store, within the global Koin context's root scope.
 */
package ixvelio.app.remove.screen.picker

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import picker.ImagePickerViewModel

class ViewModelResolver(
    private val viewModelStoreOwner: ViewModelStoreOwner,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?
) : () -> ImagePickerViewModel {

    /**
     * resolveViewModel is marked as internal Koin API, so this opt-in is needed for the call to
     * compile.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ImagePickerViewModel {
        // Because resolution goes through the owner's store, repeated calls for one owner return
        // the instance kept there.
        return resolveViewModel(ImagePickerViewModel::class, viewModelStoreOwner.viewModelStore, extras = CreationExtras.Empty, scope = GlobalContext.get().scopeRegistry.rootScope)
    }
}
