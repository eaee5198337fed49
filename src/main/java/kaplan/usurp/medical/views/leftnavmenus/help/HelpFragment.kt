/*
 * Supplies the help screen's toolbar title, the only abstract hook the shared help base leaves
 * open.
 */
package kaplan.usurp.medical.views.leftnavmenus.help

import kaplan.usurp.medical.R
import kaplan.usurp.medical.utils.GeneralUtil

class HelpFragment : HelpFragmentBase() {

    override fun setTitleOfToolbar() {
        GeneralUtil.setToolbarTitle(requireActivity(), getString(R.string.menu_help))
    }
}
