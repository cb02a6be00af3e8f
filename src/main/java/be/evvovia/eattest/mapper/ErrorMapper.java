package be.evvovia.eattest.mapper;

import be.evvovia.utils.unification.Mapper;
import be.fgov.ehealth.standards.kmehr.cd.v1.CDERRORMYCARENET;
import be.fgov.ehealth.standards.kmehr.schema.v1.ErrorMyCarenetType;

import java.util.ArrayList;
import java.util.List;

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
        List<String> lines = new ArrayList<>();
        for (ErrorMyCarenetType error : errors) {
            List<String> codes = new ArrayList<>();
            for (CDERRORMYCARENET cd : error.getCds()) {
                codes.add(cd.getValue());
            }
            lines.add(String.join(",", codes) + " - " + error.getDescription() + (error.getUrl() == null ? "" : " (" + error.getUrl() + ")"));
        }
        return String.join("\r\n", lines);
    }
}
