package com.ellarix.sdk

/**
 * Marks a class as a child script.
 *
 * @property id The unique identifier for the script.
 * @property name The name of the script for public display.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ChildScript(
  val id: String,
  val name: String,
)
