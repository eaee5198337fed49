/*
 * Shows one question's answer options in a RecyclerView, each as HTML in a WebView or as a
 * Picasso-loaded image, with a bullet, radio button, correct/wrong mark and explanation panel. A
 * row click goes through buildOptionResponse, which packs the chosen index and the option order
 * into an InteractionResponse, saves it with OfflineDataSet under the first content item's id and
 * passes it to the listener. Double tap strikes an option out and single tap restores it; the
 * struck ids in mStrikeChoiceList are saved under the content model id. Review mode, tutor mode
 * with ShowExplanation, reverse colors and zoom level decide what onBindViewHolder draws, and each
 * setter that changes them calls notifyDataSetChanged.
 */
package kaplan.usurp.medical.adapters

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.squareup.picasso.Picasso

import java.util.ArrayList
import java.util.Collections

import kaplan.usurp.medical.R
import kaplan.usurp.medical.model.OptionInteractionModel
import kaplan.usurp.medical.model.RequestModel.InteractionResponse
import kaplan.usurp.medical.model.RequestModel.Presentation
import kaplan.usurp.medical.model.ResponseModel.ContentItemsModel
import kaplan.usurp.medical.model.optionExplanations
import kaplan.usurp.medical.model.responseOptions
import kaplan.usurp.medical.utils.BulletList
import kaplan.usurp.medical.utils.OfflineDataSet
import kaplan.usurp.medical.utils.OptionsUtil
import kaplan.usurp.medical.utils.TextFormat

/**
 * level is the zoom level: 1 and 2 choose fonts of 18 and 21, and any other value chooses 24.
 * inReviewMode shows every mark and explanation and blocks selection and strike-outs.
 */
class OptionsAdapter(
    context: Activity,
    model: ContentItemsModel,
    options: OptionInteractionModel,
    inReviewMode: Boolean,
    listen: OptionAdapterListener?,
    isTutor: Boolean,
    isReverseMode: Boolean,
    level: Int
) :
    RecyclerView.Adapter<OptionsAdapter.MyViewHolder>() {
    /**
     * This is the same list object as options.optionList, so the sort in init also reorders the
     * caller's list.
     */
    private var optionsList: MutableList<responseOptions> = options.optionList
    /**
     * Index of the checked row, or -1 when nothing is checked.
     */
    private var mSelectedItem = -1
    private var mContext: Context
    private val mListener: OptionAdapterListener?
    private val mContentData: ContentItemsModel
    /**
     * Ids of struck-out options, each held at most once; it is filled in init and saved whole
     * after every double or single tap.
     */
    internal lateinit var mStrikeChoiceList: MutableList<String>
    private var inReviewMode: Boolean
    private val bulletValues = BulletList.list
    private var inTutor: Boolean
    /**
     * The answer being shown. When it is null, onBindViewHolder reloads the saved answer from
     * OfflineDataSet.
     */
    private var answerObject: InteractionResponse? = null
    /**
     * Supplies the id, name and interactionType that every response built by buildOptionResponse
     * carries.
     */
    private val answerCompleteObject: OptionInteractionModel
    private var zoomLevel: Int
    private var isReverseMode = false
    private var isStroked = false
    /**
     * Set only by enableExplanation. Once true, it blocks selection and strike changes and, in
     * tutor mode with an answer, shows the marks.
     */
    internal var ShowExplanation: Boolean = false

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var bulletValue: TextView = itemView.findViewById(R.id.bulletPoint)
        var optionValue: WebView = itemView.findViewById(R.id.opt_value)
        var optionValueImg: ImageView = itemView.findViewById(R.id.opt_img)
        var mChoiceButton: RadioButton = itemView.findViewById(R.id.rbChoice)
        var mCorrectChoice: ImageView
        var explainView: LinearLayout
        var explanationValue: WebView

        init {
            mCorrectChoice = itemView.findViewById(R.id.correctChoice_img)
            explainView = itemView.findViewById(R.id.contentView)
            explanationValue = itemView.findViewById(R.id.explaination_value)

            // Rebinding the old row and then the new one leaves only one radio button checked. The
            // response uses the string OptionsUtil.getStringIndex returns for the new position.
            val listener = View.OnClickListener {
                if (!inReviewMode && !ShowExplanation) {
                    notifyItemChanged(mSelectedItem)
                    mSelectedItem = adapterPosition
                    notifyItemChanged(mSelectedItem)

                    buildOptionResponse(OptionsUtil.getStringIndex(mSelectedItem), optionsList)
                    // Cleared so that the next bind reloads the answer that buildOptionResponse
                    // has just saved.
                    answerObject = null
                }
            }

            // Double tap strikes an option out, single tap restores it
            val detector =
                GestureDetector(mContext, object : GestureDetector.SimpleOnGestureListener() {
                    // Only defers to the default; long press is also switched off at the first
                    // touch further down.
                    override fun onLongPress(e: MotionEvent) {
                        super.onLongPress(e)
                    }

                    override fun onDoubleTap(e: MotionEvent): Boolean {
                        // Options whose content contains "span" can't be struck out, and no option
                        // can be struck once explanations are shown.
                        val content = getOptionsList()[adapterPosition].content!!
                        if (!content.contains("span") && !ShowExplanation) {
                            if (!mStrikeChoiceList.contains(optionsList[adapterPosition].id)) {
                                mStrikeChoiceList.add(optionsList[adapterPosition].id)
                            }

                            // The whole list is stored under the content model id, the same key
                            // init reads it back from.
                            OfflineDataSet.setOptionsStrikeOut(
                                mStrikeChoiceList,
                                mContentData.id
                            )

                            if (mListener != null) {
                                mListener.onOptionStrikeOut()
                            }
                            notifyItemChanged(adapterPosition)
                        }

                        return true
                    }

                    // GestureDetector confirms a single tap only when no second tap follows, so
                    // this never runs as part of a double tap. The list is saved even when the id
                    // was not struck.
                    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                        val content = getOptionsList()[adapterPosition].content!!
                        if (!content.contains("span") && !ShowExplanation) {
                            if (mStrikeChoiceList.contains(optionsList[adapterPosition].id)) {
                                mStrikeChoiceList.remove(optionsList[adapterPosition].id)
                            }

                            OfflineDataSet.setOptionsStrikeOut(
                                mStrikeChoiceList,
                                mContentData.id
                            )

                            if (mListener != null) {
                                mListener.onOptionStrikeOut()
                            }
                            notifyItemChanged(adapterPosition)
                        }
                        return true
                    }
                })
            // Returning true consumes every touch on the explanation, so taps on it select
            // nothing.
            explanationValue.setOnTouchListener(View.OnTouchListener { view, motionEvent -> true })

            // Every touch on the option WebView is consumed and, outside review mode, fed to the
            // detector. So taps on the option text strike or restore it, and selection comes from
            // the radio button or the rest of the row.
            optionValue.setOnTouchListener(View.OnTouchListener { view, motionEvent ->

                if (!inReviewMode) {
                    detector.onTouchEvent(motionEvent)
                    detector.setIsLongpressEnabled(false)
                }

                true
            })

            mChoiceButton.setOnClickListener(listener)
            itemView.setOnClickListener(listener)


            val webSet = optionValue.settings
            setWebSettings(webSet)

            val webSet1 = explanationValue.settings
            setWebSettings(webSet1)


            explanationValue.settings.defaultFontSize = 18
            optionValue.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            optionValue.isLongClickable = false
            optionValue.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            explanationValue.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            explanationValue.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            // Zero alpha makes both WebViews transparent, so the row background shows through.
            optionValue.setBackgroundColor(0x00FFFFFF)
            explanationValue.setBackgroundColor(0x00FFFFFF)
        }
    }

    fun getOptionsList(): MutableList<responseOptions> {
        return optionsList
    }

    /**
     * This does not rebind; the caller must notify the adapter after swapping the list.
     */
    fun setOptionsList(optionsList: MutableList<responseOptions>) {
        this.optionsList = optionsList
    }

    fun getMContext(): Context {
        return mContext
    }

    fun setMContext(mContext: Context) {
        this.mContext = mContext
    }


    /**
     * onOptionSelected receives every response built by buildOptionResponse; onOptionStrikeOut
     * fires after each saved strike change.
     */
    interface OptionAdapterListener {


        fun onOptionSelected(obj: InteractionResponse?)
        fun onOptionStrikeOut()


    }


    /**
     * Replaces the shown answer and rebinds all rows. Passing null makes the next bind reload the
     * saved answer.
     */
    fun setAnswerChoice(answer: InteractionResponse?) {
        this.answerObject = answer
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.option_rowview, parent, false)

        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(vHolder: MyViewHolder, i: Int) {
        // Bullets come from BulletList.list by row index, so that list must have at least as many
        // entries as there are options.
        vHolder.bulletValue.text = bulletValues[i]

        if (isReverseMode) {
            vHolder.bulletValue.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite))

        } else {
            vHolder.bulletValue.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack))
        }
        // The same size goes to the bullet and into both HTML bodies; for example, zoomLevel 2
        // gives a 21sp bullet and font-size 21 in the CSS.
        var font_size = 0
        if (zoomLevel == 1) {
            vHolder.bulletValue.textSize = 18f
            font_size = 18
        } else if (zoomLevel == 2) {
            vHolder.bulletValue.textSize = 21f
            font_size = 21
        } else {
            vHolder.bulletValue.textSize = 24f
            font_size = 24
        }


        // Restore a previously saved answer for this item
        if (answerObject == null) {
            // Reads the key buildOptionResponse writes; mContentData.items must have at least one
            // element.
            if (OfflineDataSet.getOptionChoiceInteraction(mContentData.items[0].id) != null) {
                answerObject = OfflineDataSet.getOptionChoiceInteraction(mContentData.items[0].id)
            }
        }


        if (answerObject != null) {
            // The bullet text without dots is compared with the saved choice; for example, a
            // bullet "B." becomes "B" and matches a raw_response of ["B"].
            val ans = (vHolder.bulletValue as TextView).text.toString().replace(".", "")
            // raw_response may be a list, a string or an int. Only a list's first element counts,
            // and any other type yields "".
            val selectedAns = when (val selectedObj = answerObject?.raw_response) {
                is ArrayList<*> -> selectedObj.firstOrNull()?.toString() ?: ""
                is String -> selectedObj
                is Int -> selectedObj.toString()
                else -> ""
            }

            if (ans == selectedAns) {
                // A restored answer sets the checked row, so the radio state comes back after the
                // views are recreated.
                mSelectedItem = i
            }
        }


        setAnswerChoice(vHolder, optionsList.get(i), font_size)
        setChoiceUI(vHolder, optionsList.get(i), font_size)
        vHolder.mChoiceButton.isChecked = (i == mSelectedItem)


    }


    /**
     * Three cases: review mode, or tutor mode with an answer and explanations, shows the tick or
     * cross from value == 1 and the explanation panel. Tutor mode with an answer only hides the
     * mark. Otherwise the row stays selectable and unmarked.
     */
    private fun setChoiceUI(vHolder: MyViewHolder, mResponse: responseOptions, font_size: Int) {
        val themeColor: String
        // Reset on every bind because views are recycled; only the last branch makes them
        // clickable again.
        vHolder.mChoiceButton.isClickable = false
        vHolder.bulletValue.isClickable = false
        if (inReviewMode) {
            vHolder.mCorrectChoice.visibility = View.VISIBLE
            vHolder.explainView.visibility = View.VISIBLE
            // Black or white text follows reverse mode, but only when the option has an
            // explanation list.
            themeColor = if (mResponse.explanationList != null) if (!isReverseMode) "#000" else "#fff" else "fff"
            if (mResponse.value == 1) {
                vHolder.mCorrectChoice.setImageResource(R.drawable.ic_tick_green)
            } else {
                vHolder.mCorrectChoice.setImageResource(R.drawable.ic_wrong)
            }
        } else {

            if(inTutor && answerObject!=null && ShowExplanation){
                vHolder.mCorrectChoice.visibility = View.VISIBLE
                vHolder.explainView.visibility = View.VISIBLE
                themeColor = if (mResponse.explanationList != null) if (!isReverseMode) "#000" else "#fff" else "fff"
                if (mResponse.value == 1) {
                    vHolder.mCorrectChoice.setImageResource(R.drawable.ic_tick_green)
                } else {
                    vHolder.mCorrectChoice.setImageResource(R.drawable.ic_wrong)
                }
            }else if(inTutor && answerObject!=null ){
                themeColor = "fff"
                vHolder.mCorrectChoice.visibility = View.GONE
            }
            else
            {

                vHolder.mChoiceButton.isClickable = true
                vHolder.bulletValue.isClickable = true
                vHolder.mCorrectChoice.visibility = View.GONE
                themeColor = "fff"

            }

        }



        // Only the first explanation is shown, and it is empty when the option has no explanation
        // list.
        val explaination_Text = if (mResponse.explanationList != null) (mResponse.explanationList[0] as optionExplanations).content else ""

        // A style block is placed before the explanation HTML so its color and size match the
        // bullet, with a transparent background.
        vHolder.explanationValue.loadDataWithBaseURL(
            null, "<style type=\"text/css\">body{color: " + themeColor + "; background-color: "
                    + "transparent" + "; font-size: " + font_size + ";}</style>" +
                    explaination_Text, "text/html; charset=utf-8", "UTF-8", null
        )
    }

    private fun setAnswerChoice(vHolder: MyViewHolder, mResponse: responseOptions, font_size: Int) {
        // Any content that contains "png" or "jpg" is treated as an image, and its URL from
        // TextFormat.getUrl goes to Picasso. Null content throws at the !! here.
        if (!(mResponse.content!!.contains("png") || mResponse.content!!.contains("jpg"))) {
            vHolder.optionValueImg.visibility = View.GONE
            vHolder.optionValue.visibility = View.VISIBLE
            // Struck options get line-through and a muted color that depends on reverse mode.
            // Other options get plain white or black text.
            if (mStrikeChoiceList.size > 0 && mStrikeChoiceList.contains(mResponse.id)) {

                if (isReverseMode) {
                    setWebContentWithStyle(
                        vHolder,
                        font_size,
                        mResponse.content,
                        "#C5C5C5",
                        "line-through"
                    )

                } else {
                    setWebContentWithStyle(
                        vHolder,
                        font_size,
                        mResponse.content,
                        "#565454",
                        "line-through"
                    )
                }
            } else {
                if (isReverseMode) {
                    setWebContentWithStyle(vHolder, font_size, mResponse.content, "#fff", "none")

                } else {
                    setWebContentWithStyle(vHolder, font_size, mResponse.content, "#000", "none")
                }
            }


        } else {
            vHolder.optionValueImg.visibility = View.VISIBLE
            vHolder.optionValue.visibility = View.GONE

            Picasso.get().load(TextFormat.getUrl(mResponse.content)).into(vHolder.optionValueImg)
        }
    }

    /**
     * The body style sets color, a transparent background, the font size and text-decoration
     * before the content. The base URL is null, so content references resolve without a page
     * origin.
     */
    private fun setWebContentWithStyle(
        vHolder: MyViewHolder,
        font_size: Int,
        content: String,
        themeColor: String,
        strikeThrough: String
    ) {

        vHolder.optionValue.loadDataWithBaseURL(
            null,
            "<style type=\"text/css\">body{color: " + themeColor + "; background-color: "
                    + "transparent" + "; font-size: " + font_size + ";  text-decoration: " + strikeThrough + ";}</style>" + content,
            "text/html", "UTF-8", null
        )

    }


    /**
     * One-way switch: no method clears ShowExplanation. The full rebind brings marks and
     * explanations into every row.
     */
    fun enableExplanation() {
        ShowExplanation = true
        this.notifyDataSetChanged()

    }

    override fun getItemCount(): Int {
        return optionsList.size
    }

    /**
     * Runs after the property initializers, so optionsList already refers to the caller's list
     * when it is sorted.
     */
    init {
        this.mContext = context
        this.mContentData = model
        this.answerCompleteObject = options
        this.inReviewMode = inReviewMode
        this.mListener = listen
        this.inTutor = isTutor
        this.isReverseMode = isReverseMode
        this.zoomLevel = level


        // Sorts ascending by position. For positions 3 and 1 the comparator returns 2, so the
        // option at position 1 comes first.
        Collections.sort(optionsList) { o1, o2 -> o1.position - o2.position }

        // Restores the strike-outs saved for this content model id.
        mStrikeChoiceList = OfflineDataSet.getOptionsStrikeOut(model.id)
    }

    /**
     * The raw response holds at most one entry, and the presentation list holds one entry per
     * option: its id, the string index of its position and an empty third value. A null dataList
     * throws at the !! below.
     */
    fun buildOptionResponse(option: String?, dataList: List<responseOptions>?) {

        val rawResponse = ArrayList<String?>()
        if (option != null) {
            rawResponse.add(option)
        }


        val modifiedOptionsList = ArrayList<Presentation>()
        for (options in dataList!!) {

            modifiedOptionsList.add(
                Presentation(
                    options.id,
                    OptionsUtil.getStringIndex(options.position),
                    ""
                )
            )

        }


        val rObject = InteractionResponse(
            answerCompleteObject.id,
            answerCompleteObject.name,
            answerCompleteObject.interactionType,
            rawResponse,
            modifiedOptionsList
        )



        // Bind reads this same key when answerObject is null, so the saved choice is what the rows
        // show after the refresh.
        OfflineDataSet.saveOptionChoiceInteraction(rObject, mContentData.items[0].id)
        mListener?.onOptionSelected(rObject)

        Log.d("optionResponse", "buildOptionResponse: " + Gson().toJson(rObject))
    }

    /**
     * Both WebViews get these settings: JavaScript and DOM storage on, no cache, images loaded,
     * mixed content in compatibility mode and an 18px default font.
     */
    private fun setWebSettings(webSet: WebSettings) {
        webSet.useWideViewPort = false
        webSet.javaScriptEnabled = true
        webSet.loadWithOverviewMode = true
        webSet.blockNetworkImage = false
        webSet.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webSet.cacheMode = WebSettings.LOAD_NO_CACHE
        webSet.domStorageEnabled = true
        webSet.loadsImagesAutomatically = true
        webSet.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSet.defaultFontSize = 18
        webSet.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
    }

    /**
     * Changes the colors and the zoom together and rebinds every row, since bullet size and HTML
     * styles are set only during bind.
     */
    fun updateReverseColor(isReverse: Boolean, level: Int) {
        this.isReverseMode = isReverse
        this.zoomLevel = level
        this.notifyDataSetChanged()
    }


}
