/*
 * Supplies the HomeViewModel for HomeActivity's lazy property. invoke() asks Koin's root scope to
 * resolve the view model against the owner's ViewModelStore, so calls for the same store share one
 * instance.
 */
package ixvelio.app.remove.screen.home;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import home.HomeViewModel;

public final class HomeViewModelLazy extends Lambda implements Function0 {
   public final ViewModelStoreOwner owner;

   /**
    * The qualifier and parameters are accepted but never stored, so invoke() always resolves with
    * none.
    */
   public HomeViewModelLazy(ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
      // The 0 passed to the superclass is the arity of invoke(), which takes no arguments.
      super(0);
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      return org.koin.androidx.viewmodel.GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(HomeViewModel.class), this.owner.getViewModelStore(), null, androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE, null, org.koin.java.KoinJavaComponent.getKoin().getScopeRegistry().getRootScope(), null);
   }
}
