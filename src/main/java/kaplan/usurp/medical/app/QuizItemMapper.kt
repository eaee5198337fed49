/*
 * Builds a Quizitem from exactly 24 positional values, taking text at some positions and any
 * Number, narrowed to Int, at the others.
 */
package kaplan.usurp.medical.app

import kotlin.jvm.functions.FunctionN

import torneria.Quizitem

private object QuizItemMapper : FunctionN<Quizitem> {
  override val arity: Int = 24

  override fun invoke(vararg parameters: Any?): Quizitem {
    // The size check fails fast with IllegalArgumentException, while a null or mistyped value at
    // any position still throws at its cast. A Long such as 7L at position 7 passes the Number
    // cast and becomes 7.
    require(parameters.size == 24) { "Expected 24 arguments" }
    return Quizitem(
      parameters[0] as String,
      parameters[1] as String,
      parameters[2] as String,
      parameters[3] as String,
      parameters[4] as String,
      parameters[5] as String,
      parameters[6] as String,
      (parameters[7] as Number).toInt(),
      (parameters[8] as Number).toInt(),
      (parameters[9] as Number).toInt(),
      (parameters[10] as Number).toInt(),
      (parameters[11] as Number).toInt(),
      (parameters[12] as Number).toInt(),
      (parameters[13] as Number).toInt(),
      (parameters[14] as Number).toInt(),
      (parameters[15] as Number).toInt(),
      (parameters[16] as Number).toInt(),
      parameters[17] as String,
      (parameters[18] as Number).toInt(),
      parameters[19] as String,
      parameters[20] as String,
      parameters[21] as String,
      (parameters[22] as Number).toInt(),
      (parameters[23] as Number).toInt()
    )
  }
}
