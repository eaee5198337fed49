/*
 * Lets the user write a new flashcard or edit an existing one from a title and a description, then
 * saves it through KaplanApplication.flashCardEntityQueries on a background coroutine. Intent
 * extras choose the mode when the screen opens. "sTEXT" or "FromCameraTEXT" prefills the
 * description, "id" loads a stored card for editing, and no extra means manual entry. Text
 * watchers keep the create and preview buttons enabled only while both fields hold text. After a
 * save, mType decides whether a Firebase create event is logged; that event then counts the
 * enrollment's local cards and logs a second event with the total.
 */
package kaplan.usurp.medical.views.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat

import com.google.firebase.analytics.FirebaseAnalytics

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.R
import kaplan.usurp.medical.fragments.dialogs.FlashcardPreview
import kaplan.usurp.medical.model.flashCard.LocalFlashCard
import kaplan.usurp.medical.utils.CustomAppIdle
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.SharedPreferencesUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mcat.flashcarddb.LocalFlashCardList

class CreateFlashcardActivity : AppCompatActivity() {
    lateinit var FC_Title: EditText
    lateinit var FC_Description: EditText
    private lateinit var btn_create_FC: Button
    private lateinit var btn_preview_FC: Button
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Set only by getIntentFromBundle: "Book" for camera text, "Manual" when no extra is given. It
     * stays null on the "sTEXT" and "id" paths, so createFlashCard logs no analytics event for
     * those.
     */
    var mType: String? = null
    /**
     * Supplies the "enrollment_id" used when saving and counting cards, and the "student_id" sent
     * with the count event.
     */
    private val mSharedPreferences = SharedPreferencesUtil(KaplanApplication.applicationContext())
    /**
     * Filled by getLocalFlashcardCount. It starts as an empty list, so a failed query reports 0 on
     * the first count.
     */
    var mLocalFlashcardList : List<LocalFlashCardList>? = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_flashcard)
        //initialising all views through id
        initViews()
        initActionBar()
        // Must run after initViews, because it writes to FC_Description and btn_preview_FC, and
        // touching those lateinit fields earlier would throw.
        getIntentFromBundle()
        // The border is blue while the field has focus and grey once focus leaves.
        FC_Title.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                FC_Title.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.blue_border_in_progress,
                    null
                )
            } else {
                FC_Title.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.grey_border_complete,
                    null
                )
            }
        }
        FC_Description.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                FC_Description.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.blue_border_in_progress,
                    null
                )
            } else {
                FC_Description.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.grey_border_complete,
                    null
                )
            }
        }

        // Each edit re-checks both fields, so the buttons follow the text as it is typed or set in
        // code.
        FC_Title.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                manageButtons()
            }

        })
        FC_Description.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                manageButtons()
            }

        })


        // The keyboard is hidden before saving, since a successful save closes the screen.
        btn_create_FC.setOnClickListener {
            GeneralUtil.hideKeyboard(this, FC_Title)
            createFlashCard()
        }


        btn_preview_FC.setOnClickListener {
            GeneralUtil.hideKeyboard(this, FC_Title)
            previewFlashCard()
        }
        // Focus goes to the title field first, which also sets its blue border through the focus
        // listener.
        GeneralUtil.setFocus(FC_Title, this)


        // Text set in getIntentFromBundle lands before the watchers exist, so this call sets the
        // first button state from any prefilled description.
        manageButtons()

    }

    private fun initViews() {
        FC_Title = findViewById(R.id.FC_Title)
        FC_Description = findViewById(R.id.FC_Description)
        btn_create_FC = findViewById(R.id.btn_create_FC)
        btn_preview_FC = findViewById(R.id.btn_preview_FC)

    }

    private fun previewFlashCard() {

        try {
            // Repeats the button guard, so nothing happens if either field is empty.
            if (FC_Title.length() != 0 && FC_Description.length() != 0) {
                val ft = supportFragmentManager.beginTransaction()
                // Any preview already shown under the same tag is removed in this transaction, so
                // only one preview dialog is open at a time.
                val prev = supportFragmentManager.findFragmentByTag("previewDialog")
                if (prev != null) {
                    ft.remove(prev)
                }
                ft.addToBackStack(null)
                // -1 is passed to the preview when the screen was not opened for an existing card.
                var index = -1
                if (intent.hasExtra("id")) {
                    index = intent.getIntExtra("id", -1)
                }

                val dialogFragment = FlashcardPreview.newInstance(
                    FC_Title.text.toString(),
                    FC_Description.text.toString(),
                    index
                )
                dialogFragment.show(ft, "previewDialog")

            }
        } catch (exe: Exception) {
            exe.printStackTrace()
        }

    }

    private fun createFlashCard() {
        try {
            if (FC_Title.length() != 0 && FC_Description.length() != 0) {

                val mFlashCards = LocalFlashCard().apply {
                    title = FC_Title.text.toString()
                    description = FC_Description.text.toString()
                    // An empty string is used when no enrollment id has been stored.
                    enrollment_id = mSharedPreferences.getString("enrollment_id","")
                }

                // Database writes run on the IO dispatcher so they do not block the main thread.
                // The UI work then switches back to Main.
                GlobalScope.launch(Dispatchers.IO) {
                    val database = KaplanApplication.database

                    // An "id" extra means edit: the row with that id is updated. Otherwise a new
                    // row is inserted for the current enrollment.
                    if (intent.hasExtra("id")) {
                        KaplanApplication.flashCardEntityQueries.updateLocalCard(
                            mFlashCards.title,
                            mFlashCards.description,
                            intent.getIntExtra("id", -1)
                        )
                    } else {
                        KaplanApplication.flashCardEntityQueries.insertLocalFLashCard(
                            0,
                            mFlashCards.enrollment_id,
                            mFlashCards.title,
                            mFlashCards.description,
                            "new"
                        )
                    }
                    // The "id" check comes last, so it wins over "sTEXT". With both extras
                    // present, the toast reads "Flashcard updated!".
                    withContext(Dispatchers.Main) {
                        var message = "Flashcard created!"
                        if(intent.hasExtra("sTEXT")){
                            message = "Flashcard created! It will be saved in flashcard page."
                        }
                        if(intent.hasExtra("id")){
                            message = "Flashcard updated!"
                        }
                        Toast.makeText(
                            this@CreateFlashcardActivity,
                            message,
                            Toast.LENGTH_SHORT
                        ).show()
                        if (mType != null) {

                            LogFBEvent_CreateCustomCard()
                        }
                        // The activity closes only after the write finishes, on the main thread.
                        finish()
                    }
                }


            }

        } catch (exe: java.lang.Exception) {
            exe.printStackTrace()
        }
    }

    private fun getIntentFromBundle() {

        try {
            // The branches are checked in order, so "sTEXT" takes precedence over "FromCameraTEXT"
            // and "id". Double quotes are stripped from any incoming text.
            if (intent.hasExtra("sTEXT")) {
                val selectedText = intent.getStringExtra("sTEXT")
                if (selectedText != null) {
                    FC_Description.setText(selectedText.replace("\"", ""))
                }
                // Text passed in this way can be saved but not previewed.
                btn_preview_FC.visibility = View.GONE
            } else if (intent.hasExtra("FromCameraTEXT")) {

                val selectedText = intent.getStringExtra("FromCameraTEXT")

                if (selectedText != null) {
                    FC_Description.setText(selectedText.replace("\"", ""))
                }
                mType = "Book"

            } else if (intent.hasExtra("id")) {
                // Loading is asynchronous, so the fields fill in after onCreate returns. Their
                // watchers then update the buttons.
                setFlashCardContent(intent.getIntExtra("id", 0))
            } else {
                mType = "Manual"
            }

        } catch (exe: java.lang.Exception) {
            exe.printStackTrace()
        }
    }

    private fun initActionBar() {
        try {
            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            setSupportActionBar(toolbar)
            if (supportActionBar != null) {
                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_home)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }

        }catch (e : Exception){
            e.printStackTrace()
        }

    }

    private fun setFlashCardContent(index: Int) {

        // The row is read off the main thread, and the fields are set back on Main. If
        // executeAsOne fails, for example because no row matches, the exception is printed and the
        // fields stay empty.
        GlobalScope.launch(Dispatchers.IO) {
            val database = KaplanApplication.database
            try {
                //getting data from database
                val data = KaplanApplication.flashCardEntityQueries.getFlashCardById(index).executeAsOne()
                withContext(Dispatchers.Main) {
                    FC_Title.setText(
                        data.title.replace("\"", "")
                    )
                    FC_Description.setText(
                        data.description.replace("\"", "")

                    )
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like the back button and also hides the keyboard.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            GeneralUtil.hideKeyboard(this, FC_Title)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Called from both text watchers and at the end of onCreate. Both buttons share one enabled
     * state, and they are dimmed to 30% opacity while disabled.
     */
    fun manageButtons() {
        try {
            val ready = isDataFilled()
            btn_create_FC.isEnabled = ready
            btn_preview_FC.isEnabled = ready

            if (ready) {
                btn_create_FC.alpha = 1.0f
                btn_preview_FC.alpha = 1.0f
            } else {
                btn_create_FC.alpha = 0.3f
                btn_preview_FC.alpha = 0.3f
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun isDataFilled(): Boolean {
        // Only emptiness is checked, so a field holding only spaces counts as filled.
        return FC_Title.text.isNotEmpty() && FC_Description.text.isNotEmpty()

    }


    /**
     * The current activity is registered with KaplanApplication on every resume. The analytics
     * instance is created once and then reused.
     */
    override fun onResume() {

        super.onResume()
        try {
            KaplanApplication.setCurrentActivity(this)
            if (firebaseAnalytics == null)
                firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Logs a "create_new_flashcard" event carrying the mType value, then starts the card count
     * that logs the follow-up event.
     */
    internal fun LogFBEvent_CreateCustomCard() {

        try {
            val mBundle = Bundle()
            mBundle.putString("Type", mType)
            GeneralUtil.LogFirebaseActionEvent(
                firebaseAnalytics,
                "Flashcards",
                "create_new_flashcard",
                mBundle,
                mSharedPreferences
            )
            getLocalFlashcardCount()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reports the student id and the card total passed in by getLocalFlashcardCount.
     */
    internal fun LogFBEvent_CustomCardHomePage(cardCount: Int) {

        try {
            val mBundle = Bundle()
            mBundle.putString(
                "StudentID",
                mSharedPreferences.getString("student_id", "")
            )
            mBundle.putInt("Total_cards", cardCount)
            GeneralUtil.LogFirebaseActionEvent(
                firebaseAnalytics,
                "Flashcards",
                "count_of_cards",
                mBundle,
                mSharedPreferences
            )


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getLocalFlashcardCount() {

        // The count query runs on IO. The event is logged outside the try, so it still fires when
        // the query fails and then reports the size of the previous list.
        GlobalScope.launch(Dispatchers.IO) {
            val database = KaplanApplication.database
            try {
                val query =  KaplanApplication.flashCardEntityQueries.getAllLocalFlashCardList(mSharedPreferences.getString("enrollment_id",""))
                mLocalFlashcardList = query.executeAsList()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            withContext(Dispatchers.Main) {
                LogFBEvent_CustomCardHomePage(mLocalFlashcardList?.size ?: 0)
            }
        }
    }

    /**
     * Every touch or key press restarts CustomAppIdle's handler by stopping it and starting it
     * again.
     */
    override fun onUserInteraction() {
        try {

            super.onUserInteraction()
            CustomAppIdle.stopHandler()
            CustomAppIdle.startHandler()

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
