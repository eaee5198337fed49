package kaplan.usurp.medical.model.ResponseModel

/**
 * One raw response of a web interaction; no field of it is read.
 */
class RawResponse
