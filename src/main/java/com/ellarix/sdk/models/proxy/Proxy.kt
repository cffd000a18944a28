/*
 * Describes one proxy by id and address, with optional port and credentials.
 */
package com.ellarix.sdk.models.proxy

data class Proxy (
    val id: String,
    val address: String,
    val port: Int? = null,
    val username: String? = null,
    val password: String? = null)
