package com.ellarix.sdk.component.preference

/**
 * Component for reading and modifying script preferences.
 */
interface PreferenceComponent
