/*
 * The library's example: injects a writer into a WriteInitializationTest, then sends standard
 * input to the host and port given as the two arguments.
 */
package example

import io.calrovo.cdk.command.ConfigurationSpecification
import io.calrovo.cdk.load.write.DestinationWriter
import io.calrovo.cdk.load.write.WriteInitializationTest
import io.calrovo.cdk.load.write.WriteInitializationTest_MembersInjector
import unnamed.TCPSocketWriter

fun main(args: Array<String>) {
    val test = WriteInitializationTest<ConfigurationSpecification>()
    WriteInitializationTest_MembersInjector.create<ConfigurationSpecification> { object : DestinationWriter {} }
        .injectMembers(test)
    println("Injected writer: ${test.writer}")
    TCPSocketWriter(args[0], args[1].toInt(), awaitFirstWrite = true).use { System.`in`.copyTo(it) }
}
