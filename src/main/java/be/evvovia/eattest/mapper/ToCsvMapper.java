/*
 * Formats eAttest lines as semicolon-separated text rows and joins those rows with CRLF.
 */
package be.evvovia.eattest.mapper;

import be.evvovia.eattest.model.EAttestData;
import be.evvovia.utils.unification.Mapper;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

@Named
public class ToCsvMapper implements Mapper<EAttestData, String> {

    @Inject
    public ToCsvMapper() {
    }

    @Override
    public String map(EAttestData eAttestData) {
        // Columns are code, honorary, refund and user fees, each followed by ";". So (A, 10.00,
        // 7.50, 2.50) gives "A;10.00;7.50;2.50;", and a null field prints as "null".
        return eAttestData.getCode() + ";" + eAttestData.getHonorary() + ";" + eAttestData.getAmountOfRefund() + ";" + eAttestData.getUserFees() + ";";
    }

    public String asString(List<String> lines) {
        return String.join("\r\n", lines);
    }
}
