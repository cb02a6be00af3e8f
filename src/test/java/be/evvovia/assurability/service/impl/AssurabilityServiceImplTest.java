package be.evvovia.assurability.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import be.evvovia.assurability.mapper.AssurabilityRequestToRequestParametersMapper;
import be.evvovia.assurability.mapper.AssurabilityResponseMapper;
import be.evvovia.assurability.model.AssurabilityRequest;
import be.evvovia.assurability.processor.ResponseProcessor;
import be.evvovia.utils.KmerhUtils;

import org.apache.camel.Exchange;
import org.apache.camel.impl.DefaultCamelContext;
import org.apache.camel.support.DefaultExchange;
import org.junit.jupiter.api.Test;

class AssurabilityServiceImplTest {

    private static String answer(String niss, String date) {
        System.setProperty("genins.data", "src/test/resources/genins.txt");
        Exchange exchange = new DefaultExchange(new DefaultCamelContext());
        exchange.getIn().setBody(new AssurabilityServiceImpl(new AssurabilityResponseMapper(), new AssurabilityRequestToRequestParametersMapper())
                .getAssurability(new AssurabilityRequest(niss, KmerhUtils.parseDate(date))));
        new ResponseProcessor().process(exchange);
        return exchange.getIn().getBody(String.class);
    }

    @Test
    void insuredPatientGetsHisInsurerAndPeriodUnknownOneTheFault() {
        assertEquals("85073003328;Martin;Paul;306;12345678;2024-01-01;2030-12-31;110;120\r\n", answer("85073003328", "2025-03-01"));
        assertEquals("NOT_FOUND;No insurability found for 85073003328", answer("85073003328", "2023-12-31"));
        assertEquals("NOT_FOUND;No insurability found for 85073003329", answer("85073003329", "2025-03-01"));
    }
}
