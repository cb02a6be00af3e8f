// Stand-in for the Recip-e prescriber integration module: Recip-e in-process, prescriptions kept in memory for all
// instances; feedback lines "rid;sender;yyyy-MM-dd HH:mm:ss;content" from the file -Drecipe.feedback.file.
package be.business.connector.recipe.prescriber;

import be.business.connector.recipe.prescriber.dto.CreatePrescriptionDTO;
import be.recipe.services.prescriber.GetPrescriptionForPrescriberResult;
import be.recipe.services.prescriber.ListFeedbackItem;
import be.recipe.services.prescriber.ListOpenRidsParam;
import be.recipe.services.prescriber.ListOpenRidsResult;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class PrescriberIntegrationModuleV4Impl implements PrescriberIntegrationModuleV4 {

    /**
     * Prescriptions live in static maps in process memory, shared by all instances, whereas the
     * Recip-e module sends these calls to the Recip-e service.
     */
    private static final Map<String, CreatePrescriptionDTO> PRESCRIPTIONS = new ConcurrentHashMap<>();
    private static final Map<String, List<String>> OPEN_RIDS = new ConcurrentHashMap<>();

    @Override
    public void prepareCreatePrescription(String patientId, String prescriptionType) {
    }

    @Override
    public List<CreatePrescriptionDTO> createPrescriptions(List<CreatePrescriptionDTO> prescriptions) {
        for (CreatePrescriptionDTO prescription : prescriptions) {
            // The RID is made locally from nine characters of a random UUID, whereas Recip-e
            // assigns it on its server.
            String rid = "BEP" + UUID.randomUUID().toString().replace("-", "").substring(0, 9).toUpperCase();
            prescription.setRid(rid);
            PRESCRIPTIONS.put(rid, prescription);
            OPEN_RIDS.computeIfAbsent(prescription.getPatientId(), patient -> new CopyOnWriteArrayList<>()).add(rid);
        }
        return prescriptions;
    }

    @Override
    public GetPrescriptionForPrescriberResult getPrescription(String rid) {
        return new GetPrescriptionForPrescriberResult(find(rid).getPrescription());
    }

    @Override
    public void revokePrescription(String rid, String reason) {
        if (reason == null || reason.isBlank() || !OPEN_RIDS.get(find(rid).getPatientId()).remove(rid)) {
            throw new IllegalArgumentException("Cannot revoke " + rid + " (reason: " + reason + ")");
        }
    }

    @Override
    public ListOpenRidsResult getData(ListOpenRidsParam param) {
        ListOpenRidsResult result = new ListOpenRidsResult();
        result.getPrescriptions().addAll(OPEN_RIDS.getOrDefault(param.getPatientId(), List.of()));
        return result;
    }

    @Override
    public void sendNotification(byte[] notification, String patientId, String executorId) {
        if (executorId == null || executorId.isBlank()) {
            throw new IllegalArgumentException("No pharmacist NIHII");
        }
    }

    @Override
    public List<ListFeedbackItem> listFeedback(boolean readFlag) {
        String file = System.getProperty("recipe.feedback.file");
        try {
            return file == null ? List.of() : Files.readAllLines(Path.of(file)).stream().map(line -> line.split(";", 4)).filter(f -> f.length == 4)
                    .map(f -> new ListFeedbackItem(f[0], f[1], GregorianCalendar.from(LocalDateTime.parse(f[2].replace(' ', 'T')).atZone(ZoneId.systemDefault())),
                            f[3].getBytes(StandardCharsets.UTF_8))).toList();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    private CreatePrescriptionDTO find(String rid) {
        CreatePrescriptionDTO prescription = rid == null ? null : PRESCRIPTIONS.get(rid);
        if (prescription == null) {
            throw new IllegalArgumentException("Unknown prescription " + rid);
        }
        return prescription;
    }
}
