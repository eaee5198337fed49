/*
 * Checks, on a bare Activity, that DateUtil.isExpired starts the enrollment screen for a past
 * expiry and nothing for a far-future one.
 */
package kaplan.usurp.medical

import android.app.Activity
import kaplan.usurp.medical.utils.DateUtil
import kaplan.usurp.medical.views.activities.EnrollmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CourseExpiryTest {

    @Test
    fun expiredCourseSendsTheUserBackToEnrollmentAndAnOpenOneStays() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        DateUtil.isExpired(screen, "2999-01-01")
        // nextStartedActivity pops the intent, so the later check sees only what the second call
        // started.
        assertNull(shadowOf(screen).nextStartedActivity)
        DateUtil.isExpired(screen, "2020-01-01")
        assertEquals(EnrollmentActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
