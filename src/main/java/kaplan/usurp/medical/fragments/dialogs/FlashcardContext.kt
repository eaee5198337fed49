/*
 * Shows a full-screen dialog that turns a passed-in description into a custom flashcard once the
 * user adds a title. newInstance stores the description under "details", onCreate reads it back,
 * and initViews pre-fills the description field with it. Both text fields call manageButton on
 * every edit, so the create button is enabled only while both are non-empty. createFlashCard
 * inserts the card on the IO dispatcher, then switches to the main thread to show a toast, log an
 * analytics event and dismiss. The analytics instance is obtained in onResume and used by the
 * logging method afterwards.
 */
package kaplan.usurp.medical.fragments.dialogs

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment

import com.google.firebase.analytics.FirebaseAnalytics

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.R
import kaplan.usurp.medical.model.flashCard.LocalFlashCard
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.SharedPreferencesUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class FlashcardContext : DialogFragment() {

    private val mSharedPreferences = SharedPreferencesUtil(KaplanApplication.applicationContext())
    /**
     * Holds the "details" argument read in onCreate; it is null when no such argument was
     * supplied.
     */
    private var cDescription:String? = ""

    private lateinit var mCreateCard: Button
    private lateinit var mToolbar: Toolbar
    private lateinit var mTitleLabel: EditText
    private lateinit var mDescriptionLabel: EditText

    /**
     * Stays null until the first onResume; LogFBEvent_CreateCustomCard passes it on as it is.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment across configuration changes, which is why onDestroyView clears the
        // dialog's dismiss message.
        retainInstance = true
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        cDescription = arguments?.getString("details")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val mTestLayout = inflater.inflate(R.layout.content_flashcard, container, false)

        // Must run before the listeners below, since it assigns the lateinit views they use; if it
        // fails, the next access to an unassigned view throws.
        initViews(mTestLayout)

        mCreateCard.setOnClickListener {
            createFlashCard()
        }

        mTitleLabel.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                manageButton()
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        mDescriptionLabel.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                manageButton()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        GeneralUtil.setFocus(mTitleLabel, requireActivity())
        mToolbar.setNavigationOnClickListener {
            GeneralUtil.hideKeyboard(requireActivity(),mTitleLabel)
            dismiss() }

        // Sets the starting state, e.g. with a pre-filled description and an empty title the
        // button starts disabled at alpha 0.3.
        manageButton()

        return mTestLayout
    }

    private fun initViews(mParentView: View) {
        try {
            mToolbar = mParentView.findViewById(R.id.toolbar)
            mTitleLabel = mParentView.findViewById(R.id.FC_Title)
            mDescriptionLabel = mParentView.findViewById(R.id.FC_Description)
            // Removes every double-quote character, so a description of "abc" in quotes is shown
            // as abc.
            mDescriptionLabel.setText(cDescription?.replace("\"",""))
            mCreateCard = mParentView.findViewById(R.id.btn_create_FC)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun createFlashCard() {
        try {
            GeneralUtil.hideKeyboard(requireActivity(),mTitleLabel)
            // Returns silently after hiding the keyboard when either field is empty, even though
            // the button is normally disabled then.
            if (mTitleLabel.length() == 0 || mDescriptionLabel.length() == 0)
                return
            val mFCObject = LocalFlashCard()
            mFCObject.title = mTitleLabel.text.toString()
            mFCObject.description = mDescriptionLabel.text.toString()
            // Falls back to an empty string when no enrollment id is stored; the same value goes
            // to the object and the insert.
            val eid = mSharedPreferences.getString("enrollment_id", "")
            mFCObject.enrollment_id = eid

            // The try block only covers starting this coroutine; the insert runs later on the IO
            // dispatcher, outside the dialog's lifecycle.
            GlobalScope.async(Dispatchers.IO) {
                KaplanApplication.flashCardEntityQueries.insertLocalFLashCard(
                    mFCObject.id,
                    eid,
                    mFCObject.title,
                    mFCObject.description, "new"
                )
                // The toast, the event and dismiss touch the UI, so they run back on the main
                // thread after the insert finishes.
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        activity,
                        "Flashcard created! It will be saved in flashcard page.",
                        Toast.LENGTH_SHORT
                    ).show()
                    LogFBEvent_CreateCustomCard()
                    dismiss()
                }
            }
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
    }

    /**
     * Passes the description through the arguments bundle, which onCreate reads under the same
     * "details" key.
     */
    fun newInstance(description: String): FlashcardContext {
        val fragment = FlashcardContext()
        val args = Bundle()
        args.putString("details", description)
        fragment.arguments = args
        return fragment
    }

    override fun onDestroyView() {
        try {
            super.onDestroyView()
            val dialog = dialog

            // Clears the message the dialog would send on dismissal, because under retainInstance
            // the fragment outlives its view.
            if ((dialog != null) && retainInstance) {
                dialog.setDismissMessage(null)
            };
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Enables the button at full opacity when both fields have text, otherwise disables it and
     * dims it to 0.3.
     */
    fun manageButton() {
        try {
            val isEnable = isDataFilled()
            mCreateCard.isEnabled = isEnable
            if (isEnable) {
                mCreateCard.alpha = 1.0f
            } else {
                mCreateCard.alpha = 0.3f
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * True only when both fields are non-empty; whitespace counts as text, so a single space
     * passes.
     */
    private fun isDataFilled(): Boolean {
        if (mTitleLabel.text.length == 0 || mDescriptionLabel.text.length == 0)
            return false
        return true

    }


    /**
     * Fetches the analytics instance once and reuses it on later resumes.
     */
    override fun onResume() {
        try {
            super.onResume()
            if (firebaseAnalytics == null) {
                firebaseAnalytics = FirebaseAnalytics.getInstance(this.requireContext())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //Log firebase event for FlashCard tab
    fun LogFBEvent_CreateCustomCard() {
        // Logs a "create_new_flashcard" action under "Flashcards" with a Type entry; any exception
        // is only printed.
        try {
            val bundle = Bundle()
            bundle.putString("Type", "testUI")
            GeneralUtil.LogFirebaseActionEvent(
                firebaseAnalytics,
                "Flashcards",
                "create_new_flashcard",
                bundle, mSharedPreferences
            )
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }
}
