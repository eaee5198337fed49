/*
 * Shows a flashcard's title and details in a full-screen dialog, and saves the card to the local
 * database. onCreate reads the title, details and id arguments. onCreateView inflates the layout,
 * lets initViews bind every view, then wires the listeners. The dialog first shows the title-only
 * card. Tapping the answer button or that card reveals the full card and sets isFullState, which
 * the retained instance and the "PART" saved-state key carry across recreation. The create button
 * runs createFlashCard, which updates or inserts on the IO dispatcher, then returns to the main
 * thread to show a toast, dismiss the dialog and finish the host activity.
 */
package kaplan.usurp.medical.fragments.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.R
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import mcat.flashcarddb.LocalFlashCardList

class FlashcardPreview : DialogFragment() {

    private lateinit var mDismissDialog: ImageView

    private lateinit var mPartCard: RelativeLayout
    private lateinit var mFullCard: RelativeLayout
    private lateinit var mAnswer: Button
    /**
     * Tri-state: true once the answer has been revealed. It becomes null when onViewStateRestored
     * gets no bundle, and null is treated like false.
     */
    private var isFullState: Boolean? = false

    private var cTitle: String? = ""
    private var cDescription: String? = ""
    /**
     * An id of -1 means the card is new and is inserted; any other value is the row that is
     * updated.
     */
    var cId: Int = -1

    private lateinit var mEdit: Button
    private lateinit var mCreate: Button

    private lateinit var mTitle: TextView
    private lateinit var mDescription: TextView
    private lateinit var mHeader: TextView





    private val mSharedPreferences: SharedPreferencesUtil = SharedPreferencesUtil(
        KaplanApplication.applicationContext()
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // Keeping the instance across configuration changes preserves these fields;
            // onDestroyView pairs with this so the retained dialog survives.
            retainInstance = true
            setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
            cTitle = requireArguments().getString("title")
            cDescription = requireArguments().getString("details")
            // With no "id" argument the default of -1 sends createFlashCard down the insert path.
            cId = requireArguments().getInt("id", -1)
        } catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        try {
            super.onSaveInstanceState(outState)
            // Skipped when onViewStateRestored set the field to null, so nothing is written under
            // "PART" in that case.
            if (isFullState != null) {
                outState.putBoolean("PART", isFullState!!)
            }
        } catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A null bundle on first display yields null rather than false. A later bundle restores
        // the saved value, defaulting to false when the key is absent.
        isFullState = savedInstanceState?.getBoolean("PART", false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val mParentView: View = inflater.inflate(R.layout.content_preview_flashcard, container, false)
        initViews(mParentView)
        mDismissDialog.setOnClickListener {
            dismiss()
        }
        mEdit.setOnClickListener {
            dismiss()
        }
        // In the fragment lifecycle this runs before onViewStateRestored for the new view, so the
        // test sees the field value the retained instance kept.
        if (isFullState == true) {
            mPartCard.visibility = View.GONE
            isFullState = true
            mFullCard.visibility = View.VISIBLE
        }
        mAnswer.setOnClickListener {
            mPartCard.visibility = View.GONE
            isFullState = true
            mFullCard.visibility = View.VISIBLE
        }
        // Tapping the title card reveals the answer exactly as the answer button does.
        mPartCard.setOnClickListener {
            mPartCard.visibility = View.GONE
            isFullState = true
            mFullCard.visibility = View.VISIBLE
        }
         mTitle.text = cTitle
        mHeader.text = cTitle
        mDescription.text = cDescription
        mCreate.setOnClickListener {
            createFlashCard()
        }

        return mParentView
    }

    /**
     * The same dialog serves both edit and create: cId picks the query, and the toast text follows
     * the same test.
     */
    private fun createFlashCard() {
        try {
            // Only this object's title and description feed the update; the insert passes the same
            // values directly.
            val newCard: LocalFlashCardList = LocalFlashCardList(
                0,
                mSharedPreferences.getString("enrollment_id", ""),
                cTitle.toString(),
                cDescription.toString(),
                "new"
            )

            // The database work runs off the main thread in a coroutine not tied to this
            // fragment's lifecycle.
            GlobalScope.async(
                Dispatchers.IO
            ){
                KaplanApplication.getDatabase()
                if (cId != -1){
                    KaplanApplication.getFlashCardEntityQueries()
                        .updateLocalCard(newCard.title, newCard.description, cId)
                }else {
                    KaplanApplication.getFlashCardEntityQueries()
                        .insertLocalFLashCard(
                            0,
                            mSharedPreferences.getString("enrollment_id", ""),
                            cTitle.toString(),
                            cDescription.toString(),
                            "new"
                        )
                }
                // Toast, dismiss and finish touch the UI, so they run on the main dispatcher after
                // the write completes.
                withContext(
                    Dispatchers.Main
                ){
                    if (cId != -1){
                       Toast.makeText(activity,"Flashcard updated!", Toast.LENGTH_SHORT).show()
                    }else {
                            Toast.makeText(
                                    activity,
                                    "Flashcard created!",
                                    Toast.LENGTH_SHORT
                                ).show()
                    }
                    dismiss()
                    // The host activity is closed as well. The safe call skips this when the
                    // fragment is no longer attached.
                    activity?.finish()
                }
            }
        } catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    /**
     * Must run before the listener wiring in onCreateView, which reads every field set here.
     */
    private fun initViews(mParentView: View) {
        try {
            mDismissDialog = mParentView.findViewById(R.id.dialogDismiss)
            mPartCard = mParentView.findViewById(R.id.TitleCardInfo)
            mFullCard = mParentView.findViewById(R.id.FullCardInfo)
            mAnswer = mParentView.findViewById(R.id.btn_show_answer)
            mAnswer = mParentView.findViewById(R.id.btn_show_answer)
            mEdit = mParentView.findViewById(R.id.btn_edit_FC)
            mCreate = mParentView.findViewById(R.id.btn_create_FC)
            mTitle = mParentView.findViewById(R.id.Title_Label)
            mDescription = mParentView.findViewById(R.id.Description_Value)
            mHeader = mParentView.findViewById(R.id.Title_Value)
        } catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    override fun onDestroyView() {
        try {
            super.onDestroyView()
            val dialog: Dialog? = dialog
            // Keep a retained dialog from being dismissed when its view is destroyed
            if (dialog != null && retainInstance) dialog.setDismissMessage(null)
        } catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    companion object {
        /**
         * Pass -1 as id for a new card, or an existing card's id to overwrite its title and
         * description.
         */
        fun newInstance(title: String, description: String, id: Int): FlashcardPreview {
            val writeFragment = FlashcardPreview()
            val args = Bundle()
            args.putString("title", title)
            args.putString("details", description)
            args.putInt("id", id)
            writeFragment.arguments = args
            return writeFragment
        }
    }


}
