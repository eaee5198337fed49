/*
 * Runs the lab-values screen: a tab strip over a ViewPager of four lab pages, a toolbar with a
 * back arrow, and tab colors that follow a reverse-color flag. onCreate must run first, because it
 * builds the Dagger component, injects the view-model factory and fetches the view model.
 * onCreateView then uses that view model to request the serum data, wires the tabs, pager and
 * toolbar, and applies the colors. onRotation sets the tab mode for the orientation, and
 * onBackPressed asks the host activity to remove the fragment.
 */
package kaplan.usurp.medical.views.testui.lab

import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import javax.inject.Inject

import kaplan.usurp.medical.R
import kaplan.usurp.medical.di.component.ApplicationComponent
import kaplan.usurp.medical.di.component.DaggerApplicationComponent
import kaplan.usurp.medical.di.modules.LabValuesModule
import kaplan.usurp.medical.interfaces.RotationHandleLabValues
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.viewmodels.LabValuesViewModel
import kaplan.usurp.medical.views.activities.TestActivity

/**
 * The no-argument constructor leaves the arguments empty, so reverseColorMode reads false unless
 * the secondary constructor was used.
 */
open class LabValuesfragment (): Fragment() ,RotationHandleLabValues{
    // The mode travels in the arguments, which Android keeps when it rebuilds the fragment
    // through the no-argument constructor.
    constructor(reverseColorMode: Boolean) : this() {
        arguments = Bundle().apply { putBoolean("reverse_color", reverseColorMode) }
    }
    /**
     * getBoolean returns false when the key is missing, and the elvis operator covers a fragment
     * with no arguments at all.
     */
    val reverseColorMode: Boolean get() = arguments?.getBoolean("reverse_color") ?: false
    /**
     * Stays null until onCreate, which builds a component only if none has been assigned by then.
     */
    var applicationComponent: ApplicationComponent? = null

    private lateinit var labValuesViewModel: LabValuesViewModel

    @Inject
    lateinit var labValuesViewModelFactory: ViewModelProvider.Factory

    private var tabLayout:TabLayout? = null
    private var isTwoPane = false
    private lateinit var viewPager: ViewPager
    private var inTabletMode = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {

        val root= inflater.inflate(R.layout.lab_values_fragment,container,false)


        tabLayout = root.findViewById(R.id.tabLayout_labValues)
        // Needs labValuesViewModel, which onCreate sets. The callback only logs whether the
        // request succeeded.
        labValuesViewModel.createSerumFragment {  isSuccessfull->
            Log.i("network",""+isSuccessfull)
        }
        viewPager = root.findViewById(R.id.viewPager)

        viewPager.adapter=LabValuesViewPagerAdapter(childFragmentManager)

        // Linking is posted to the tab layout's queue, so it runs after this method returns and
        // after the adapter above is set.
        tabLayout!!.post{
            tabLayout!!.setupWithViewPager(viewPager)
        }

        // The cast throws if the host is not an AppCompatActivity, and the navigation handler
        // below also assumes a TestActivity.
        val activity = activity as AppCompatActivity
        isTwoPane = resources.getBoolean(R.bool.twoPaneMode)
        inTabletMode = resources.getBoolean(R.bool.isTablet)

        val toolbar = root.findViewById<Toolbar>(R.id.toolbar_labValues)
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationIcon(R.drawable.ic_left_arrow)
        toolbar.setNavigationOnClickListener {
            (activity as TestActivity).onBackPressed()
        }
        GeneralUtil.setStatusBarColor(activity)

        // Must come after tabLayout is assigned above, because updateReverseColorUI dereferences
        // it with !!.
        updateReverseColorUI(reverseColorMode)



        return root
    }

    protected fun initApplicationComponent(): ApplicationComponent {
        return DaggerApplicationComponent.builder()
            .labValuesModule(LabValuesModule())
            .build()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained instance keeps this object, and with it applicationComponent, across
        // configuration changes, so the null check below skips rebuilding the component.
        setRetainInstance(true)
        if (applicationComponent == null) {
            applicationComponent = initApplicationComponent()
        }

        applicationComponent?.inject(this)
        // The factory used here is set by the inject call above, so the two lines must stay in
        // this order.
        labValuesViewModel = ViewModelProviders.of(this,labValuesViewModelFactory).get(LabValuesViewModel::class.java)

        setHasOptionsMenu(true)

    }

    /**
     * Landscape gets fixed, evenly filled tabs, while portrait lets the four tabs scroll. Nothing
     * happens before onCreateView has found the tab layout.
     */
    override fun onRotation(){

        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape appearance
            if(tabLayout !=null){
                tabLayout?.setTabGravity(TabLayout.GRAVITY_FILL)
                tabLayout?.setTabMode(TabLayout.MODE_FIXED)
            }
        } else {
            if(tabLayout !=null){
                tabLayout?.setTabGravity(TabLayout.GRAVITY_FILL)
                tabLayout?.setTabMode(TabLayout.MODE_SCROLLABLE)
            }
        }

    }

    /**
     * When the fragment has no activity the cast yields null and the removal is skipped.
     */
    fun onBackPressed(){
        val testActivity = (activity as TestActivity?)
        testActivity?.removeFragment(false)
    }

    /**
     * Both modes share the unselected text color, and only the background and the selected tab's
     * text color change. tabLayout must be set and the fragment attached, or requireContext
     * throws.
     */
    fun updateReverseColorUI(reverseColorMode: Boolean){
        if (reverseColorMode){
            tabLayout!!.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.UIBackgroundReverseOn))
            tabLayout!!.setTabTextColors(ContextCompat.getColor(requireContext(), R.color.colorCalculatorNumberHistoryText), ContextCompat.getColor(requireContext(), R.color.colorWhite))
        }else{
            tabLayout!!.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorDGBackgroundReverseOff))
            tabLayout!!.setTabTextColors(ContextCompat.getColor(requireContext(), R.color.colorCalculatorNumberHistoryText), ContextCompat.getColor(requireContext(), R.color.colorBlack))
        }
    }

}
