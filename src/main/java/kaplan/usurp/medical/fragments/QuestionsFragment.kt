/*
 * Creates QuestionsFragment instances whose question-set model travels as JSON in the arguments,
 * and opens TestActivity in review mode when a quiz response arrives. newInstance serializes the
 * model with Gson under AUG_TAG, and the shared logic in QuestionsFragmentBase works from there.
 * openActivityBasedOnBuild forwards the first section's contents as JSON.
 */
package kaplan.usurp.medical.fragments

import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import kaplan.usurp.medical.model.QuizQuestionSet.QuizQuestionSetModel
import kaplan.usurp.medical.model.ResponseModel.CreateQuizResponse
import kaplan.usurp.medical.views.activities.TestActivity

class QuestionsFragment : QuestionsFragmentBase() {

    companion object {
        fun newInstance(mData: QuizQuestionSetModel?, filterType: String): QuestionsFragment {
            val fragment = QuestionsFragment()

            val bundle = Bundle()
            // A null model is serialized by Gson as the JSON text "null" and is not skipped.
            bundle.putString(AUG_TAG, Gson().toJson(mData))
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun openActivityBasedOnBuild(response: CreateQuizResponse, filterType: String, pos: Int) {
        val intent = Intent(mActivity, TestActivity::class.java)
        // Only the first section's contents are sent, so response.sections must contain at least
        // one entry.
        val contentList = Gson().toJson(response.sections[0].contents)
        intent.putExtra("CONTENT-LIST", contentList)
        intent.putExtra("FROM", "REVIEW-QUIZ")
        mActivity!!.startActivity(intent)
    }
}
