/*
 * Pairs a shipping address with a billing address as one value.
 */
package com.ellarix.sdk.models.billing

data class DeliveryInfo(
    val shippingAddress: Address,
    val billingAddress: Address
)
