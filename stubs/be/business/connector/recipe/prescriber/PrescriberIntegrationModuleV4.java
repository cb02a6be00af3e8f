// Stand-in for the Recip-e prescriber integration module: the prescriber's calls to the Recip-e service.
package be.business.connector.recipe.prescriber;

import be.business.connector.recipe.prescriber.dto.CreatePrescriptionDTO;
import be.recipe.services.prescriber.GetPrescriptionForPrescriberResult;
import be.recipe.services.prescriber.ListFeedbackItem;
import be.recipe.services.prescriber.ListOpenRidsParam;
import be.recipe.services.prescriber.ListOpenRidsResult;

import java.util.List;

public interface PrescriberIntegrationModuleV4 {

    void prepareCreatePrescription(String patientId, String prescriptionType);

    List<CreatePrescriptionDTO> createPrescriptions(List<CreatePrescriptionDTO> prescriptions);

    GetPrescriptionForPrescriberResult getPrescription(String rid);

    void revokePrescription(String rid, String reason);

    ListOpenRidsResult getData(ListOpenRidsParam param);

    void sendNotification(byte[] notification, String patientId, String executorId);

    List<ListFeedbackItem> listFeedback(boolean readFlag);
}
