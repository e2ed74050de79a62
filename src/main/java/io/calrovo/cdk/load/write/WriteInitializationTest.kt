/*
 * Holds the writer that WriteInitializationTest_MembersInjector assigns to its field.
 */
package io.calrovo.cdk.load.write

import io.calrovo.cdk.command.ConfigurationSpecification
import javax.inject.Inject

open class WriteInitializationTest<T : ConfigurationSpecification> {
    @Inject
    lateinit var writer: DestinationWriter
}
