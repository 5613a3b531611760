package plan

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ixvelio.app.remove.R
import ixvelio.app.remove.data.PremiumPlan
import app.model.SubscriptionDetails

/**
 * The plans of the PREMIUM_PLANS remote config, each with the store's details once they are
 * known. The best plan is marked and selected first; a tap selects another.
 */
class PlanAdapter(private val plans: List<PremiumPlan>) : RecyclerView.Adapter<PlanAdapter.PlanHolder>() {
    private var details: Map<String?, SubscriptionDetails> = emptyMap()
    private var selectedPosition = plans.indexOfFirst { it.isBest == true }.coerceAtLeast(0)

    /** The store's details of the selected plan; null until the store knows that plan. */
    @JvmField
    var selected: SubscriptionDetails? = null

    fun submitDetails(list: List<SubscriptionDetails>) {
        details = list.associateBy { it.getProductId() }
        select(selectedPosition)
    }

    private fun select(position: Int) {
        selectedPosition = position
        selected = details[plans.getOrNull(position)?.productId]
        notifyDataSetChanged()
    }

    override fun getItemCount() = plans.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PlanHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_plan, parent, false))

    override fun onBindViewHolder(holder: PlanHolder, position: Int) {
        val plan = plans[position]
        holder.name.text = plan.productId
        holder.discount.text = plan.discount.orEmpty()
        holder.best.visibility = if (plan.isBest == true) View.VISIBLE else View.GONE
        holder.itemView.isSelected = position == selectedPosition
        holder.itemView.setOnClickListener { select(holder.adapterPosition) }
    }

    class PlanHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById<TextView>(R.id.tvPlanName)!!
        val discount: TextView = view.findViewById<TextView>(R.id.tvPlanDiscount)!!
        val best: TextView = view.findViewById<TextView>(R.id.tvPlanBest)!!
    }
}
