/*
 * Three states: shown and required, shown and optional, or hidden.
 */
package com.ellarix.sdk.statemodifier

enum class Visibility {
    VisibleRequired,
    VisibleOptional,
    Hidden
}
