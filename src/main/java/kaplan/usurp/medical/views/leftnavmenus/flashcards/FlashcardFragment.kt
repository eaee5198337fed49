/*
 * Supplies the base fragment's two hooks: the welcome-text hook is left empty and the toolbar
 * title comes from the menu_flashcard string.
 */
package kaplan.usurp.medical.views.leftnavmenus.flashcards

import kaplan.usurp.medical.R
import kaplan.usurp.medical.utils.GeneralUtil

class FlashcardFragment : FlashcardFragmentBase() {

    override fun setWelcomeTextForNursing() {
    }
    override fun setTitleOfToolbar() {
        GeneralUtil.setToolbarTitle(requireActivity(), getString(R.string.menu_flashcard))
    }
}
