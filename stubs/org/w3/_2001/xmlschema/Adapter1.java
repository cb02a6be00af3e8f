// Stand-in for the generated JAXB adapter of the eHealth schema types: Joda DateTime <-> xsd:dateTime and xsd:date.
package org.w3._2001.xmlschema;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import org.joda.time.DateTime;

public class Adapter1 extends XmlAdapter<String, DateTime> {

    @Override
    public DateTime unmarshal(String value) {
        return value == null ? null : new DateTime(value);
    }

    @Override
    public String marshal(DateTime value) {
        return value == null ? null : value.toString();
    }
}
