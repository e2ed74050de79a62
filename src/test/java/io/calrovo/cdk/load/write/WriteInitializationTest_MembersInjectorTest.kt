/*
 * Checks that the members injector calls its provider once per injectMembers call and stores each
 * result in the injected object's writer field.
 */
package io.calrovo.cdk.load.write

import io.calrovo.cdk.command.ConfigurationSpecification
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class WriteInitializationTest_MembersInjectorTest {
    @Test
    fun `each injection takes its own writer from the provider`() {
        val handedOut = mutableListOf<DestinationWriter>()
        val injector = WriteInitializationTest_MembersInjector.create<ConfigurationSpecification> {
            object : DestinationWriter {}.also { handedOut += it }
        }
        val first = WriteInitializationTest<ConfigurationSpecification>()
        val second = WriteInitializationTest<ConfigurationSpecification>()
        injector.injectMembers(first)
        injector.injectMembers(second)
        // The list must hold exactly two writers in injection order, so a single writer reused for
        // both fails.
        assertEquals(handedOut, listOf(first.writer, second.writer))
    }
}
