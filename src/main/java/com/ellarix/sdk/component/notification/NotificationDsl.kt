package com.ellarix.sdk.component.notification

/**
 * DSL marker for notification builders.
 */
@DslMarker
annotation class NotificationDsl
