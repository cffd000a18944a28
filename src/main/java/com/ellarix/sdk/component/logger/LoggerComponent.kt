package com.ellarix.sdk.component.logger

/**
 * Component for logging messages. This component has four main
 * functions, one for each log level.
 *
 * Example usage within a script:
 * ```
 * // Log an informational message
 * componentProvider.logger().info("Starting script execution")
 *
 * // Log a warning
 * componentProvider.logger().warn("Retry attempt %d", retryCount)
 *
 * // Log an error with exception
 * try {
 *   // Some operation that might fail
 * } catch (e: Exception) {
 *   componentProvider.logger().error("Operation failed", e)
 * }
 * ```
 */
interface LoggerComponent {
  /**
   * Logs an error message with optional throwable and arguments at ERROR level.
   *
   * @param message The message to log
   * @param throwable Optional throwable to include in the log
   * @param args Optional arguments for string formatting
   */
  fun error(message: String? = null, throwable: Throwable? = null, vararg args: Any?)

  /**
   * Logs a warning message with optional arguments at WARNING level.
   *
   * @param message The message to log
   * @param args Optional arguments for string formatting
   */
  fun warn(message: String? = null, vararg args: Any?)

  /**
   * Logs an informational message with optional arguments at INFO level.
   *
   * @param message The message to log
   * @param args Optional arguments for string formatting
   */
  fun info(message: String? = null, vararg args: Any?)

  /**
   * Logs a debug message with optional arguments at DEBUG/VERBOSE level.
   *
   * @param message The message to log
   * @param args Optional arguments for string formatting
   */
  fun debug(message: String? = null, vararg args: Any?)
}
