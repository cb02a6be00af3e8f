package be.evvovia.tariffication.enricher;

import be.evvovia.tariffication.model.TarifficationRequest;
import be.evvovia.tariffication.model.TreatmentCode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.apache.camel.AggregationStrategy;
import org.apache.camel.Exchange;
import org.apache.camel.Message;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;

@Named
@Singleton
public class TarifficationSamlTokenEnricher implements AggregationStrategy {

    @Inject
    public TarifficationSamlTokenEnricher() {
    }

    @Override
    public Exchange aggregate(Exchange original, Exchange signedIn) {
        Message in = original.getIn();
        String treatmentDate = in.getHeader("treatmentDate", String.class);
        DateTime date = (treatmentDate == null ? LocalDate.now() : LocalDate.parse(treatmentDate)).toDateTimeAtStartOfDay();
        List<TreatmentCode> treatmentCodes = new ArrayList<>();
        for (String code : in.getHeader("codes", "", String.class).split(",")) {
            if (!code.trim().isEmpty()) {
                treatmentCodes.add(new TreatmentCode(code.trim(), date));
            }
        }
        in.setBody(new TarifficationRequest(in.getHeader("niss", String.class), treatmentCodes));
        return original;
    }
}
