package com.ellarix.sdk.component.script

/**
 * Component for launching scripts.
 */
interface ScriptLauncherComponent
