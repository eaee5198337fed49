/*
 * Holds one navigation menu group: its label, icon resource, child labels, flags and order.
 */
package kaplan.usurp.medical.views.expandablelistview

class ExpandedMenuModel {

    var iconName: String = ""
    var iconImg = -1 // menu icon resource id
    var isSelected: Boolean = false
    var childIcons: List<String>? = null
    var order: Int = 0
}
