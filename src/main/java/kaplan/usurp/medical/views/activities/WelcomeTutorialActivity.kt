/*
 * Concrete welcome screen that fills in the base class's hooks: it inflates a view binding, wires
 * the login and try-for-free buttons to the base class's click handler, and builds a three-page
 * slide pager with a row of indicator dots. renderWelcomeScreen must run before setAdapter,
 * because setAdapter reads the binding and adds dots to its SliderDots container. The layouts
 * array, the dots array and dotscount are shared by setAdapter, the page-change listener and the
 * inner adapter. The dot images are swapped each time a page is selected. Login goes to
 * WebLoginActivity, and moveToHome starts HomeScreenActivity as a fresh task.
 */
package kaplan.usurp.medical.views.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import kaplan.usurp.medical.R
import kaplan.usurp.medical.databinding.ActivityWelcomeTutorialBinding

class WelcomeTutorialActivity : WelcomeTutorialActivityBase() {
    
    lateinit var activityBinding: ActivityWelcomeTutorialBinding
    /**
     * Slide layout resources, set in setAdapter and indexed by page position in instantiateItem;
     * while this is null, no page view is inflated.
     */
    var layouts: IntArray? = null
    /**
     * Holds one indicator image per page, sized from the adapter's count.
     */
    var dots: Array<ImageView?>? = null
    var dotscount: Int = 0


    /**
     * The base class calls this when a first launch finds no logged-in user, and when the login
     * button is tapped.
     */
    override fun openLaunchScreen() {
        launchHomeScreen()
    }

    fun launchHomeScreen() {
        startActivity(Intent(this@WelcomeTutorialActivity, WebLoginActivity::class.java))
    }





    /**
     * The base class's openActivity calls this during onCreate. The binding is inflated first
     * because setAdapter and the click handler rely on it. The try-for-free button is wired but
     * hidden, and the system-bar drawing flag together with the transparent colour lets the layout
     * show behind the status bar.
     */
    override fun renderWelcomeScreen() {
        activityBinding = ActivityWelcomeTutorialBinding.inflate(layoutInflater)
        setContentView(activityBinding.root)
        activityBinding.buttonLogin.setOnClickListener(this)
        activityBinding.tryForFree.setOnClickListener(this)
        activityBinding.tryForFree.visibility = View.GONE
        window.addFlags (WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        setAdapter()
    }

    override fun moveToHome() {
        val intent = Intent(this, HomeScreenActivity::class.java)

        // Together with NEW_TASK, CLEAR_TASK empties the current task, so Back from the home
        // screen does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

        startActivity(intent)
    }

    override fun setAdapter(){
        layouts = intArrayOf(
                R.layout.welcome_slide1,
                R.layout.welcome_slide2,
                R.layout.welcome_slide3)

        val myViewPagerAdapter = MyViewPagerAdapter()
        activityBinding.viewPager?.adapter = myViewPagerAdapter

        // The count comes from the adapter's images array (three entries), not from layouts, so
        // the two arrays must stay the same length for instantiateItem to index layouts within
        // range.
        dotscount = myViewPagerAdapter.count
        dots = arrayOfNulls(dotscount)

        for (i in 0 until dotscount) {

            dots!![i] = ImageView(this)
            dots!![i]?.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.nonactive_dot))

            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)

            // setMargins takes raw pixels, so each dot gets 8 pixels on its left and right.
            params.setMargins(8, 0, 8, 0)

            activityBinding.SliderDots?.addView(dots!![i], params)

        }

        // The first dot starts selected because the pager opens on page 0; this indexing needs at
        // least one page.
        dots!![0]?.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.selected_dot))

        activityBinding.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageScrollStateChanged(arg0: Int) {

            }
            // Every dot is reset to inactive and then the selected one is marked. For example,
            // moving to page 2 leaves dots 0 and 1 inactive and dot 2 selected.
            override fun onPageSelected(position: Int) {

                for (i in 0 until dotscount) {
                    dots!![i]?.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.nonactive_dot))

                }

                dots!![position]?.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.selected_dot))

            }
        })
    }

    /**
     * Pages are inflated on demand and removed in destroyItem, so the pager holds only the pages
     * it currently keeps alive.
     */
    inner class MyViewPagerAdapter : PagerAdapter() {
        private var layoutInflater: LayoutInflater? = null

        private val images = arrayOf(
                R.drawable.ic_change,
                R.drawable.ic_calculator,
                R.drawable.ic_android_welcomeimage3)

        override fun instantiateItem(container: ViewGroup, position: Int): Any {

            layoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The view is inflated with attachToRoot false and then added to the pager explicitly
            // below. The view itself is returned as the page key, so isViewFromObject can match by
            // identity.
            val view = layouts?.let { layoutInflater!!.inflate(it[position], container, false) }

            if (view != null) {
                setAppNameText(view)
            }

            (container as ViewPager).addView(view, 0)

            return view!!
        }


        override fun getCount(): Int {
            return images.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }


        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            val view = `object` as View
            container.removeView(view)
        }
    }

    fun setAppNameText(view: View){
    }
}
