package ixvelio.app.remove.screen.picker

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.resolveViewModel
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
     * Koin resolves the view model from this store owner, so the same owner gets the same instance
     * back.
     */
    override fun invoke(): ImagePickerViewModel {
        return resolveViewModel(ImagePickerViewModel::class, viewModelStoreOwner.viewModelStore, scope = GlobalContext.get().scopeRegistry.rootScope)
    }
}
