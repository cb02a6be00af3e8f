/*
 * Lets a one-argument function act as a Camel processor. process() converts the message body to
 * the subclass's input type, calls delegate, and puts the result back as the body.
 */
package be.evvovia.utils.unification;

import com.google.common.reflect.TypeToken;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;

public abstract class Delegator<I, O> implements Processor {

    /**
     * Resolved once per instance from the subclass's generic declaration. For example, a subclass
     * of Delegator<TherapeuticLink, String> gets TherapeuticLink.class here.
     */
    @SuppressWarnings("unchecked")
    private final Class<I> inputType = (Class<I>) TypeToken.of(getClass()).resolveType(Delegator.class.getTypeParameters()[0]).getRawType();

    public abstract O delegate(I input);

    @Override
    public void process(Exchange exchange) throws Exception {
        exchange.getIn().setBody(delegate(exchange.getIn().getBody(inputType)));
    }
}
