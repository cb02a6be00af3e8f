// Stand-in for the Recip-e integration module's PropertyHandler: the module's properties, one instance at a time.
package be.business.connector.core.utils;

import java.util.Properties;

public class PropertyHandler {

    private static PropertyHandler instance;

    private final Properties properties;

    public PropertyHandler(Properties properties) {
        this.properties = properties;
        instance = this;
    }

    public static PropertyHandler getInstance() {
        return instance;
    }

    public Properties getPropertiesCopy() {
        return (Properties) properties.clone();
    }

    public String getProperty(String key) {
        return properties.getProperty(key);
    }

    public void setProperty(String key, String value) {
        if (value == null) {
            properties.remove(key);
        } else {
            properties.setProperty(key, value);
        }
    }
}
