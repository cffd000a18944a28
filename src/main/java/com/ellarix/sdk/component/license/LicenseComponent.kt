package com.ellarix.sdk.component.license

/**
 * Component for checking a user's license for a script.
 */
interface LicenseComponent {
  /**
   * Checks if the user's license is valid for a specific script.
   *
   * @param id The ID of the script to check the license for
   * @param licenseKey The license key to validate
   * @return HttpResponse containing the license check result
   */
  suspend fun checkScriptLicense(id: String, licenseKey: String): HttpResponse
}
