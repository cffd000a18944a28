/*
 * A suspending callable source that yields one Proxy each time it is invoked.
 */
package com.ellarix.sdk.models.proxy

interface RandomProxy {
    suspend operator fun invoke(): Proxy
}
