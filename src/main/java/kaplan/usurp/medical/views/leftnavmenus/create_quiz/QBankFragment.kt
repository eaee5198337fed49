/*
 * Declares an empty fragment that adds nothing beyond the base Fragment lifecycle.
 */
package kaplan.usurp.medical.views.leftnavmenus.create_quiz

import android.os.Bundle
import androidx.fragment.app.Fragment

class QBankFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
