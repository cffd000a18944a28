/*
 * A plain value holding an account group's id and name together with its item count.
 */
package com.ellarix.sdk.models.account

data class AccountGroup(val id: String, val name: String, val numberOfItems: Int)
