/*
 * The type bound of a WriteInitializationTest's configuration.
 */
package io.calrovo.cdk.command

open class ConfigurationSpecification
