/*
 * Sets the writer field on WriteInitializationTest instances: the injector keeps a
 * DestinationWriter provider, and each injectMembers call takes one writer from it and passes it
 * to injectWriter for direct assignment.
 */
package io.calrovo.cdk.load.write;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import io.calrovo.cdk.command.ConfigurationSpecification;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class WriteInitializationTest_MembersInjector<T extends ConfigurationSpecification> implements MembersInjector<WriteInitializationTest<T>> {
  // Asked once per injectMembers call, so each injected instance gets whatever that provider
  // returns at that moment.
  private final Provider<DestinationWriter> writerProvider;

  public WriteInitializationTest_MembersInjector(Provider<DestinationWriter> writerProvider) {
    this.writerProvider = writerProvider;
  }

  public static <T extends ConfigurationSpecification> MembersInjector<WriteInitializationTest<T>> create(
      Provider<DestinationWriter> writerProvider) {
    return new WriteInitializationTest_MembersInjector<>(writerProvider);
  }

  @Override
  public void injectMembers(WriteInitializationTest<T> instance) {
    injectWriter(instance, writerProvider.get());
  }

  // Static so code already holding a writer can assign it without going through a provider.
  @InjectedFieldSignature("io.calrovo.cdk.load.write.WriteInitializationTest.writer")
  public static <T extends ConfigurationSpecification> void injectWriter(
      WriteInitializationTest<T> instance, DestinationWriter writer) {
    instance.writer = writer;
  }
}
