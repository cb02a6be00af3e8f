/*
 * Dagger factory for EidRoute that holds providers for the reader processor, the version string
 * and the delegator, and builds a new route from them on each get call.
 */
package be.evvovia.eid.route;

import be.evvovia.eid.delegator.EidDelegator;
import be.evvovia.eid.processor.EidReaderProcessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EidRoute_Factory implements Factory<EidRoute> {
  private final Provider<EidReaderProcessor> eidReaderProcessorProvider;

  /**
   * Supplies the raw version.env value. EidRoute parses it, so its format decides whether /version
   * shows a digit timestamp or "undefined".
   */
  private final Provider<String> versionProvider;

  private final Provider<EidDelegator> eidDelegatorProvider;

  public EidRoute_Factory(Provider<EidReaderProcessor> eidReaderProcessorProvider,
      Provider<String> versionProvider, Provider<EidDelegator> eidDelegatorProvider) {  
    this.eidReaderProcessorProvider = eidReaderProcessorProvider;
    this.versionProvider = versionProvider;
    this.eidDelegatorProvider = eidDelegatorProvider;
  }

  @Override
  public EidRoute get() {  
    // Each call asks all three providers anew and constructs a fresh route, which parses the
    // version string again.
    return new EidRoute(eidReaderProcessorProvider.get(), versionProvider.get(), eidDelegatorProvider.get());
  }

  public static EidRoute_Factory create(Provider<EidReaderProcessor> eidReaderProcessorProvider,
      Provider<String> versionProvider, Provider<EidDelegator> eidDelegatorProvider) {  
    return new EidRoute_Factory(eidReaderProcessorProvider, versionProvider, eidDelegatorProvider);
  }

  /**
   * Builds a route directly from given values, without any provider.
   */
  public static EidRoute newInstance(EidReaderProcessor eidReaderProcessor, String version,
      EidDelegator eidDelegator) {  
    return new EidRoute(eidReaderProcessor, version, eidDelegator);
  }
}
