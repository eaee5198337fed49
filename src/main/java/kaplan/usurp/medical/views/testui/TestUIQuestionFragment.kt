/*
 * Shows one test question in a WebView and records the answer the user picks. loadData takes the
 * question content from the OfflineDataSet cache or, on a cache miss, fetches it through
 * mTestUIModel and caches it, then hands it to setContentView. setContentView builds HTML with
 * TextFormat and loads it into a template. The template depends on whether the quiz item has a
 * stimulus (passage layout or table layout) and on reverse colour mode. A choice goes from
 * updateOptionSelected, which turns the option id into its position, to buildOptionResponse, which
 * saves an InteractionResponse and then reports it to onOptionSelected.
 */
package kaplan.usurp.medical.views.testui

import android.app.Activity
import android.util.Log
import android.view.View
import android.webkit.WebView

import androidx.core.content.ContextCompat

import com.google.gson.Gson

import kaplan.usurp.medical.R
import kaplan.usurp.medical.model.RequestModel.InteractionResponse
import kaplan.usurp.medical.model.RequestModel.Presentation
import kaplan.usurp.medical.model.ResponseModel.QuizQuestionItem
import kaplan.usurp.medical.model.responseOptions
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.OfflineDataSet
import kaplan.usurp.medical.utils.OptionsUtil
import kaplan.usurp.medical.utils.TextFormat
import kaplan.usurp.medical.utils.internet.CustomLoaderDialog
import kaplan.usurp.medical.views.activities.TestActivity

class TestUIQuestionFragment : TestUIQuestionFragmentBase() {

    override fun setVisibilityOfAudioIcon() {
        // The audio icon is hidden in every case, so this screen never offers text to speech
        // playback controls.
        mAudioIcon.visibility = View.GONE
    }

    override fun updateFlavourColor() {
        // The colour is a fixed white whatever isReverseColorMode is, and mParentView must already
        // be non-null here.
        mParentView!!.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
    }

    override fun loadData() {
        Log.i("TESTUI","Started Loading")
        // In tutor mode the explanation stays disabled until updateOptionSelected turns it back on
        // once an option is chosen.
        if (isTutorMode) {
            disableExplanationButton()
        }

        // The cache is keyed by questionContentItem's id, so questionContentItem must be set
        // before loadData runs.
        if (OfflineDataSet.getQuestion(questionContentItem!!.id) == null) {

            mTestUIModel.getQuestionContent(questionContentItem!!.id) { response, questionContentResource ->

                Log.i("TESTUI","Loaded")
                // When the request fails nothing is cached or rendered, so the next loadData call
                // tries the network again.
                if(response.isSuccess()){
                    Log.i("TESTUI","Loaded")
                    Log.i("EachQuestion","$questionContentResource")
                    // The content is cached before it is rendered, so later visits to this
                    // question take the else branch and skip the request.
                    OfflineDataSet.saveQuestion(questionContentResource!!, questionContentItem!!.id)
                    setContentView(questionContentResource)}

            }
        } else {

            setContentView(OfflineDataSet.getQuestion(questionContentItem!!.id))


        }

    }

    override fun setSequentialTitleTestBasedOnBuild(item: QuizQuestionItem?) {
        mQuestionCounterLabel.visibility = View.VISIBLE
        mSequentialTitle.text = getString(R.string.sequence_title)
        // Here pageIndex is zero-based. For example, pageIndex 2 with five items gives "Question 3
        // of 5".
        mQuestionCounterLabel.text = "Question " + (pageIndex + 1) + " of " + item?.itemList?.size
    }

    fun getSelectedText(cxt: Activity) {

    }

    fun setContentView(contentViews: QuizQuestionItem?) {
        hideExplanationButton()
        mCurrentQuizItem = contentViews
        // setStimulus is called only when the quiz item has no stimulus of its own.
        if (mCurrentQuizItem!!.stimulus == null) setStimulus(contentViews)
        // JavaScript must be on before the load, because onPageFinished runs page functions
        // through evaluateJavascript and the header sets up MathJax.
        webView.settings.javaScriptEnabled = true

        // The client is set before loadDataWithBaseURL below, so onPageFinished fires for this
        // page load.
        webView.webViewClient = object : MyWebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                injectCSS()
                // The safe cast means the review-mode CSS and scripts are skipped when the host is
                // not a TestActivity.
                val activity = (activity as? TestActivity)
                activity?.let {
                    if (it.isReviewMode()) {
                        injectReviewCSS()
                        webView.evaluateJavascript("hideExplanationButton()") {}

                        webView.evaluateJavascript("updateAnswerChoiceSelectionMode()") {}
                    }
                }
                // In this class updateQuestionNavigator is an empty override, so this call has no
                // effect.
                updateQuestionNavigator(GeneralUtil.QuestionStatus.Omitted.status)
                CustomLoaderDialog.hideLoader()
                super.onPageFinished(view, url)
            }
        }

        // The interaction data comes from the item at pageIndex, so pageIndex must lie within
        // itemList.
        val selectionInteractionData =
            getOptionsChoiceData(
                mCurrentQuizItem!!.itemList!![pageIndex].interactions,
                mCurrentQuizItem!!.itemList!!.get(pageIndex).name )

        var mainImageUrl = ""
        // The image is read from the first item, not the one at pageIndex, and only the table
        // layout branch uses it.
        if (contentViews!!.itemList!![0].stimulus != null) {
            mainImageUrl =
                "<div align=\"center\">" + contentViews.itemList!![0].stimulus!!.content + "</div>"
        }

        val content: String
        // A stimulus on the quiz item selects the passage layout with the collapsible info bar.
        // Otherwise the question is rendered in the table layout.
        if (mCurrentQuizItem!!.stimulus != null) {
            mSequentialInfoBar!!.visibility = View.VISIBLE
            val stimulusContent = contentViews.itemList!![pageIndex].stem
            val stimulusImg: String?
            if (contentViews.itemList!![pageIndex].stimulus != null) {
                mTextToSpeech = contentViews.itemList!![pageIndex].stimulus!!.content
                stimulusImg =
                    contentViews.itemList!![pageIndex].stimulus!!.content
                content = TextFormat.formattedHTML_Para(
                    requireActivity(),
                    "<b class=\"unselectable\">" + "Question" + " " + (pagePosition + 1) + "</b>", stimulusContent + "",
                    contentViews.stimulus!!.content, stimulusImg, isReverseColorMode,
                    selectionInteractionData, mCurrentQuizItem!!.name!!
                )
            } else {
                mTextToSpeech = contentViews.stimulus!!.content
                content = TextFormat.formattedHTML_Para(
                    requireActivity(),
                    "<b class=\"unselectable\">" + "Question" + " " + (pagePosition + 1) + "</b>",
                    stimulusContent + "",
                    contentViews.stimulus!!.content,
                    "",isReverseColorMode,selectionInteractionData, mCurrentQuizItem!!.name!!
                )
            }
            setSequentialTitleTestBasedOnBuild(contentViews)
            // Both templates get the same MathJax config. Only the body text colour (white or
            // black) and the passage icon differ between them.
            if (isReverseColorMode) {
                webView.loadDataWithBaseURL(
                    "file:///android_asset/sequentialTemplate_reverse_color.html",
                    "<script type='text/x-mathjax-config'>MathJax.Hub.Config({ skipStartupTypeset: false,showMathMenu: false, tex2jax: { inlineMath: [[\"$\", \"$\"]],displayMath:[[\"$$\", \"$$\"]] },CommonHTML: {scale: 100},});  \"  MathJax.Hub.Register.StartupHook('End', () => {\\n\" +\n            \"        window.hubReady.next();\\n\" +\n            \"        window.hubReady.complete();\\n\" +\n            \"      });\\n\"</script><style type=\"text/css\">body{color: #fff; background-color: transparent;}</style>"
                            + returnContentString(content),
                    "text/html",
                    "UTF-8",
                    ""
                )
                mPassageIcon!!.setImageResource(R.drawable.ic_collapse_passage_reverse)
            } else {
                webView.loadDataWithBaseURL(
                    "file:///android_asset/sequentialTemplate.html",
                    "<script type='text/x-mathjax-config'>MathJax.Hub.Config({ skipStartupTypeset: false,showMathMenu: false, tex2jax: { inlineMath: [[\"$\", \"$\"]],displayMath:[[\"$$\", \"$$\"]] },CommonHTML: {scale: 100},});  \"  MathJax.Hub.Register.StartupHook('End', () => {\\n\" +\n            \"        window.hubReady.next();\\n\" +\n            \"        window.hubReady.complete();\\n\" +\n            \"      });\\n\"</script><style type=\"text/css\">body{color: #000; background-color: transparent;}</style>"
                            + returnContentString(content),
                    "text/html",
                    "UTF-8",
                    ""
                )
                mPassageIcon!!.setImageResource(R.drawable.ic_collapse_passage)
            }
            // In review mode this passage is reset to false on every render, so the click handler
            // below always finds a stored state for it.
            if (mSharedUtil.getBoolean("in_review_mode", false)) {
                OfflineDataSet.setPassageState(
                    mCurrentQuizItem!!.itemList!!.get(pageIndex).parentId!!,
                    false
                )

            }
            // Toggle the passage's collapsed state and apply it
            mSequentialInfoBar!!.setOnClickListener {
                // The stored state is forced non-null, so a passage with no saved state makes this
                // handler throw.
                if (OfflineDataSet.getPassageState(
                        mCurrentQuizItem!!.itemList!!.get(pageIndex).parentId!!
                    )!!
                ) {
                    OfflineDataSet.setPassageState(
                        mCurrentQuizItem!!.itemList!!.get(pageIndex).parentId!!,
                        false
                    )

                } else {
                    OfflineDataSet.setPassageState(
                        mCurrentQuizItem!!.itemList!!.get(pageIndex).parentId!!,
                        true
                    )
                }
                // The value is read back from OfflineDataSet after toggling, so the UI always
                // shows the stored state. For example, true becomes false and the passage is then
                // drawn with false.
                setPassageState(
                    OfflineDataSet.getPassageState(
                        mCurrentQuizItem!!.itemList!!.get(
                            pageIndex
                        ).parentId!!
                    )
                )
            }
        } else {
            // The table layout always uses the first item's stem, whatever pageIndex is.
            content = TextFormat.formatedHTML(
                requireActivity(), "<b class=\"unselectable\">" + "Question" + " " +
                        (pagePosition + 1) + "</b>", contentViews.itemList!![0].stem + "",
                mainImageUrl, isReverseColorMode, selectionInteractionData, mCurrentQuizItem!!.name!!
            )




            if (isReverseColorMode) {
                webView.loadDataWithBaseURL(
                    "file:///android_asset/tableTemplate_reverse_color.html",
                    "<script type='text/x-mathjax-config'>MathJax.Hub.Config({ skipStartupTypeset: false,showMathMenu: false, tex2jax: { inlineMath: [[\"$\", \"$\"]],displayMath:[[\"$$\", \"$$\"]] },CommonHTML: {scale: 100},});  \"  MathJax.Hub.Register.StartupHook('End', () => {\\n\" +\n            \"        window.hubReady.next();\\n\" +\n            \"        window.hubReady.complete();\\n\" +\n            \"      });\\n\"</script><style type=\"text/css\">body{color: #fff; background-color: transparent;}</style>"
                            + returnContentString(content),
                    "text/html",
                    "UTF-8",
                    ""
                )
            } else {
                webView.loadDataWithBaseURL(
                    "file:///android_asset/tableTemplate.html",
                    "<script type='text/x-mathjax-config'>MathJax.Hub.Config({ skipStartupTypeset: false,showMathMenu: false, tex2jax: { inlineMath: [[\"$\", \"$\"]],displayMath:[[\"$$\", \"$$\"]] },CommonHTML: {scale: 100},});  \"  MathJax.Hub.Register.StartupHook('End', () => {\\n\" +\n            \"        window.hubReady.next();\\n\" +\n            \"        window.hubReady.complete();\\n\" +\n            \"      });\\n\"</script><style type=\"text/css\">body{color: #000; background-color: transparent;}</style>"
                            + returnContentString(content),
                    "text/html",
                    "UTF-8",
                    ""
                )
            }
        }
    }

    /**
     * Builds the answer record. A null option gives an empty selection list, while dataList must
     * be non-null. Each option becomes a Presentation holding its id and the label that
     * OptionsUtil gives for its position.
     */
    fun buildOptionResponse(option: String?, dataList: List<responseOptions>?) {

        var selectionOptions = ArrayList<String>()
        if (option != null) selectionOptions.add(option)
        var bindingResponse = ArrayList<Presentation>()
        for (data in dataList!!) {
            bindingResponse.add(
                Presentation(
                    data.id,
                    OptionsUtil.getStringIndex(data.position), ""
                )
            )
        }
        // optionResponse must be set before this runs, because its id, name and interaction type
        // are copied into the record.
        var optionRespond = InteractionResponse(
            optionResponse!!.id, optionResponse!!.name, optionResponse!!.interactionType,
            selectionOptions,
            bindingResponse
        )
        // The record is stored under the id of the first item of questionContentItem, not the item
        // at pageIndex.
        OfflineDataSet.saveOptionChoiceInteraction(
            optionRespond,
            questionContentItem!!.items[0].id
        )
        // The response is saved before listeners hear of it, so a handler that reads
        // OfflineDataSet already sees the new choice.
        onOptionSelected(optionRespond)

        Log.d("optionResponse", "buildOptionResponse: " + Gson().toJson(optionRespond))
    }


    override fun updateQuestionNavigator(status: String?) {
    }

    override fun updateOptionSelected(optionId: String?) {
        if (isTutorMode) enableExplanationButton()
        // If no option matches, indexId stays -1 and that value is passed to getStringIndex. If
        // several ids match, the last one wins.
        var indexId = -1
        for (data in optionList!!) {
            if (data.id == optionId) {
                indexId = data.position
            }
        }

        // This call also does nothing, because updateQuestionNavigator is empty in this class.
        updateQuestionNavigator(GeneralUtil.QuestionStatus.Responded.status)

        buildOptionResponse(OptionsUtil.getStringIndex(indexId), optionList)


    }

}
