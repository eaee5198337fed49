/*
 * Backs a popup list of strings, showing each one in a recycled row and passing the tapped string
 * to clickDeleteButtonListener. The title background marks the selected row. The selected index
 * lives in a companion field, so every instance of this adapter shares one selection.
 */
package kaplan.usurp.medical.adapters

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import kaplan.usurp.medical.R

class ListPopupWindowAdapter(
    mActivity: Activity,
    private val mDataSource: Array<String>,
    val clickDeleteButtonListener: (String) -> Unit
) : BaseAdapter() {

    private val layoutInflater: LayoutInflater
    var context: Activity?

    init {
        context = mActivity
        layoutInflater = mActivity.layoutInflater
    }

    override fun getCount(): Int {
        return mDataSource.size
    }

    override fun getItem(position: Int): String {
        return mDataSource[position]
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    companion object {
        private var mSelectedItem: Int? = null
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var convertView1 = convertView
        var holder: ViewHolder
        // Inflates a row only when the list offers no recycled view, and stores its ViewHolder in
        // the tag so later binds reuse the looked-up TextView.
        if (convertView1 == null) {
            convertView1 = layoutInflater.inflate(R.layout.item_list_popup_window, null)
            holder = ViewHolder(convertView1)
            convertView1.setTag(holder)
        } else {
            holder = convertView1.getTag() as ViewHolder
        }
        holder.tvTitle!!.text = getItem(position)
        Log.i("position", position.toString() + "")
        Log.i("positionSelected", mSelectedItem.toString() + "")
        // On the very first bind the index is set to 0 without colouring that row; after that, the
        // selected position gets colorPrimary and the others get colorWhite.
        if (mSelectedItem == null) {
            mSelectedItem = 0
        } else if (position != mSelectedItem) {
            holder.tvTitle?.setBackgroundColor(context!!.getColor(R.color.colorWhite))

        } else {
            holder.tvTitle?.setBackgroundColor(context!!.getColor(R.color.colorPrimary))
        }
        // A tap records the position but does not ask the list to redraw, so the colours change
        // only when rows are bound again.
        convertView1?.setOnClickListener {
            mSelectedItem = position
            clickDeleteButtonListener.invoke(getItem(position))
        }
        return convertView1
    }

    inner class ViewHolder(row: View?) {
        var tvTitle: TextView?

        init {
            tvTitle = row?.findViewById<View>(R.id.text_title) as TextView
        }
    }
}
