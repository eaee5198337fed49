package kaplan.usurp.medical.utils

import android.text.TextUtils

class TokenValidator {

    companion object{
        fun isLPTokenDueForRefresh(timeStamp:String): Boolean {
            val currentTimeStamp:String = System.currentTimeMillis().toString()
            var isDueForRefresh:Boolean = false;
            // An empty string or the text "null", in any case, counts as not due for refresh.
            if(TextUtils.isEmpty(timeStamp) || timeStamp.equals("null",true)){
                isDueForRefresh = false
            }else if (currentTimeStamp.toLong() - timeStamp.toLong() > (45 * 60 * 1000)){
                isDueForRefresh = true
            }

            return isDueForRefresh
        }
    }
}
