/*
 * Card details as plain values; the generated equals and toString cover all five fields.
 */
package com.ellarix.sdk.models.billing

data class CreditCard(
    val cardHolder: String,
    val number: String,
    val expirationMonth: Int,
    val expirationYear: Int,
    val securityCode: String
)
