/*
 * Looks up a typed config value by string key; it can be implemented as a lambda.
 */
package com.ellarix.sdk.statemodifier

fun interface ScriptConfig {
    fun valueForKey(key: String): ScriptConfigValue
}
