/*
 * Builds view models that carry a SavedStateHandle tied to the owner's saved-state registry and
 * lifecycle. a requires a canonical class name and passes it to c as the key. c assembles the
 * handle from the default arguments and any state restored under that key, attaches a controller,
 * then gets the instance from a Koin scope and tags it with the controller. b attaches the tagged
 * controller of an existing view model when it is not yet attached.
 */
package androidx.lifecycle;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class a_2 extends f0_2.b_2 {
    /**
     * Registry and lifecycle are read once in the constructor, so the owner must already provide
     * both when the factory is built.
     */
    public final SavedStateRegistry a;
    public final Lifecycle b;
    public final Bundle c;

    public a_2(SavedStateRegistryOwner owner, Bundle c) {
        a = owner.getSavedStateRegistry();
        b = owner.getLifecycle();
        this.c = c;
    }

    @Override
    public final <T extends ViewModel> T a(Class<T> cls) {
        // Local and anonymous classes have no canonical name, so they cannot supply a key.
        String canonicalName = cls.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return c(canonicalName, cls);
    }

    @Override
    public void b(ViewModel viewModel) {
        SavedStateRegistry registry = a;
        Lifecycle lifecycle = b;
        SavedStateHandleController controller = (SavedStateHandleController) viewModel.getTag("androidx.lifecycle.savedstate.vm.tag");
        if (controller != null && !controller.isAttached()) {
            controller.attachToLifecycle(registry, lifecycle);
            tryToAddRecreator(registry, lifecycle);
        }
    }

    @Override
    public final <T extends ViewModel> T c(String str, Class<T> cls) {
        SavedStateRegistry registry = a;
        Lifecycle lifecycle = b;
        Bundle defaultArgs = this.c;
        // Consuming takes the restored bundle out of the registry, so a second request under the
        // same key starts without it.
        Bundle restoredState = registry.consumeRestoredStateForKey(str);
        SavedStateHandle handle;
        if (restoredState == null && defaultArgs == null) {
            handle = new SavedStateHandle();
        } else {
            HashMap map = new HashMap<>();
            if (defaultArgs != null) {
                // Defaults go in first, so a restored value under the same key overwrites them.
                // For example, a default id=1 with a restored id=5 yields 5.
                for (String key : defaultArgs.keySet()) {
                    map.put(key, defaultArgs.get(key));
                }
            }
            if (restoredState == null) {
                handle = new SavedStateHandle(map);
            } else {
                ArrayList keys = restoredState.getParcelableArrayList("keys");
                ArrayList values = restoredState.getParcelableArrayList("values");
                // Restored state is two parallel lists. A missing list or lists of unequal length
                // cannot be paired, so the call fails.
                if (keys == null || values == null || keys.size() != values.size()) {
                    throw new IllegalStateException("Invalid bundle passed as restored state");
                }
                for (int i = 0; i < keys.size(); i++) {
                    map.put((String) keys.get(i), values.get(i));
                }
                handle = new SavedStateHandle(map);
            }
        }
        SavedStateHandleController controller = new SavedStateHandleController(str, handle);
        controller.attachToLifecycle(registry, lifecycle);
        tryToAddRecreator(registry, lifecycle);
        // Only works when this factory is an hf.c_2; its fields d and e supply the Koin scope and
        // the view-model parameters.
        hf.c_2 factory = (hf.c_2) this;
        org.koin.core.scope.Scope scope = factory.d;
        org.koin.androidx.viewmodel.ViewModelParameter parameters = factory.e;
        ViewModel viewModel = (ViewModel) scope.get(parameters.getClazz(), parameters.getQualifier(), new hf.b_2(factory, handle));
        // An existing tag is kept, so a view model that the scope returns again keeps its first
        // controller.
        viewModel.setTagIfAbsent("androidx.lifecycle.savedstate.vm.tag", controller);
        return (T) viewModel;
    }
}
