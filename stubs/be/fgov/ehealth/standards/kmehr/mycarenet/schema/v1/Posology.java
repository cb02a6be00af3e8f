// Stand-in for the KMEHR schema type Posology (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import be.fgov.ehealth.standards.kmehr.mycarenet.dt.v1.TextType;

public class Posology {

    protected TextType text;

    public void setText(TextType text) {
        this.text = text;
    }
}
