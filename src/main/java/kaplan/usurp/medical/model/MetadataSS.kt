/*
 * Holds one nullable field defaulting to null, so it can be built with no arguments.
 */
package kaplan.usurp.medical.model

data class MetadataSS (

     val dummy:String?=null

)
