/*
 * Pairs an optional TimerNode with optional Notes tool state, and either may be null.
 */
package kaplan.usurp.medical.model.RequestModel

import kaplan.usurp.medical.model.ResponseModel.Notes

data class QuizInteractions(var timers: TimerNode?,
                            var tool_state: Notes?)
