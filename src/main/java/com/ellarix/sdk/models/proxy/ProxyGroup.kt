/*
 * Identifies a named group and records how many items it holds.
 */
package com.ellarix.sdk.models.proxy

data class ProxyGroup(val id: String, val name: String, val numberOfItems: Int)
