/*
 * Shows a bottom sheet with a header, a text and a list built from a string map by
 * TooltipInfoBottomSheetAdapter, with layoutType deciding which of these parts are visible. When
 * the host fragment is a LandingFragment, the sheet hides the tooltip parts and loads infoText
 * into a web view instead. Android calls onCreate, onCreateView, onViewCreated and onStart in that
 * order. The binding made in onCreateView is what the later two fill in and expand. The close
 * button lets a known host fragment or activity close the sheet through its own method, and the
 * sheet only dismisses itself when no known host is present.
 */
package kaplan.usurp.medical.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.HashMap
import kaplan.usurp.medical.R
import kaplan.usurp.medical.adapters.TooltipInfoBottomSheetAdapter
import kaplan.usurp.medical.databinding.TooltipInfoSlideUiBinding
import kaplan.usurp.medical.views.leftnavmenus.flashcards.FlashcardFragment
import kaplan.usurp.medical.views.leftnavmenus.flashcards.FlashcardUIActivity
import kaplan.usurp.medical.views.leftnavmenus.landing.LandingFragment

/**
 * Bottom sheet for a tooltip or release-notes panel; subclasses supply only the transparent
 * background, applied each time the sheet starts. A sheet that Android recreates has no activity
 * and closes at once.
 */
abstract class TooltipInfoBottomSheetBase(private val mActivity: AppCompatActivity?, private var mFragment: Fragment?,
                      private val headerText: String, private val infoText: String,
                      private val hashMap: HashMap<String, String>,
                      private val layoutType: Int, private val iconVisible: Boolean): BottomSheetDialogFragment() {

    /**
     * Set in onStart, when the inflated root already sits inside the dialog's sheet container,
     * whose behavior is read from that parent.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Assigned in onCreateView; onViewCreated and onStart both read it, so neither can run before
     * the view is inflated.
     */
    private lateinit var binding: TooltipInfoSlideUiBinding
    private lateinit var adapter: TooltipInfoBottomSheetAdapter
    private lateinit var mSharedPrefUtil: SharedPreferencesUtil

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = TooltipInfoSlideUiBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity and fragment passed in the constructor do not outlive a rotation or a
        // restart, so a sheet recreated after one closes.
        if (mActivity == null) dismissAllowingStateLoss()
    }

    fun show() {
        // Needs a non-null mActivity, since the cast of a null activity throws; the sheet is shown
        // under this fragment's own tag.
        show((mActivity as AppCompatActivity).supportFragmentManager, tag)
    }

    override fun onStart() {
        super.onStart()
        bottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View)
        // Forces the sheet fully open each time it starts, rather than letting it rest at its
        // collapsed peek height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        setTransaparentBackground()
    }

    abstract fun setTransaparentBackground()

    override fun getTheme(): Int {
        return R.style.FilterBottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mSharedPrefUtil = SharedPreferencesUtil(requireActivity())

        binding.tooltipInfoHeaderText.text = headerText
        binding.tooltipInfoText.text = infoText
        binding.listData.layoutManager = LinearLayoutManager(requireActivity())

        // Quiz question sheets hide the body text, leaving the header and the list.
        if(layoutType == GeneralUtil.TooltipBottomSheetType.QuizQuestionType.layout){
            binding.tooltipInfoText.visibility = View.GONE
        }
        adapter = TooltipInfoBottomSheetAdapter(mActivity, hashMap, layoutType, iconVisible)
        // Only the FlashcardInfo layout shows the bottom text; every other layout type sets it to
        // GONE.
        if(layoutType == GeneralUtil.TooltipBottomSheetType.FlashcardInfo.layout){
            binding.tooltipInfoBottomText.visibility = View.VISIBLE
        }else{
            binding.tooltipInfoBottomText.visibility = View.GONE
        }

        // For the landing screen the info text holds the URL of the release notes
        if(mFragment is LandingFragment){
            binding.releaseInfo.visibility = View.VISIBLE
            binding.tooltipLayout.visibility = View.GONE
            binding.releaseInfoWebView.loadUrl(infoText)
        }else{
            // Any host other than LandingFragment, including a null fragment, gets the tooltip
            // layout with its list, and the release-notes web view is hidden.
            binding.releaseInfo.visibility = View.GONE
            binding.tooltipLayout.visibility = View.VISIBLE
        }

        // Attached after the layout manager was set above, so the list can lay out its rows as
        // soon as it has data.
        binding.listData.adapter = adapter

        binding.tooltipInfoClose.setOnClickListener {
            // The checks run fragment first. So FlashcardUIActivity handles the close only when
            // the fragment is neither FlashcardFragment nor LandingFragment, and dismiss() is the
            // fallback for all other hosts.
            if(mFragment is FlashcardFragment) {
                (mFragment as FlashcardFragment).closeInfoBottomSheetView()
            }else if(mFragment is LandingFragment){
                (mFragment as LandingFragment).closeReleaseInfoBottomSheetView()
            }else if(mActivity is FlashcardUIActivity){
                (mActivity as FlashcardUIActivity).closeInfoBottomSheetView()
            }else
                dismiss()
        }

    }
}
