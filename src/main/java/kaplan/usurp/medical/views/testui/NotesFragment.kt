/*
 * Shows a note editor as a full-screen dialog and hands its text back to the hosting TestActivity.
 * The note and a reverse-colour flag arrive through arguments built by newInstance. onCreateView
 * fills and colours the editor, onViewCreated wires the close controls for the phone or tablet
 * layout, and onStart resizes the window on tablets. Apart from closeFragment, the closing paths
 * call submitNotes, which passes the current text to onNotesAdded before the dialog is dismissed
 * or the back stack popped. The tablet flag read in onCreateView decides which layout root is
 * bound, and every later step that uses a root depends on it.
 */
package kaplan.usurp.medical.views.testui

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import kaplan.usurp.medical.R
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.TextFormat
import kaplan.usurp.medical.views.activities.TestActivity

/**
 * These are the argument keys that newInstance writes into the fragment's Bundle; onCreateView
 * reads NOTE_VALUE and REVERSE_COLOR_MODE back out.
 */
const val NOTE_VALUE = "VALUE"
const val NOTE_TYPE = "TYPE"
const val REVERSE_COLOR_MODE = "REVERSE"

/*
* Keeps retainInstance true to retain the instance across configuration changes
* */
class NotesFragment : DialogFragment(), View.OnClickListener {

    private lateinit var eNotes: EditText
    private lateinit var mLayout: LinearLayout
    /**
     * Only one of mLayout and mLayoutTablet is assigned, chosen by the isTablet resource in
     * onCreateView; reading the other throws because it is lateinit.
     */
    private lateinit var mLayoutTablet: RelativeLayout
    private lateinit var toolbar_notes: Toolbar
    private var isReverseMode = false

    private lateinit var textView_clearall: TextView
    private lateinit var button_save_close: Button
    /**
     * Both flags come from boolean resources read in onCreateView. They decide which close
     * controls are wired and how onStart places the window.
     */
    private var isTwoPane = false
    private var tabletSize = false

    /**
     * Packs the note text, a type string and the colour mode into arguments so they survive
     * re-creation; callers use the returned fragment, not the receiver.
     */
    fun newInstance(type : String?, note: String?, reverseColorMode : Boolean): NotesFragment {
        val fragment =
            NotesFragment()
        val bundle = Bundle()
        bundle.putString(NOTE_TYPE, type)
        bundle.putString(NOTE_VALUE, note)
        bundle.putBoolean(REVERSE_COLOR_MODE, reverseColorMode)
        fragment.arguments = bundle
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Retaining keeps the fragment object across configuration changes, and onDestroyView
        // checks this flag. The full-screen theme makes the dialog cover the screen unless onStart
        // resizes it on tablets.
        retainInstance = true
        setStyle(STYLE_NORMAL, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        /*
         * Transparent window background behind the fragment view
         * */
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val view = inflater.inflate(R.layout.fragment_notes, container, false)
        setHasOptionsMenu(true)
        eNotes = view.findViewById(R.id.et_notes)

        // Phones bind the LinearLayout root and use the toolbar; tablets bind the RelativeLayout
        // root and use the clear-all text and the save button.
        tabletSize = resources.getBoolean(R.bool.isTablet)
        isTwoPane = resources.getBoolean(R.bool.twoPaneMode)
        if (!tabletSize)
            mLayout = view.findViewById(R.id.notesFragmentLayout) as LinearLayout
        else
            mLayoutTablet = view.findViewById(R.id.notesFragmentLayoutTablet) as RelativeLayout
        toolbar_notes = view.findViewById(R.id.toolbar_notes)
        textView_clearall = view.findViewById(R.id.textView_clearall)
        button_save_close = view.findViewById(R.id.button_save_close)

        // The editor starts from the argument text; a missing value leaves it empty.
        val value = requireArguments().getString(NOTE_VALUE)
        eNotes.setText(value)

        isReverseMode = requireArguments().getBoolean(REVERSE_COLOR_MODE)
        // This must run after the editor and the layout root are bound, since it colours both.
        updateReverseColorUI(isReverseMode)

        return view
    }

    /**
     * Makes the notes toolbar the activity's action bar, so its items also go through
     * onCreateOptionsMenu and onOptionsItemSelected; this listener consumes only the clear action.
     */
    private fun setupToolBar(view: View) {
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(toolbar_notes)
        toolbar_notes.inflateMenu(R.menu.clear_menu)
        toolbar_notes.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_clear -> {
                    clearText()
                    true
                }
                else -> false
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.clear_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Clear empties the editor and keeps the dialog open; any other item, such as navigation,
     * submits the text and pops the back stack before the default handling runs.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_clear -> clearText()
            else -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        GeneralUtil.setStatusBarColor(requireActivity())

        //Alignment for portrait
        if (!tabletSize) {
            // On phones the navigation icon saves and closes, handing the text to the activity
            // before the dialog is dismissed.
            toolbar_notes.setNavigationOnClickListener {
                submitNotes()
                dismiss()
            }
        }

        //Alignment for landscape mode in tablet
        if (tabletSize) {
            // underline clear all text
            textView_clearall.text = TextFormat.underlineText(requireActivity().getString(R.string.text_clearall))
            //clear all
            textView_clearall.setOnClickListener { clearText() }
            //Button save close
            button_save_close.setOnClickListener { submitNotes()
                // As on phones, submitNotes runs first so the text is handed over before the
                // dialog goes away.
                dismiss()
            }
        }
        //portrait mode
        if (!tabletSize) {
            setupToolBar(view)
        }
    }

    /*
     * Alignment management for onStart in landscape mode
     * */
    override fun onStart() {
        super.onStart()
        // Placement happens here, after super.onStart has shown the dialog; phones keep the
        // full-screen theme unchanged.
        if (tabletSize)
            if (isTwoPane) {
                alignToEnd()
            } else {
                alignToTop()
            }
    }

    /**
     * The back key or an outside touch cancels the dialog, and the text is still submitted through
     * onBackPressed.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onBackPressed()
    }

    /**
     * Pins the dialog to the top right and sets its width to seven tenths of the screen with
     * integer steps: a 1080 px display gives 1080 / 10 * 7 = 756 px. The height wraps the content.
     */
    private fun alignToTop() {
        dialog!!.window?.let {
            it.setGravity(Gravity.TOP or Gravity.RIGHT)

            val root = it.decorView
            val displaymetrics = DisplayMetrics()
            it.windowManager.defaultDisplay?.getMetrics(displaymetrics)

            root.top = 100
            root.minimumWidth = displaymetrics.widthPixels

            val params = it.attributes
            // Set the width and height
            params.width = root.minimumWidth / 10 * 7
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            // x and y are pixel offsets from the edges named by the gravity set above.
            params.y = 150
            params.x = 5
            it.attributes = params

            root.invalidate()
        }
    }

    /**
     * This two-pane tablet variant pins to the top end with the same offsets but a fixed 1000 px
     * width, whatever the screen size.
     */
    private fun alignToEnd() {
        dialog!!.window?.let {
            it.setGravity(Gravity.TOP or Gravity.END)

            val root = it.decorView
            val displaymetrics = DisplayMetrics()
            it.windowManager.defaultDisplay?.getMetrics(displaymetrics)

            it.decorView.top = 100
            root.minimumWidth = displaymetrics.widthPixels

            val params = it.attributes
            // Set the width and height
            params.y = 150
            params.x = 5
            params.width = 1000
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = params

            root.invalidate()
        }
    }

    // Close the fragment when the cancel button is clicked
    override fun onClick(view: View) {
        // Only the view with id iv_cancel closes, and that path pops the back stack without
        // submitting the text.
        if (view.id == R.id.iv_cancel) {
            closeFragment()
        }
    }

    private fun closeFragment() {
        requireFragmentManager().popBackStack()
    }

    //pass the notes to the host activity
    private fun submitNotes() {
        val notes = eNotes.text.toString()
        // The host must be a TestActivity; with no activity attached the cast yields null and
        // nothing is sent.
        val parent = activity as TestActivity?
        parent?.onNotesAdded(notes)
    }

    // clear the notes editor
    private fun clearText() {
        eNotes.setText(null)
    }

    override fun onDestroyView() {
        // While the instance is retained, the dismiss message is cleared so that closing the
        // dialog during view teardown does not reach the fragment's dismiss listener.
        if (dialog != null && retainInstance)
            dialog!!.setDismissMessage(null)
        super.onDestroyView()
    }

    /**
     * The menu and cancel handling share this closing path: it submits the text, then pops the
     * activity's fragment back stack.
     */
    fun onBackPressed() {
        submitNotes()
        activity?.supportFragmentManager?.popBackStack()
    }

    /**
     * Reverse mode gives a dark editor and root with white text, and normal mode gives white
     * backgrounds with black text. Only the root bound for the current device size is recoloured,
     * so this must be called after onCreateView.
     */
    fun updateReverseColorUI(reverseColorMode: Boolean) {
        if (reverseColorMode) {
            eNotes.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.UIBackgroundReverseOn))
            eNotes.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
            //handle background for tablet sizes
            when (tabletSize) {
                false -> mLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.UIBackgroundReverseOn))
                else -> mLayoutTablet.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.UIBackgroundReverseOn))
            }
        } else {
            eNotes.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
            eNotes.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))

            when (tabletSize) {
                false -> mLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
                else -> mLayoutTablet.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
            }
        }
    }

}
