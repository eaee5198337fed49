/*
 * Supplies the question-type buttons: each TypeDataModel becomes one question_type_buttons view
 * labelled with its name and count, and its tick, typeface and border show whether it is selected.
 * The list and the no-selection flag are read as given and never changed here, so a new look
 * appears only when they change and the view is redrawn.
 */
package kaplan.usurp.medical.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import kaplan.usurp.medical.R
import kaplan.usurp.medical.model.ProductConfig.TypeDataModel
import kaplan.usurp.medical.utils.TextFormat

class TypeAdapter(
    private val context: Context,
    private val questionTypeModels: List<TypeDataModel>,
    private val isNoTypeSelected: Boolean
) : BaseAdapter() {
    override fun getCount(): Int {
        return questionTypeModels.size
    }

    override fun getItem(position: Int): Any {
        return questionTypeModels[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    /**
     * Reuses convertView when one is offered, otherwise inflates a new button layout; every view
     * is then fully restyled, so a recycled view keeps none of its old row's look.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var convertView = convertView
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        if (convertView == null) {
            View(context)


            // inflate the question type button layout
            convertView = inflater.inflate(R.layout.question_type_buttons, null)
        }

        // set value into textview, on a new or a recycled view alike
        val questionTypeLayout: LinearLayout = convertView!!.findViewById(R.id.ll_question_type)
        val questionTypeText: TextView = convertView.findViewById(R.id.text_question_type)

        // The label is the name followed by the count in brackets, e.g. a name of Cardio with
        // count 12 gives "Cardio [12]".
        questionTypeText.text =
            questionTypeModels[position].name + " [" + questionTypeModels[position].count + "]"

        var tickImage: ImageView = convertView.findViewById(R.id.img_tick_question_type)
        // When no type is selected, every row is drawn unticked in regular type with the red
        // unselected border, whatever its isChecked says.
        if (isNoTypeSelected) {
            tickImage.visibility = View.GONE
            questionTypeText.typeface = TextFormat.setOpenSanRegularTypeFace(context)
            questionTypeLayout.setBackgroundResource(R.drawable.unselected_border_red)
        } else {
            // isChecked must be non-null whenever a selection exists, as the !! throws otherwise;
            // checked rows get the tick, semi-bold type and the coloured border.
            if (questionTypeModels[position].isChecked!!) {
                tickImage.visibility = View.VISIBLE
                questionTypeText.typeface =
                    TextFormat.setOpenSanSemiBoldTypeFace(context)
                questionTypeLayout.setBackgroundResource(R.drawable.create_quiz_color_border_background)
            } else {
                tickImage.visibility = View.GONE
                questionTypeText.typeface = TextFormat.setOpenSanRegularTypeFace(context)
                questionTypeLayout.setBackgroundResource(R.drawable.unselected_border)
            }
        }

        return convertView
    }

    fun loadContent(gridView: View, position: Int) {
        val view1: TextView = gridView.findViewById(R.id.text_question_type)
    }

    private fun clickedButton(tv: TextView) {
        tv.text = Integer.toString(Integer.parseInt(tv.text.toString()) + 1)
    }

    private fun clickedButtonm(tv: TextView) {
        var i: Int = Integer.parseInt(tv.text.toString())
        if (i > 0) tv.text = Integer.toString(--i)
    }

    inner class MyOnClickListener(val tv: TextView) : View.OnClickListener {

        override fun onClick(v: View) {
            clickedButton(tv)
        }
    }

    inner class MyOnClickListenerm(val tv: TextView) : View.OnClickListener {

        override fun onClick(v: View) {
            clickedButtonm(tv)
        }
    }
}
