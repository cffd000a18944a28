package com.ellarix.sdk

/**
 * Marker interface for script configurations.
 *
 * Configuration classes implement this interface and declare their options with
 * functions annotated with [ScriptConfigurationItem].
 */
interface ScriptConfiguration
