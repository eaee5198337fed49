package kaplan.usurp.medical.utils

import java.security.SecureRandom

class RandomNumberUtil {

    /**
     * Generates a notification id from the first secure seed byte
     * greater than 10, or 100 if there is none.
     *
     * @return Int
     */
    fun generateNotificationId(): Int {
        return getRandomNumber(0,1000)
    }

    private fun getRandomNumber(min: Int, max: Int): Int {
        var randomNumber : Int ?= null
        // Bytes are signed (-128..127), so a match gives 11 to 127. For example, seed bytes -5, 3,
        // 42 give 42.
        val something = SecureRandom().generateSeed(20)
        for (element in something) {
            if (element > 10){
                randomNumber = element.toInt()
                break
            }
        }

        if (randomNumber == null) {
            randomNumber = 100
        }
        return randomNumber
    }
}
