/*
 * Builds display strings and HTML pages from bundled assets and caller text, and loads fonts from
 * assets. Each HTML builder reads a template from the app's assets through getStringFromReader and
 * swaps fixed placeholder words for caller values with plain replace calls. It then passes the
 * result through formatSpecialCharacters, so a few numeric character references become literal
 * quote characters. The page builders catch any exception and return an empty string, while the
 * two choice-item builders let an asset error reach the caller. Only the semi-bold typeface is
 * kept in shared state and reused; the other fonts are loaded again on every call.
 */
package kaplan.usurp.medical.utils

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Patterns
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Locale
import java.util.regex.Matcher

object TextFormat {
    /**
     * Null until setOpenSanSemiBoldTypeFace first runs, then holds that typeface for every later
     * caller of this singleton.
     */
    private var openSansSemiBold: Typeface? = null

    /**
     * A null value is treated as empty and yields "". Empty pieces from leading, trailing or
     * doubled underscores are dropped, and every kept piece is followed by a space. For example,
     * "first__name_" becomes "First Name ", with a trailing space.
     */
    fun formatStringToUppercase(value: String?): String {
        val stringBuilder = StringBuilder()
        for (s in Regex("_").split(value ?: "", 0).toTypedArray()) {
            if (s.isEmpty()) {
                continue
            }
            // substring(0, 1) cannot fail here because empty pieces were skipped above; only the
            // first character is upper-cased, using the device's default locale.
            stringBuilder.append(s.substring(0, 1).uppercase(Locale.getDefault()) + s.substring(1) + " ")
        }
        return stringBuilder.toString()
    }

    fun underlineText(value: String): SpannableString {
        val content = SpannableString(value)
        // The span runs from 0 to the full length, so the whole string is underlined.
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        return content
    }

    /**
     * A new Typeface is created from the asset on every call, unlike the cached semi-bold font.
     */
    fun setFranklinTypeFace(cxt: Context): Typeface {
        return Typeface.createFromAsset(cxt.assets, "fonts/franklin.otf")
    }

    fun setOpenSanSemiBoldTypeFace(cxt: Context): Typeface? {
        // The first call loads the font, and later calls return that same instance whatever
        // Context they pass.
        if (openSansSemiBold == null) {
            openSansSemiBold = Typeface.createFromAsset(cxt.assets, "fonts/OpenSans-SemiBold.ttf")
        }
        return openSansSemiBold
    }

    fun setOpenSanRegularTypeFace(cxt: Context): Typeface {
        return Typeface.createFromAsset(cxt.assets, "fonts/OpenSans-Regular.ttf")
    }

    fun setOpenSanBoldTypeFace(cxt: Context): Typeface {
        return Typeface.createFromAsset(cxt.assets, "fonts/OpenSans-Bold.ttf")
    }

    /**
     * Lines are joined with no separator, so "a\nb" becomes "ab". The stream is decoded with
     * InputStreamReader's default charset. An IOException is logged and gives "" rather than a
     * partial result, and the finally block closes the reader on both paths.
     */
    fun getStringFromReader(inputStream: InputStream): String {
        var reader: BufferedReader? = null
        var line: String?
        val htmlBuilder = StringBuilder()
        try {
            reader = BufferedReader(InputStreamReader(inputStream))
            line = reader.readLine()
            while (line != null) {
                htmlBuilder.append(line)
                line = reader.readLine()
            }
            reader.close()
            return htmlBuilder.toString()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            if (reader != null) {
                try {
                    reader.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return ""
    }

    @JvmStatic
    fun formatedHTML(cxt: Context, questionNo: String, value: String, s: String?, reverseMode: Boolean, choiceData: String, questionId: String): String {
        try {

            // reverseMode chooses between the two table templates; both are filled the same way.
            val assetManager = cxt.assets
            val inputStreamReader = if (reverseMode) {
                assetManager.open("tableTemplate_reverse_color.html")
            } else {
                assetManager.open("tableTemplate.html")
            }
            var strContents = getStringFromReader(inputStreamReader)
            // Every occurrence of html_content is replaced. Runs of whitespace in value collapse
            // to one space, so "a \n  b" becomes "a b". A null s is written out as the text
            // "null".
            strContents = strContents.replace("html_content",s+"</div><div>"+questionNo+"</div><div class=\"para\" id=\"para\">"+"".plus(value.replace(Regex("\\s+"), " "))+"</div>")
            strContents = strContents.replace("template_interaction_tree", choiceData)
            strContents = strContents.replace("question_id", questionId)
            return formatSpecialCharacters(strContents)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * It always reads the single practice-problem template; reverseMode does not affect which file
     * is opened.
     */
    @JvmStatic
    fun practiceProblemFormatedHTML(cxt: Context, questionNo: String, value: String, s: String?, reverseMode: Boolean, choiceData: String, questionId: String): String {
        try {

            val assetManager = cxt.assets
            val inputStreamReader = assetManager.open("practice_problem/practice_problem_tableTemplate.html")
            var strContents = getStringFromReader(inputStreamReader)
            strContents = strContents.replace("html_content",s+"</div><div>"+questionNo+"</div><div class=\"para\" id=\"para\">"+"".plus(value.replace(Regex("\\s+"), " "))+"</div>")
            strContents = strContents.replace("template_interaction_tree", choiceData)
            strContents = strContents.replace("question_id", questionId)
            return formatSpecialCharacters(strContents)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * This builder has no try block, so a missing asset throws out of it. Replacements run one
     * after another on the growing text, so a caller value that contains a later placeholder word,
     * such as choice_option_label, is itself replaced by that later step.
     */
    @JvmStatic
    fun formatOptionChoiceItem(cxt: Context, optionStatus: String, checkedVal: String, choiceOptionId: String, choiceOptionLabel: String, choiceOptionValue: String,optionExplanation:String): String {
        val assetManager = cxt.assets
        var choiceItem = getStringFromReader(assetManager.open("choice-interaction-item.html"))
        choiceItem = choiceItem.replace("choice_option_id",choiceOptionId)
        choiceItem = choiceItem.replace("option_status_class",optionStatus)
        choiceItem = choiceItem.replace("is_checked",checkedVal)
        choiceItem = choiceItem.replace("choice_option_label",choiceOptionLabel)
        choiceItem = choiceItem.replace("choice_option_value",choiceOptionValue)
        choiceItem = choiceItem.replace("choice_option_explanation",optionExplanation)
        return formatSpecialCharacters(choiceItem)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun formatPracticeProblemOptionChoiceItem(cxt: Context, optionStatus: String, checkedVal: String, choiceOptionId: String, choiceOptionLabel: String, choiceOptionValue: String,optionExplanation:String): String {
        val assetManager = cxt.assets
        var choiceItem = getStringFromReader(assetManager.open("practice_problem/practice_problem_choice-interaction-item.html"))
        choiceItem = choiceItem.replace("choice_option_id",choiceOptionId)
        choiceItem = choiceItem.replace("option_status_class",optionStatus)
        choiceItem = choiceItem.replace("is_checked",checkedVal)
        choiceItem = choiceItem.replace("choice_option_label",choiceOptionLabel)
        choiceItem = choiceItem.replace("choice_option_value",choiceOptionValue)
        choiceItem = choiceItem.replace("choice_option_explanation",optionExplanation)
        return formatSpecialCharacters(choiceItem)
    }

    /**
     * The passage s is whitespace-collapsed like value. itemStimulus comes first, then the passage
     * div, the question number and the para div. A null itemStimulus or s is written out as
     * "null".
     */
    @JvmStatic
    fun formattedHTML_Para(cxt: Context, questionNo: String, value: String, s: String?, itemStimulus: String?, reverseMode: Boolean, choiceData: String, questionId: String): String {
        try {
            val assetManager = cxt.assets
            val inputStreamReader = if (reverseMode) {
                assetManager.open("sequentialTemplate_reverse_color.html")
            } else {
                assetManager.open("sequentialTemplate.html")
            }
            var strContents = getStringFromReader(inputStreamReader)
            val passage = s?.replace(Regex("\\s+"), " ")
            strContents = strContents.replace("html_content",itemStimulus+"<div id=\"passage\" class=\"passage\">"+passage+"</div>"+"<div>"+questionNo+"</div><div class=\"para\" id=\"para\">"+"".plus(value.replace(Regex("\\s+"), " "))+"</div>")
            strContents = strContents.replace("template_interaction_tree", choiceData)
            strContents = strContents.replace("question_id", questionId)
            return formatSpecialCharacters(strContents)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }


    /**
     * Each pattern is a literal reference with no regex metacharacters, and replace changes every
     * occurrence of it.
     */
    fun formatSpecialCharacters(value: String): String {
        var text = value.replace(Regex("&#8217;"), "'")
        text = text.replace(Regex("&#39;"), "'")
        text = text.replace(Regex("&#34;"), "\"")
        return text
    }

    /**
     * The buffer is sized from available(), filled by one read call and decoded as UTF-8. use
     * closes the stream on both paths, and an IOException is logged and returns null.
     */
    fun getProdConfigMcat(cxt: Context):String?{
        try {
            cxt.assets.open("prodconfig.json").use { inputStream ->
                val size = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer)
                return String(buffer, Charsets.UTF_8)
            }
        } catch (ioException: IOException) {
            ioException.printStackTrace()
            return null
        }
    }

    /**
     * Returns the first substring that Patterns.WEB_URL matches, because the loop returns on its
     * first pass, or "" when nothing matches.
     */
    @JvmStatic
    fun getUrl(parseText: String?): String {
        val m: Matcher = Patterns.WEB_URL.matcher(parseText)
        while (m.find()) {
            return m.group()
        }
        return ""
    }

    /**
     * Fills the past-class template by replacing every record_link with sessionUrl and every
     * live_details with description.
     */
    @JvmStatic
    fun formattedHTMLPastVideo(cxt: Context, sessionUrl: String, description: String): String {
        try{
            val assetManager = cxt.assets
            var web_html = getStringFromReader(assetManager.open("class_details_past.html"))
            web_html = web_html.replace("record_link",sessionUrl)
            web_html = web_html.replace("live_details",description)
            return formatSpecialCharacters(web_html)
        }catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * The same substitutions as formattedHTMLPastVideo, applied to the future-class template.
     */
    @JvmStatic
    fun formattedHTMLFutureVideo(cxt: Context, sessionUrl: String, description: String): String {
        try{
            val assetManager = cxt.assets
            var web_html = getStringFromReader(assetManager.open("class_details_future.html"))
            web_html = web_html.replace("record_link",sessionUrl)
            web_html = web_html.replace("live_details",description)
            return formatSpecialCharacters(web_html)
        }catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }
}
