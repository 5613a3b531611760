/*
 * Captures the List<PremiumPlan> type at runtime so that Gson can parse PREMIUM_PLANS into plan
 * objects.
 */
package app.core

import com.google.gson.reflect.TypeToken

import ixvelio.app.remove.data.PremiumPlan

class PremiumPlanListType : TypeToken<List<PremiumPlan>>()
