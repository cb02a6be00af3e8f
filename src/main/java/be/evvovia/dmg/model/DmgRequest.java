package be.evvovia.dmg.model;

import java.util.Date;

public interface DmgRequest {
    String getNiss();

    Date getStartPeriod();

    boolean getIsTest();
}
