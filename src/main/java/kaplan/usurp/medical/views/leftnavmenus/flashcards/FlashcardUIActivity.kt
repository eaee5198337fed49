/*
 * Fills in the base activity's hooks: four difficulty levels get tooltip text from string
 * resources, and the system appearance color hook is left empty.
 */
package kaplan.usurp.medical.views.leftnavmenus.flashcards

import kaplan.usurp.medical.R
import kaplan.usurp.medical.utils.GeneralUtil

class FlashcardUIActivity : FlashcardUIActivityBase() {

    /**
     * Writes into the caller's map, so an entry already stored under a level key is replaced.
     */
    override fun setTooltipMap(map: HashMap<String, String>) {
        map[GeneralUtil.CardDifficultyLevel.Again.level] = getString(R.string.again_value)
        map[GeneralUtil.CardDifficultyLevel.Hard.level] = getString(R.string.hard_value)
        map[GeneralUtil.CardDifficultyLevel.Good.level] = getString(R.string.good_value)
        map[GeneralUtil.CardDifficultyLevel.Easy.level] = getString(R.string.easy_value)
    }

    override fun setSystemAppearanceColor() {
    }
}
