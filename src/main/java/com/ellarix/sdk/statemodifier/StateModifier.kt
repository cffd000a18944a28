/*
 * Computes a visibility and a nullable error message from the current script config.
 */
package com.ellarix.sdk.statemodifier

interface StateModifier {
    fun getVisibility(scriptConfig: ScriptConfig): Visibility

    fun getError(scriptConfig: ScriptConfig): String?
}
