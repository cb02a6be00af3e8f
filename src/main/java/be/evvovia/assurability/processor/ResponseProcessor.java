package be.evvovia.assurability.processor;

import be.evvovia.assurability.model.AssurabilityResponse;
import be.evvovia.assurability.model.impl.InsurabilityImpl;
import be.evvovia.utils.KmerhUtils;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;

public class ResponseProcessor implements Processor {

    @Override
    public void process(Exchange exchange) {
        AssurabilityResponse response = exchange.getIn().getBody(AssurabilityResponse.class);
        if (response.getError() != null) {
            exchange.getIn().setBody(response.getError());
            return;
        }
        StringBuilder text = new StringBuilder();
        for (InsurabilityImpl insurability : response.getInsurabilities()) {
            text.append(response.getNiss()).append(';').append(response.getLastName()).append(';').append(response.getFirstName()).append(';')
                    .append(response.getMutuality()).append(';').append(response.getRegistrationNumber()).append(';')
                    .append(KmerhUtils.formatDate(insurability.getBegin())).append(';').append(KmerhUtils.formatDate(insurability.getEnd())).append(';')
                    .append(insurability.getCt1()).append(';').append(insurability.getCt2()).append("\r\n");
        }
        exchange.getIn().setBody(text.toString());
    }
}
