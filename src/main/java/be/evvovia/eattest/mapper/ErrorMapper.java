/*
 * Turns a list of KMEHR MyCareNet errors into one message with a line per error, for use as
 * exception text.
 */
package be.evvovia.eattest.mapper;

import be.evvovia.utils.unification.Mapper;
import be.fgov.ehealth.standards.kmehr.schema.v1.ErrorMyCarenetType;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Named
@Singleton
public class ErrorMapper implements Mapper<List<ErrorMyCarenetType>, String> {

    @Inject
    public ErrorMapper() {
    }

    @Override
    public String map(List<ErrorMyCarenetType> errors) {
        // Each line is the value of the error's first code, then " - ", then its description, and
        // lines are joined with CRLF. An empty list gives "", and an error with no codes makes
        // get(0) throw.
        return errors.stream().map(error -> error.getCds().get(0).getValue() + " - " + error.getDescription()).collect(Collectors.joining("\r\n"));
    }
}
