package be.evvovia.rsw.mapper;

import static org.junit.jupiter.api.Assertions.assertEquals;

import be.evvovia.rsw.model.RswTransactionResponse;

import java.util.Arrays;
import java.util.Collections;

import org.joda.time.LocalDate;
import org.junit.jupiter.api.Test;

class RswTransactionsResponseToCsvMapperTest {

    private static RswTransactionResponse transaction(String id, String type, LocalDate date, String nihii, String lastName, String firstName) {
        return new RswTransactionResponse(id, type, date.toDate(), nihii, lastName, firstName);
    }

    @Test
    void oneLinePerTransactionAndNothingWithoutTransactions() {
        RswTransactionsResponseToCsvMapper mapper = new RswTransactionsResponseToCsvMapper();

        assertEquals("1;contactreport;2024-03-01;30012345001;Dent;Anne\r\n7;note;2023-12-31;30067890001;Molaire;Paul\r\n",
                mapper.map(Arrays.asList(transaction("1", "contactreport", new LocalDate(2024, 3, 1), "30012345001", "Dent", "Anne"),
                        transaction("7", "note", new LocalDate(2023, 12, 31), "30067890001", "Molaire", "Paul"))));
        assertEquals("", mapper.map(Collections.emptyList()));
    }
}
