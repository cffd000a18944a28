/*
 * A stateless modifier that ignores the config, always reporting optional visibility and no error.
 */
package com.ellarix.sdk.statemodifier

object DefaultStateModifier : StateModifier {
    override fun getVisibility(scriptConfig: ScriptConfig): Visibility = Visibility.VisibleOptional

    override fun getError(scriptConfig: ScriptConfig): Nothing? = null
}
