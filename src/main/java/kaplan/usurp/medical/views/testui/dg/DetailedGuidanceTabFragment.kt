/*
 * Picks which bundled HTML template the detailed-guidance tab loads, with a separate asset for
 * reverse-color mode.
 */
package kaplan.usurp.medical.views.testui.dg

class DetailedGuidanceTabFragment : DetailedGuidanceTabFragmentBase() {


    override fun getFileName(isReverseColor: Boolean): String =
        if (isReverseColor)
            "explanation-component_reverse_color.html"
        else
            "explanation-component.html"

}
