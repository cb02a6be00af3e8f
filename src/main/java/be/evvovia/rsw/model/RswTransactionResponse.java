package be.evvovia.rsw.model;

import java.util.Date;

public interface RswTransactionResponse {
    String getId();

    String getType();

    Date getDate();

    String getAuthorNihii();

    String getAuthorLastName();

    String getAuthorFirstName();
}
