// Stand-in for the KMEHR schema type GalenicformType (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import be.fgov.ehealth.standards.kmehr.mycarenet.dt.v1.TextType;

public class GalenicformType {

    protected TextType galenicformtext;

    public void setGalenicformtext(TextType galenicformtext) {
        this.galenicformtext = galenicformtext;
    }
}
