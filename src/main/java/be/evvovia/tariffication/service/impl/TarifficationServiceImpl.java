/*
 * Sends a tariff consultation to the eHealth tarification session service and turns the returned
 * KMEHR message into a list of TarifficationResponse objects. The mapper builds the request and
 * also fills a map from transaction ids to treatment codes, and that map later links each returned
 * transaction back to its treatment code. The returned blob is checked and unmarshalled as a
 * RetrieveTransactionResponse, and any acknowledged errors abort the call with a RequestException.
 * When XML logging is on, the request detail, the full request and the parsed response are written
 * to monthly files under the configured output directory.
 */
package be.evvovia.tariffication.service.impl;

import be.evvovia.EvvoviaConstants;
import be.evvovia.dagger.Configuration;
import be.evvovia.exception.EvvoviaException;
import be.evvovia.tariffication.RequestException;
import be.evvovia.tariffication.errors.ErrorProcessor;
import be.evvovia.tariffication.mapper.TarificationRequestToRetrieveTransactionRequestMapper;
import be.evvovia.tariffication.model.TarifficationRequest;
import be.evvovia.tariffication.model.TarifficationResponse;
import be.evvovia.tariffication.model.TreatmentCode;
import be.evvovia.tariffication.model.impl.TarifficationResponseImpl;
import be.evvovia.tariffication.service.TarifficationService;
import be.evvovia.utils.KmehrUtils;
import be.ehealth.business.mycarenetcommons.mapper.SendRequestMapper;
import be.ehealth.business.mycarenetdomaincommons.builders.RequestBuilderFactory;
import be.ehealth.business.mycarenetdomaincommons.domain.Blob;
import be.ehealth.businessconnector.tarification.session.TarificationSessionService;
import be.ehealth.businessconnector.tarification.session.TarificationSessionServiceFactory;
import be.ehealth.technicalconnector.utils.MarshallerHelper;
import be.fgov.ehealth.messageservices.core.v1.RetrieveTransactionResponse;
import be.fgov.ehealth.mycarenet.commons.core.v2.BlobType;
import be.fgov.ehealth.mycarenet.commons.protocol.v2.TarificationConsultationRequest;
import be.fgov.ehealth.mycarenet.commons.protocol.v2.TarificationConsultationResponse;
import be.fgov.ehealth.standards.kmehr.id.v1.IDKMEHR;
import be.fgov.ehealth.standards.kmehr.id.v1.IDKMEHRschemes;
import be.fgov.ehealth.standards.kmehr.schema.v1.ContentType;
import be.fgov.ehealth.standards.kmehr.schema.v1.ErrorMyCarenetType;
import be.fgov.ehealth.standards.kmehr.schema.v1.FolderType;
import be.fgov.ehealth.standards.kmehr.schema.v1.ItemType;
import be.fgov.ehealth.standards.kmehr.schema.v1.Kmehrmessage;
import be.fgov.ehealth.standards.kmehr.schema.v1.TransactionType;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
@Singleton
public class TarifficationServiceImpl implements TarifficationService {

	private static final Logger LOGGER = LoggerFactory.getLogger(TarifficationServiceImpl.class);

	private final TarificationRequestToRetrieveTransactionRequestMapper tarificationRequestToRetrieveTransactionRequestMapper;

	private final ErrorProcessor errorProcessor;

	/**
	 * Read once at construction; when false, logObject and logObjectToFile write nothing at all.
	 */
	private final boolean logXmlTariff;

	/**
	 * Base directory for log files; each file goes into a yyyy-MM subfolder beneath it.
	 */
	private final String tariffOutputDir;

	@Inject
	public TarifficationServiceImpl(TarificationRequestToRetrieveTransactionRequestMapper tarificationRequestToRetrieveTransactionRequestMapper,
			ErrorProcessor errorProcessor, Configuration configuration) {
		this.tarificationRequestToRetrieveTransactionRequestMapper = tarificationRequestToRetrieveTransactionRequestMapper;
		this.errorProcessor = errorProcessor;
		logXmlTariff = configuration.isTariffLogXml();
		tariffOutputDir = configuration.getTariffOutputDir();
	}

	@Override
	public List<TarifficationResponse> getTariffication(TarifficationRequest tarifficationRequest) {
		// Filled by the mapper during map and read by getTransaction; keys are the values of KMEHR
		// transaction ids.
		Map<String, TreatmentCode> treatmentCodeMap = new HashMap<>();
		try {
			TarificationConsultationRequest consultationRequest = tarificationRequestToRetrieveTransactionRequestMapper.map(tarifficationRequest,
					treatmentCodeMap);
			TarificationSessionService service = TarificationSessionServiceFactory.getTarificationSession();
			TarificationConsultationResponse consultTarificationResponse = service.consultTarification(consultationRequest);
			BlobType detail = consultTarificationResponse.getReturn().getDetail();
			Blob blob = SendRequestMapper.mapBlobTypeToBlob(detail);

			// One timestamp is shared by the three log file names, so request and response files
			// of one call share a prefix, e.g. "<niss>-<date>-req.xml" and
			// "<niss>-<date>-resp.xml".
			String dateAsString = KmehrUtils.getDateAsString();

			// The request files are written before the response errors are checked, so they exist
			// even when the call later throws a RequestException.
			logObjectToFile(tarifficationRequest.getNiss() + "-" + dateAsString + "-req.xml", consultationRequest.getDetail().getValue());
			logObject(tarifficationRequest.getNiss() + "-" + dateAsString + "-req-full.xml", consultationRequest, TarificationConsultationRequest.class);

			// Checks the blob with the "mcn.tarification" builder and returns its raw content
			// bytes, which are unmarshalled next.
			byte[] content = RequestBuilderFactory.getBlobBuilder("mcn.tarification").checkAndRetrieveContent(blob);

			MarshallerHelper<RetrieveTransactionResponse, RetrieveTransactionResponse> helper = new MarshallerHelper<>(RetrieveTransactionResponse.class,
					RetrieveTransactionResponse.class);

			RetrieveTransactionResponse commonInputResponse = helper.toObject(content);

			logObject(tarifficationRequest.getNiss() + "-" + dateAsString + "-resp.xml", commonInputResponse, RetrieveTransactionResponse.class);

			List<ErrorMyCarenetType> errors = commonInputResponse.getAcknowledge().getErrors();


			// A null or empty error list means success; otherwise the errors are formatted
			// together with the request detail decoded as UTF-8 and thrown.
			if (errors != null && !errors.isEmpty()) {
				throw new RequestException(EvvoviaConstants.ERROR_IN_TARIF_RESP,
						errorProcessor.formatError(errors, new String(consultationRequest.getDetail().getValue(), Charset.forName("UTF-8"))));
			}

			Kmehrmessage kmehrmessage = commonInputResponse.getKmehrmessage();

			List<TarifficationResponse> responses = new ArrayList<>();
			for (FolderType folderType : kmehrmessage.getFolders()) {
				for (TransactionType transactionType : folderType.getTransactions()) {
					List<ItemType> items = transactionType.getItem();

					// One builder per transaction; its treatment code is null when no ID-KMEHR id
					// of the transaction is found in the map.
					TarifficationResponseImpl.Builder builder = TarifficationResponseImpl.newBuilder()
							.treatmentCode(getTransaction(treatmentCodeMap, transactionType));

					// Records whether any recognised cd value was seen; a transaction with none
					// produces no response, so no empty entries are added.
					boolean added = false;
					for (ItemType itemType : items) {
						// Only items with exactly one cd are read; that cd's value selects which
						// builder field receives the item's cost or content.
						if (itemType.getCds() != null && itemType.getCds().size() == 1) {
							String val = itemType.getCds().get(0).getValue();
							if ("fee".equals(val)) {
								builder.honorary(itemType.getCost().getDecimal());
								added = true;
							}
							if ("reimbursement".equals(val)) {
								builder.amountOfRefund(itemType.getCost().getDecimal());
								added = true;
							}
							if ("patientfee".equals(val)) {
								builder.userFees(itemType.getCost().getDecimal());
								added = true;
							}
							if ("payment".equals(val)) {
								builder.payment(itemType.getCost().getDecimal());
								added = true;
							}
							List<ContentType> contents = itemType.getContents();
							// A missing contract id is logged and skipped, but the item still
							// counts as recognised, so the response is added without a third-party
							// authorization.
							if ("financialcontract".equals(val)) {
								try {
									builder.thirdPartyAuthorization(contents.get(0).getIds().get(0).getValue());
								} catch (IndexOutOfBoundsException | NullPointerException e) {
									LOGGER.error("Cannot get financialcontract " + tarifficationRequest.getNiss());
								}
								added = true;
							}

							// Missing content here is not caught locally; the exception reaches
							// the outer catch and is rethrown wrapped in a RuntimeException.
							if ("justification".equals(val)) {
								builder.justification(contents.get(0).getCds().get(0).getValue());
								added = true;
							}

							// The refusal reason comes from the first content; the NIHII from the
							// second content and the date from the third are optional and set only
							// when present.
							if ("refusal".equals(val)) {
								builder.refusal(contents.get(0).getCds().get(0).getValue());
								if (contents.size() > 1 && contents.get(1).getCds() != null && contents.get(1).getCds().size() > 0) {
									builder.refusalNihii(contents.get(1).getCds().get(0).getValue());
								}
								if (contents.size() > 2 && contents.get(2).getDate() != null) {
									builder.refusalDate(contents.get(2).getDate());
								}
								added = true;
							}

						}
					}
					if (added) {
						responses.add(builder.build());
					}
				}
			}

			return responses;
		} catch (EvvoviaException e) {
			throw e;
		} catch (Exception e) {
			LOGGER.error("Exception when trying to get tarification", e);
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns the treatment code for the first id in the ID-KMEHR scheme, or null when there is no
	 * such id or the map lacks its value; later ids of that scheme are ignored.
	 */
	private TreatmentCode getTransaction(Map<String, TreatmentCode> treatmentCodeMap, TransactionType transactionType) {
		for (IDKMEHR idkmehr : transactionType.getIds()) {
			if (idkmehr.getS().equals(IDKMEHRschemes.ID_KMEHR)) {
				return treatmentCodeMap.get(idkmehr.getValue());
			}
		}
		return null;
	}

	/**
	 * Marshals the object with a new JAXBContext for the given class into
	 * tariffOutputDir/yyyy-MM/fileName; failures are logged as warnings and never propagate.
	 */
	private <T> void logObject(String fileName, T object, Class<T> clazz) {
		SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM");
		String yyyyMM = sd.format(new Date());
		String tariffOutputDirB = tariffOutputDir + "/" + yyyyMM;
		if (logXmlTariff) {
			try (FileOutputStream fo = new FileOutputStream(new File(tariffOutputDirB, fileName))) {
				JAXBContext context = JAXBContext.newInstance(clazz);
				Marshaller marshaller = context.createMarshaller();
				new File(tariffOutputDirB).mkdirs();
				marshaller.marshal(object, fo);
			} catch (Exception e) {
				LOGGER.warn("Cannot write data to file ", e);
			}
		}
	}

	/**
	 * Writes the raw bytes to the same monthly folder, creating it first; write errors are
	 * swallowed silently.
	 */
	private void logObjectToFile(String fileName, byte[] content) {
		SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM");
		String yyyyMM = sd.format(new Date());

		if (logXmlTariff) {
			String tariffOutputDirB = tariffOutputDir + "/" + yyyyMM;
			new File(tariffOutputDirB).mkdirs();
			try (FileOutputStream fo = new FileOutputStream(new File(tariffOutputDirB, fileName))) {
				fo.write(content);
			} catch (Exception e) {
				// Do nothing
			}
		}
	}

}
