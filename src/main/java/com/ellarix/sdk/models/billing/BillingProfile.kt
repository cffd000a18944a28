/*
 * Groups a named profile's email and phone with its delivery info and credit card.
 */
package com.ellarix.sdk.models.billing

data class BillingProfile(
    val id: String,
    val profileName:String,
    val emailAddress:String,
    val phoneNumber:String,
    val deliveryInfo:DeliveryInfo,
    val creditCard: CreditCard
)
