/*
 * Wraps a mutable list of performance data in a reassignable property.
 */
package kaplan.usurp.medical.model

class QuizPerformanceList(var performanceData: ArrayList<PerformanceData>)
