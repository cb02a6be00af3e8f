// Stand-in for the eHealth connector's XML helper: writes and reads JAXB objects.
package be.ehealth.technicalconnector.utils;

import java.beans.Introspector;
import java.io.ByteArrayInputStream;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchema;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;

public final class ConnectorXmlUtils {

    public static <T> T toObject(byte[] xml, Class<T> type) {
        try {
            return JAXBContext.newInstance(type).createUnmarshaller().unmarshal(new StreamSource(new ByteArrayInputStream(xml)), type).getValue();
        } catch (JAXBException e) {
            throw new IllegalArgumentException("Cannot read " + type.getName(), e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String toString(Object object) {
        Class type = object.getClass();
        Object root = object;
        if (!type.isAnnotationPresent(XmlRootElement.class)) {
            XmlSchema schema = (XmlSchema) type.getPackage().getAnnotation(XmlSchema.class);
            root = new JAXBElement(new QName(schema == null ? "" : schema.namespace(), Introspector.decapitalize(type.getSimpleName())), type, object);
        }
        try {
            StringWriter writer = new StringWriter();
            JAXBContext.newInstance(type).createMarshaller().marshal(root, writer);
            return writer.toString();
        } catch (JAXBException e) {
            throw new IllegalArgumentException("Cannot write " + type.getName(), e);
        }
    }
}
