package plan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ixvelio.app.remove.R
import ixvelio.app.remove.data.PremiumPlan
import app.model.SubscriptionDetails
import org.joda.time.Period

/**
 * The plans of the PREMIUM_PLANS remote config, each with the store's details once they are
 * known: its price and billing period, its product id until then. The best plan is marked and
 * selected first; a tap selects another.
 */
class PlanAdapter(private val plans: List<PremiumPlan>) : RecyclerView.Adapter<PlanAdapter.PlanHolder>() {
    /**
     * Keyed by product id; on duplicate ids the last entry wins.
     */
    private var details: Map<String?, SubscriptionDetails> = emptyMap()
    /**
     * With no best plan, or no plans, indexOfFirst gives -1, which is raised to 0.
     */
    private var selectedPosition = plans.indexOfFirst { it.isBest == true }.coerceAtLeast(0)

    /** The store's details of the selected plan; null until the store knows that plan. */
    @JvmField
    var selected: SubscriptionDetails? = null

    fun submitDetails(list: List<SubscriptionDetails>) {
        details = list.associateBy { it.getProductId() }
        // Selecting the same position again lets selected pick up the new details.
        select(selectedPosition)
    }

    private fun select(position: Int) {
        selectedPosition = position
        // getOrNull turns an out-of-range position, such as -1 from a tap during a change, into a
        // null selection.
        selected = details[plans.getOrNull(position)?.productId]
        // Rebinds every row so the old selection's highlight clears.
        notifyDataSetChanged()
    }

    /** An ISO-8601 billing period (P1W, P1Y, ...) in words, by its largest unit. */
    private fun periodText(view: View, billingPeriod: String): String {
        // Period.parse throws on a malformed string. P3M has months 3 and reads as 3 months. P14D
        // stays 14 days, not 2 weeks, and P0D reads as 0 days.
        val period = Period.parse(billingPeriod)
        val (plural, count) = when {
            period.years > 0 -> R.plurals.premium_period_years to period.years
            period.months > 0 -> R.plurals.premium_period_months to period.months
            period.weeks > 0 -> R.plurals.premium_period_weeks to period.weeks
            else -> R.plurals.premium_period_days to period.days
        }
        // count is passed twice: once to pick the plural form, once as the format argument.
        return view.resources.getQuantityString(plural, count, count)
    }

    override fun getItemCount() = plans.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PlanHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_plan, parent, false))

    override fun onBindViewHolder(holder: PlanHolder, position: Int) {
        val plan = plans[position]
        // Uses the first offer's first pricing phase; with no details yet, the row shows the
        // product id instead.
        val pricing = details[plan.productId]?.productDetails?.subscriptionOfferDetails?.firstOrNull()
            ?.pricingPhases?.pricingPhaseList?.firstOrNull()
        holder.name.text = pricing?.let {
            holder.itemView.context.getString(R.string.premium_plan_price, it.formattedPrice, periodText(holder.itemView, it.billingPeriod))
        } ?: plan.productId
        holder.discount.text = plan.discount.orEmpty()
        holder.best.visibility = if (plan.isBest == true) View.VISIBLE else View.GONE
        holder.itemView.isSelected = position == selectedPosition
        // The position is read at tap time, not bind time, since rows may have moved since
        // binding.
        holder.itemView.setOnClickListener { select(holder.adapterPosition) }
    }

    class PlanHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById<TextView>(R.id.tvPlanName)!!
        val discount: TextView = view.findViewById<TextView>(R.id.tvPlanDiscount)!!
        val best: TextView = view.findViewById<TextView>(R.id.tvPlanBest)!!
    }
}
