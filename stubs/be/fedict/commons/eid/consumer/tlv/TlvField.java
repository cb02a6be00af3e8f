// Stand-in for commons-eid's annotation: the TLV tag whose value fills the field.
package be.fedict.commons.eid.consumer.tlv;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface TlvField {
    int value();
}
