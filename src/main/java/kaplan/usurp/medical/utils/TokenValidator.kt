package kaplan.usurp.medical.utils

import android.text.TextUtils

class TokenValidator {

    companion object{
        fun isLPTokenValid(timeStamp:String): Boolean {
            val currentTimeStamp:String = System.currentTimeMillis().toString()
            var isTokenValid:Boolean = false;
            // An empty string or the text "null", in any case, counts as not valid.
            if(TextUtils.isEmpty(timeStamp) || timeStamp.equals("null",true)){
                isTokenValid = false
            }else if (currentTimeStamp.toLong() - timeStamp.toLong() > (45 * 60 * 1000)){
                isTokenValid = true
            }

            return isTokenValid
        }
    }
}
