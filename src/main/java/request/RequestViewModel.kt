/*
 * A view model that passes its bitmap handler, subscription repository, application and API
 * service on to BaseViewModel and keeps the request repository as a property.
 */
package request

import android.app.Application
import app.billing.BaseViewModel
import app.core.BitmapHandler
import app.core.SubscriptionRepository
import app.network.ApiService
import repository.RequestRepository

class RequestViewModel(
    bitmapHandler: BitmapHandler,
    subscriptionRepository: SubscriptionRepository,
    context: Application,
    val requestRepository: RequestRepository,
    call: ApiService
) : BaseViewModel(bitmapHandler, subscriptionRepository, context, call)
