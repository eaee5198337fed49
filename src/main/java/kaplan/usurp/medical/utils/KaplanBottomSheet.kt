/*
 * Shows a titled list of options in a bottom sheet that opens fully expanded. Callers build it
 * with newInstance or the constructor, then call show(), which attaches it through the owning
 * activity's fragment manager. onCreateView inflates the layout and binds the title and list
 * views. onViewCreated fills them, handing the options and the sheet itself to
 * BottomSheetListAdapter. onStart then forces the expanded state once the dialog has placed the
 * view inside its container.
 */
package kaplan.usurp.medical.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kaplan.usurp.medical.R
import kaplan.usurp.medical.adapters.BottomSheetListAdapter
import kaplan.usurp.medical.model.BottomSheetItem

/**
 * Holds the activity and option list in constructor fields. Android recreates a shown sheet
 * through the no-argument constructor that the defaults give; such a sheet has neither and
 * closes at once.
 */
class KaplanBottomSheet(
    private val mActivity: AppCompatActivity? = null,
    private val mTitle: String = "",
    private val mOptionsList: ArrayList<BottomSheetItem> = arrayListOf()
) :
    BottomSheetDialogFragment() {

    /**
     * newInstance only forwards to the constructor, so it carries the same lack of recreation
     * support.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            mActivity: AppCompatActivity,
            mTitle: String,
            mOptionsList: ArrayList<BottomSheetItem>
        ): KaplanBottomSheet {
            return KaplanBottomSheet(mActivity, mTitle, mOptionsList)
        }
    }

    /**
     * All four lateinit fields are assigned in onCreateView or onStart; reading them earlier
     * throws.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var sheetView: View
    private lateinit var text_view_title: TextView
    private lateinit var recycler_view_bottom_sheet: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned view itself.
        sheetView =
            inflater.inflate(R.layout.view_bottom_sheet, container, false)
        initViews(sheetView)
        return sheetView
    }

    private fun initViews(sheetView: View) {
        text_view_title = sheetView.findViewById(R.id.text_view_title)
        recycler_view_bottom_sheet = sheetView.findViewById(R.id.recycler_view_bottom_sheet)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An empty title hides the title view entirely instead of leaving a blank line above the
        // list.
        if (mTitle == "") {
            text_view_title.visibility = View.GONE
        } else {
            text_view_title.text = mTitle
        }

        recycler_view_bottom_sheet.layoutManager = LinearLayoutManager(requireActivity())
        recycler_view_bottom_sheet.adapter = BottomSheetListAdapter(requireActivity(),mOptionsList,this)
    }

    fun show() {
        // This needs mActivity, so a sheet built through the no-argument constructor throws here.
        show(mActivity!!.supportFragmentManager, this.tag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The options' actions belong to the activity that built them, so a sheet recreated
        // after a rotation or a restart has nothing to show.
        if (mActivity == null) dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        // The parent exists only after the dialog has added the view, which is why this runs in
        // onStart; if it is missing, the !! throws.
        val parent = sheetView.parent as View?
        bottomSheetBehavior = BottomSheetBehavior.from(parent!!)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun getTheme(): Int {
        return R.style.FilterBottomSheetDialog
    }


}
