package be.evvovia.tariffication.model;

import java.math.BigDecimal;

import org.joda.time.DateTime;

public interface TarifficationResponse {

    TreatmentCode getTreatmentCode();

    BigDecimal getHonorary();

    BigDecimal getAmountOfRefund();

    BigDecimal getUserFees();

    BigDecimal getPayment();

    String getThirdPartyAuthorization();

    String getJustification();

    String getRefusal();

    String getRefusalNidhi();

    DateTime getRefusalDate();
}
