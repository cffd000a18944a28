package com.ellarix.sdk.component.notification

/**
 * Component for sending notifications to users.
 *
 * Example usage within a script:
 * ```
 * suspend fun notifyTaskCompletion(
 *   taskName: String,
 *   componentProvider: ComponentProvider
 * ) {
 *   componentProvider.notification().sendNotification(
 *     notification(message = "Task $taskName has been successfully completed") {
 *       title { "Task Update" }
 *     }
 *   )
 * }
 *
 * suspend fun notifyError(
 *   message: String,
 *   componentProvider: ComponentProvider
 * ) {
 *   componentProvider.notification().sendNotification(
 *     notification(message = message) {
 *       title { "Critical Error" }
 *     }
 *   )
 * }
 * ```
 */
interface NotificationComponent {
  /**
   * Sends a notification to the user.
   */
  suspend fun sendNotification(notification: Notification)
}
