package kaplan.usurp.medical.adapters

import android.content.Context

import java.util.Locale
import java.util.stream.Collectors

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.model.TagStat.TagStatItem
import kaplan.usurp.medical.model.TaxonomyTopicSet
import kaplan.usurp.medical.utils.DatabaseUtil
import kaplan.usurp.medical.utils.TagStatUtil

import torneria.Taxonomyitem

class TaxonomyItemListAdapter(
    mContext: Context,
    listener: TaxonomyItemListAdapterBase.OnAdapterChanges,
    tag: String,
    taxonomyItemTopicsList: MutableList<TaxonomyTopicSet>,
    questionTypeList: List<String>,
    difficultyType: List<String>,
    taxonomyTitle: String?,
    taxonomyDisplayDepth: Int) : TaxonomyItemListAdapterBase(
    mContext,
    listener,
    tag,
    taxonomyItemTopicsList,
    questionTypeList,
    difficultyType,
    taxonomyTitle,
    taxonomyDisplayDepth
) {


    var mContext: Context = mContext
    var listener: OnAdapterChanges = listener
    private var taxonomyItemTopicsList: MutableList<TaxonomyTopicSet> = taxonomyItemTopicsList
    private var taxonomyTitle: String? = taxonomyTitle

    override fun getCountBasedOnBuild(topicName: String?): Int {
        var count = 0
        val finalFilterTags = ArrayList<String?>()
        /// get condensed data from Tagstat
        val curList = TagStatUtil.getCondensedTagStatItemList(tagStatData)
        /// check a leaf value or not
        var list: List<Taxonomyitem>? = if (topicName != null) KaplanApplication
            .getQuizQueries().getAllTaxonomyItemBasedOnParentId(topicName).executeAsList()
            .filter { taxonomyitem -> taxonomyitem.active == 1 } else null
        // Active children take priority. Only when there are none is the topic itself looked up by
        // name as a leaf.
        if (list != null && list.isNotEmpty()) {
            /// loop through all of them
            for (taxonomyitem in list) {
                finalFilterTags.add(taxonomyitem.name)
            }
        } else /// possible its a leaf value
        {
            list = topicName?.let {
                KaplanApplication
                    .getQuizQueries().getTaxonomyItemBasedOnName(it).executeAsList()
                .filter { taxonomyitem -> taxonomyitem.active == 1 } }
            if (list != null && list.isNotEmpty()) {
                /// only the first match is used
                finalFilterTags.add(list[0].name)
            }
        }

        /// so now we just got final tags which we can filter the tagstats
        data = ArrayList()
        if (topicName != null) getTopicList(topicName)
        // now that we have tags, check if curList contains it
        var childNodeList: MutableList<TagStatItem> = curList.stream().filter(
            TaxonomyItemListAdapterBase.isContainsItemOfList(data)
        ).collect(Collectors.toList())

        /// add the topic tags to the final tags, then narrow the items down by the tags of every taxonomy
        finalFilterTags.addAll(data as ArrayList<String?>)
        for (taxonomy in KaplanApplication.getQuizQueries().getAllTaxonomy().executeAsList()) {
            // data is reset before each fill so the filter sees only this taxonomy's values.
            data = ArrayList()
            getStringList(taxonomy.name)
            // Each pass keeps only items that match the current taxonomy's values, so surviving
            // items match something from every taxonomy.
            childNodeList = childNodeList.stream().filter(
                TaxonomyItemListAdapterBase.isContainsItemOfList(data)
            ).collect(Collectors.toList())
        }

        /// now loop through all items
        for (item in childNodeList) {
            /// check if TAGS matches the finalTags
            if (item.tags != null) {
                tagLoop@ for (i in item.tags!!) {
                    if (finalFilterTags.contains(i)) {
                        /// count the item once when any difficulty, question type and secondary selection match
                        for (qualification_Type in difficultyType) {
                            for (qualification_Type_Type in questionType) {
                                for (type in secondTaxonomySelected) {
                                    // An item qualifies when its lowercased exposure equals the
                                    // question type, or when its exposure is not among the
                                    // question types, the type is "marked" and the item is marked.
                                    if (item.tags != null && item.tags!!.contains(
                                            qualification_Type
                                        ) && item.tags != null && item.tags!!.contains(
                                            type
                                        ) && ((item.exposure != null && item.exposure
                                            ?.lowercase(Locale.getDefault()) == qualification_Type_Type) || (!questionType.contains(
                                            item.exposure?.lowercase(
                                                Locale.getDefault()
                                            )
                                        )
                                                && qualification_Type_Type == "marked"
                                                && item.is_marked))
                                    ) {
                                        // The break leaves the tag loop, so each item is
                                        // counted at most once.
                                        count++
                                        break@tagLoop
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        //// return final counts
        return count
    }

    /// recursive method
    override fun updateTopicSelected(topicName: String?, value: Boolean) {
        // A null topic changes nothing.
        if (topicName != null) {
            try {
                DatabaseUtil.updateTaxonomyItemActive(if (value) 1 else 0, topicName)

                // check if children exist, update all its children
                val childList = DatabaseUtil.getAllTaxonomyItemsBasedOnTaxonomyId(
                    topicName
                )
                if (childList.isNullOrEmpty()) {
                    // if its the last level, so only update those and return
                    DatabaseUtil.updateTaxonomyItemActive(if (value) 1 else 0, topicName)
                } else {
                    // Direct children are updated in bulk here. The recursion below then reaches
                    // deeper levels.
                    DatabaseUtil.updateAllTaxonomyItemBasedOnTaxonomyIdActive(
                        if (value) 1 else 0,
                        topicName
                    )
                    // update all its children it as well
                    for (taxonomyitem in childList) {
                        updateTopicSelected(taxonomyitem.name, value)
                    }
                }
            } catch (e: Exception) {
                // Errors are swallowed, so items updated before the failure keep their new state.
                e.printStackTrace()
            }
        }
    }
}
