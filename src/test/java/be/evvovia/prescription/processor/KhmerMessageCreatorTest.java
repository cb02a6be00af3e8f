package be.evvovia.prescription.processor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import be.evvovia.dagger.Configuration;
import be.evvovia.mapper.AddressMapper;
import be.evvovia.mapper.DayPeriodMapper;
import be.evvovia.mapper.SexMapper;
import be.evvovia.prescription.model.PrescriptionRequest;
import be.evvovia.prescription.model.impl.PrescriptionRequestImpl;
import be.evvovia.utils.KmerMessageF;
import be.ehealth.technicalconnector.utils.ConnectorXmlUtils;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.Kmehrmessage;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.StringReader;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

class KhmerMessageCreatorTest {

    private static final String ITEM = "folder/transaction/heading/item/";
    private static final String COMPOUND = ITEM + "content/compoundprescription/";

    private final KhmerMessageCreator creator = new KhmerMessageCreator(Configuration.newBuilder().programName("EvvoVia").build(),
            new AddressMapper(), new DayPeriodMapper(), new SexMapper());

    private static PrescriptionRequest request(String fields, String... medications) throws Exception {
        String json = "{'dentistNiss':'85010100123','niss':'90010112345','patientSex':'F'," + fields
                + "'medications':[" + String.join(",", medications) + "]}";
        return new ObjectMapper().readValue(json.replace('\'', '"'), PrescriptionRequestImpl.class);
    }

    // the messages as they are sent: written, then formatted by KmerMessageF
    private List<Document> messages(PrescriptionRequest request) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        List<Document> documents = new ArrayList<>();
        for (Kmehrmessage kmehrmessage : creator.getKmehrmessages(request)) {
            String xml = KmerMessageF.process(ConnectorXmlUtils.toString(kmehrmessage));
            documents.add(factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))));
        }
        return documents;
    }

    // the value at a path of elements that must all be in the KMEHR namespace
    private static String at(Document document, String path) throws Exception {
        String expression = Arrays.stream(("kmehrmessage/" + path).split("/"))
                .map(step -> step.replaceFirst("^(\\w+)", "*[local-name()='$1' and namespace-uri()='http://www.ehealth.fgov.be/standards/kmehr/schema/v1']"))
                .collect(Collectors.joining("/", "/", ""));
        return XPathFactory.newInstance().newXPath().evaluate(expression, document);
    }

    @Test
    void productBySubstanceAndMagistralPrescriptions() throws Exception {
        List<Document> messages = messages(request("",
                "{'name':'Amoxicilline','cnk':'12345'}",
                "{'type':'DCI','name':' ibuprofen ','cnk':'44'}",
                "{'type':'MAGISTRALE','galenicform':{'freeText':'pommade'},'substances':["
                        + "{'name':'Vaseline','quantity':{'decimal':'50','unit':'g','prefix':'QuantumSatis'}},"
                        + "{'name':'Acide','cnk':'7','quantity':{'decimal':'0,5','unit':'percent'}}]}",
                "{'type':'MAGISTRALE','compoundPrescription':'Bain de bouche 200 ml'}"));

        assertEquals(4, messages.size());
        Document product = messages.get(0);
        assertEquals("0012345", at(product, ITEM + "content/medicinalproduct/intendedcd"));
        assertEquals("CD-DRUG-CNK", at(product, ITEM + "content/medicinalproduct/intendedcd/@S"));
        Document substance = messages.get(1);
        assertEquals("0000044", at(substance, ITEM + "content/substanceproduct/intendedcd"));
        assertEquals("CD-INNCLUSTER", at(substance, ITEM + "content/substanceproduct/intendedcd/@S"));
        assertEquals("ibuprofen", at(substance, ITEM + "content/substanceproduct/intendedname"));
        Document compounds = messages.get(2);
        assertEquals("Vaseline", at(compounds, COMPOUND + "compound[1]/substance/substancename"));
        assertEquals("qs", at(compounds, COMPOUND + "compound[1]/quantityprefix/cd"));
        assertEquals("0000007", at(compounds, COMPOUND + "compound[2]/substance/cd"));
        assertEquals("CD-SUBSTANCE-CNK", at(compounds, COMPOUND + "compound[2]/substance/cd/@S"));
        assertEquals("0.5", at(compounds, COMPOUND + "compound[2]/quantity/decimal"));
        assertEquals("%", at(compounds, COMPOUND + "compound[2]/quantity/unit/cd"));
        assertEquals("pommade", at(compounds, COMPOUND + "galenicform/galenicformtext"));
        assertEquals("", at(compounds, COMPOUND + "magistraltext"));
        assertEquals("Bain de bouche 200 ml", at(messages.get(3), COMPOUND + "magistraltext"));
    }

    @Test
    void regimenAndFrequency() throws Exception {
        List<Document> messages = messages(request("",
                "{'name':'X','cnk':'1','frequency':{'code':'d'},'dayPeriod':'evening','temporality':'chronic','duration':'7',"
                        + "'regimens':[{'dayNumber':2,'dayPeriod':'morning','nombre':1.5},{'nombre':2}]}",
                "{'name':'Y','cnk':'1','frequency':{'code':'d','freeText':'un jour sur deux'}}"));

        Document coded = messages.get(0);
        assertEquals("D", at(coded, ITEM + "frequency/periodicity/cd"));
        assertEquals("evening", at(coded, ITEM + "dayperiod/cd"));
        assertEquals("chronic", at(coded, ITEM + "temporality/cd"));
        assertEquals("7 d", at(coded, ITEM + "duration/decimal") + " " + at(coded, ITEM + "duration/unit/cd"));
        assertEquals("2", at(coded, ITEM + "regimen/daynumber"));
        assertEquals("morning", at(coded, ITEM + "regimen/daytime/dayperiod/cd"));
        assertEquals("1.5", at(coded, ITEM + "regimen/quantity[1]/decimal"));
        assertEquals("2", at(coded, ITEM + "regimen/quantity[2]/decimal"));
        assertEquals("un jour sur deux", at(messages.get(1), ITEM + "frequency/text"));
        assertEquals("", at(messages.get(1), ITEM + "frequency/periodicity"));
    }

    @Test
    void missingEndDateExpiresInThreeMonthsLessADay() throws Exception {
        String medication = "{'name':'X','cnk':'1'}";
        Document open = messages(request("", medication)).get(0);
        Document ended = messages(request("'endDate':'31122030',", medication)).get(0);

        String expected = LocalDate.now().plusMonths(3).minusDays(1).toString();
        assertEquals(expected, at(open, "header/expirationdate").substring(0, 10));
        assertEquals(expected, at(open, "folder/transaction/expirationdate").substring(0, 10));
        assertEquals("2030-12-31", at(ended, "folder/transaction/expirationdate").substring(0, 10));
    }

    @Test
    void badDecimalRaisesItsError() throws Exception {
        PrescriptionRequest request = request("", "{'name':'X','quantity':{'decimal':'1,5,0'}}");

        assertEquals("Invalid format 1,5,0", assertThrows(IllegalArgumentException.class, () -> creator.getKmehrmessages(request)).getMessage());
    }
}
