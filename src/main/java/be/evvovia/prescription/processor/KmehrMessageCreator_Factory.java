/*
 * Builds KmehrMessageCreator instances for dependency injection from four providers, one per
 * constructor argument. create wraps the providers. get asks each provider for a value on every
 * call and hands the values to newInstance, which calls the constructor directly. The factory
 * caches nothing, so each get yields a new creator.
 */
package be.evvovia.prescription.processor;

import be.evvovia.dagger.Configuration;
import be.evvovia.mapper.AddressMapper;
import be.evvovia.mapper.DayPeriodMapper;
import be.evvovia.mapper.SexMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KmehrMessageCreator_Factory implements Factory<KmehrMessageCreator> {
  /**
   * Providers are stored unresolved and none is called until get runs, so building the factory
   * never creates a Configuration or a mapper.
   */
  private final Provider<Configuration> configurationProvider;

  private final Provider<AddressMapper> addressMapperProvider;

  private final Provider<DayPeriodMapper> dayPeriodMapperProvider;

  private final Provider<SexMapper> sexMapperProvider;

  public KmehrMessageCreator_Factory(
      Provider<Configuration> configurationProvider,
      Provider<AddressMapper> addressMapperProvider,
      Provider<DayPeriodMapper> dayPeriodMapperProvider,
      Provider<SexMapper> sexMapperProvider) {
    this.configurationProvider = configurationProvider;
    this.addressMapperProvider = addressMapperProvider;
    this.dayPeriodMapperProvider = dayPeriodMapperProvider;
    this.sexMapperProvider = sexMapperProvider;
  }

  @Override
  public KmehrMessageCreator get() {
    // Values are fetched in constructor order: configuration, address, day-period, then sex
    // mapper. Whether two calls share a mapper depends on how each provider is bound.
    return newInstance(
        configurationProvider.get(),
        addressMapperProvider.get(),
        dayPeriodMapperProvider.get(),
        sexMapperProvider.get());
  }

  public static KmehrMessageCreator_Factory create(
      Provider<Configuration> configurationProvider,
      Provider<AddressMapper> addressMapperProvider,
      Provider<DayPeriodMapper> dayPeriodMapperProvider,
      Provider<SexMapper> sexMapperProvider) {
    return new KmehrMessageCreator_Factory(
        configurationProvider, addressMapperProvider, dayPeriodMapperProvider, sexMapperProvider);
  }

  /**
   * Lets callers that already hold all four instances build a creator without any providers.
   */
  public static KmehrMessageCreator newInstance(
      Configuration configuration,
      AddressMapper addressMapper,
      DayPeriodMapper dayPeriodMapper,
      SexMapper sexMapper) {
    return new KmehrMessageCreator(configuration, addressMapper, dayPeriodMapper, sexMapper);
  }
}
