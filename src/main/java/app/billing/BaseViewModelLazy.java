/*
 * Resolves BaseViewModel through Koin's root scope into the owner's ViewModelStore. Used as a lazy
 * initializer, it runs on first access.
 */
package app.billing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class BaseViewModelLazy extends Lambda implements Function0 {
    public final androidx.lifecycle.ViewModelStoreOwner owner;

    public BaseViewModelLazy(androidx.lifecycle.ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 function0) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // Passes no qualifier, key or parameters, and empty creation extras.
        return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(BaseViewModel.class), this.owner.getViewModelStore(), null, androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE, null, org.koin.java.KoinJavaComponent.getKoin().getScopeRegistry().getRootScope(), null);
    }
}
