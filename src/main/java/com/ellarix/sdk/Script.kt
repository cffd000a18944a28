package com.ellarix.sdk

import com.ellarix.sdk.component.ComponentProvider

/**
 * The core base interface for all Cereal scripts
 *
 * This interface represents the required functions for a script to be executed
 * by the Cereal system.
 *
 * @param T The configuration type for this script, must implement [ScriptConfiguration]
 * @see ScriptConfiguration for providing configurable options for your script
 */
interface Script<T : ScriptConfiguration> {
  /**
   * Called when the script is started to initialize the script
   *
   * @param configuration The user-defined configuration for this script
   * @param componentProvider Provider for accessing Cereal components
   * @return true if initialization was successful, false otherwise
   */
  suspend fun onStart(
    configuration: T,
    componentProvider: ComponentProvider
  ): Boolean

  /**
   * Executes one cycle of script logic.
   *
   * @param configuration The user-defined configuration for this script
   * @param componentProvider Provider for accessing Cereal components
   * @param onMessage Callback to display messages to the user
   * @return The result of the execution (success, loop or error state)
   */
  suspend fun execute(
    configuration: T,
    componentProvider: ComponentProvider,
    onMessage: suspend (String) -> Unit
  ): ExecutionResult

  /**
   * Called when the script finishes. Use this function to perform any necessary cleanup of
   * resources, connections, etc. that were created or opened during [onStart].
   *
   * @param configuration The user-defined configuration for this script
   * @param componentProvider Provider for accessing Cereal components
   */
  suspend fun onFinish(
    configuration: T,
    componentProvider: ComponentProvider
  )
}
