/*
 * Dagger-style factory for Logger. get builds a new Logger from the provider's current
 * Configuration on each call, create wraps a provider, and newInstance builds one from a
 * Configuration passed in directly.
 */
package be.evvovia.prescription.javalin;

import be.evvovia.dagger.Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Logger_Factory implements Factory<Logger> {
    private final Provider<Configuration> configurationProvider;

    public Logger_Factory(Provider<Configuration> configurationProvider) {
        this.configurationProvider = configurationProvider;
    }

    @Override
    public Logger get() {
        return new Logger(configurationProvider.get());
    }

    public static Logger_Factory create(Provider<Configuration> configurationProvider) {
        return new Logger_Factory(configurationProvider);
    }

    public static Logger newInstance(Configuration configuration) {
        return new Logger(configuration);
    }
}
