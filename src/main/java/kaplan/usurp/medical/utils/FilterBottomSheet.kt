package kaplan.usurp.medical.utils

import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kaplan.usurp.medical.R
import kaplan.usurp.medical.adapters.FilterListAdapter
import kaplan.usurp.medical.model.VideoFilterList
import kaplan.usurp.medical.views.leftnavmenus.video_library.VideoLibraryFragment

/**
 * The activity, parent fragment, list and callback come in through the constructor. Android
 * recreates a shown sheet through the no-argument constructor that the defaults give; such a sheet
 * has none of them and closes at once.
 */
class FilterBottomSheet(
    private val mActivity: AppCompatActivity? = null, private val mParent: VideoLibraryFragment? = null,
    private val mFilterList: ArrayList<VideoFilterList> = arrayListOf(), private val itemClick: (position: Int) -> Unit = {}
) : BottomSheetDialogFragment() {

    private lateinit var recycler_view_bottom_sheet: RecyclerView
    private var mAdapter: FilterListAdapter? = null
    private lateinit var close_Filter: ImageView
    private lateinit var clear_Filter: TextView
    private lateinit var sheetView: View
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        sheetView = inflater.inflate(R.layout.bottom_sheet_filter, container, false)
        recycler_view_bottom_sheet =
            sheetView.findViewById(R.id.recycler_view_bottom_sheet) as RecyclerView
        close_Filter = sheetView.findViewById(R.id.close_Filter)
        clear_Filter = sheetView.findViewById(R.id.clear_Filter)
        return sheetView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Portrait shows three filter columns and landscape shows four.
        if (this.resources.configuration.orientation == ORIENTATION_PORTRAIT) {
            recycler_view_bottom_sheet.layoutManager = GridLayoutManager(requireActivity(), 3)
        } else {
            recycler_view_bottom_sheet.layoutManager = GridLayoutManager(requireActivity(), 4)
        }
        mAdapter = FilterListAdapter(requireActivity(), mFilterList, itemClick)
        recycler_view_bottom_sheet.adapter = mAdapter

        close_Filter.setOnClickListener {
            mParent?.closeFilterView()
        }

        // The adapter's selection is reset before the parent clears its filter, so the sheet's
        // display agrees with the cleared state.
        clear_Filter.setOnClickListener {
            mAdapter?.resetFilterSelected()
            mParent?.clearFilter()

        }
    }

    fun show() {
        // Uses the fragment's own tag, which stays null until it has been added to a fragment
        // manager.
        this.show(mActivity!!.supportFragmentManager, tag)
    }

    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and above, the window animations are set to -1 when the sheet stops.
            this.dialog?.window?.setWindowAnimations(-1)
        }
    }

    override fun getTheme(): Int {
        return R.style.FilterBottomSheetDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity and parent fragment do not outlive a rotation or a restart, so a sheet
        // recreated after one closes; after a rotation the video library shows a new one.
        if (mActivity == null) dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        //Initializing Behaviour of bottom sheet in order to make states
        val parent = sheetView.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(parent)

        //Setting default state for BottomSheet
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    companion object {
        @JvmStatic
        fun newInstance(
            mActivity: AppCompatActivity,
            mParent: VideoLibraryFragment,
            mOptionsList: ArrayList<VideoFilterList>,
            click: (Int) -> Unit
        ): FilterBottomSheet {
            return FilterBottomSheet(mActivity, mParent, mOptionsList, click)
        }
    }

}
