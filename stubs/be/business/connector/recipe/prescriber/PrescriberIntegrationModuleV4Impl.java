// Stand-in for the Recip-e prescriber integration module: Recip-e in-process, prescriptions and notifications kept in
// memory for all instances; feedback lines "rid;sender;yyyy-MM-dd HH:mm:ss;content" from the file -Drecipe.feedback.file.
package be.business.connector.recipe.prescriber;

import be.business.connector.recipe.prescriber.dto.CreatePrescriptionDTO;
import be.recipe.services.prescriber.GetPrescriptionForPrescriberResult;
import be.recipe.services.prescriber.ListFeedbackItem;
import be.recipe.services.prescriber.ListOpenRidsParam;
import be.recipe.services.prescriber.ListOpenRidsResult;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class PrescriberIntegrationModuleV4Impl implements PrescriberIntegrationModuleV4 {

    private static final Map<String, CreatePrescriptionDTO> PRESCRIPTIONS = new ConcurrentHashMap<>();
    private static final Map<String, List<String>> OPEN_RIDS = new ConcurrentHashMap<>();
    private static final List<byte[]> NOTIFICATIONS = new CopyOnWriteArrayList<>();

    @Override
    public void prepareCreatePrescription(String patientId, String prescriptionType) {
    }

    @Override
    public List<CreatePrescriptionDTO> createPrescriptions(List<CreatePrescriptionDTO> prescriptions) {
        for (CreatePrescriptionDTO prescription : prescriptions) {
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
        NOTIFICATIONS.add(notification);
    }

    @Override
    public List<ListFeedbackItem> listFeedback(boolean readFlag) {
        List<ListFeedbackItem> items = new ArrayList<>();
        String file = System.getProperty("recipe.feedback.file");
        if (file == null || !new File(file).isFile()) {
            return items;
        }
        try {
            for (String line : Files.readAllLines(new File(file).toPath())) {
                String[] fields = line.split(";", 4);
                if (fields.length == 4) {
                    Calendar sentDate = Calendar.getInstance();
                    sentDate.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(fields[2]));
                    items.add(new ListFeedbackItem(fields[0], fields[1], sentDate, fields[3].getBytes(StandardCharsets.UTF_8)));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
        return items;
    }

    private CreatePrescriptionDTO find(String rid) {
        CreatePrescriptionDTO prescription = rid == null ? null : PRESCRIPTIONS.get(rid);
        if (prescription == null) {
            throw new IllegalArgumentException("Unknown prescription " + rid);
        }
        return prescription;
    }
}
