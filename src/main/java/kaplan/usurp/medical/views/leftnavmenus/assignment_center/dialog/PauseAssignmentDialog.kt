/*
 * Full-screen dialog fragment whose only way out is its button; display creates it, shows it under
 * a fixed tag and returns it so the caller can dismiss it later.
 */
package kaplan.usurp.medical.views.leftnavmenus.assignment_center.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import kaplan.usurp.medical.databinding.ActivityPauseAssignmentBinding

/**
 * Covers the test screen while a locked assignment is paused; "return to exam" closes it.
 */
class PauseAssignmentDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run in onCreate, before the dialog is built, for the full-screen theme to
        // apply.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        // Back presses and outside touches do not close it; only the button's dismiss does.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ActivityPauseAssignmentBinding.inflate(inflater, container, false)
        binding.btnReturnToExam.setOnClickListener { dismiss() }
        return binding.root
    }

    companion object {
        private const val TAG = "PauseAssignmentDialog"

        fun display(fragmentManager: FragmentManager): PauseAssignmentDialog {
            val dialog = PauseAssignmentDialog()
            dialog.show(fragmentManager, TAG)
            return dialog
        }
    }
}
