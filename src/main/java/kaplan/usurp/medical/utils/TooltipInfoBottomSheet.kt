/*
 * A tooltip bottom sheet that hands all its constructor arguments unchanged to
 * TooltipInfoBottomSheetBase. It adds only a setTransaparentBackground override that lightens the
 * dimming behind its dialog. The companion exposes a static factory for Java callers.
 */
package kaplan.usurp.medical.utils

import android.app.Dialog
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

class TooltipInfoBottomSheet(private val mActivity: AppCompatActivity? = null,
                             private var mFragment: Fragment? = null,
                             private val headerText: String = "",
                             private val infoText: String = "",
                             private val hashMap: HashMap<String, String> = HashMap(),
                             private val layoutType: Int = 0,
                             private val iconVisible: Boolean = false
): TooltipInfoBottomSheetBase(mActivity,mFragment,headerText,infoText,hashMap,layoutType, iconVisible) {

    /**
     * Sets the window's dimAmount to 0.1 and writes the parameters back with setAttributes. If the
     * dialog, its window or its attributes are null, it does nothing.
     */
    override fun setTransaparentBackground() {
        val dialog:Dialog?;
        dialog = getDialog()
        if(dialog != null){
            val window: Window? = dialog.window;
            if (window != null){
                val wlp: WindowManager.LayoutParams? = window.getAttributes();
                if (wlp != null){
                    wlp.dimAmount = 0.1f;
                    window.setAttributes(wlp);
                }
            }
        }
    }

    companion object{
        const val TAG= "TooltipInfoBottomSheet"

        @JvmStatic
        fun newInstance(mActivity:AppCompatActivity, mFragment: Fragment?, headerText:String, infoText:String, hashMap: HashMap<String, String>,layoutType:Int, iconVisible: Boolean):TooltipInfoBottomSheet{
            return TooltipInfoBottomSheet(mActivity, mFragment,headerText, infoText, hashMap,layoutType, iconVisible)
        }
    }
}
