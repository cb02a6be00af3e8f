package be.evvovia.assurability.processor;

import be.evvovia.assurability.model.AssurabilityResponse;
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
        for (AssurabilityResponse.Insurability insurability : response.getInsurabilities()) {
            text.append(String.join(";", response.getNiss(), response.getLastName(), response.getFirstName(), response.getMutuality(),
                    response.getRegistrationNumber(), KmerhUtils.formatDate(insurability.getBegin()), KmerhUtils.formatDate(insurability.getEnd()),
                    insurability.getCt1(), insurability.getCt2())).append("\r\n");
        }
        exchange.getIn().setBody(text.toString());
    }
}
