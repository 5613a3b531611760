package app.premium

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.billing.BaseViewModel
import app.core.AdsConfigProvider
import app.core.BitmapHandler
import app.core.SubscriptionRepository
import app.network.ApiService
import ixvelio.app.remove.data.PremiumPlan
import kotlinx.coroutines.launch
import app.model.SubscriptionDetails

/**
 * The premium plan screen's model: the plans of the PREMIUM_PLANS remote config and the store's
 * details of each, through the subscription repository, and the check of a purchase made here.
 */
class PremiumViewModel(
    subscriptionRepository: SubscriptionRepository,
    bitmapHandler: BitmapHandler,
    context: Context,
    call: ApiService
) : BaseViewModel(bitmapHandler, subscriptionRepository, context, call) {
    /**
     * The same repository handed to BaseViewModel.
     */
    @JvmField
    val billing: SubscriptionRepository = subscriptionRepository

    /**
     * Read once at construction; a missing config gives no plans.
     */
    val plans: List<PremiumPlan> = AdsConfigProvider.getPremiumPlans().orEmpty()

    /**
     * Starts empty, so observers get a list before the store answers.
     */
    private val _planDetails = MutableLiveData<List<SubscriptionDetails>>(emptyList())
    val planDetails: LiveData<List<SubscriptionDetails>> = _planDetails

    init {
        // A purchase finished on this screen is checked at once: acknowledged, recorded, pro.
        viewModelScope.launch { billing.purchasesUpdated.collect { checkSubscriptionStatus() } }
    }

    fun loadPlanDetails() {
        viewModelScope.launch {
            // Plans without a product id are skipped; an empty id list returns empty without
            // asking the store.
            _planDetails.value = billing.getSubscriptionDetails(plans.mapNotNull { it.productId })
        }
    }
}
