// Stand-in for the Recip-e answer listing a patient's open prescriptions (RIDs).
package be.recipe.services.prescriber;

import java.util.ArrayList;
import java.util.List;

public class ListOpenRidsResult {

    private List<String> prescriptions;

    public List<String> getPrescriptions() {
        if (prescriptions == null) {
            prescriptions = new ArrayList<>();
        }
        return prescriptions;
    }
}
