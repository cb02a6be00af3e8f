package be.evvovia.tariffication.enricher;

import be.evvovia.tariffication.model.TarifficationRequest;
import be.evvovia.tariffication.model.TreatmentCode;
import be.evvovia.utils.KmerhUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.apache.camel.AggregationStrategy;
import org.apache.camel.Exchange;
import org.apache.camel.Message;
import org.joda.time.DateTime;

@Named
@Singleton
public class TarifficationSamlTokenEnricher implements AggregationStrategy {

    @Inject
    public TarifficationSamlTokenEnricher() {
    }

    @Override
    public Exchange aggregate(Exchange original, Exchange signedIn) {
        Message in = original.getIn();
        Date treatmentDate = KmerhUtils.parseDate(in.getHeader("treatmentDate", String.class));
        DateTime date = new DateTime(treatmentDate == null ? new Date() : treatmentDate).withTimeAtStartOfDay();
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
