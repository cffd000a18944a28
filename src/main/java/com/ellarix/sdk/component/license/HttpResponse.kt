package com.ellarix.sdk.component.license

import java.io.Closeable

/**
 * Interface representing an HTTP response.
 *
 * This interface provides access to HTTP response data such as status code,
 * headers, and body content. It is returned by [LicenseComponent.checkScriptLicense].
 */
interface HttpResponse : Closeable {
  /**
   * Indicates whether the response was successful.
   */
  val isSuccessful: Boolean

  /**
   * The HTTP status code of the response.
   */
  val code: Int

  /**
   * Gets the value of a specific header from the response.
   *
   * @param name The name of the header to retrieve
   * @param defaultValue The value to return if the header is not present
   * @return The value of the header, or the default value if not found
   */
  fun header(name: String, defaultValue: String? = null): String

  /**
   * Gets the response body as a byte array.
   *
   * @return The response body as a byte array
   */
  fun body(): ByteArray
}
