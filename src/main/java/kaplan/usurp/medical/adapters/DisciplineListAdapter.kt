/*
 * Checkbox list of disciplines taken from TaxonomyTagsHelper. Each toggle, selectAll or clearAll
 * writes the ISCHECKED flag on the FilterList entries and then calls setLabel. setLabel sends a
 * summary label and the whole list to the OnAdapterChanges listener. The listener therefore hears
 * about every change, and it also receives the starting state during construction.
 */
package kaplan.usurp.medical.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import kaplan.usurp.medical.R
import kaplan.usurp.medical.model.FilterList
import kaplan.usurp.medical.utils.TaxonomyTagsHelper

class DisciplineListAdapter(context: Context, var mListener: OnAdapterChanges, private val mTaxonomyTitle: String) : RecyclerView.Adapter<DisciplineListAdapter.MyViewHolder>() {

    var context: Context
    private val mDisciplineList: MutableList<FilterList>

    init {
        this.context = context
        // The ArrayList copy is a new container, but it holds the same FilterList objects as the
        // helper's list. Changing ISCHECKED here therefore changes those shared objects too.
        mDisciplineList = ArrayList(TaxonomyTagsHelper.getMDisciplineList())
        // Reports the initial selection at once, so mListener must be ready to handle calls while
        // the adapter is still being built. Context is assigned first because setLabel reads
        // strings from it.
        setLabel()
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mOrganSystemsValue: TextView
        var mOrganSystemsCounter: TextView
        var mNextIcon: ImageView
        var mIsSelected: AppCompatCheckBox
        var mItemClick: LinearLayout

        init {
            mOrganSystemsValue = itemView.findViewById(R.id.tv_os_name)
            mOrganSystemsCounter = itemView.findViewById(R.id.tv_os_counter)
            mNextIcon = itemView.findViewById(R.id.img_next)
            mIsSelected = itemView.findViewById(R.id.cb_os_selector)
            mItemClick = itemView.findViewById(R.id.taxonomy_titleLabel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.rowview_extended, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(vHolder: MyViewHolder, pos: Int) {
       try {
           // ISCHECKED is nullable, and a null value throws at the !! below. The catch then leaves
           // the row with only its counter set.
           vHolder.mOrganSystemsCounter.text = "[" + mDisciplineList[pos].count + "]"
           vHolder.mIsSelected.isChecked = mDisciplineList[pos].ISCHECKED!!

           // Tapping the whole row flips the checkbox, copies the new state into the item at pos,
           // and reports the new selection.
           vHolder.mItemClick.setOnClickListener(View.OnClickListener {
               vHolder.mIsSelected.isChecked = !vHolder.mIsSelected.isChecked
               mDisciplineList[pos].ISCHECKED = vHolder.mIsSelected.isChecked
               setLabel()
           })
           vHolder.mIsSelected.isChecked = mDisciplineList[pos].ISCHECKED!!
       }catch (e: Exception){
           e.printStackTrace()
       }
    }

    private fun setLabel() {
      try {
          // Picks the label from the checked count. For example, with 5 items, 5 checked gives
          // select_all_taxonomy, 0 gives select_taxonomy, and 2 gives "2 selected".
          if (checkedCount() == mDisciplineList.size) {
              mListener.onSelectionChanged(
                      String.format(context.getString(R.string.select_all_taxonomy))
              )
          } else if (checkedCount() == 0) {
              mListener.onSelectionChanged(String.format(context.getString(R.string.select_taxonomy)))
          } else {
              mListener.onSelectionChanged(
                      String.format("${checkedCount()} selected")
              )
          }
          mListener.onSelectedDisciplineList(mDisciplineList)
      } catch (e: Exception) {
          e.printStackTrace()
      }
    }

    /**
     * Scans the full list on every call, and setLabel may call it up to three times per update. A
     * null flag throws here, and the catch in setLabel absorbs it.
     */
    private fun checkedCount(): Int {
        return mDisciplineList.filter { it.ISCHECKED!! }.size
    }

    fun clearAll() {
        // Every row is flagged and redrawn one by one, and the listener is then notified once at
        // the end. selectAll below follows the same pattern.
        for (i in mDisciplineList.indices) {
            mDisciplineList[i].ISCHECKED = false
            notifyItemChanged(i)
        }
        setLabel()
    }

    fun selectAll() {
        for (i in mDisciplineList.indices) {
            mDisciplineList[i].ISCHECKED = true
            notifyItemChanged(i)
        }
        setLabel()
    }

    /**
     * True only when no discipline is checked.
     */
    val isValidSelection: Boolean
        get() = checkedCount() == 0

    override fun getItemCount(): Int {
        return mDisciplineList.size
    }

    /**
     * onSelectedDisciplineList receives the full list, unchecked entries included, so the receiver
     * must filter on ISCHECKED itself.
     */
    interface OnAdapterChanges {
        fun onSelectionChanged(selectedText: String)
        fun onSelectedDisciplineList(mOS: List<FilterList>)
    }
}
