/*
 * Shows a list of content items in a RecyclerView and opens BioDigitalActivity with the tapped
 * item's title and URL. When the view is created, it sets the toolbar title, builds a Dagger
 * component to inject the view-model factory, and then shows a loader and blocks input while the
 * view model fetches the list. The callback fills the adapter and releases both. initComponent
 * must run before getContentList because bioDigitalModel is lateinit. Each step catches and prints
 * its own exceptions rather than passing them on.
 */
package kaplan.usurp.medical.views.leftnavmenus.animation3d

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import dorvotor.BioDigital

import javax.inject.Inject

import kaplan.usurp.medical.R
import kaplan.usurp.medical.adapters.BioDigitalAdapter
import kaplan.usurp.medical.di.component.ApplicationComponent
import kaplan.usurp.medical.di.component.DaggerApplicationComponent
import kaplan.usurp.medical.di.modules.AnimationModule
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.blockInput
import kaplan.usurp.medical.utils.unblockInput
import kaplan.usurp.medical.utils.internet.CustomLoaderDialog
import kaplan.usurp.medical.views.activities.BioDigitalActivity

class Animation3dFragment : Fragment() {

    /**
     * Set in onCreateView and null before that, so the adapter is assigned through a safe call.
     */
    private var bioGrid: RecyclerView? = null
    private lateinit var bioDigitalModel: Animation3dViewModel
    var mAdapter: BioDigitalAdapter? = null

    companion object {
        fun newInstance() = Animation3dFragment()
    }

    /**
     * Built lazily in initComponent and reused on later calls for the same fragment instance.
     */
    var applicationComponent: ApplicationComponent? = null

    /**
     * Filled by applicationComponent.inject; reading it before initComponent has run throws,
     * because it is lateinit.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var view = inflater.inflate(R.layout.animation3d_fragment, container, false)
        bioGrid = view.findViewById(R.id.bioGrid) as RecyclerView
        return view
    }

    protected fun initApplicationComponent(): ApplicationComponent {
        // Each call builds a new component with a new AnimationModule; initComponent keeps the
        // first one.
        return DaggerApplicationComponent.builder().animationModule(AnimationModule()).build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            setToolBar()
            initComponent()
            // The loader and the input block stay until the callback runs, which can happen at
            // once when the view model already holds the list.
            CustomLoaderDialog.showLoader(requireActivity())
            blockInput()
            bioDigitalModel.getContentList { _, response ->
                if (response != null) {
                    response.contentList
                }
                // This runs on every callback, including one with a null response.
                setAdapter(response?.contentList)
                unblockInput()
                CustomLoaderDialog.hideLoader()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setAdapter(bioDigitalResponse: List<BioDigital>?) {
        try {
            // A tap starts BioDigitalActivity with the extras "Title" and "URL" taken from the
            // tapped item.
            mAdapter = BioDigitalAdapter(bioDigitalResponse as ArrayList<BioDigital>, {
                activity?.startActivity(
                    Intent(activity, BioDigitalActivity::class.java).putExtra(
                        "Title", it.content_title
                    ).putExtra("URL", it.content_url)
                )
            })


            bioGrid?.adapter = mAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initComponent() {
        try {
            // Builds the component only once per fragment instance.
            if (applicationComponent == null)
                applicationComponent = initApplicationComponent()
            applicationComponent?.inject(this)
            // The model is scoped to this fragment, so it survives configuration changes and keeps
            // its cached list.
            bioDigitalModel =
                ViewModelProviders.of(this, viewModelFactory).get(Animation3dViewModel::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setToolBar() {
        try {
            GeneralUtil.setToolbarTitle(
                requireActivity(),
                getString(R.string.menu_animation)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Orientation is unblocked again on every resume.
        GeneralUtil.unblockOrientation(requireActivity())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the loader if the fragment is destroyed before the callback arrives.
        CustomLoaderDialog.hideLoader()
    }
}
