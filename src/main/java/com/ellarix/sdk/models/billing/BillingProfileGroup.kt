/*
 * Holds a named group's id and a count of its items.
 */
package com.ellarix.sdk.models.billing

data class BillingProfileGroup(val id:String,
                               val name:String,
                               val numberOfItems:Int)
