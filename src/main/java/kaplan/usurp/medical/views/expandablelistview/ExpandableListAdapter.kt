/*
 * Binds a list of menu groups to an expandable list, where each group row shows a label and an
 * icon and each group's child strings become sub-rows. Rows are reused through convertView and
 * restyled on every bind, so text, color and drawables are always set again. Callers set
 * selectedItem and selectedChildItem to choose which row is highlighted, then let the list rebind.
 * Group and child ids are simply their positions.
 */
package kaplan.usurp.medical.views.expandablelistview

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import kaplan.usurp.medical.R

class ExpandableListAdapter(
    private val mContext: Context,
    // Menu groups, each with its optional list of child entries
    private val expandableListDetail: ArrayList<ExpandedMenuModel>
) :
    BaseExpandableListAdapter() {
    /**
     * Position of the highlighted group; -1 matches no position, so no group is highlighted.
     */
    var selectedItem: Int = -1
    /**
     * Compared only with the child index and not with its group, so it matches that index in any
     * expanded group.
     */
    var selectedChildItem: Int = -1

    override fun getChild(listPosition: Int, expandedListPosition: Int): Any? {
        // A group whose childIcons is null returns null here, but getChildrenCount reports 0 for
        // it, so the list never asks for such a child.
        return expandableListDetail[listPosition].childIcons?.get(expandedListPosition)
    }

    override fun getChildrenCount(listPosition: Int): Int {
        // A null child list counts as zero, which makes the group a leaf: it gets no arrow and may
        // take the selected highlight in getGroupView.
        return expandableListDetail[listPosition].childIcons?.size ?: 0
    }

    override fun getChildView(
        listPosition: Int, expandedListPosition: Int,
        isLastChild: Boolean, convertView: View?, parent: ViewGroup
    ): View? {
        // Children are strings, so this cast holds for any index below getChildrenCount.
        val expandedListText = getChild(listPosition, expandedListPosition) as String
        var v: View? = convertView
        // Inflates only when no recycled row is offered; a reused row still holds its old text and
        // color, which are overwritten below.
        if (v == null) {
            val layoutInflater = mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            v = layoutInflater.inflate(R.layout.list_submenu, null)
        }
        val view: View? = v?.findViewById(R.id.submenu)
        val expandedListTextView = view as TextView
        expandedListTextView.text = expandedListText
        // With selectedChildItem 2, the third child is drawn in the primary color and the rest in
        // black; both branches are needed because recycled rows keep their last color.
        if (expandedListPosition == selectedChildItem)
            expandedListTextView.setTextColor(mContext.getColor(R.color.colorPrimary))
        else
            expandedListTextView.setTextColor(mContext.getColor(R.color.colorBlack))
        return v
    }

    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
        return expandedListPosition.toLong()
    }

    override fun getGroup(listPosition: Int): ExpandedMenuModel {
        return expandableListDetail[listPosition]
    }

    override fun getGroupCount(): Int {
        return expandableListDetail.size
    }

    override fun getGroupId(listPosition: Int): Long {
        return listPosition.toLong()
    }

    override fun getGroupView(
        listPosition: Int, isExpanded: Boolean,
        convertView: View?, parent: ViewGroup
    ): View? {
        val menuItem = getGroup(listPosition)
        var view: View? = convertView
        if (view == null) {
            val layoutInflater =
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = layoutInflater.inflate(R.layout.listheader, null)
        }
        val textView = view?.findViewById(R.id.headerMenu) as TextView
        val imgIcon = view.findViewById(R.id.iconimage) as ImageView
        // Only groups with children get a right-hand arrow, chosen by expanded state; leaf groups
        // clear it so a recycled row does not keep an arrow.
        if (getChildrenCount(listPosition) > 0) {
            if (isExpanded) {
                textView.setTypeface(null, Typeface.BOLD)
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.home_ic_arrow_down, 0)
            } else {
                textView.setTypeface(null, Typeface.NORMAL)
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
            }
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        // This runs after the branch above, so every group label ends up bold whatever its
        // expanded state.
        textView.setTypeface(null, Typeface.BOLD)
        textView.text = menuItem.iconName
        imgIcon.setImageResource(menuItem.iconImg)
        // A group is highlighted only if it is selected and has no children; for example,
        // selectedItem 3 on a group with two children stays black.
        if (listPosition == selectedItem && getChildrenCount(listPosition) == 0) {
            textView.setTextColor(mContext.getColor(R.color.nav_menu_selected))
            imgIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.nav_menu_selected))
        } else {
            textView.setTextColor(mContext.getColor(R.color.colorBlack))
            imgIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.colorBlack))
        }
        return view
    }

    override fun hasStableIds(): Boolean {
        // Ids come from positions, so they match the same item only while the group and child
        // order stays unchanged.
        return true
    }

    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean {
        return true
    }
}
