/*
 * Converts the program's Address model into KMEHR address types: map fills the standard schema v1
 * AddressType, and map2 fills the mycarenet schema v1 one by the same steps. Each result carries
 * one fixed CD-ADDRESS code, an optional city and country, and the house number, box, zip and
 * street copied unchanged. A null input gives null.
 */
package be.evvovia.mapper;

import be.evvovia.prescription.model.Address;
import be.evvovia.utils.unification.Mapper;
import be.fgov.ehealth.standards.kmehr.cd.v1.CDADDRESS;
import be.fgov.ehealth.standards.kmehr.cd.v1.CDADDRESSschemes;
import be.fgov.ehealth.standards.kmehr.cd.v1.CDCOUNTRY;
import be.fgov.ehealth.standards.kmehr.cd.v1.CDCOUNTRYschemes;
import be.fgov.ehealth.standards.kmehr.schema.v1.AddressType;
import be.fgov.ehealth.standards.kmehr.schema.v1.CountryType;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.apache.commons.lang.StringUtils;

@Named
@Singleton
public class AddressMapper implements Mapper<Address, AddressType> {

    @Inject
    public AddressMapper() {
    }

    @Override
    public AddressType map(Address from) {
        if (from == null) {
            return null;
        }

        // Every address gets a single CD-ADDRESS code with value careaddress in scheme version
        // 1.1, whatever the input holds.
        AddressType addressType = new AddressType();
        CDADDRESS e = new CDADDRESS();
        e.setS(CDADDRESSschemes.CD_ADDRESS);
        e.setSV("1.1");
        e.setValue("careaddress");
        addressType.getCds().add(e);

        // A blank locality is skipped, so a locality of three spaces leaves the city unset rather
        // than empty.
        if (StringUtils.isNotBlank(from.getLocality())) {
            addressType.setCity(from.getLocality());
        }

        // A country is set only when the input country is not blank. Its text goes in unchanged as
        // the value of a CD-FED-COUNTRY code, version 1.2.
        if (StringUtils.isNotBlank(from.getCountry())) {
            CountryType countryType = new CountryType();
            CDCOUNTRY cdcountry = new CDCOUNTRY();
            cdcountry.setValue(from.getCountry());
            cdcountry.setSV("1.2");
            cdcountry.setS(CDCOUNTRYschemes.CD_FED_COUNTRY);
            countryType.setCd(cdcountry);
            addressType.setCountry(countryType);
        }

        // These four are copied as they stand, with no blank check, so null or empty input values
        // pass straight through.
        addressType.setHousenumber(from.getNumber());
        addressType.setPostboxnumber(from.getBox());
        addressType.setZip(from.getZip());
        addressType.setStreet(from.getStreet());

        return addressType;
    }

    /**
     * Same mapping as map, built from the mycarenet package's classes. A change to one method's
     * codes or rules needs the same change in the other to keep both outputs alike.
     */
    public be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.AddressType map2(Address from) {
        if (from == null) {
            return null;
        }

        be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.AddressType addressType =
                new be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.AddressType();
        be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDADDRESS e =
                new be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDADDRESS();
        e.setS(be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDADDRESSschemes.CD_ADDRESS);
        e.setSV("1.1");
        e.setValue("careaddress");
        addressType.getCds().add(e);

        if (StringUtils.isNotBlank(from.getLocality())) {
            addressType.setCity(from.getLocality());
        }

        if (StringUtils.isNotBlank(from.getCountry())) {
            be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.CountryType countryType = new be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.CountryType();
            be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDCOUNTRY cdcountry = new be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDCOUNTRY();
            cdcountry.setValue(from.getCountry());
            cdcountry.setSV("1.2");
            cdcountry.setS(be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDCOUNTRYschemes.CD_FED_COUNTRY);
            countryType.setCd(cdcountry);
            addressType.setCountry(countryType);
        }

        addressType.setHousenumber(from.getNumber());
        addressType.setPostboxnumber(from.getBox());
        addressType.setZip(from.getZip());
        addressType.setStreet(from.getStreet());

        return addressType;
    }

}
