/*
 * Builds one Kmehr message per medication in a prescription request and serializes each to UTF-8
 * bytes after KmehrMessageFixer and logging. It then submits all of them as create-prescription
 * DTOs and returns the resulting rids. As a Camel Processor, it reads the request from the
 * exchange body and writes the rids back joined by semicolons. Authentication delegation runs
 * before any message is built, and prepareCreatePrescription is called before createPrescriptions.
 */
package be.evvovia.prescription.javalin

import be.business.connector.recipe.prescriber.PrescriberIntegrationModuleV4
import be.business.connector.recipe.prescriber.PrescriberIntegrationModuleV4Impl
import be.business.connector.recipe.prescriber.dto.CreatePrescriptionDTO
import be.evvovia.authentication.delegator.AuthenticationDelegator
import be.evvovia.prescription.model.PrescriptionRequest
import be.evvovia.prescription.model.impl.MedicationImpl
import be.evvovia.prescription.model.impl.PrescriptionRequestImpl
import be.evvovia.prescription.processor.KmehrMessageCreator
import be.evvovia.utils.KmehrMessageFixer
import be.ehealth.technicalconnector.utils.ConnectorXmlUtils
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.Kmehrmessage
import org.apache.camel.Exchange
import org.apache.camel.Processor
import java.io.UnsupportedEncodingException
import java.nio.charset.StandardCharsets
import javax.xml.datatype.DatatypeConfigurationException

class CreatePrescriptionHandler(
    private val prescriptionLogger: Logger,
    private val authenticationDelegator: AuthenticationDelegator,
    private val kmehrMessageCreator: KmehrMessageCreator) : Processor {
    private val prescriberIntegrationModule: PrescriberIntegrationModuleV4 = PrescriberIntegrationModuleV4Impl()

    @Throws(UnsupportedEncodingException::class, DatatypeConfigurationException::class)
    override fun process(exchange: Exchange) {
        val prescriptionRequest: PrescriptionRequestImpl = exchange.getIn().getBody(PrescriptionRequestImpl::class.java)
        // For example, rids "a" and "b" become the body "a;b", and an empty result list becomes an
        // empty string.
        exchange.getIn().body = process(prescriptionRequest).joinToString(";")
    }

    @Throws(DatatypeConfigurationException::class, UnsupportedEncodingException::class)
    fun process(req: PrescriptionRequest): List<String> {
        authenticationDelegator.delegate(req)
        // one kmehr message per medication
        val kmehrmessages = req.medications.map {
            kmehrMessageCreator.getKmehrmessage(
                PrescriptionRequestImpl.newBuilder(req).medications(listOf(it as MedicationImpl)).build())
        }
        val messages = kmehrmessages.map {
            logAndReturnsBytes(it, req)
        }

        // idx is the position in messages, which follows the order of req.medications.
        val prescriptions = messages.mapIndexed { idx, msg ->
            CreatePrescriptionDTO(idx, req.needFeedback, req.niss, msg, req.type.toString(), mapVisi(req ))
        }.toList()
        prescriberIntegrationModule.prepareCreatePrescription(req.niss, req.type.toString())
        val list = prescriberIntegrationModule.createPrescriptions(prescriptions)
        return list.map { p -> p.rid }.toList()
    }

    private fun mapVisi(req: PrescriptionRequest): String {
        // Only "hidden" maps to "locked"; null or any other value maps to an empty string.
        return if(req.visibility != null && req.visibility=="hidden"){
            "locked"
        }else {
            ""
        }
    }

    private fun logAndReturnsBytes(kmehrmessage: Kmehrmessage, req: PrescriptionRequest): ByteArray {
        val km = ConnectorXmlUtils.toString(kmehrmessage)
        // The bytes logged and returned are taken after the fixer runs, so the log shows exactly
        // what is submitted.
        val s = KmehrMessageFixer.process(km)
        val bytes = s.toByteArray(StandardCharsets.UTF_8)
        prescriptionLogger.log(Logger.Module.PRESCRIPTION, "req-", req, bytes)
        return bytes
    }
}
