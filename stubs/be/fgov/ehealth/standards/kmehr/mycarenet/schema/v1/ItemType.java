// Stand-in for the KMEHR schema type ItemType (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDITEM;
import be.fgov.ehealth.standards.kmehr.mycarenet.dt.v1.TextType;
import be.fgov.ehealth.standards.kmehr.mycarenet.id.v1.IDKMEHR;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

import org.joda.time.DateTime;

/**
 * Unlike the library class, each single field here, from beginmoment to deliverydate, can only be
 * set. The stub has no getters such as getBeginmoment() or getPosology(), so values placed on an
 * item cannot be read back from it.
 */
public class ItemType {

    @XmlElement(name = "id")
    protected List<IDKMEHR> ids;
    @XmlElement(name = "cd")
    protected List<CDITEM> cds;
    @XmlElement(name = "content")
    protected List<ContentType> contents;
    protected MomentType beginmoment;
    protected MomentType endmoment;
    protected QuantityType quantity;
    protected FrequencyType frequency;
    protected DurationType duration;
    @XmlElement(name = "dayperiod")
    protected List<DayperiodType> dayperiods;
    protected Regimen regimen;
    protected Posology posology;
    protected TextType instructionforpatient;
    protected LifecycleType lifecycle;
    protected TemporalityType temporality;
    protected DateTime deliverydate;

    public List<IDKMEHR> getIds() {
        if (ids == null) {
            ids = new ArrayList<>();
        }
        return ids;
    }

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

    public void setBeginmoment(MomentType beginmoment) {
        this.beginmoment = beginmoment;
    }

    public void setEndmoment(MomentType endmoment) {
        this.endmoment = endmoment;
    }

    public void setQuantity(QuantityType quantity) {
        this.quantity = quantity;
    }

    public void setFrequency(FrequencyType frequency) {
        this.frequency = frequency;
    }

    public void setDuration(DurationType duration) {
        this.duration = duration;
    }

    public List<DayperiodType> getDayperiods() {
        if (dayperiods == null) {
            dayperiods = new ArrayList<>();
        }
        return dayperiods;
    }

    public void setRegimen(Regimen regimen) {
        this.regimen = regimen;
    }

    public void setPosology(Posology posology) {
        this.posology = posology;
    }

    public void setInstructionforpatient(TextType instructionforpatient) {
        this.instructionforpatient = instructionforpatient;
    }

    public void setLifecycle(LifecycleType lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void setTemporality(TemporalityType temporality) {
        this.temporality = temporality;
    }

    public void setDeliverydate(DateTime deliverydate) {
        this.deliverydate = deliverydate;
    }
}
