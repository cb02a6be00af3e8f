// Stand-in for the Recip-e prescriber integration module: the Recip-e service replaced in-process. Prescriptions and
// notifications are kept in memory (one store for every instance); the pharmacists' feedback is read from the file
// named by the system property recipe.feedback.file (lines "rid;sender;yyyy-MM-dd HH:mm:ss;content").
package be.business.connector.recipe.prescriber;

import be.business.connector.recipe.prescriber.dto.CreatePrescriptionDTO;
import be.recipe.services.prescriber.GetPrescriptionForPrescriberResult;
import be.recipe.services.prescriber.ListFeedbackItem;
import be.recipe.services.prescriber.ListOpenRidsParam;
import be.recipe.services.prescriber.ListOpenRidsResult;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.ParseException;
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
        // the real module fetches the encryption key of the patient here: nothing is encrypted in memory
    }

    @Override
    public List<CreatePrescriptionDTO> createPrescriptions(List<CreatePrescriptionDTO> prescriptions) {
        for (CreatePrescriptionDTO prescription : prescriptions) {
            if (prescription.getPatientId() == null || prescription.getPrescription().length == 0) {
                throw new IllegalArgumentException("A prescription needs a patient and a content");
            }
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
        CreatePrescriptionDTO prescription = find(rid);
        if (reason == null || reason.isBlank()) {
            throw new IllegalArgumentException("A revocation needs a reason");
        }
        if (!OPEN_RIDS.get(prescription.getPatientId()).remove(rid)) {
            throw new IllegalStateException("Prescription " + rid + " is already revoked");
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
            throw new IllegalArgumentException("A notification needs the pharmacist's NIHII");
        }
        NOTIFICATIONS.add(notification);
    }

    @Override
    public List<ListFeedbackItem> listFeedback(boolean readFlag) {
        List<ListFeedbackItem> items = new ArrayList<>();
        String file = System.getProperty("recipe.feedback.file");
        if (file == null || !Files.isRegularFile(Path.of(file))) {
            return items;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            for (String line : Files.readAllLines(Path.of(file), StandardCharsets.UTF_8)) {
                String[] fields = line.split(";", 4);
                if (fields.length == 4) {
                    Calendar sentDate = Calendar.getInstance();
                    sentDate.setTime(format.parse(fields[2]));
                    items.add(new ListFeedbackItem(fields[0], fields[1], sentDate, fields[3].getBytes(StandardCharsets.UTF_8)));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ParseException e) {
            throw new IllegalStateException("Bad date in " + file, e);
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
