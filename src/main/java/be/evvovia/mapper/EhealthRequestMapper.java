/*
 * Builds an EhealthRequest from a map of named headers. A missing header gives a null text field,
 * and a missing or non-true flag gives false.
 */
package be.evvovia.mapper;

import be.evvovia.prescription.model.EhealthRequest;
import be.evvovia.prescription.model.impl.EhealthRequestImpl;
import be.evvovia.utils.unification.Mapper;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Named
@Singleton
public class EhealthRequestMapper implements Mapper<Map<String, Object>, EhealthRequest> {

    @Inject
    public EhealthRequestMapper() {
    }

    @Override
    public EhealthRequest map(Map<String, Object> headers) {
        return EhealthRequestImpl.newBuilder()
                .dentistNihii(get(headers, "dentistNihii"))
                .dentistFirstName(get(headers, "dentistFirstName"))
                .dentistLastName(get(headers, "dentistLastName"))
                .dentistNiss(get(headers, "dentistNiss"))
                .keystorePassword(get(headers, "keystorePassword"))
                .hospitalNihii(get(headers, "hospitalNihii"))
                .isTest(Boolean.parseBoolean(get(headers, "isTest")))
                .needEid(Boolean.parseBoolean(get(headers, "needEid")))
                .build();
    }

    /**
     * Any non-null value is turned into text with toString, so a number header becomes its string
     * form.
     */
    private String get(Map<String, Object> headers, String name) {
        Object value = headers.get(name);
        return value == null ? null : value.toString();
    }
}
