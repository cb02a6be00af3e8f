package be.evvovia.dmg;

import be.evvovia.dmg.model.DmgResponse;
import be.evvovia.utils.CollectionUtils;
import be.evvovia.utils.KmerhUtils;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;

@Named
public class ResponseProcessor implements Processor {

    @Inject
    public ResponseProcessor() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void process(Exchange exchange) {
        StringBuilder text = new StringBuilder();
        for (DmgResponse response : CollectionUtils.safe((List<DmgResponse>) exchange.getIn().getBody(List.class))) {
            text.append(String.join(";", response.getOwner().getNihii(), response.getOwner().getType(), response.getOwner().getLastName(),
                    response.getOwner().getFirstName(), KmerhUtils.formatDate(response.getFrom()), KmerhUtils.formatDate(response.getTo()))).append("\r\n");
        }
        exchange.getIn().setBody(text.toString());
    }
}
