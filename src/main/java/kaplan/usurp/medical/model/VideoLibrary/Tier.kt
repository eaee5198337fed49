package kaplan.usurp.medical.model.VideoLibrary

/**
 * The tier of a study plan; no field of it is read.
 */
class Tier
