package di

import app.core.BitmapHandler
import app.core.SubscriptionRepository
import app.di.ApiModule
import app.di.ViewModelModule
import app.premium.PremiumViewModel
import com.lyft.kronos.AndroidClockFactory
import data.ProfileRepository
import fc.TokenStore
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import picker.ImagePickerViewModel
import repository.RequestRepository

/** The NTP clock behind the API tokens, and image storage. */
val dataModule = module {
    // A single clock, so every token's expiry is checked against one time source.
    single { TokenStore(AndroidClockFactory.createKronosClock(androidContext())) }
    single { BitmapHandler() }
}

/** The web API and the Play subscriptions. */
val repositoryModule = module {
    // Pulls in ApiModule's definitions so they resolve from this module's graph.
    includes(ApiModule.module)
    single { SubscriptionRepository(androidContext()) }
}

/** The stores behind the profile and request view models. */
val useCaseModule = module {
    // factory: each injection gets a new instance, none is shared.
    factory { ProfileRepository() }
    factory { RequestRepository() }
}

/** The view models the screens resolve: those of app.di.ViewModelModule, and the picker's. */
val viewModelModule = module {
    includes(ViewModelModule.viewModelModule)
    // Each get() resolves by type from the started modules; a missing definition fails when the
    // view model is first requested.
    factory { PremiumViewModel(get(), get(), androidContext(), get()) }
    factory { ImagePickerViewModel(get()) }
}
