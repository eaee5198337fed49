/*
 * Immutable value pairing an optional video activity with a Qbank type and subtype.
 */
package kaplan.usurp.medical.repository

import kaplan.usurp.medical.model.VideoLibrary.VideoActivityModel

data class QbankModel(val qBank: VideoActivityModel?,val qbankType : RegisteredUserRepoBase.QbankType,val qbankSubType : RegisteredUserRepoBase.QbankSubType)
