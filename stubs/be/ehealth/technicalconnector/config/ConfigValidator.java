// Stand-in for the eHealth technical connector's ConfigValidator: the configuration properties in memory.
package be.ehealth.technicalconnector.config;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ConfigValidator {

    private final Properties properties = new Properties();

    void load(InputStream in) throws IOException {
        properties.load(in);
    }

    public void setProperty(String key, String value) {
        if (value == null) {
            properties.remove(key);
        } else {
            properties.setProperty(key, value);
        }
    }

    public String getProperty(String key) {
        return properties.getProperty(key);
    }

    public boolean getBooleanProperty(String key, boolean defaultValue) {
        String value = properties.getProperty(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }
}
