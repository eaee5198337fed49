/*
 * Shows a user's enrollments as one list with two sections: a header and the supported courses,
 * then a second header and the unsupported courses. A section is left out entirely when its list
 * is empty. getItemViewType and getItemCount derive the row layout from the two list sizes, and
 * onBindViewHolder maps an adapter position back to an index in the right list. Each content row
 * uses the enrollment's section flag, status, start date and expiry text to decide whether its
 * launch button is live. Two abstract hooks let a subclass style disabled and unselected buttons,
 * and a tap on a live button passes the enrollment to itemClick.
 */
package kaplan.usurp.medical.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.InsetDrawable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat
import java.util.Date

import kaplan.usurp.medical.R
import kaplan.usurp.medical.databinding.HeaderLayoutBinding
import kaplan.usurp.medical.databinding.SelectEnrollmentItemBinding
import kaplan.usurp.medical.model.login.EnrollmentResponse
import kaplan.usurp.medical.utils.DateUtil
import kaplan.usurp.medical.utils.TextFormat

abstract class EnrollmentAdapterBase(
    private val mContext: Context,
    private val unSupportedCoursesList: MutableList<EnrollmentResponse>,
    private val supportedCoursesList: MutableList<EnrollmentResponse>,
    private val enrollmentId: String,
    private val itemClick: (EnrollmentResponse) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View types are the enum ordinals (HEADER 0, SECOND_HEADER 1, CONTENT 2); both
     * getItemViewType and onCreateViewHolder compare against ordinal.
     */
    enum class CellType(viewType: Int) {
        HEADER(0),
        SECOND_HEADER(1),
        CONTENT(2)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Both headers use the same layout and differ only in the text their bindView writes. Any
        // unknown view type falls back to a content row.
        return when (viewType) {
            CellType.HEADER.ordinal -> HeaderViewHolder(
                HeaderLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            // Content holders get the adapter itself so that bindView can call the subclass's
            // button-styling hooks.
            CellType.CONTENT.ordinal -> ListItemViewHolder(
                SelectEnrollmentItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), mContext, itemClick, enrollmentId, this
            )
            CellType.SECOND_HEADER.ordinal -> SecondHeaderViewHolder(
                HeaderLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> ListItemViewHolder(
                SelectEnrollmentItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), mContext, itemClick, enrollmentId, this
            )
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == CellType.HEADER.ordinal) {
            (holder as HeaderViewHolder).bindView()
        } else if (getItemViewType(position) == CellType.CONTENT.ordinal) {
            // Supported courses fill positions 1..size, hence index position - 1. For example,
            // with 3 supported courses, position 3 maps to supportedCoursesList[2].
            if (position <= supportedCoursesList.size) {
                val product: EnrollmentResponse = supportedCoursesList[position - 1]
                (holder as ListItemViewHolder).bindView(product)
            } else {
                // Past the supported block, two rows (header and second header) come before the
                // unsupported list when supported courses exist, and one row otherwise. For
                // example, with 3 supported and 2 unsupported, positions 5 and 6 map to indices 0
                // and 1. With no supported courses, position 1 maps to index 0.
                val product: EnrollmentResponse = unSupportedCoursesList[
                        if (supportedCoursesList.isNotEmpty()) {
                            position - supportedCoursesList.size - 2
                        } else {
                            position - 1
                        }
                ]
                (holder as ListItemViewHolder).bindView(product)
            }
        } else if (getItemViewType(position) == CellType.SECOND_HEADER.ordinal) {
            (holder as SecondHeaderViewHolder).bindView()
        }
    }


    /**
     * Position 0 is the top header, or the second header when there are no supported courses,
     * because the unsupported section then starts the list.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            if (supportedCoursesList.isNotEmpty()) {
                CellType.HEADER.ordinal
            } else {
                CellType.SECOND_HEADER.ordinal
            }
        } else if (position in 1..supportedCoursesList.size) {
            CellType.CONTENT.ordinal
        } else if (position == (supportedCoursesList.size + 1)) {
            if (supportedCoursesList.isNotEmpty()) CellType.SECOND_HEADER.ordinal else CellType.CONTENT.ordinal
        } else {
            CellType.CONTENT.ordinal
        }
    }

    /**
     * Counts one row per course plus one per non-empty section. With both lists empty, the
     * supportedCoursesList.isEmpty branch gives 1: a lone second header.
     */
    override fun getItemCount(): Int {
        return when {
            supportedCoursesList.isNotEmpty() && unSupportedCoursesList.isNotEmpty() -> {
                //Header + CONTENT + SECOND_HEADER + CONTENT
                supportedCoursesList.size + unSupportedCoursesList.size + 2
            }
            supportedCoursesList.isEmpty() -> {
                unSupportedCoursesList.size + 1
            }
            unSupportedCoursesList.isEmpty() -> {
                supportedCoursesList.size + 1
            }
            else -> {
                supportedCoursesList.size + unSupportedCoursesList.size + 2
            }
        }
    }

    class HeaderViewHolder(private val binding: HeaderLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView() {
            binding.headerText.typeface = TextFormat.setFranklinTypeFace(binding.root.context)
            binding.headerText.text = "MY SUPPORTED COURSES"
        }
    }

    class SecondHeaderViewHolder(private val binding: HeaderLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindView() {
            binding.headerText.typeface = TextFormat.setFranklinTypeFace(binding.root.context)
            binding.headerText.text = "MY UNSUPPORTED AND EXPIRED COURSES"
        }
    }

    class ListItemViewHolder(
        private val binding: SelectEnrollmentItemBinding,
        private val mContext: Context, private val itemClick: (EnrollmentResponse) -> Unit,
        private val enrollmentId: String,
        private val adapter: EnrollmentAdapterBase
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The product name falls back to the class name when no product is attached. The expiry
         * line is the text DateUtil.convertToDate returns, and the branches below compare against
         * that text, so its wording drives the button state.
         */
        @SuppressLint("SetTextI18n")
        fun bindView(enrollmentList: EnrollmentResponse) {
            binding.textViewProductName.typeface = TextFormat.setFranklinTypeFace(mContext)
            binding.textViewExpiration.typeface = TextFormat.setOpenSanRegularTypeFace(mContext)

            binding.textViewProductName.text =
                enrollmentList.kapClass.product?.productName ?: enrollmentList.kapClass.name

            val date = enrollmentList.expirationDate?.let { DateUtil.convertToDate(it) }
            binding.textViewExpiration.text = date
            // Only enrollments with section set show a launch button. Others show the
            // not-supported label with the disabled styling and error color.
            if (enrollmentList.section) {
                val checkBoxDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_tick_small)
                binding.launchButton.visibility = View.VISIBLE
                binding.tvCourseNotSupported.visibility = View.GONE
                // A course is launchable when its status is active or contains Pending (ignoring
                // case) and the current time is after its start date, parsed as yyyy-MM-dd.
                if ((enrollmentList.status.equals("active", true) || enrollmentList.status?.contains(
                        "Pending Integration",
                        true
                    ) == true ||
                            enrollmentList.status?.contains("Pending", true) == true) &&
                    Date().after(SimpleDateFormat("yyyy-MM-dd").parse(enrollmentList.startDate))
                ) {
                    // An expired course gets the disabled styling but still shows the tick when it
                    // is the current enrollment.
                    if (date.equals("This Course has expired", true)) {
                        adapter.changeLaunchButtonForUnsupportedCourse(binding, mContext)
                        binding.textViewExpiration.setTextColor(
                            mContext.getColor(R.color.errorTextColor)
                        )
                        if (enrollmentId == enrollmentList.enrollmentId.toString()) {
                            binding.launchButton.setCompoundDrawables(checkBoxDrawable, null, null, null)
                        } else {
                            binding.launchButton.setCompoundDrawables(null, null, null, null)
                        }
                    } else {
                        // A course near expiry (Expires in, or expires today) shows its date in
                        // the error color; any other date uses the normal color.
                        if (date!!.contains("Expires in", true) ||
                            date.contains("Your course expires today", true)
                        ) {
                            binding.textViewExpiration.setTextColor(
                                mContext.getColor(R.color.errorTextColor)
                            )
                        } else {
                            binding.textViewExpiration.setTextColor(
                                mContext.getColor(R.color.try_free_text_color)
                            )
                        }
                        // The button is re-enabled explicitly because a recycled holder may have
                        // been disabled by the hook for an earlier row.
                        binding.launchButton.isEnabled = true
                        binding.launchButton.isClickable = true
                        binding.launchButton.alpha = 1.0f
                        // The current enrollment gets a tick tinted filterSelected, the signup
                        // background and filterSelected text. Every other row gets no icon and the
                        // login background.
                        if (enrollmentId == enrollmentList.enrollmentId.toString()) {
                            checkBoxDrawable?.setTint(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.filterSelected
                                )
                            )
                            val inset = InsetDrawable(checkBoxDrawable, 0, 0, 15, 0)
                            inset.setBounds(
                                0,
                                0,
                                inset.intrinsicWidth,
                                inset.intrinsicHeight
                            )
                            val launchContent = SpannableString(" Launch Course")
                            binding.launchButton.text = launchContent
                            binding.launchButton.background =
                                ContextCompat.getDrawable(mContext, R.drawable.ic_nclex_signup)
                            binding.launchButton.setTextColor(
                                mContext.getColor(R.color.filterSelected)
                            )
                            binding.launchButton.setCompoundDrawables(checkBoxDrawable, null, null, null)
                        } else {
                            binding.launchButton.setCompoundDrawables(null, null, null, null)
                            binding.launchButton.background =
                                ContextCompat.getDrawable(mContext, R.drawable.ic_nclex_login)
                            binding.launchButton.setTextColor(
                                mContext.getColor(R.color.colorWhite)
                            )
                            // The hook runs after the white text is set, so a color chosen by the
                            // subclass replaces it.
                            adapter.launchButtonTextColor(binding.launchButton, mContext)
                        }
                        // Only this launchable, unexpired path sets the click listener that
                        // reports the enrollment.
                        binding.launchButton.setOnClickListener {
                            itemClick.invoke(enrollmentList)
                        }
                    }
                } else {
                    // A course that is not active or pending, or whose start date has not passed,
                    // gets the disabled styling and error color. The tick still marks it if it is
                    // the current enrollment.
                    adapter.changeLaunchButtonForUnsupportedCourse(binding, mContext)
                    binding.textViewExpiration.setTextColor(
                        mContext.getColor(R.color.errorTextColor)
                    )
                    if (enrollmentId == enrollmentList.enrollmentId.toString()) {
                        binding.launchButton.setCompoundDrawables(checkBoxDrawable, null, null, null)
                    } else {
                        binding.launchButton.setCompoundDrawables(null, null, null, null)
                    }
                }
            } else {
                binding.launchButton.visibility = View.GONE
                binding.tvCourseNotSupported.visibility = View.VISIBLE
                adapter.changeLaunchButtonForUnsupportedCourse(binding, mContext)
                binding.textViewExpiration.setTextColor(
                    mContext.getColor(R.color.errorTextColor)
                )
            }
        }
    }

    /**
     * Called for every content row whose course can't be launched: not supported, expired, not
     * started or with an ineligible status.
     */
    abstract fun changeLaunchButtonForUnsupportedCourse(
        binding: SelectEnrollmentItemBinding,
        mContext: Context
    )

    /**
     * Called only for a launchable row that isn't the current enrollment, after the base class has
     * set the text to white.
     */
    abstract fun launchButtonTextColor(launchButton: Button, mContext: Context)
}
