/*
 * A writer that the caller's provider hands to WriteInitializationTest_MembersInjector.
 */
package io.calrovo.cdk.load.write

interface DestinationWriter
