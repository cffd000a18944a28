package com.ellarix.sdk

/**
 * The output of the [Script.execute] method.
 *
 * This sealed class represents the possible results of a script execution.
 *
 * @property message Message describing the result.
 */
sealed class ExecutionResult(val message: String) {
  /**
   * The success state of the [Script.execute] method.
   *
   * This indicates that the script execution completed successfully.
   *
   * @param message A user-friendly message describing what happened during execution.
   */
  class Success(message: String) : ExecutionResult(message)

  /**
   * The error state of the [Script.execute] method.
   *
   * This indicates that the script execution failed.
   *
   * @param message A user-friendly message describing the error.
   */
  class Error(message: String) : ExecutionResult(message)

  /**
   * The loop state of the [Script.execute] method.
   *
   * This indicates that another execution should be performed after the specified delay.
   *
   * @param message A user-friendly message describing the current state.
   * @param delay The time to wait before the next execution.
   */
  class Loop(message: String, val delay: Long) : ExecutionResult(message)
}
