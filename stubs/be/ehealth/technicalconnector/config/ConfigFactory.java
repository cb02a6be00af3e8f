// Stand-in for the eHealth technical connector's ConfigFactory: holds the configuration properties that the program sets and reads.
package be.ehealth.technicalconnector.config;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ConfigFactory {

    private static final ConfigValidator CONFIG_VALIDATOR = new ConfigValidator();

    public static void setConfigLocation(String location) {
        try (InputStream in = new FileInputStream(location)) {
            CONFIG_VALIDATOR.load(in);
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot read configuration " + location, e);
        }
    }

    public static ConfigValidator getConfigValidator() {
        return CONFIG_VALIDATOR;
    }
}
