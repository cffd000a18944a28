/*
 * Checks that DefaultStateModifier reports VisibleOptional and no error when every key reads as
 * NullScriptConfigValue.
 */
package com.ellarix.sdk.statemodifier

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class DefaultStateModifierTest {
  @Test
  fun `default modifier shows every item as optional with no error`() {
    val config = ScriptConfig { ScriptConfigValue.NullScriptConfigValue }
    assertEquals(Visibility.VisibleOptional, DefaultStateModifier.getVisibility(config))
    assertNull(DefaultStateModifier.getError(config))
  }
}
