// Stand-in for the Recip-e integration module's LoggingUtil: configures log4j from the file that LOG4J names.
package be.business.connector.core.utils;

import org.apache.log4j.xml.DOMConfigurator;

public final class LoggingUtil {

    public static void initLog4J(PropertyHandler propertyHandler) {
        DOMConfigurator.configure(propertyHandler.getProperty("LOG4J"));
    }
}
