package be.evvovia.tariffication.errors;

import static org.junit.jupiter.api.Assertions.assertEquals;

import be.evvovia.dagger.Configuration;
import be.fgov.ehealth.standards.kmehr.cd.v1.CDERRORMYCARENET;
import be.fgov.ehealth.standards.kmehr.schema.v1.ErrorMyCarenetType;

import java.util.List;

import org.junit.jupiter.api.Test;

class ErrorProcessorTest {

    private static ErrorMyCarenetType error(String code, String url) {
        ErrorMyCarenetType error = new ErrorMyCarenetType();
        error.getCds().add(new CDERRORMYCARENET());
        error.getCds().get(0).setValue(code);
        error.setUrl(url);
        return error;
    }

    private static String format(boolean formatError) {
        return new ErrorProcessor(new TarificationExceptions(), Configuration.newBuilder().formatError(formatError).build())
                .formatError(List.of(error("169", "/select/patient/id"), error("999", null)), "<a:select xmlns:a=\"urn:x\"><a:patient><a:id>123</a:id></a:patient></a:select>");
    }

    @Test
    void errorsAreWordedWithTheValueInErrorOnlyWhenAsked() {
        assertEquals("The patient's INSS is not valid (123) | MyCareNet error 999", format(true));
        assertEquals("169 /select/patient/id | 999", format(false));
    }
}
