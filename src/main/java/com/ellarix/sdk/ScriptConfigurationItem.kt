package com.ellarix.sdk

import com.ellarix.sdk.statemodifier.DefaultStateModifier
import com.ellarix.sdk.statemodifier.StateModifier
import kotlin.reflect.KClass

/**
 * Marks a function as a configurable option for a script.
 *
 * @property position The order in which this option appears in the configuration UI,
 *                   -1 if not specified.
 * @property keyName The key name of the configuration item.
 * @property name The display name shown to users in the configuration UI.
 * @property description A human-readable description of the configuration item.
 * @property valuePerTask Whether the value can be set per task.
 * @property stateModifier The [StateModifier] used for the configuration item,
 *                         [DefaultStateModifier] by default.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ScriptConfigurationItem(
  val position: Int = -1,
  val keyName: String,
  val name: String,
  val description: String,
  val valuePerTask: Boolean = false,
  val stateModifier: KClass<out StateModifier> = DefaultStateModifier::class
)
