/*
 * Drives a RecyclerView of taxonomy topics with checkboxes. Each row's check state mirrors its
 * topic's `active` flag, which is kept both in an in-memory list of TaxonomyTopicSet and through
 * DatabaseUtil. Binding a row first reconciles a parent with the number of its active subtopics. A
 * click flips the flag and writes it through updateTopicSelected and DatabaseUtil. setLabel then
 * reports the summary text, the row list and the title back through OnAdapterChanges. Opening a
 * subtopic pushes its name onto the KaptestToken topic stack and reloads the rows from
 * TagStatUtil, and checkSubTopicsList pops the stack again. Subclasses supply the per-topic counts
 * and how a topic's selection is stored.
 */
package kaplan.usurp.medical.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView

import java.util.function.Predicate
import java.util.stream.Collectors

import kaplan.usurp.medical.R
import kaplan.usurp.medical.model.TagStat.TagStatItem
import kaplan.usurp.medical.model.TaxonomyTopicSet
import kaplan.usurp.medical.model.login.KaptestToken
import kaplan.usurp.medical.utils.DatabaseUtil
import kaplan.usurp.medical.utils.TagStatUtil
import kaplan.usurp.medical.utils.TextFormat

/**
 * A taxonomyDisplayDepth of 0 places no limit on how deep the user can drill into subtopics.
 */
abstract class TaxonomyItemListAdapterBase(var context: Context, var mListener: OnAdapterChanges, tag: String,
                                      taxonomyItemTopics: MutableList<TaxonomyTopicSet>,
                                      questionType: List<String>, difficultyType: List<String>, mTaxonomyTitle: String?,
                                      var taxonomyDisplayDepth: Int = 0) :
    RecyclerView.Adapter<TaxonomyItemListAdapterBase.MyViewHolder>() {
    /**
     * Each change to a row replaces this list with a copy rather than editing it in place, so a
     * list already handed to onSelectedList is left unchanged.
     */
    private var taxonomyItemTopics: MutableList<TaxonomyTopicSet> = taxonomyItemTopics
    private var mTaxonomyTitle: String? = mTaxonomyTitle
    /**
     * Read once, when the adapter is constructed.
     */
    val tagStatData = KaptestToken.getTagStat()
    /**
     * The init block overwrites this with the constructor's difficultyType argument.
     */
    var difficultyType: List<String> = mutableListOf()
    /**
     * Filled by setSecondTaxonomySelected in depth-first order: each active parent comes before
     * its descendants.
     */
    val secondTaxonomySelected = mutableListOf<String>()
    val questionType = questionType
    /**
     * Null by default, so getStringList and getTopicList collect nothing until a caller assigns a
     * list here.
     */
    var data: MutableList<String>? = null

    abstract fun getCountBasedOnBuild(topicName: String?): Int

    abstract fun updateTopicSelected(topicName: String?, value: Boolean)

    /**
     * The order matters: setLabel calls the listener, so the listener already receives its first
     * callbacks while the adapter is still being constructed.
     */
    init {
        this.difficultyType = difficultyType
        setSecondTaxonomySelected(tag)
        setLabel()
    }

    override fun getItemCount(): Int {
        return taxonomyItemTopics.size
    }

    /**
     * If DatabaseUtil returns null, the `!!` throws, the exception is caught and printed, and the
     * list stays empty.
     */
    private fun setSecondTaxonomySelected(tag: String) {
        try {
            secondTaxonomySelected.clear()
            val taxonomies = DatabaseUtil.getAllTaxonomiesBasedOnName(tag)
            if (taxonomies!!.isNotEmpty()) {
                for (taxonomy in taxonomies) {
                    if (taxonomy.active == 1L) {
                        getOtherSelectedTaxonomies(taxonomy.name)
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    /**
     * Recursion example: active item A has children A1 and A2, so A is added, then A1 and A2,
     * giving [A, A1, A2].
     */
    private fun getOtherSelectedTaxonomies(topicName: String) {
        try {
            val taxonomyItems = DatabaseUtil.getAllActiveTaxonomyItemsBasedOnTaxonomyId(topicName)
            if (taxonomyItems!!.isNotEmpty()) {
                for (taxonomyitem in taxonomyItems) {
                    if (taxonomyitem.child_available == 1) {
                        secondTaxonomySelected.add(taxonomyitem.name)
                        getOtherSelectedTaxonomies(taxonomyitem.name)
                    } else
                        secondTaxonomySelected.add(taxonomyitem.name)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.rowview_extended, parent, false)
        return MyViewHolder(itemView)
    }

    /**
     * Binding can also change data: a row whose flag disagrees with its subtopics is corrected
     * here, both in the list and in the database.
     */
    override fun onBindViewHolder(vHolder: MyViewHolder, pos: Int) {
        try {
            vHolder.mTaxonomyLabel.typeface = TextFormat.setOpenSanSemiBoldTypeFace(context)
            vHolder.mTaxonomyLabel.text = (taxonomyItemTopics[pos].taxonomy.title + " [" + getCount(taxonomyItemTopics[pos].taxonomy.name) + "]")

            if (taxonomyItemTopics[pos].taxonomy.active  == 1) {
                //If the item has subtopics but none of them are checked, uncheck the item
                if (taxonomyItemTopics[pos].taxonomy.child_available == 1 && getSubtopicsCountChecked(taxonomyItemTopics[pos].taxonomy.name) == 0 ) {
                    vHolder.mIsSelected.isChecked = false
                    // Copy the list before replacing the row, so the list held by the listener is
                    // not altered.
                    taxonomyItemTopics = taxonomyItemTopics.toMutableList()
                    taxonomyItemTopics[pos] = taxonomyItemTopics[pos].copy(taxonomy = taxonomyItemTopics[pos].taxonomy.copy(active = 0))
                    updateSpecificTopicSelected(taxonomyItemTopics[pos].taxonomy.name, false)
                    setLabel()
                } else
                    vHolder.mIsSelected.isChecked = true
            } else {
                //If the item is unchecked and if one of its subtopic is checked, check the item
                if (getSubtopicsCountChecked(taxonomyItemTopics[pos].taxonomy.name) != 0) {
                    vHolder.mIsSelected.isChecked = true
                    taxonomyItemTopics = taxonomyItemTopics.toMutableList()
                    taxonomyItemTopics[pos] = taxonomyItemTopics[pos].copy(taxonomy = taxonomyItemTopics[pos].taxonomy.copy(active = 1))
                    updateSpecificTopicSelected(taxonomyItemTopics[pos].taxonomy.name, true)
                    updateContainerTopicSelected(taxonomyItemTopics[pos].taxonomy.name)
                    setLabel()
                } else
                    vHolder.mIsSelected.isChecked = false
            }

            // Tapping the label toggles the checkbox for a leaf row and opens the subtopics for a
            // parent row.
            vHolder.mTaxonomyLabel.setOnClickListener {
                if (taxonomyItemTopics[pos].taxonomy.child_available == 0)
                    vHolder.mItemClick.performClick()
                else
                    vHolder.llTopicDetails.performClick()
            }

            // Toggles the checkbox and then keeps the row flag and the stored selection in step
            // with it.
            vHolder.mItemClick.setOnClickListener {
                if (vHolder.mIsSelected.isChecked) { // clicked selected check box
                    vHolder.mIsSelected.isChecked = false
                }
                else { // clicked un-selected check box
                    vHolder.mIsSelected.isChecked = true
                    // Passes the row's taxonomyid, not its name, so checking a row also marks the
                    // item that contains it as active.
                    updateContainerTopicSelected(taxonomyItemTopics[pos].taxonomy.taxonomyid)
                }
                taxonomyItemTopics = taxonomyItemTopics.toMutableList()
                if (vHolder.mIsSelected.isChecked)
                    taxonomyItemTopics[pos] = taxonomyItemTopics[pos].copy(taxonomy = taxonomyItemTopics[pos].taxonomy.copy(active = 1))
                else
                    taxonomyItemTopics[pos] = taxonomyItemTopics[pos].copy(taxonomy = taxonomyItemTopics[pos].taxonomy.copy(active = 0))
                updateTopicSelected(taxonomyItemTopics[pos].taxonomy.name, vHolder.mIsSelected.isChecked)
                setLabel()
                // Rebinding the row runs the reconciliation above against the new state.
                notifyItemChanged(pos)
                mListener.updatePreference(false)
            }

            // The depth is compared with the size of the topic stack. Example: with depth 2 and a
            // stack of size 1 the drill-in option is shown; at size 2 it is hidden.
            if (taxonomyDisplayDepth != 0) {
                if (taxonomyDisplayDepth > KaptestToken.getTopicListSelected().size)
                    setSubTopicsOption(pos, vHolder)
                else
                    hideSubTopicOption(vHolder)
            } else
                setSubTopicsOption(pos, vHolder)

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Parent rows show how many of their subtopics are active and a next icon; other rows get the
     * drill-in option hidden.
     */
    private fun setSubTopicsOption(pos: Int, vHolder: MyViewHolder) {
        if (taxonomyItemTopics[pos].taxonomy.child_available == 1) {
            vHolder.selectedSubTopics.visibility = View.VISIBLE
            //Show the all-subtopics label if every sub-topic is checked, else the number of checked sub-topics
            val checkedSubTopics = getSubtopicsCountChecked(taxonomyItemTopics[pos].taxonomy.name)
            // Example: 5 subtopics with 5 active show the all-subtopics text; with 3 active,
            // select_subtopics is formatted with 3.
            if (taxonomyItemTopics[pos].taxonomyItems.size == checkedSubTopics)
                vHolder.selectedSubTopics.text = context.getString(R.string.select_all_subtopics)
            else
                vHolder.selectedSubTopics.text = String.format(context.getString(R.string.select_subtopics), checkedSubTopics)
            vHolder.mNextIcon.visibility = View.VISIBLE
            // The name is stored in the view's tag, so the click handler reads it from the view
            // instead of capturing the position.
            vHolder.llTopicDetails.tag = taxonomyItemTopics[pos].taxonomy.name
            // Pushes the topic onto the stack and stores the stack, then reloads the rows for that
            // topic and refreshes the summary.
            vHolder.llTopicDetails.setOnClickListener { view ->
                val topicListSelected = KaptestToken.getTopicListSelected()
                topicListSelected.add(view.tag.toString())
                KaptestToken.setTopicListSelected(topicListSelected)
                updateAdapterData(view.tag.toString())
                setLabel()
            }
        } else
            hideSubTopicOption(vHolder)
    }

    /**
     * The click listener is cleared so that a recycled row cannot drill into a stale topic.
     */
    private fun hideSubTopicOption(vHolder: MyViewHolder) {
        vHolder.selectedSubTopics.visibility = View.GONE
        vHolder.mNextIcon.visibility = View.GONE
        vHolder.llTopicDetails.setOnClickListener(null)
    }
    private fun setLabel() {
        try {
            // The size branch is checked first, so an empty list reports all selected and never
            // reaches the 0 branch with its taxonomyItemTopics[0] lookup.
            when (checkedCount()) {
                taxonomyItemTopics.size -> // All Selected
                    mListener.onSelectionChanged(String.format(context.getString(R.string.select_all_taxonomy)))
                0 -> { // None Selected
                    mListener.onSelectionChanged(String.format(context.getString(R.string.select_taxonomy)))
                    // When nothing is selected, 0 is written for the container named by the first
                    // row's taxonomyid.
                    DatabaseUtil.updateTaxonomyItemActive(0, taxonomyItemTopics[0].taxonomy.taxonomyid)
                }
                else -> { // Partially Selected
                    val selectionText = String.format((checkedCount().toString() + " selected"))
                    mListener.onSelectionChanged(selectionText)
                }
            }
            // Drops rows that compare equal before the list is passed to the listener.
            taxonomyItemTopics = taxonomyItemTopics.distinct() as MutableList<TaxonomyTopicSet>
            mListener.onSelectedList(taxonomyItemTopics)
            mListener.onSelectionChangedTitle(mTaxonomyTitle)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Counts only rows whose active flag is exactly 1.
     */
    private fun checkedCount(): Int {
        var count = 0
        try {
            for (topicSet in taxonomyItemTopics) {
                if (topicSet.taxonomy.active == 1)
                    count++
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return count
    }

    /**
     * Back navigation. A stack of size 1 means the root is showing, so the method returns false.
     * Example: with [root, A, B] it reloads A's rows, removes B and returns true.
     */
    fun checkSubTopicsList(): Boolean {
        when (KaptestToken.getTopicListSelected().size) {
            1 -> return false
            else -> {
                updateAdapterData(KaptestToken.getTopicListSelected()[KaptestToken.getTopicListSelected().size - 2])
                KaptestToken.getTopicListSelected().remove(KaptestToken.getTopicListSelected()[KaptestToken.getTopicListSelected().size - 1])
                setLabel()
                return true
            }
        }
    }
    /**
     * Holds the row's views, looked up once from rowview_extended.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mTaxonomyLabel: TextView = itemView.findViewById(R.id.tv_os_name)
        var mNextIcon: ImageView = itemView.findViewById(R.id.img_next)
        var mIsSelected: AppCompatCheckBox = itemView.findViewById(R.id.cb_os_selector)
        var mItemClick: LinearLayout = itemView.findViewById(R.id.taxonomy_titleLabel)
        var selectedSubTopics: TextView = itemView.findViewById(R.id.tv_selected_subtopics)
        var llTopicDetails: RelativeLayout = itemView.findViewById(R.id.layout_topic_details)

    }

    private fun getCount(topicName: String): Int {
        return getCountBasedOnBuild(topicName)
    }

    /**
     * Null names are ignored; otherwise the item is marked active.
     */
    private fun updateContainerTopicSelected(topicName: String?) {
        topicName?.let {
            try {
                DatabaseUtil.updateTaxonomyItemActive(1, topicName)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Writes 1 or 0 for the named item to match value.
     */
    private fun updateSpecificTopicSelected(topicName: String?, value: Boolean) {
        topicName?.let {
            try {
                if (value)
                    DatabaseUtil.updateTaxonomyItemActive(1, topicName)
                else
                    DatabaseUtil.updateTaxonomyItemActive(0, topicName)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * The top of the topic stack is the parent currently being shown. It is deselected, then every
     * row is set inactive, and setLabel reports the empty selection.
     */
    fun clearAll() {
        try {
            val topicName = KaptestToken.getTopicListSelected()[KaptestToken.getTopicListSelected().size - 1] // last subtopic
            updateTopicSelected(topicName, false)
            taxonomyItemTopics = taxonomyItemTopics.toMutableList()
            for (topicSet in taxonomyItemTopics.indices)
                taxonomyItemTopics[topicSet] = taxonomyItemTopics[topicSet].copy(taxonomy = taxonomyItemTopics[topicSet].taxonomy.copy(active = 0))
            notifyDataSetChanged()
            setLabel()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The mirror of clearAll: marks the current parent active and selected, then sets every row
     * active.
     */
    fun selectAll() {
        try {
            updateContainerTopicSelected(KaptestToken.getTopicListSelected()[KaptestToken.getTopicListSelected().size - 1])
            updateTopicSelected(KaptestToken.getTopicListSelected()[KaptestToken.getTopicListSelected().size - 1], true)
            taxonomyItemTopics = taxonomyItemTopics.toMutableList()
            for (topicSet in taxonomyItemTopics.indices)
                taxonomyItemTopics[topicSet] = taxonomyItemTopics[topicSet].copy(taxonomy = taxonomyItemTopics[topicSet].taxonomy.copy(active = 1))
            notifyDataSetChanged()
            setLabel()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * onClearAdapter runs first. If a later step throws, the title may already be changed while
     * the old rows remain.
     */
    private fun updateAdapterData(topicName: String) {
        try {
            mListener.onClearAdapter()
            mTaxonomyTitle = getTopicTitle(topicName)
            taxonomyItemTopics = TagStatUtil.getTopicListSQL(topicName).distinct().toMutableList()
            notifyDataSetChanged()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Looks for a taxonomy item with this name first, then for a top-level taxonomy with it, and
     * returns an empty string when neither is found or a lookup fails.
     */
    private fun getTopicTitle(topicName: String): String {
        try {
            val taxonomies = DatabaseUtil.getTaxonomyItemBasedOnName(topicName)
            if (taxonomies!!.isNotEmpty())
                return taxonomies[0].title
            else {
                val topics = DatabaseUtil.getAllTaxonomies().filter { x -> x.name == topicName }
                if (topics.isNotEmpty())
                    return topics[0].title
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return ""
    }

    /**
     * The number of active items under the topic; a null result, an empty result or an error all
     * give 0.
     */
    private fun getSubtopicsCountChecked(topicName: String): Int {
        try {
            val taxonomyItems = DatabaseUtil.getAllActiveTaxonomyItemsBasedOnTaxonomyId(topicName)
            if (taxonomyItems!!.isNotEmpty())
                return taxonomyItems.size
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return 0
    }

    /**
     * True only when no row is active.
     */
    fun isValidSelection(): Boolean {
        return  (checkedCount() == 0)
    }
    companion object {
        /**
         * The predicate matches a TagStatItem having any tag in list; a null list never matches,
         * and a null tags field throws.
         */
        fun isContainsItemOfList(list: List<String>?): Predicate<TagStatItem> {
            return Predicate{p -> p.tags!!.stream().filter { o -> list != null && list.contains(o) }.collect(
                Collectors.toList()).size > 0
            }
        }
    }
    /**
     * Callbacks through which the adapter reports the summary text, title and current rows, asks
     * the host to clear its adapter, and signals a preference update.
     */
    interface OnAdapterChanges {
        fun onSelectionChanged(text: String)
        fun onSelectionChangedTitle(text: String?)
        fun onSelectedList(list: MutableList<TaxonomyTopicSet>)
        fun onClearAdapter()
        fun updatePreference(data: Boolean)
    }

    /**
     * Walks active items whose taxonomyid equals taxonomyName, depth first. When the recursive
     * call adds no names, the parent's name is appended again. Example: parent P with no matching
     * children gives [P, P].
     */
    fun getStringList(taxonomyName: String) {
        try {
            val taxonomies = DatabaseUtil.getAllTaxonomyItemsBasedOnTaxonomyId(taxonomyName)
            var taxonomyActive = taxonomies!!.filter { c -> c.active == 1 && c.taxonomyid == taxonomyName  }
            if (taxonomyActive!!.isNotEmpty()) {
                for (taxonomyitem in taxonomyActive) {
                    if (taxonomyitem.child_available == 1) {
                        data?.add(taxonomyitem.name)
                        val count: Int? = data?.size
                        getStringList(taxonomyitem.name)
                        val getNextDataCount: Int? = data?.size
                        if (count == getNextDataCount) data?.add(taxonomyitem.name)
                    } else {
                        data?.add(taxonomyitem.name)
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Adds every active descendant depth first. Example: active A with children A1 and A2 gives
     * [A, A1, A2].
     */
    fun getTopicList(taxonomyName: String) {
        try {
            val taxonomyItems = DatabaseUtil.getAllActiveTaxonomyItemsBasedOnTaxonomyId(taxonomyName)
            if (taxonomyItems!!.isNotEmpty()) {
                for (taxonomyitem in taxonomyItems) {
                    if (taxonomyitem.child_available == 1) {
                        data?.add(taxonomyitem.name)
                        getTopicList(taxonomyitem.name)
                    } else {
                        data?.add(taxonomyitem.name)
                    }
                }
            } else {
                // With no active children, the topic itself is added only if an active item
                // carries its name.
                val taxonomy = DatabaseUtil.getTaxonomyItemBasedOnName(taxonomyName)
                val getTaxonomyItem = taxonomy!!.filter { e -> e.active == 1 }
                if (getTaxonomyItem.isNotEmpty()) {
                    data?.add(getTaxonomyItem[0].name)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
