/*
 * A closed set of typed values that a script config key can hold, so a when expression over them
 * can be exhaustive. Each case wraps exactly one value, an absent value is its own case, and
 * sequences nest further values.
 */
package com.ellarix.sdk.statemodifier

import com.ellarix.sdk.models.account.AccountGroup
import com.ellarix.sdk.models.billing.BillingProfileGroup
import com.ellarix.sdk.models.proxy.ProxyGroup

sealed class ScriptConfigValue {
    data class BooleanScriptConfigValue(val value: Boolean) : ScriptConfigValue()
    data class IntScriptConfigValue(val value: Int) : ScriptConfigValue()
    data class FloatScriptConfigValue(val value: Float) : ScriptConfigValue()
    data class DoubleScriptConfigValue(val value: Double) : ScriptConfigValue()
    data class StringScriptConfigValue(val value: String) : ScriptConfigValue()
    /**
     * Any enum constant fits here, so callers must know its concrete enum type to use it.
     */
    data class EnumScriptConfigValue(val value: Enum<*>) : ScriptConfigValue()
    data class AccountGroupScriptConfigValue(val value: AccountGroup) : ScriptConfigValue()
    data class BillingProfileGroupScriptConfigValue(val value: BillingProfileGroup) : ScriptConfigValue()
    data class ProxyGroupScriptConfigValue(val value: ProxyGroup) : ScriptConfigValue()
    data object NullScriptConfigValue : ScriptConfigValue()
    /**
     * The wrapped Sequence does not define its own equality, so data-class equality compares
     * sequence identity, not elements.
     */
    data class SequenceScriptConfigValue(val values: Sequence<ScriptConfigValue>) : ScriptConfigValue()
}
