package di

import app.billing.BaseViewModel
import app.core.BitmapHandler
import app.core.SubscriptionRepository
import app.di.HomeViewModelDefinition
import app.di.OrderViewModelDefinition
import app.di.TutorialFragment
import app.premium.PremiumViewModel
import com.lyft.kronos.AndroidClockFactory
import data.ProfileRepository
import fc.TokenStore
import home.HomeViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import picker.ImagePickerViewModel
import repository.RequestRepository

/** The NTP clock behind the API tokens, and image storage. */
val dataModule = module {
    single { TokenStore(AndroidClockFactory.createKronosClock(androidContext())) }
    single { BitmapHandler() }
}

/** The web API and the Play subscriptions. */
val repositoryModule = module {
    includes(TutorialFragment.module)
    single { SubscriptionRepository(androidContext()) }
}

/** The stores behind the profile and request view models. */
val useCaseModule = module {
    factory { ProfileRepository() }
    factory { RequestRepository() }
}

/** The view models the screens resolve. */
val viewModelModule = module {
    factory { HomeViewModelDefinition.INSTANCE.k(this, it) as BaseViewModel }
    factory { OrderViewModelDefinition.INSTANCE.k(this, it) as HomeViewModel }
    factory { PremiumViewModel(get(), get(), androidContext(), get()) }
    factory { ImagePickerViewModel(get()) }
}
