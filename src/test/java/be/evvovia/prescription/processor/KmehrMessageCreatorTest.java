/*
 * Tests KmehrMessageCreator.getKmehrmessages. Requests are parsed from JSON written with single
 * quotes, and each message is serialized, passed through KmehrMessageFixer, then read with XPath
 * steps matched on the KMEHR v1 namespace. The checks cover one message per medication, in order,
 * with product, substance and two magistral contents; a default expiration date; and refusal of a
 * malformed decimal.
 */
package be.evvovia.prescription.processor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import be.evvovia.dagger.Configuration;
import be.evvovia.mapper.AddressMapper;
import be.evvovia.mapper.DayPeriodMapper;
import be.evvovia.mapper.SexMapper;
import be.evvovia.prescription.model.impl.PrescriptionRequestImpl;
import be.evvovia.utils.KmehrMessageFixer;
import be.ehealth.technicalconnector.utils.ConnectorXmlUtils;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.StringReader;
import java.time.LocalDate;
import java.util.List;

import javax.xml.xpath.XPathFactory;

import org.junit.jupiter.api.Test;
import org.xml.sax.InputSource;

class KmehrMessageCreatorTest {

    private final KmehrMessageCreator creator = new KmehrMessageCreator(Configuration.newBuilder().build(),
            new AddressMapper(), new DayPeriodMapper(), new SexMapper());

    private static PrescriptionRequestImpl request(String... medications) throws Exception {
        // Quotes are swapped after joining, so values must not contain an apostrophe.
        // request("{}") parses {"medications":[{}]}.
        return new ObjectMapper().readValue(("{'medications':[" + String.join(",", medications) + "]}").replace('\'', '"'), PrescriptionRequestImpl.class);
    }

    private List<String> messages(PrescriptionRequestImpl request) throws Exception {
        // Each message goes through the fixer before XPath reads it, and the list keeps the
        // medication order.
        return creator.getKmehrmessages(request).stream().map(message -> KmehrMessageFixer.process(ConnectorXmlUtils.toString(message))).toList();
    }

    private static String at(String message, String path) throws Exception {
        // Each /name step becomes a local-name and namespace test, so "quantity[1]" turns into
        // that test followed by [1], meaning the first matching quantity child.
        String expression = ("/kmehrmessage/" + path).replaceAll("/(\\w+)",
                "/*[local-name()='$1' and namespace-uri()='http://www.ehealth.fgov.be/standards/kmehr/schema/v1']");
        // evaluate returns a string, and a path that finds no node gives "", which lets a check
        // assert that an element is absent.
        return XPathFactory.newInstance().newXPath().evaluate(expression, new InputSource(new StringReader(message)));
    }

    private static void check(String message, String... pathsAndValues) throws Exception {
        for (int i = 0; i < pathsAndValues.length; i += 2) {
            // Paths are relative to folder/transaction/heading/item, and the path is passed as the
            // failure message.
            assertEquals(pathsAndValues[i + 1], at(message, "folder/transaction/heading/item/" + pathsAndValues[i]), pathsAndValues[i]);
        }
    }

    @Test
    void productSubstanceMagistralRegimenAndFrequency() throws Exception {
        // Four medications are given: a product by CNK with two regimens, a DCI with a padded name
        // and free-text frequency, a magistral with two substances, and a magistral with only
        // compound text.
        List<String> messages = messages(request(
                "{'cnk':'12345','frequency':{'code':'d'},'dayPeriod':'evening','temporality':'chronic','duration':'7',"
                        + "'regimens':[{'dayNumber':2,'dayPeriod':'morning','nombre':1.5},{'nombre':2}]}",
                "{'type':'DCI','name':' ibu ','cnk':'44','frequency':{'code':'d','freeText':'F'}}",
                "{'type':'MAGISTRALE','galenicform':{'freeText':'G'},'substances':[{'name':'V','quantity':{'decimal':'5','prefix':'QuantumSatis'}},"
                        + "{'cnk':'7','quantity':{'decimal':'0,5','unit':'percent'}}]}",
                "{'type':'MAGISTRALE','compoundPrescription':'T'}"));

        // CNK "12345" is left-padded to seven digits, "0012345", and frequency code "d" becomes
        // "D". The two regimen quantities come out as 1.5 and 2, in order.
        check(messages.get(0), "content/medicinalproduct/intendedcd", "0012345", "frequency/periodicity/cd", "D",
                "dayperiod/cd", "evening", "temporality/cd", "chronic", "duration/decimal", "7", "duration/unit/cd", "d",
                "regimen/daynumber", "2", "regimen/daytime/dayperiod/cd", "morning",
                "regimen/quantity[1]/decimal", "1.5", "regimen/quantity[2]/decimal", "2");
        // CNK 44 becomes "0000044" under substanceproduct, " ibu " is trimmed, and the free text
        // fills frequency/text with no periodicity element.
        check(messages.get(1), "content/substanceproduct/intendedcd", "0000044", "content/substanceproduct/intendedname", "ibu",
                "frequency/text", "F", "frequency/periodicity", "");
        String compound = "content/compoundprescription/";
        // Prefix "QuantumSatis" becomes "qs", "0,5" becomes "0.5", unit "percent" becomes "%", and
        // CNK 7 becomes "0000007".
        check(messages.get(2), compound + "compound[1]/substance/substancename", "V", compound + "compound[1]/quantityprefix/cd", "qs",
                compound + "compound[2]/substance/cd", "0000007", compound + "compound[2]/quantity/decimal", "0.5",
                compound + "compound[2]/quantity/unit/cd", "%", compound + "galenicform/galenicformtext", "G");
        check(messages.get(3), compound + "magistraltext", "T");
    }

    @Test
    void missingEndDateExpiresInThreeMonthsLessADay() throws Exception {
        // Expected date example: from 2024-01-31, plusMonths(3) gives 2024-04-30 and minusDays(1)
        // gives 2024-04-29. Only the first 10 characters are compared, so any time part is
        // ignored.
        assertEquals(LocalDate.now().plusMonths(3).minusDays(1).toString(),
                at(messages(request("{}")).get(0), "folder/transaction/expirationdate").substring(0, 10));
    }

    @Test
    void badDecimalRaisesItsError() throws Exception {
        // The request is built outside assertThrows, so the JSON reading accepts "1,5,0" as a
        // string; the error comes only from message building.
        PrescriptionRequestImpl request = request("{'quantity':{'decimal':'1,5,0'}}");

        assertEquals("Invalid format 1,5,0", assertThrows(IllegalArgumentException.class, () -> creator.getKmehrmessages(request)).getMessage());
    }
}
