package be.evvovia.tariffication.errors;

import be.evvovia.dagger.Configuration;
import be.fgov.ehealth.standards.kmehr.schema.v1.ErrorMyCarenetType;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.xml.sax.InputSource;

@Named
@Singleton
public class ErrorProcessor {

    private final TarificationExceptions tarificationExceptions;
    private final boolean formatError;

    @Inject
    public ErrorProcessor(TarificationExceptions tarificationExceptions, Configuration configuration) {
        this.tarificationExceptions = tarificationExceptions;
        this.formatError = configuration.isFormatError();
    }

    public String formatError(List<ErrorMyCarenetType> errors, String request) {
        List<String> texts = new ArrayList<>();
        for (ErrorMyCarenetType error : errors) {
            String code = error.getCds().get(0).getValue();
            if (formatError) {
                String value = valueAt(request, error.getUrl());
                texts.add(tarificationExceptions.getMessage(code) + (value.isEmpty() ? "" : " (" + value + ")"));
            } else {
                texts.add(code + (error.getUrl() == null ? "" : " " + error.getUrl()));
            }
        }
        return String.join(" | ", texts);
    }

    private String valueAt(String request, String url) {
        if (url == null) {
            return "";
        }
        try {
            return XPathFactory.newInstance().newXPath().evaluate(url.replaceAll("([A-Za-z][\\w-]*)", "*[local-name()='$1']"),
                    new InputSource(new StringReader(request))).trim();
        } catch (XPathExpressionException e) {
            return "";
        }
    }
}
