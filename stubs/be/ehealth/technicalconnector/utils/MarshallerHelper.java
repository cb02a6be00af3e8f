// Stand-in for the eHealth connector's JAXB marshaller helper: reads objects of a type from XML.
package be.ehealth.technicalconnector.utils;

public class MarshallerHelper<X, Y> {

    private final Class<X> unmarshalClass;

    /**
     * The marshal class is dropped here; the connector's helper uses it to write XML.
     */
    public MarshallerHelper(Class<X> unmarshalClass, Class<Y> marshalClass) {
        this.unmarshalClass = unmarshalClass;
    }

    public X toObject(byte[] data) {
        return ConnectorXmlUtils.toObject(data, unmarshalClass);
    }
}
