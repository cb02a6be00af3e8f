/*
 * Holds the result of one attestation call: attestation data rows, NISS, invoicing number and
 * XAdES bytes. Every field is set after construction and may still be null, except that getXades
 * never returns null.
 */
package be.evvovia.eattest.model;

import java.util.List;

public class EattestReply {
    private List<EAttestDataImpl> eAttestData;
    private String niss;
    private String invoicingNumber;
    private byte[] xades;

    /**
     * When unset, it returns a new empty array instead of null.
     */
    public byte[] getXades() {

        if(xades ==null) {
            return new byte[0];
        }

        return xades;
    }

    public String getNiss() {
        return niss;
    }

    public void setNiss(String niss) {
        this.niss = niss;
    }

    public void setXades(byte[] xades) {
        this.xades = xades;
    }

    public List<EAttestDataImpl> geteAttestData() {
        return eAttestData;
    }

    public void seteAttestData(List<EAttestDataImpl> eAttestData) {
        this.eAttestData = eAttestData;
    }

    public String getInvoicingNumber() {
        return invoicingNumber;
    }

    public void setInvoicingNumber(String invoicingNumber) {
        this.invoicingNumber = invoicingNumber;
    }
}
