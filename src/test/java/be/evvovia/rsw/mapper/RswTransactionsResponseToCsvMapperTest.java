package be.evvovia.rsw.mapper;

import static org.junit.jupiter.api.Assertions.assertEquals;

import be.evvovia.rsw.model.RswTransactionResponse;

import java.util.List;

import org.joda.time.LocalDate;
import org.junit.jupiter.api.Test;

class RswTransactionsResponseToCsvMapperTest {

    @Test
    void oneLinePerTransactionAndNothingWithoutTransactions() {
        RswTransactionsResponseToCsvMapper mapper = new RswTransactionsResponseToCsvMapper();

        assertEquals("1;contactreport;2024-03-01;30012345001;Dent;Anne\r\n7;note;2023-12-31;30067890001;Molaire;Paul\r\n", mapper.map(List.of(
                new RswTransactionResponse("1", "contactreport", new LocalDate(2024, 3, 1).toDate(), "30012345001", "Dent", "Anne"),
                new RswTransactionResponse("7", "note", new LocalDate(2023, 12, 31).toDate(), "30067890001", "Molaire", "Paul"))));
        assertEquals("", mapper.map(List.of()));
    }
}
