/*
 * Supplies one concrete variant of the quiz history adapter by overriding two per-row hooks of
 * QuizHistoryAdapterBase. setTaxonomyNames rebuilds a row's taxonomy labels from the taxonomy list
 * queried through KaplanApplication. The first label describes the item's organSystems and every
 * later label describes its disciplines. setReviewStatusButtonText is left empty.
 */
package kaplan.usurp.medical.adapters

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.R
import kaplan.usurp.medical.model.HistoryData.HistoryModelData
import kaplan.usurp.medical.model.TaxonomyConfig.TaxonomyListItemDataModel
import kaplan.usurp.medical.model.TaxonomyDetailsModel
import kaplan.usurp.medical.utils.TextFormat
import kaplan.usurp.medical.views.leftnavmenus.quiz_history.QuizHistoryFragmentBase

class QuizHistoryAdapter(connect: QuizHistoryFragmentBase?, private val mContext: Context, recipe: MutableList<HistoryModelData>, taxonomyNames: List<TaxonomyDetailsModel>, taxonomyListItemDataModels: List<TaxonomyListItemDataModel>) : QuizHistoryAdapterBase(connect, mContext, recipe, taxonomyNames, taxonomyListItemDataModels) {

    /**
     * Nothing in the layout is changed unless organSystems is non-null and the query returns rows,
     * even for the discipline labels.
     */
    override fun setTaxonomyNames(vHolder: QuizHistoryAdapterBase.ViewHolder, mData: HistoryModelData) {
        if (mData.taxonomyOptions != null && mData.taxonomyOptions?.organSystems != null) {
            // The query runs on every bind, and the order is reversed, so index 0 is the last row
            // the query returns.
            val taxonomyItems = KaplanApplication.getQuizQueries().getAllTaxonomy().executeAsList().reversed()
            if (taxonomyItems.isNotEmpty()) {
                // Old labels are removed before new ones are added so a recycled holder does not
                // pile up labels.
                vHolder.mTaxonomyLayout!!.removeAllViews()
                // With three taxonomy rows, indices 1 and 2 both show the disciplines value. For
                // example, organSystems of size 3 gives "<title> : Multiple" on the first label.
                for (i in taxonomyItems.indices) {
                    val txtTaxonomyName = TextView(mContext)
                    if (i == 0) {
                        // More than one selected value collapses to "Multiple". Exactly one value
                        // shows its resolved title. An empty list leaves the label blank.
                        if (mData.taxonomyOptions!!.organSystems!!.size > 1) {
                            txtTaxonomyName.text = taxonomyItems[i].title + " : " + "Multiple"
                        } else if (mData.taxonomyOptions!!.organSystems!!.isNotEmpty()) {
                            txtTaxonomyName.text = taxonomyItems[i].title + " : " + getTaxonomyTitle(mData.taxonomyOptions!!.organSystems!![0])
                        }
                    } else {
                        // A null or empty disciplines value leaves the label blank.
                        if ((mData.taxonomyOptions!!.disciplines?.size ?: 0) > 1) {
                            txtTaxonomyName.text = taxonomyItems[i].title + " : " + "Multiple"
                        } else if (!mData.taxonomyOptions!!.disciplines.isNullOrEmpty()) {
                            txtTaxonomyName.text = taxonomyItems[i].title + " : " + getTaxonomyTitle(mData.taxonomyOptions!!.disciplines!![0])
                        }
                    }
                    // Each label is limited to one line, with an end ellipsis, so long titles do
                    // not grow the row.
                    txtTaxonomyName.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextGrey))
                    txtTaxonomyName.typeface = TextFormat.setOpenSanSemiBoldTypeFace(mContext)
                    txtTaxonomyName.maxLines = 1
                    txtTaxonomyName.ellipsize = TextUtils.TruncateAt.END
                    vHolder.mTaxonomyLayout!!.addView(txtTaxonomyName)
                }
            }
        }
    }

    /**
     * The empty body means this subclass sets no review-status text from this hook.
     */
    override fun setReviewStatusButtonText(vHolder: QuizHistoryAdapterBase.ViewHolder, mData: HistoryModelData) {
    }
}
