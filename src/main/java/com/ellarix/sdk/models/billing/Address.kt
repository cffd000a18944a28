/*
 * Holds a recipient's name and postal address; the second address line and the state may be null.
 */
package com.ellarix.sdk.models.billing

data class Address(
    val firstName: String,
    val lastName: String,
    val address: String,
    val addressSecond: String?,
    val city: String,
    val zipCode: String,
    val country: Country,
    val state: String?
)
