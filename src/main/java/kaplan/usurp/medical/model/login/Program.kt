/*
 * Holds a program's short name, which is mutable and may be null.
 */
package kaplan.usurp.medical.model.login

import java.io.Serializable

data class Program(
    var shortName: String?
):Serializable
