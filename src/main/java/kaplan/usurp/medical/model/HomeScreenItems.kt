/*
 * Pairs a nullable title and drawable icon with an order value and a count.
 */
package kaplan.usurp.medical.model

import android.graphics.drawable.Drawable

data class HomeScreenItems(var title: String?, var icon: Drawable?, var order:Int, var countOnCircle:Int)
