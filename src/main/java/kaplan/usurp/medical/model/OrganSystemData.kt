/*
 * Holds one named category's statistics as mutable strings: correct, used and unused counts,
 * question outcomes, difficulty split and progress status.
 */
package kaplan.usurp.medical.model

/**
 * This is not a data class, so equality is by reference.
 */
class OrganSystemData (var typeName: String,
                       var correct: String,
                       var used: String,
                       var unused:String,
                       var questionCorrect: String,
                       var questionIncorrect: String,
                       var questionMarked: String,
                       var easy: String,
                       var medium: String,
                       var hard: String,
                       var progressStatus: String
){

}
