/*
 * Shows a user's enrollments as a RecyclerView list split into two titled sections: supported
 * courses first, then unsupported and expired courses. getItemCount and getItemViewType lay out
 * the positions from the two list sizes, onCreateViewHolder picks a holder by view type, and
 * onBindViewHolder maps each content position back to an index in the right list. The first header
 * is left out when there are no supported courses, and the second when there are supported but no
 * unsupported ones. Each course row shows a title, an end date and a launch button that reports
 * taps through itemClick only while enabled.
 */
package kaplan.usurp.medical.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kaplan.usurp.medical.R
import kaplan.usurp.medical.databinding.HeaderLayoutBinding
import kaplan.usurp.medical.databinding.SelectEnrollmentItemBinding
import kaplan.usurp.medical.model.login.EnrollmentAdminApi
import kaplan.usurp.medical.utils.DateUtil
import kaplan.usurp.medical.utils.TextFormat

/**
 * enrollmentId marks the enrollment that gets a tick on its launch button, fromMcat chooses which
 * title each row shows, and itemClick receives the enrollment whose enabled launch button was
 * tapped.
 */
class EnrollmentAdapterLP(
    private val mContext: Context,
    private val unSupportedCoursesList: List<EnrollmentAdminApi>,
    private val supportedCoursesList: List<EnrollmentAdminApi>,
    private val enrollmentId: String,
    private val fromMcat: Boolean,
    private val itemClick: (EnrollmentAdminApi) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each constant's ordinal is the Int view type that getItemViewType returns and the other
     * methods compare against.
     */
    enum class CellType {
        HEADER,
        SECOND_HEADER,
        CONTENT,
    }


    /**
     * Both header types inflate the same header layout; the holder class decides which title it
     * gets.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            CellType.HEADER.ordinal -> {
                val binding = HeaderLayoutBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup, false
                )
                HeaderViewHolder(binding, mContext)
            }
            CellType.CONTENT.ordinal -> {
                val binding = SelectEnrollmentItemBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup, false
                )
                ListItemViewHolder(binding, mContext, itemClick, enrollmentId, fromMcat)
            }
            CellType.SECOND_HEADER.ordinal -> {
                val binding = HeaderLayoutBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup, false
                )
                SecondHeaderViewHolder(binding, mContext)
            }
            else -> {
                // Unknown view types fall back to a course row, the same as the content branch.
                val binding = SelectEnrollmentItemBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup, false
                )
                ListItemViewHolder(binding, mContext, itemClick, enrollmentId, fromMcat)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            CellType.HEADER.ordinal -> {
                val headerHolder = holder as HeaderViewHolder
                headerHolder.bindView()
            }
            CellType.CONTENT.ordinal -> {
                val itemViewHolder = holder as ListItemViewHolder
                // Supported rows sit at positions 1 to the list size, behind the first header, so
                // their index is position - 1. With 3 supported and 2 unsupported courses,
                // positions 1 to 3 map to supported indices 0 to 2, position 4 is the second
                // header, and positions 5 and 6 map to 5 - 3 - 2 = 0 and 1.
                if (position <= supportedCoursesList.size)
                    itemViewHolder.bindView(supportedCoursesList[position - 1])
                else {
                    // With no supported courses, position 0 is the second header and unsupported
                    // rows start at 1, so position - 1 is their index; otherwise both headers and
                    // all supported rows are skipped.
                    var newPos = position - 1
                    if (supportedCoursesList.isNotEmpty()) {
                        newPos = position - supportedCoursesList.size - 2
                    }
                    itemViewHolder.bindView(unSupportedCoursesList[newPos])
                }
            }
            CellType.SECOND_HEADER.ordinal -> {
                val headerHolder = holder as SecondHeaderViewHolder
                headerHolder.bindView()
            }

        }
    }

    class HeaderViewHolder(
        private val binding: HeaderLayoutBinding,
        private val mContext: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindView() {
            binding.headerText.typeface = TextFormat.setFranklinTypeFace(mContext)
            binding.headerText.text = "MY SUPPORTED COURSES"
        }
    }

    class SecondHeaderViewHolder(
        private val binding: HeaderLayoutBinding,
        private val mContext: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindView() {
            binding.headerText.typeface = TextFormat.setFranklinTypeFace(mContext)
            binding.headerText.text = "MY UNSUPPORTED AND EXPIRED COURSES"
        }
    }

    class ListItemViewHolder(
        private val binding: SelectEnrollmentItemBinding,
        private val mContext: Context,
        private val itemClick: (EnrollmentAdminApi) -> Unit,
        private val enrollmentId: String,
        private val fromMcat: Boolean
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The title is the course name when fromMcat is set and the product group title otherwise;
         * a null anywhere along either chain leaves the text empty.
         */
        fun bindView(enrollmentList: EnrollmentAdminApi) {
            binding.textViewProductName.typeface = TextFormat.setFranklinTypeFace(mContext)
            binding.textViewExpiration.typeface = TextFormat.setOpenSanRegularTypeFace(mContext)

            binding.textViewProductName.text = if (fromMcat) enrollmentList.organizationClass?.course?.name
                    else enrollmentList.organizationClass?.course?.productGroup?.title

            // A null end date leaves the expiration text null, so the expired-message check in
            // setupLaunchButton cannot match it.
            val expiration = enrollmentList.endDate?.let { DateUtil.convertToDate(it) }
            binding.textViewExpiration.text = expiration

            // The section flag chooses between the launch button and the not-supported label;
            // exactly one of the two is visible.
            binding.launchButton.visibility = if (enrollmentList.section) View.VISIBLE else View.GONE
            binding.tvCourseNotSupported.visibility =
                if (enrollmentList.section) View.GONE else View.VISIBLE
            setupLaunchButton(enrollmentList, expiration)
        }

        private fun setupLaunchButton(
            enrollmentList: EnrollmentAdminApi,
            expiration: String?
        ) {
            val img = ContextCompat.getDrawable(mContext, R.drawable.ic_tick_small)
            // Enabling needs isActive to hold and the formatted end date to differ from the
            // expired message text.
            binding.launchButton.isEnabled =
                (enrollmentList.isActive() && expiration != "This Course has expired")
            if (binding.launchButton.isEnabled) {
                binding.launchButton.alpha = 1F
                binding.textViewExpiration.setTextColor(
                    mContext.getColor(
                        R.color.try_free_text_color
                    )
                )
                binding.launchButton.setOnClickListener {
                    itemClick.invoke(enrollmentList)
                }
            } else {
                // Disabled buttons are faded to 30% opacity and the date switches to the error
                // color.
                binding.launchButton.alpha = .3F
                binding.textViewExpiration.setTextColor(mContext.getColor(R.color.errorTextColor))
            }
            // The selected enrollmentId is compared with the enrollment id as text, and the match
            // gets the tick drawable on the button's left.
            if (enrollmentId == enrollmentList.id.toString()) {
                binding.launchButton.setCompoundDrawablesWithIntrinsicBounds(
                    img,
                    null,
                    null,
                    null
                )
            } else {
                // Holders are recycled, so every non-matching row clears any tick left from an
                // earlier binding.
                binding.launchButton.setCompoundDrawables(
                    null, null, null, null
                )
            }
        }

    }

    /**
     * Position 0 is the first header when supported courses exist and the second header otherwise.
     * The position right after the supported rows is the second header only when there were
     * supported rows; with none, that position is 1, the first unsupported row.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> {
                if (supportedCoursesList.isNotEmpty()) {
                    CellType.HEADER.ordinal
                } else
                    CellType.SECOND_HEADER.ordinal
            }
            position in 1..supportedCoursesList.size -> {
                CellType.CONTENT.ordinal
            }
            position == supportedCoursesList.size + 1 -> {
                if (supportedCoursesList.isNotEmpty()) {
                    CellType.SECOND_HEADER.ordinal
                } else
                    CellType.CONTENT.ordinal
            }
            else -> {
                CellType.CONTENT.ordinal
            }
        }
    }

    /**
     * Counts one header per shown section plus the rows: 3 supported and 0 unsupported give 4, 0
     * and 2 give 3, 3 and 2 give 7. With both lists empty the count is 1, a lone second header.
     */
    override fun getItemCount(): Int {
        return when {
            supportedCoursesList.isEmpty() or unSupportedCoursesList.isEmpty() -> {
                if (supportedCoursesList.isEmpty())
                    unSupportedCoursesList.size + 1
                else
                    supportedCoursesList.size + 1
            }
            else -> {
                supportedCoursesList.size + unSupportedCoursesList.size + 2
            }
        }
    }


}
