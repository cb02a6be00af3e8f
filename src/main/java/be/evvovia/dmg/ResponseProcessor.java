/*
 * Camel processor that turns a body holding a list of DmgResponse into text. It writes one
 * CRLF-terminated, semicolon-separated line per response: the owner's nihii, type, last name and
 * first name, then the formatted from and to dates.
 */
package be.evvovia.dmg;

import be.evvovia.dmg.model.DmgResponse;
import be.evvovia.utils.CollectionUtils;
import be.evvovia.utils.KmehrUtils;

import java.util.List;
import java.util.stream.Collectors;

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
        // The list passes through CollectionUtils.safe before streaming. Because every line
        // carries its own "\r\n", an empty list yields an empty body.
        exchange.getIn().setBody(CollectionUtils.safe((List<DmgResponse>) exchange.getIn().getBody(List.class)).stream().map(response -> String.join(";",
                response.getOwner().getNihii(), response.getOwner().getType(), response.getOwner().getLastName(), response.getOwner().getFirstName(),
                KmehrUtils.formatDate(response.getFrom()), KmehrUtils.formatDate(response.getTo())) + "\r\n").collect(Collectors.joining()));
    }
}
