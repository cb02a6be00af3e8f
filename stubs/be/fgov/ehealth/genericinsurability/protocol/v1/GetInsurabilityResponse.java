// Stand-in for the insurability answer: the patient, the insurability periods found or a fault.
package be.fgov.ehealth.genericinsurability.protocol.v1;

import be.fgov.ehealth.genericinsurability.core.v1.CareReceiverDetailType;
import be.fgov.ehealth.genericinsurability.core.v1.InsurabilityItemType;
import be.fgov.ehealth.genericinsurability.core.v1.MessageFaultType;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the patient, the insurability items and a fault; the item list is made empty on first get,
 * so callers never get null for it.
 */
public class GetInsurabilityResponse {

    protected CareReceiverDetailType careReceiverDetail;
    protected List<InsurabilityItemType> insurabilityItems;
    protected MessageFaultType messageFault;

    public CareReceiverDetailType getCareReceiverDetail() {
        return careReceiverDetail;
    }

    public void setCareReceiverDetail(CareReceiverDetailType value) {
        this.careReceiverDetail = value;
    }

    public List<InsurabilityItemType> getInsurabilityItems() {
        if (insurabilityItems == null) {
            insurabilityItems = new ArrayList<>();
        }
        return this.insurabilityItems;
    }

    public MessageFaultType getMessageFault() {
        return messageFault;
    }

    public void setMessageFault(MessageFaultType value) {
        this.messageFault = value;
    }
}
