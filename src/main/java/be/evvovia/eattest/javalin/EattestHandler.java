/*
 * Camel processor for an eAttest exchange. It reads the request from the message body, obtains a
 * SAML token from the authentication delegator, and sends the attestation through
 * EAttestServiceDelegator. It then renders the reply as CSV, writes that CSV to a per-NISS,
 * per-day file in the XAdES directory, and replaces the message body with it.
 */
package be.evvovia.eattest.javalin;

import be.evvovia.authentication.delegator.AuthenticationDelegator;
import be.evvovia.dagger.Configuration;
import be.evvovia.eattest.delegator.EAttestServiceDelegator;
import be.evvovia.eattest.mapper.ToCsvMapper;
import be.evvovia.eattest.model.EAttestData;
import be.evvovia.eattest.model.EAttestRequest;
import be.evvovia.eattest.model.EAttestRequestImpl;
import be.evvovia.eattest.model.EattestReply;
import be.evvovia.mapper.EhealthRequestMapper;
import be.ehealth.technicalconnector.service.sts.security.SAMLToken;

import java.io.File;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.camel.Exchange;
import org.apache.camel.Processor;
import org.apache.commons.io.FileUtils;

@Named
public class EattestHandler implements Processor {

    private final EhealthRequestMapper ehealthRequestMapper;
    private final  AuthenticationDelegator authenticationDelegator;
    private final EAttestServiceDelegator eAttestServiceDelegator;
    private final ToCsvMapper toCsvMapper;
    /**
     * Gives the directory that receives the CSV file, the same one the delegator archives into.
     */
    private final Configuration configuration;

    @Inject
    public EattestHandler(EhealthRequestMapper ehealthRequestMapper,
                          AuthenticationDelegator authenticationDelegator,
                          EAttestServiceDelegator eAttestServiceDelegator,
                          ToCsvMapper toCsvMapper,
                          Configuration configuration) {
        this.ehealthRequestMapper = ehealthRequestMapper;
        this.authenticationDelegator = authenticationDelegator;
        this.eAttestServiceDelegator = eAttestServiceDelegator;
        this.toCsvMapper = toCsvMapper;
        this.configuration = configuration;
    }

    @Override
    public void process(Exchange exchange) throws Exception {

        // Camel converts the body to the concrete EAttestRequestImpl type.
        EAttestRequest eAttestRequest = exchange.getIn().getBody(EAttestRequestImpl.class);

        SAMLToken samlToken = authenticationDelegator.delegate(eAttestRequest);

        // Passes the token explicitly instead of relying on the one stored in the request.
        EattestReply eattestReply = eAttestServiceDelegator.delegate(samlToken, eAttestRequest);

        // Eight digits, year then month then day, in the default time zone.
        String yyyymmdd = new SimpleDateFormat("yyyyMMdd").format(new Date());

        // Built before the file name check, but written nowhere until that check passes.
        String csvContent = mapReplyToCsv(eattestReply);

        // A later call for the same NISS on the same day overwrites the earlier file.
        String fileName = "latest_" +eattestReply.getNiss() + "_" + yyyymmdd;
        // File.getName keeps only the last path segment, so any separator in the NISS is rejected.
        // For example, NISS "a/b" gives "latest_a/b_" plus the date, whose name is just "b_" plus
        // the date.
        if (!fileName.equals(new File(fileName).getName())) {
            throw new IllegalArgumentException("Invalid NISS for file name: " + eattestReply.getNiss());
        }

        // Uses the platform default charset.
        FileUtils.write(new File(configuration.getXadesPath(), fileName), csvContent, Charset.defaultCharset());

        // The CSV becomes the exchange output in place of the request.
        exchange.getIn().setBody(csvContent);



    }

    /**
     * The first line is the invoicing number followed by ";" and CRLF, and the mapped data rows
     * follow. A null invoicing number prints as "null", and a null data list throws a
     * NullPointerException at size().
     */
    private String mapReplyToCsv(EattestReply eattestReply) {
        List<String> csvs = new ArrayList<>(eattestReply.geteAttestData().size());
        for(EAttestData eAttestData : eattestReply.geteAttestData()) {
            csvs.add(toCsvMapper.map(eAttestData));
        }
        return
                eattestReply.getInvoicingNumber() + ";\r\n"
                + toCsvMapper.asString(csvs);
    }


}
