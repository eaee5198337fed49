/*
 * An open AppCompatActivity with no members of its own, extended by NCLEXTestActivity.
 */
package kaplan.usurp.medical.views.activities

import androidx.appcompat.app.AppCompatActivity

open class NCLEXTestActivityBase : AppCompatActivity()
{
}
