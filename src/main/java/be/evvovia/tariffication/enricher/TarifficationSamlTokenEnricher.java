/*
 * Camel aggregation strategy that replaces the original body with a TarifficationRequest built
 * from the niss, treatmentDate and codes headers. The second exchange is never read.
 */
package be.evvovia.tariffication.enricher;

import be.evvovia.exception.EvvoviaException;
import be.evvovia.tariffication.model.TarifficationRequest;
import be.evvovia.tariffication.model.TreatmentCode;
import be.evvovia.utils.KmehrUtils;

import java.util.Arrays;
import java.util.stream.Collectors;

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
        try {
            // The treatment date is cut back to the start of its day, and that one value is shared
            // by every code.
            DateTime date = new DateTime(KmehrUtils.parseDate(in.getHeader("treatmentDate", String.class))).withTimeAtStartOfDay();
            // The codes header is split on commas, each part is trimmed, and blanks are removed: "
            // A, ,B" gives codes A and B. A missing header defaults to "", which gives an empty
            // list.
            in.setBody(new TarifficationRequest(in.getHeader("niss", String.class), Arrays.stream(in.getHeader("codes", "", String.class).split(","))
                    .map(String::trim).filter(code -> !code.isEmpty()).map(code -> new TreatmentCode(code, date)).collect(Collectors.toList())));
        } catch (EvvoviaException e) {
            original.setException(e);
        }
        return original;
    }
}
