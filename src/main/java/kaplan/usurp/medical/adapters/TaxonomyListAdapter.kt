/*
 * Shows one level of a topic tree in a RecyclerView, with a checkbox per topic, a count of
 * matching tagged items and a drill-down into subtopics. The tree is a flat list of models read
 * from KaptestToken.taxonomyTopicList, where each entry links to its parent by taxonomyname. A
 * stack of visited topic names in KaptestToken.topicListSelected records the drill-down path.
 * Checking a topic selects all of its descendants and walks up to select its ancestors, and the
 * updated list is written back to KaptestToken. After each change, setLabel reports the summary
 * text, the visible topics and the title to the OnAdapterChanges listener.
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

import java.util.Locale
import java.util.function.Predicate
import java.util.stream.Collectors

import kaplan.usurp.medical.R
import kaplan.usurp.medical.model.TagStat.TagStatData
import kaplan.usurp.medical.model.TagStat.TagStatItem
import kaplan.usurp.medical.model.TaxonomyConfig.TaxonomyItemTopic
import kaplan.usurp.medical.model.TaxonomyConfig.TaxonomyListItemDataModel
import kaplan.usurp.medical.model.login.KaptestToken
import kaplan.usurp.medical.utils.TagStatUtil
import kaplan.usurp.medical.utils.TextFormat

/**
 * The constructor arguments become the initial state, and the flat model list is read from
 * KaptestToken when the adapter is built.
 */
class TaxonomyListAdapter(
    var context: Context,
    var mListener: OnAdapterChanges,
    tag: String?,
    taxonomyItemTopics: MutableList<TaxonomyItemTopic>,
    tagStatData: List<TagStatData>,
    questionType: MutableList<String>,
    difficultyType: MutableList<String>,
    taxonomyTitle: String?
) : RecyclerView.Adapter<TaxonomyListAdapter.MyViewHolder>() {
    /**
     * Holds the rows on the level now shown; updateAdapterData replaces this list when the user
     * drills down or goes back.
     */
    private var taxonomyItemTopics: MutableList<TaxonomyItemTopic>
    private val tagStatData: List<TagStatData>
    private val questionType: List<String>
    private var taxonomyTitle: String?
    private var difficultyType: MutableList<String> = ArrayList()
    /**
     * Holds the flat tree of every topic; each entry names its parent in taxonomyname, and
     * selection changes are made on these entries.
     */
    private var taxonomyListItemDataModels: List<TaxonomyListItemDataModel> = ArrayList()
    /**
     * Scratch list of topic names that getCount rebuilds and getStringList appends to; it is only
     * valid during a getCount call.
     */
    private var data: MutableList<String?> = ArrayList()

    init {
        this.taxonomyItemTopics = taxonomyItemTopics
        this.tagStatData = tagStatData
        this.questionType = questionType
        this.taxonomyTitle = taxonomyTitle
        this.difficultyType = difficultyType
        taxonomyListItemDataModels = KaptestToken.taxonomyTopicList
        // Calls setLabel during construction, so the listener gets a label for the first level at
        // once and must already be able to take calls.
        setLabel()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.rowview_extended, parent, false)
        return MyViewHolder(itemView)
    }

    /**
     * Binding also brings a row into line with its subtopics: a selected parent with no selected
     * children is cleared, and an unselected parent with any selected child is selected together
     * with its ancestors.
     */
    override fun onBindViewHolder(vHolder: MyViewHolder, pos: Int) {
        try {
            vHolder.mOrganSystemsValue.setText(taxonomyItemTopics[pos].title + " [" + getCount(taxonomyItemTopics[pos].name) + "]")
            if (taxonomyItemTopics[pos].isSelected == true) {
                // Only parents with subtopics are cleared here, so a leaf keeps its own checked
                // state.
                if (taxonomyItemTopics[pos].itemsAvailable == true && getSubtopicsCountChecked(taxonomyItemTopics[pos].name) == 0) {
                    vHolder.mIsSelected.isChecked = false
                    taxonomyItemTopics[pos].isSelected = false
                    updateSpecificTopicSelected(taxonomyItemTopics[pos].name, false)
                    setLabel()
                } else {
                    vHolder.mIsSelected.isChecked = true
                }
            } else if (getSubtopicsCountChecked(taxonomyItemTopics[pos].name) != 0) {
                vHolder.mIsSelected.isChecked = true
                taxonomyItemTopics[pos].isSelected = true
                updateSpecificTopicSelected(taxonomyItemTopics[pos].name, true)
                updateContainerTopicSelected(taxonomyItemTopics[pos].name)
                setLabel()
            } else {
                vHolder.mIsSelected.isChecked = false
            }
            // Toggles the box, selects the ancestors when it turns on, then applies the new state
            // to this topic and all its descendants. The row is then rebound so its subtopic text
            // is redrawn.
            vHolder.mItemClick.setOnClickListener {
                if (vHolder.mIsSelected.isChecked) {
                    vHolder.mIsSelected.isChecked = false
                } else {
                    vHolder.mIsSelected.isChecked = true
                    updateContainerTopicSelected(taxonomyItemTopics[pos].name)
                }
                taxonomyItemTopics[pos].isSelected = vHolder.mIsSelected.isChecked
                updateTopicSelected(
                    taxonomyItemTopics[pos].name,
                    vHolder.mIsSelected.isChecked
                )
                setLabel()
                notifyItemChanged(pos)
            }
            vHolder.mOrganSystemsValue.typeface = TextFormat.setOpenSanSemiBoldTypeFace(context)
            if (taxonomyItemTopics[pos].itemsAvailable == true) {
                vHolder.selectedSubTopics.setVisibility(View.VISIBLE)
                // For example, a topic with 4 subtopics and 4 selected shows the select-all text,
                // and one with 2 selected shows the formatted count 2.
                val subTopicsSelectedLength: Int =
                    getSubtopicsCountChecked(taxonomyItemTopics[pos].name)
                if (taxonomyItemTopics[pos].items.size == subTopicsSelectedLength) {
                    vHolder.selectedSubTopics.setText(context.getString(R.string.select_all_subtopics))
                } else {
                    vHolder.selectedSubTopics
                        .setText(
                            String.format(
                                context.getString(R.string.select_subtopics),
                                subTopicsSelectedLength
                            )
                        )
                }
                vHolder.mNextIcon.setVisibility(View.VISIBLE)
                vHolder.llTopicDetails.setTag(taxonomyItemTopics[pos].name)
                // Drilling down pushes this topic's name onto the navigation stack and reloads the
                // adapter with its children.
                vHolder.llTopicDetails.setOnClickListener { view ->
                    val topicsSelected = KaptestToken.topicListSelected
                    topicsSelected.add(view.tag.toString())
                    KaptestToken.topicListSelected = topicsSelected
                    updateAdapterData(view.tag.toString())
                    setLabel()
                }
            } else {
                vHolder.selectedSubTopics.setVisibility(View.GONE)
                vHolder.mNextIcon.setVisibility(View.GONE)
                // Clears the listener, because a recycled holder may still carry the drill-down
                // handler from an earlier row.
                vHolder.llTopicDetails.setOnClickListener(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return taxonomyItemTopics.size
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mOrganSystemsValue: TextView
        var mNextIcon: ImageView
        var mIsSelected: AppCompatCheckBox
        var mItemClick: LinearLayout
        var selectedSubTopics: TextView
        var llTopicDetails: RelativeLayout


        init {
            mOrganSystemsValue = itemView.findViewById(R.id.tv_os_name)
            mNextIcon = itemView.findViewById(R.id.img_next)
            mIsSelected = itemView.findViewById(R.id.cb_os_selector)
            mItemClick = itemView.findViewById(R.id.taxonomy_titleLabel)
            selectedSubTopics = itemView.findViewById(R.id.tv_selected_subtopics)
            llTopicDetails = itemView.findViewById(R.id.layout_topic_details)
        }
    }

    /**
     * Picks one of three labels. If every row is checked, it uses the select-all text. If none is
     * checked, it uses the prompt. Otherwise it builds text such as "2 selected" for 2 of 5 rows.
     * An empty level has 0 == 0 and so gets the select-all text.
     */
    private fun setLabel() {
        try {
            if (checkedCount() == taxonomyItemTopics.size) {
                mListener.onSelectionChanged(String.format(context.getString(R.string.select_all_taxonomy)))
            } else if (checkedCount() == 0) {
                mListener.onSelectionChanged(String.format(context.getString(R.string.select_taxonomy)))
            } else {
                mListener.onSelectionChanged(String.format(checkedCount().toString() + " selected"))
            }
            mListener.onSelectedList(taxonomyItemTopics)
            mListener.onSelectionChangedTitle(taxonomyTitle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Counts only the rows on the current level, not the selected entries in the whole tree.
     */
    private fun checkedCount(): Int {
        var returnCount = 0
        try {
            for (topics in taxonomyItemTopics) {
                if (topics.isSelected == true) returnCount += 1
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return returnCount
    }

    /**
     * Handles back navigation. A stack of one means the root is shown, so it returns false to let
     * the caller leave. Otherwise it reloads the second-to-last topic before removing the last
     * entry, because the reload needs that index while the stack is still whole.
     */
    fun checkSubTopicsList(): Boolean {
        var isNavigateParent = false
        if (KaptestToken.topicListSelected.size == 1) {
            isNavigateParent = false
        } else {
            isNavigateParent = true
            updateAdapterData(KaptestToken.topicListSelected[KaptestToken.topicListSelected.size - 2])
            KaptestToken.topicListSelected.remove(KaptestToken.topicListSelected[KaptestToken.topicListSelected.size - 1])
            setLabel()
        }
        return isNavigateParent
    }

    /**
     * Counts the tagged items under the given topic whose question type matches the selected filters.
     */
    private fun getCount(topicName: String?): Int {
        // For each entry of the global taxonomy list, the name set is rebuilt from the topic and
        // its selected descendants, and the condensed items are narrowed to those with a tag in
        // that set.
        var size: Int = 0
        try {
            var list: MutableList<TagStatItem> = TagStatUtil.getCondensedTagStatItemList(tagStatData)
            for (taxonomy in KaptestToken.mGlobalTaxonomyList) {
                data = ArrayList()
                for (model in taxonomyListItemDataModels) {
                    val (_, _, _, _, _, name, _, _, itemsAvailable) = model
                    if (name == topicName) {
                        if (itemsAvailable == true) {
                            data.add(name)
                            getStringList(name)
                        } else data.add(name)
                    }
                }
                list = list.stream().filter(isContainsItemOfList(data))
                    .collect(Collectors.toList<TagStatItem>())
            }
            for (item in list) {
                for (question_type in questionType) {
                    // An item counts once if its lowercased exposure equals a chosen type, or if
                    // it is marked and "marked" is chosen. The break stops one item from being
                    // counted twice. With types ["unused","marked"], a marked item with exposure
                    // "used" is counted through "marked".
                    if ((if (item.exposure != null) item.exposure?.lowercase(Locale.getDefault()) else null) == question_type
                        || questionType.size == 1 && questionType.contains("marked") && item.is_marked
                        || question_type == "marked" && item.is_marked
                    ) {
                        size++
                        break
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    /**
     * Method to update the topic and it subtopic
     * @param topicName, topicName whose  selected state to be changed
     * @param value, select or unselect topicname
     */

    private fun updateTopicSelected(topicName: String?, value: Boolean) {
        try {
            for (i in taxonomyListItemDataModels.indices) {
                // Matching on taxonomyname as well as name means this changes both the topic
                // itself and its direct children. Children that have subtopics then recurse
                // further down.
                if (taxonomyListItemDataModels[i].name.equals(topicName) || taxonomyListItemDataModels[i].taxonomyname.equals(
                        topicName
                    )
                ) {
                    taxonomyListItemDataModels[i].isSelected = value
                    if (taxonomyListItemDataModels[i].itemsAvailable == true) updateSubTopicsSelected(
                        taxonomyListItemDataModels[i].name,
                        value
                    )
                }
            }
            // Writes a new list back to KaptestToken that holds the same model objects, so later
            // readers see these changes.
            KaptestToken.taxonomyTopicList = taxonomyListItemDataModels.toMutableList()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the state depth-first on every entry below taxName. It assumes the parent links form a
     * tree, because a cycle would recurse without end.
     */
    private fun updateSubTopicsSelected(taxName: String?, value: Boolean) {
        try {
            for (i in taxonomyListItemDataModels.indices) {
                if (taxonomyListItemDataModels[i].taxonomyname.equals(taxName)) {
                    taxonomyListItemDataModels[i].isSelected = value
                    if (taxonomyListItemDataModels[i].itemsAvailable == true) updateSubTopicsSelected(
                        taxonomyListItemDataModels[i].name, value
                    )
                }
            }
            KaptestToken.taxonomyTopicList = taxonomyListItemDataModels.toMutableList()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Selects the containers of the given topic, walking up the hierarchy.
     * @param topicName, topic whose containers are selected
     */
    private fun updateContainerTopicSelected(topicName: String?) {
        // Selects only the ancestors of entries named topicName, not the entries themselves. Each
        // match starts a walk up through its parent.
        try {
            for (model in taxonomyListItemDataModels) {
                val taxonomyname = model.component3()
                val taxName = model.component6()
                if (taxName == topicName) {
                    updateContainerSelected(taxonomyname)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the selected state of the entries with the given name only.
     * @param topicName, topicName whose  selected state to be changed
     * @param value, select or unselect topicname
     */
    private fun updateSpecificTopicSelected(topicName: String?, value: Boolean) {
        try {
            for (model in taxonomyListItemDataModels) {
                val name = model.name
                if (name == topicName) {
                    model.isSelected = value
                }
            }
            KaptestToken.taxonomyTopicList = taxonomyListItemDataModels.toMutableList()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Selects each entry named taxonomyName and then moves on to its parent, so the whole chain up
     * to the root ends up selected.
     */
    private fun updateContainerSelected(taxonomyName: String?) {
        try {
            for (model in taxonomyListItemDataModels) {
                val name = model.name
                if (name == taxonomyName) {
                    model.isSelected = true
                    updateContainerSelected(model.taxonomyname)
                }
            }
            KaptestToken.taxonomyTopicList = taxonomyListItemDataModels.toMutableList()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the current topic and all its descendants in the model, then clears and redraws the
     * visible rows. Its ancestors stay selected. With an empty stack the index is -1, the
     * exception is caught, and nothing changes.
     */
    fun clearAll() {
        try {
            updateTopicSelected(KaptestToken.topicListSelected[KaptestToken.topicListSelected.size - 1], false)
            for (i in 0 until taxonomyItemTopics.size) {
                taxonomyItemTopics[i].isSelected = false
                notifyItemChanged(i)
            }
            setLabel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Selects the ancestors first and then the current topic with all its descendants, so the path
     * from the root stays consistent before the rows are redrawn.
     */
    fun selectAll() {
        try {
            updateContainerTopicSelected(KaptestToken.topicListSelected[KaptestToken.topicListSelected.size - 1])
            updateTopicSelected(KaptestToken.topicListSelected[KaptestToken.topicListSelected.size - 1], true)
            for (i in taxonomyItemTopics.indices) {
                taxonomyItemTopics[i].isSelected = true
                notifyItemChanged(i)
            }
            setLabel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reloads the list with the children of topicName and takes the title from getTopicTitle. The
     * whole list is refreshed because its size can change.
     */
    private fun updateAdapterData(topicName: String?) {
        try {
            taxonomyTitle = getTopicTitle(topicName)
            taxonomyItemTopics = TagStatUtil.getTopicList(taxonomyListItemDataModels, topicName)
            notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getTopicList(
        topicName: String?,
        items: MutableList<TaxonomyItemTopic>
    ): MutableList<TaxonomyItemTopic> {
        try {
            for (topics: TaxonomyItemTopic in items) {
                if (topics.name == topicName) {
                    return topics.items.toMutableList()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ArrayList()
    }

    /**
     * Returns the fourth component of the first entry whose parent is topicName, or an empty
     * string if that topic has no children.
     */
    private fun getTopicTitle(topicName: String?): String {
        try {
            for (model in taxonomyListItemDataModels) {
                val taxonomyname = model.component3()
                val taxName = model.component4()
                if (taxonomyname == topicName) {
                    return taxName ?: ""
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Counts only the selected direct children of topicName; for example, 2 of 3 children checked
     * gives 2.
     */
    fun getSubtopicsCountChecked(topicName: String?): Int {
        var returnCount = 0
        try {
            for (model in taxonomyListItemDataModels) {
                val (_, _, taxonomy_name, _, _, _, _, isSelected) = model
                if (taxonomy_name == topicName && isSelected == true) returnCount += 1
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return returnCount
    }

    fun getCurrentSelection(): String {
        return KaptestToken.topicListSelected[KaptestToken.topicListSelected.size - 1]
    }

    /**
     * True only when no row on the current level is checked.
     */
    val isValidSelection: Boolean
        get() = checkedCount() == 0

    /**
     * Adds the names of the selected descendants of taxonomy_name to data and recurses into those
     * that have subtopics. It relies on getCount having reset data first.
     */
    fun getStringList(taxonomy_name: String?) {
        try {
            for (model in taxonomyListItemDataModels) {
                val (_, _, taxonomy_name1, _, _, name, _, isSelected, type) = model
                if (taxonomy_name1 == taxonomy_name && isSelected == true) {
                    if (type == true) {
                        data.add(name)
                        getStringList(name)
                    } else data.add(name)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Matches an item if at least one of its tags is in the list. An item with null tags
         * counts as having 0 matches and is rejected.
         */
        fun isContainsItemOfList(list: List<String?>): Predicate<TagStatItem> {
            return Predicate { item: TagStatItem ->
                (item.tags?.stream()?.filter { t: String? -> list.contains(t) }
                    ?.collect(Collectors.toList())?.size ?: 0) > 0
            }
        }
    }

    /**
     * setLabel calls these methods in a fixed order: the summary text first, then the visible
     * topic list, then the title.
     */
    interface OnAdapterChanges {
        fun onSelectionChanged(selectedText: String?)

        fun onSelectedList(list: MutableList<TaxonomyItemTopic>?)

        fun onSelectionChangedTitle(selectedText: String?)
    }
}
