package kaplan.usurp.medical.fragments

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import kaplan.usurp.medical.model.FilterList
import kaplan.usurp.medical.model.TaxonomyConfig.TaxonomyItemTopic

/**
 * The taxonomy picker shown as a dialog over the create-quiz screen. That screen finds it again by
 * its tag after being recreated, hands itself back as the listener and shows it; on closing, the
 * listener is told so it refreshes its selection.
 */
class TaxonomyListDialog : DialogFragment() {

    private var mListener: OnOrganSystemDialog? = null

    fun setListener(listener: OnOrganSystemDialog) {
        mListener = listener
    }

    /**
     * Shown under [dialogTag], the tag that the screen looks the dialog up by.
     */
    fun showTaxonomyAlert(activity: FragmentActivity, dialogTag: String?) {
        if (!isAdded) {
            show(activity.supportFragmentManager, dialogTag)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mListener?.onSelectedOrganList(null)
        mListener?.onSelectedDisciplineList(null)
    }

    interface OnOrganSystemDialog {
        fun onSelectedOrganList(taxonomy: MutableList<TaxonomyItemTopic>?)
        fun onSelectedDisciplineList(disciplineList: MutableList<FilterList>?)
    }
}
