/*
 * A calculator shown as a DialogFragment. Button presses change a set of doubles and flags, and
 * the display text view is both the output and the input that digits, sign, memory and instant
 * operations read back. Binary operators are deferred: an operator press folds any pending
 * operation into currentResult through calculateResult and then stores the new one, so evaluation
 * runs left to right with no precedence. Equals does the same fold and records a history line. On
 * tablets the dialog gets a cancel button and a fixed size; on phones it is full screen with a
 * toolbar. Which of these views exists depends on tabletSize.
 */
package kaplan.usurp.medical.views.testui

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.GridLayout
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import kaplan.usurp.medical.R
import kaplan.usurp.medical.databinding.FragmentCalculatorBinding
import kaplan.usurp.medical.utils.GeneralUtil
import kotlin.math.sqrt

/**
 * Holds the calculator state in fields. The is...Clicked flags record what the last press was, and
 * that decides whether the next digit starts a new entry or is appended to the displayed one.
 */
class CalculatorFragment : DialogFragment(),View.OnClickListener {
    private var mSaveState: Bundle? = null
    /**
     * Set in setupToolBar. Only one of mCancelButton and toolbarCalculator is initialised,
     * depending on this flag, so every access to either is guarded by it.
     */
    private var tabletSize: Boolean = false
    private lateinit var mCancelButton: ImageButton
    /**
     * Running accumulator and the left operand of the pending operation in currentOperation.
     */
    private var currentResult = 0.0
    /**
     * Changed by the M+ and M- buttons and recalled into the display by the CE button.
     */
    private var memory = 0.0
    /**
     * Value of the entry being typed, used as the right operand by calculateResult.
     */
    private var currentNumber = 0.0
    /**
     * Tracks consecutive CE presses: the first recalls memory and the second zeroes it. Every
     * other button resets it.
     */
    private var isSecondClick = false
    private var isMemoryClear = true
    /**
     * Expression text built up by calculateResult, for example "2 + 3", before " = result" is
     * added.
     */
    private var historyText = ""
    private var historyInstantOperationText = ""
    private var isFutureOperationButtonClicked = false
    private var isEqualButtonClicked = false
    private var isInstantOperationButtonClicked = false
    /**
     * Either INIT or one of the operator strings below. calculateResult dispatches on it by string
     * equality.
     */
    private var currentOperation = ""
    /**
     * Gets one "expression = result" line for each equals press.
     */
    private val historyActionList = ArrayList<String>()
    private var isDotPressedFirstTime = false
    private var isReverseMode = false
    private lateinit var binding: FragmentCalculatorBinding
    private lateinit var button0: Button
    private lateinit var button1: Button
    private lateinit var button2: Button
    private lateinit var button3: Button
    private lateinit var button4: Button
    private lateinit var button5: Button
    private lateinit var button6: Button
    private lateinit var button7: Button
    private lateinit var button8: Button
    private lateinit var button9: Button
    private lateinit var buttonDot: Button
    private lateinit var buttonClear: Button
    private lateinit var buttonPlusMinus: Button
    private lateinit var buttonEqual: Button
    private lateinit var buttonAddition: Button
    private lateinit var buttonSubtraction: Button
    private lateinit var buttonMultiplication: Button
    private lateinit var buttonDivision: Button
    private lateinit var buttonPercentage: Button
    private lateinit var buttonRoot: Button
    private lateinit var buttonMemoryAdd: Button
    private lateinit var buttonMemorySubtract: Button
    private lateinit var buttonCe: Button



    private lateinit var textViewCurrentNumber: AppCompatTextView
    private lateinit var toolbarCalculator: Toolbar
    private lateinit var gridLayout:GridLayout
    private val ZERO = "0"
    private val ONE = "1"
    private val TWO = "2"
    private val THREE = "3"
    private val FOUR = "4"
    private val FIVE = "5"
    private val SIX = "6"
    private val SEVEN = "7"
    private val EIGHT = "8"
    private val NINE = "9"
    private val INIT = ""
    /**
     * Operator strings carry surrounding spaces because they serve both as dispatch keys and as
     * the text appended to historyText.
     */
    private val ADDITION = " + "
    private val SUBTRACTION = " \u2212 "
    private val MULTIPLICATION = " \u00d7 "
    private val DIVISION = " \u00f7 "
    private val PERCENTAGE = ""
    private val ROOT = "\u221a"
    private val SQUARE = "sqr"
    private val NEGATE = "negate"
    private val DOT = "."
    private val EQUAL = " = "
    private var mLayout:ConstraintLayout? = null
    private var isTwoPane :Boolean = false
    var isTablet: Boolean = false

    /**
     * retainInstance keeps this fragment object across configuration changes. Phones get a
     * full-screen theme; tablets keep the dialog style and are sized in onStart.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
        isTablet = resources.getBoolean(R.bool.isTablet)
        if (!isTablet)
        setStyle(STYLE_NORMAL , android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen)
    }

    /**
     * setupToolBar must run before initViews, because initViews reads the tabletSize that
     * setupToolBar sets. requireArguments throws if no arguments were supplied, so the fragment
     * needs the "REVERSE" argument that newInstance puts.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCalculatorBinding.inflate(inflater, container, false)
        setupToolBar()
        initViews()
        GeneralUtil.setStatusBarColor(requireActivity())
        GeneralUtil.setSystemAppearanceColor(requireActivity())
        isReverseMode = requireArguments().getBoolean("REVERSE")
        updateReverseColorUI(isReverseMode)
        return binding.root
    }

    /**
     * Caches the binding's views in fields. The cancel button is bound only on tablets.
     */
    private fun initViews() {
        button0 = binding.button0
        button1 = binding.button1
        button2 = binding.button2
        button3 = binding.button3
        button4 = binding.button4
        button5 = binding.button5
        button6 = binding.button6
        button7 = binding.button7
        button8 = binding.button8
        button9 = binding.button9
        buttonAddition = binding.buttonAddition
        buttonSubtraction = binding.buttonSubtraction
        buttonMultiplication = binding.buttonMultiplication
        buttonDivision = binding.buttonDivision
        buttonCe = binding.buttonCe
        buttonMemoryAdd = binding.buttonMemoryAdd
        textViewCurrentNumber = binding.numberCurrent
        buttonMemorySubtract = binding.buttonMemorySubtract
        gridLayout = binding.gridLayout2
        mLayout = binding.calciFragmentLayout
        buttonClear = binding.buttonClear
        buttonDot = binding.buttonDot
        buttonPlusMinus = binding.buttonPlusMinus
        buttonEqual = binding.buttonEqual
        buttonPercentage = binding.buttonPercentage
        buttonRoot = binding.buttonRoot
        if (tabletSize)
        mCancelButton = binding.ivCancel as ImageButton
    }
    /**
     * On phones, makes the calculator toolbar the activity's action bar with a back arrow and
     * gives the dialog window a transparent background.
     */
    private fun setupToolBar() {
        tabletSize = resources.getBoolean(R.bool.isTablet)
        isTwoPane = resources.getBoolean(R.bool.twoPaneMode)
        if (!tabletSize){
            toolbarCalculator = binding.toolbarCalculator as Toolbar
            (activity as AppCompatActivity?)?.setSupportActionBar(toolbarCalculator)
            (activity as AppCompatActivity?)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            toolbarCalculator.setNavigationIcon(R.drawable.ic_left_arrow)
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    /**
     * The dialog window exists by onStart, so tablet sizing is applied here rather than in
     * onCreateView.
     */
    override fun onStart() {
        super.onStart()
        if (tabletSize){
            if (isTwoPane){
                alignToEnd()
            }else{
                alignToTop()
            }
        }
    }

    /**
     * Anchors the window to the top-right, half the screen wide and half as tall, pushed 70dp
     * down. For example, 1200x1920 px at density 2 gives a width of 600, a height of 960 and a y
     * of 140. It sets the same geometry as alignToEnd.
     */
    private fun alignToTop() {
        val window: Window = dialog?.window ?: return
        window.setGravity(Gravity.TOP or Gravity.END)

        val decorView = window.decorView
        val displayMetrics: DisplayMetrics = decorView.context.resources.displayMetrics
        decorView.minimumWidth = displayMetrics.widthPixels
        val attributes: WindowManager.LayoutParams = window.attributes
        attributes.dimAmount = 0.6f
        attributes.width = decorView.minimumWidth / 2
        attributes.height = displayMetrics.heightPixels / 2
        attributes.y = (70 * displayMetrics.density).toInt() //You can modify the margin to your desired size.
        window.attributes = attributes
        decorView.invalidate()
    }

    private fun alignToEnd() {
        val window: Window = dialog?.window ?: return
        window.setGravity(Gravity.TOP or Gravity.END)

        val decorView = window.decorView
        val displayMetrics: DisplayMetrics = decorView.context.resources.displayMetrics
        decorView.minimumWidth = displayMetrics.widthPixels
        val attributes: WindowManager.LayoutParams = window.attributes
        attributes.dimAmount = 0.6f
        attributes.width = decorView.minimumWidth / 2
        attributes.height = displayMetrics.heightPixels / 2
        attributes.y = (70 * displayMetrics.density).toInt() //You can modify the margin to your desired size.
        window.attributes = attributes
        decorView.invalidate()
    }
    /**
     * Wires every button. Digits, operators, percent and root go to the shared handlers below; CE,
     * memory, clear, dot, sign and equals are handled inline.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (tabletSize)
        mCancelButton.setOnClickListener(this)
        if (!tabletSize)
        toolbarCalculator.setNavigationOnClickListener {
           dismiss()
        }
        button0.setOnClickListener { onNumberButtonClick(ZERO) }
        button1.setOnClickListener { onNumberButtonClick(ONE) }
        button2.setOnClickListener { onNumberButtonClick(TWO) }
        button3.setOnClickListener { onNumberButtonClick(THREE) }
        button4.setOnClickListener { onNumberButtonClick(FOUR) }
        button5.setOnClickListener { onNumberButtonClick(FIVE) }
        button6.setOnClickListener { onNumberButtonClick(SIX) }
        button7.setOnClickListener { onNumberButtonClick(SEVEN) }
        button8.setOnClickListener { onNumberButtonClick(EIGHT) }
        button9.setOnClickListener { onNumberButtonClick(NINE) }
        buttonAddition.setOnClickListener { onFutureOperationButtonClick(ADDITION) }
        buttonSubtraction.setOnClickListener { onFutureOperationButtonClick(SUBTRACTION) }
        buttonMultiplication.setOnClickListener { onFutureOperationButtonClick(MULTIPLICATION) }
        buttonDivision.setOnClickListener { onFutureOperationButtonClick(DIVISION) }

        // CE acts as memory recall. It does nothing while memory is clear. The first press puts
        // memory into the display as the current entry through clearEntry, and a second
        // consecutive press sets memory to zero.
        buttonCe.setOnClickListener {
            if (!isMemoryClear) {
                if (!isSecondClick) {
                    isSecondClick = true
                    if (!isMemoryClear) {
                        clearEntry(memory)
                    }
                } else {
                    isSecondClick = false
                    memory = 0.0
                    isMemoryClear = true
                }
            }
        }

        // Adds the displayed value to memory. Setting isFutureOperationButtonClicked makes the
        // next digit start a new entry instead of extending the displayed one.
        buttonMemoryAdd.setOnClickListener {
            isSecondClick = false
            memory += formatStringToDouble(textViewCurrentNumber.text.toString())
            isFutureOperationButtonClicked = true
            isMemoryClear = false
        }

        buttonMemorySubtract.setOnClickListener {
            isSecondClick = false
            memory -= formatStringToDouble(textViewCurrentNumber.text.toString())
            isFutureOperationButtonClicked = true
            isMemoryClear = false
        }

        // Resets the entry, the accumulator, the pending operation and the history text. Memory
        // and historyActionList are kept.
        buttonClear.setOnClickListener {
            isSecondClick = false
            currentNumber = 0.0
            currentResult = 0.0
            currentOperation = INIT
            historyText = INIT
            historyInstantOperationText = INIT
            textViewCurrentNumber.text = formatDoubleToString(currentNumber)
            isFutureOperationButtonClicked = false
            isEqualButtonClicked = false
            isInstantOperationButtonClicked = false
        }

        buttonDot.setOnClickListener {
            isSecondClick = false
            var str: String = textViewCurrentNumber.text.toString()

            // If an operator or equals was just pressed, a new entry starting with "." begins;
            // otherwise a dot is appended only when the text has none.
            if (isFutureOperationButtonClicked || isEqualButtonClicked) {
                str = DOT
            } else if (!str.contains(DOT)) {
                str += DOT
            }
            textViewCurrentNumber.text = str
            if (str != DOT) {
                currentNumber = str.toDouble()
            } else {
                currentNumber = 0.0
            }
            isDotPressedFirstTime = true
        }

        // Zero is left as it is, so "-0" is never shown.
        buttonPlusMinus.setOnClickListener {
            isSecondClick = false
            currentNumber = formatStringToDouble(textViewCurrentNumber.text.toString())
            if (currentNumber == 0.0) {

            } else {
                currentNumber *= -1
                textViewCurrentNumber.text = formatDoubleToString(currentNumber)
                if (isInstantOperationButtonClicked) {
                    historyInstantOperationText = "($historyInstantOperationText)"
                    historyInstantOperationText = NEGATE + historyInstantOperationText
                }
                // After equals, clearing the operation makes the next calculateResult copy the
                // negated number into currentResult instead of combining it with the old result.
                if (isEqualButtonClicked) {
                    currentOperation = INIT
                }
                isFutureOperationButtonClicked = false
                isEqualButtonClicked = false
            }
        }

        // Pressing equals right after an operator uses the result as both operands: "5 + =" sets
        // currentNumber to 5 and gives 10. Repeated equals keep the last operand and operation, so
        // a second press gives 10 + 5 = 15.
        buttonEqual.setOnClickListener {
            isSecondClick = false

            if (isFutureOperationButtonClicked) {
                currentNumber = currentResult
            }

            val actionText: String = calculateResult()
            historyActionList.add(actionText)
            // The next expression's history starts from the result just computed.
            historyText = INIT + formatDoubleToString(currentResult)
            isFutureOperationButtonClicked = false
            isEqualButtonClicked = true
        }

        buttonPercentage.setOnClickListener { onInstantOperationButtonClick(PERCENTAGE) }
        buttonRoot.setOnClickListener { onInstantOperationButtonClick(ROOT) }
    }

    /**
     * Only the display text is saved. The doubles, flags and pending operation are not written to
     * the bundle. onActivityCreated and onViewStateRestored both write the saved text back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("currentNumber" , textViewCurrentNumber.text.toString())
        super.onSaveInstanceState(outState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState != null){
            textViewCurrentNumber.text = savedInstanceState.getString("currentNumber")
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            mSaveState = savedInstanceState
            textViewCurrentNumber.text = savedInstanceState.getString("currentNumber")
        }
    }


    /**
     * Builds the new display text. A display of "." gets the digit appended and a display of "0"
     * is replaced. After an operator, instant operation or equals, or when isHistory is set, the
     * digit starts a new entry; otherwise it is appended. For example, "123" plus "4" gives
     * "1234".
     */
    private fun onNumberButtonClick(number: String, isHistory: Boolean = false) {
        var text: String = number

        isSecondClick = false
        val historyString = textViewCurrentNumber.text.toString()

        if (historyString == DOT) {
            text = historyString + text
        } else if (historyString != ZERO) {
            if (isFutureOperationButtonClicked || isInstantOperationButtonClicked || isEqualButtonClicked || isHistory) {

            } else {
                text = historyString + text
            }
        }

        try {
            // Text over 16 characters is ignored: the display and currentNumber keep their old
            // values, but the flags below are still reset.
            if (text.length <= 16) {
                currentNumber = text.toDouble()
            }
        }
        catch (e:ParseException){
            throw IllegalArgumentException("String must be number.")
        }

        if (text.length <= 16) textViewCurrentNumber.text = text

        // A digit typed after equals starts a new calculation, so the pending operation and
        // history are dropped.
        if (isEqualButtonClicked) {
            currentOperation = INIT
            historyText = INIT
        }

        if (isInstantOperationButtonClicked) {
            historyInstantOperationText = INIT
            isInstantOperationButtonClicked = false
        }
        isFutureOperationButtonClicked = false
        isEqualButtonClicked = false
    }

    /**
     * Folds the pending operation only if a number was entered since the last operator or equals.
     * Pressing + and then × just replaces the operator. For example, 2 + 3 × computes 5 and leaves
     * × pending.
     */
    private fun onFutureOperationButtonClick(operation: String) {
        isSecondClick = false
        if (!isFutureOperationButtonClicked && !isEqualButtonClicked) calculateResult()

        currentOperation = operation
        if (isInstantOperationButtonClicked) {
            isInstantOperationButtonClicked = false
        }
        isFutureOperationButtonClicked = true
        isEqualButtonClicked = false
    }

    /**
     * Applies a one-operand operation to the displayed value at once. Percent divides it by 100,
     * so 50 becomes 0.5 rather than a share of the result. Root takes the square root, which gives
     * NaN for a negative number.
     */
    private fun onInstantOperationButtonClick(operation: String) {

        isSecondClick = false
        var textNumber = formatStringToDouble(textViewCurrentNumber.text.toString())
        // Root history shows the operand in parentheses, as in "√(9)". Percent replaces it with
        // the bare divided value.
        var textNumberString = "(" + formatDoubleToString(textNumber) + ")"

        if (operation == PERCENTAGE) {
            textNumber /= 100
            textNumberString = formatDoubleToString(textNumber)
        } else if (operation == ROOT) {
            textNumber = getSqrt(textNumber)
        } else if (operation == SQUARE) {
            textNumber *= textNumber
        }

        // Chained instant operations wrap the earlier text, so two roots of 16 give "√(√(16))".
        if (isInstantOperationButtonClicked) {
            historyInstantOperationText = "($historyInstantOperationText)"
            historyInstantOperationText = operation + historyInstantOperationText
        } else if (isEqualButtonClicked) {
            historyInstantOperationText = operation + textNumberString
        } else {
            historyInstantOperationText = operation + textNumberString
        }

        textViewCurrentNumber.text = formatDoubleToString(textNumber)

        // After equals, the transformed value replaces the result. An operator pressed next skips
        // calculateResult and uses it as the left operand.
        if (isEqualButtonClicked) {
            currentResult = textNumber
        } else {
            currentNumber = textNumber
        }
        isInstantOperationButtonClicked = true
        isFutureOperationButtonClicked = false
    }

    /**
     * Applies currentOperation to currentResult and currentNumber, or copies currentNumber when
     * there is none. Division by zero follows IEEE double rules and gives Infinity or NaN. It
     * returns "history = result" for the equals button.
     */
    private fun calculateResult(): String {
        var actionText = INIT

        if (currentOperation == INIT) {
            currentResult = currentNumber
        } else if (currentOperation == ADDITION) {
            currentResult += currentNumber
        } else if (currentOperation == SUBTRACTION) {
            currentResult -= currentNumber
        } else if (currentOperation == MULTIPLICATION) {
            currentResult *= currentNumber
        } else if (currentOperation == DIVISION) {
            currentResult /= currentNumber
        }
        // If Double.toString of the result is longer than 20 characters, that raw form, which may
        // use E notation, is shown instead of the DecimalFormat output, which is limited to 14
        // fraction digits.
        val length = currentResult.toString().length
        if (length <= 20){
            textViewCurrentNumber.text = formatDoubleToString(currentResult)
        }else{
            textViewCurrentNumber.text =currentResult.toString()
        }

        // When an instant operation came just before, its operand is added to historyText only if
        // equals had also been pressed; otherwise the operation and operand are appended.
        if (isInstantOperationButtonClicked) {
            isInstantOperationButtonClicked = false
            if (isEqualButtonClicked) {
                historyText += this.currentOperation + formatDoubleToString(currentNumber)
            }
        } else {
            historyText += this.currentOperation + formatDoubleToString(currentNumber)
        }

        actionText = historyText + EQUAL + formatDoubleToString(currentResult)
        return actionText
    }

    /**
     * Builds a new format on each call. It writes at most 14 fraction digits with no grouping and
     * always uses '.' as the separator, whatever the locale, so format and parse agree: 2.0 gives
     * "2" and 1/3 gives "0.33333333333333". DecimalFormat's default rounding is HALF_EVEN.
     */
    private fun useNumberFormat():DecimalFormat{
        val symbols = DecimalFormatSymbols()
        symbols.decimalSeparator = '.'
        val decimalFormat = DecimalFormat("#."+"##############")
        decimalFormat.decimalFormatSymbols = symbols
        return decimalFormat
    }
    private fun formatDoubleToString(number:Double):String = useNumberFormat().format(number)
    /**
     * A lone "." (dot pressed with no digit yet) counts as 0, since DecimalFormat.parse would
     * throw on it.
     */
    private fun formatStringToDouble(number:String) :Double = if (number == DOT) 0.0 else useNumberFormat().parse(number).toDouble()

    private fun getSqrt(value: Double): Double = sqrt(value)


    /**
     * Replaces the current entry with newNumber, which is used for memory recall, and discards any
     * instant-operation text. After equals it also drops the pending operation and history. All
     * entry flags end false.
     */
    private fun clearEntry(newNumber: Double = 0.0) {
        historyInstantOperationText = INIT

        if (isEqualButtonClicked) {
            currentOperation = INIT
            historyText = INIT
        }

        isInstantOperationButtonClicked = false
        isFutureOperationButtonClicked = false
        isEqualButtonClicked = false
        currentNumber = newNumber
        textViewCurrentNumber.text = formatDoubleToString(newNumber)
    }

    /**
     * Handles only the cancel button, which is registered with this listener on tablets alone.
     */
    override fun onClick(view: View?) {
        when (view?.id){
            R.id.iv_cancel -> {
                closeFragment()
            }
        }
    }

    private fun closeFragment() {
       val dialog = dialog
        dialog?.dismiss()
    }

    /**
     * An instance method that returns a different, new fragment carrying "TYPE" and the "REVERSE"
     * flag that onCreateView reads.
     */
    fun newInstance(type: String, reverseColorMode: Boolean): CalculatorFragment = CalculatorFragment().apply {
        arguments = Bundle().apply {
            putString("TYPE", type)
            putBoolean("REVERSE", reverseColorMode)
        }
    }

    /**
     * With a retained instance, the dismiss message is cleared so that tearing down the view
     * during a configuration change does not send a dismiss for the retained dialog.
     */
    override fun onDestroyView() {
        val dialog = dialog
        if (dialog != null && retainInstance) {
            dialog.setDismissMessage(null)
        }
        super.onDestroyView()
    }

    /**
     * Pops the host activity's fragment back stack. It is not called from this class.
     */
    fun onBackPressed() {
        activity?.supportFragmentManager?.popBackStack()
    }

    /**
     * Switches the display border and the grid, layout and cancel button backgrounds between the
     * reverse and normal colours. The cancel button is touched only on tablets, where it is
     * initialised.
     */
    fun updateReverseColorUI(reverseColorMode: Boolean) {
        textViewCurrentNumber.background = ContextCompat.getDrawable(requireContext(), R.drawable.calulator_edit_border)
        if (reverseColorMode) {
            gridLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.UIBackgroundReverseOn))
            mLayout?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.UIBackgroundReverseOn))
            if (tabletSize){
                mCancelButton.setImageResource(R.drawable.ic_error_cross_reverse_mode)
                mCancelButton.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.UIBackgroundReverseOn))
            }
        } else {
            gridLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
            mLayout?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
            if (tabletSize){
                mCancelButton.setImageResource(R.drawable.ic_error_cross)
                mCancelButton.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
            }
        }
    }

}
