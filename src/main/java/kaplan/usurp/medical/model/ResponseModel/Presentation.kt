/*
 * Plain holder pairing a string id with an integer key.
 */
package kaplan.usurp.medical.model.ResponseModel

class Presentation(
        var id: String,
        var key: Int
)
