// Stand-in for the ehBox news message: a message with its body.
package be.ehealth.businessconnector.ehbox.api.domain;

public class NewsMessage<T> extends DocumentMessage<T> {

    public NewsMessage() {
        setDocument(new Document());
    }
}
