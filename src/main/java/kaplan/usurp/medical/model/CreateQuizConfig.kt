/*
 * Holds the choices for building a quiz as one Serializable value; every field has a default, so
 * an instance can be created empty and filled in later.
 */
package kaplan.usurp.medical.model

import java.io.Serializable

/**
 * Java serialization also needs any non-null taxonomyItemModel and the list objects to be
 * serializable.
 */
data class CreateQuizConfig (
    var title: String? = null,
    var tutorMode: Boolean? = null,
    var timerMode: Boolean? = null,
    var diffSelected: List<String>? = null,
    var typeSelected: List<String>? = null,
    var organList: List<String>? = null,
    var disciplineList: List<String>? = null,
    var taxonomyItemModel: TaxonomyItemModel? = null,
    var queCount: String = "",
    var styleSelected: List<String>? = null,
) : Serializable {

}
