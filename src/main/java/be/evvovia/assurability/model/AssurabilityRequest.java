package be.evvovia.assurability.model;

import java.util.Date;

public interface AssurabilityRequest {
    String getNiss();

    Date getDate();
}
