package androidx.lifecycle;

import androidx.annotation.NonNull;
import androidx.savedstate.SavedStateRegistry;

/**
 * Stand-in for lifecycle's ViewModelProvider (R8 renamed it) as far as the saved-state factory
 * uses it: b_2 is the KeyedFactory, built on the real ViewModelProvider.Factory.
 */
public final class f0_2 {
    /**
     * KeyedFactory: {@code a} = create(Class), {@code b} = onRequery, {@code c} = create(key, Class).
     */
    public abstract static class b_2 extends ViewModelProvider.OnRequeryFactory implements ViewModelProvider.Factory {
        public abstract <T extends ViewModel> T a(Class<T> modelClass);

        public void b(ViewModel viewModel) {
        }

        public abstract <T extends ViewModel> T c(String key, Class<T> modelClass);

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return a(modelClass);
        }

        @Override
        public void onRequery(@NonNull ViewModel viewModel) {
            b(viewModel);
        }

        /**
         * Has the registry recreate the saved-state handles after the next recreation, once the
         * lifecycle is started (as lifecycle's SavedStateHandleController does).
         */
        public static void tryToAddRecreator(SavedStateRegistry registry, Lifecycle lifecycle) {
            Lifecycle.State state = lifecycle.getCurrentState();
            if (state == Lifecycle.State.INITIALIZED || state.isAtLeast(Lifecycle.State.STARTED)) {
                registry.runOnNextRecreation(LegacySavedStateHandleController.OnRecreation.class);
                return;
            }
            lifecycle.addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_START) {
                        lifecycle.removeObserver(this);
                        registry.runOnNextRecreation(LegacySavedStateHandleController.OnRecreation.class);
                    }
                }
            });
        }
    }
}
