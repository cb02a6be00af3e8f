// Stand-in for the KMEHR item: codes, contents, period and cost.
package be.fgov.ehealth.standards.kmehr.schema.v1;

import be.fgov.ehealth.standards.kmehr.cd.v1.CDITEM;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

/**
 * Unlike the generated KMEHR item, this stub has no identifiers or lifecycle.
 */
public class ItemType {

    @XmlElement(name = "cd")
    protected List<CDITEM> cds;
    @XmlElement(name = "content")
    protected List<ContentType> contents;
    protected MomentType beginmoment;
    protected MomentType endmoment;
    protected CostType cost;

    public List<CDITEM> getCds() {
        if (cds == null) {
            cds = new ArrayList<>();
        }
        return cds;
    }

    public List<ContentType> getContents() {
        if (contents == null) {
            contents = new ArrayList<>();
        }
        return contents;
    }

    public MomentType getBeginmoment() {
        return beginmoment;
    }

    public void setBeginmoment(MomentType value) {
        this.beginmoment = value;
    }

    public MomentType getEndmoment() {
        return endmoment;
    }

    public void setEndmoment(MomentType value) {
        this.endmoment = value;
    }

    public CostType getCost() {
        return cost;
    }

    public void setCost(CostType value) {
        this.cost = value;
    }
}
