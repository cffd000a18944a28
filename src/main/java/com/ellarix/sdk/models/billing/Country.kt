package com.ellarix.sdk.models.billing

/**
 * code is the two-letter ISO 3166 country code.
 */
data class Country(
    val name: String,
    val code: String
)
