/*
 * Supplies the four lab-value pages and their tab titles to a ViewPager by position. Positions 0
 * to 2 map to the serum, blood and cerebrospinal pages, and any other position falls through to
 * the sweat, urine and BMI page.
 */
package kaplan.usurp.medical.views.testui.lab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import kaplan.usurp.medical.views.testui.BloodFragment
import kaplan.usurp.medical.views.testui.CerebrospinalFragment
import kaplan.usurp.medical.views.testui.SerumFragment
import kaplan.usurp.medical.views.testui.SweatUrineBmiFragment

class LabValuesViewPagerAdapter(supportFragmentManager : FragmentManager) : FragmentStatePagerAdapter(supportFragmentManager) {

    override fun getItem(position: Int): Fragment {

      // Each call builds a fresh fragment, and FragmentStatePagerAdapter saves the state of pages
      // it destroys and restores it into the new instance.
      return when(position){
          0-> SerumFragment()
          1->BloodFragment()
          2->CerebrospinalFragment()
          else-> SweatUrineBmiFragment()
      }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when(position){
            0-> "Serum"
            1->"Blood"
            2->"Cerebrospinal"

            else-> "Urine and BMI"
        }
    }

    override fun getCount(): Int {
        // Position 3 is reached only through the else branches, so adding a page means changing
        // this count and both when blocks together.
        return 4
    }
}
