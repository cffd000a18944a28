package com.ellarix.sdk.component

import com.ellarix.sdk.component.license.LicenseComponent
import com.ellarix.sdk.component.logger.LoggerComponent
import com.ellarix.sdk.component.notification.NotificationComponent
import com.ellarix.sdk.component.preference.PreferenceComponent
import com.ellarix.sdk.component.script.ScriptLauncherComponent

/**
 * Provider interface for accessing Cereal SDK components.
 *
 * This interface is used to access the various components that are available
 * to Cereal scripts, such as logging, licensing, notifications,
 * preferences, and script launching.
 */
interface ComponentProvider {
  /**
   * Provides access to logging functionality.
   *
   * @return LoggerComponent for writing log messages
   */
  fun logger(): LoggerComponent

  /**
   * Provides access to license verification functionality.
   *
   * @return LicenseComponent for license verification
   */
  fun license(): LicenseComponent

  /**
   * Provides access to notification functionality.
   *
   * @return NotificationComponent for sending user notifications
   */
  fun notification(): NotificationComponent

  /**
   * Provides access to preference storage functionality.
   *
   * @return PreferenceComponent for reading and modifying script preferences
   */
  fun preference(): PreferenceComponent

  /**
   * Provides access to script launching functionality.
   *
   * @return ScriptLauncherComponent for launching scripts
   */
  fun scriptLauncher(): ScriptLauncherComponent
}
