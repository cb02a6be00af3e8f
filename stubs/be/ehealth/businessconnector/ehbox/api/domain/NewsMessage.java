// Stand-in for the ehBox connector's news message: a document message with its body.
package be.ehealth.businessconnector.ehbox.api.domain;

public class NewsMessage<T> extends DocumentMessage<T> {

    public NewsMessage() {
        setDocument(new Document());
    }
}
