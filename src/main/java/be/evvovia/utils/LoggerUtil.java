/*
 * Writes one line naming the dentist's niss and nihii, the hospital nihii and the eid and test
 * flags of an eHealth request. The line is logged at error level, and the request must not be
 * null.
 */
package be.evvovia.utils;

import be.evvovia.prescription.model.EhealthRequest;

import org.slf4j.Logger;

public final class LoggerUtil {

    private LoggerUtil() {
    }

    public static void log(Logger logger, EhealthRequest request) {
        logger.error("Request of dentist niss=" + request.getDentistNiss() + ", nihii=" + request.getDentistNihii()
                + ", hospital=" + request.getHospitalNihii() + ", needEid=" + request.isNeedEid() + ", test=" + request.getIsTest());
    }
}
