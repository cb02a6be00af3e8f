package be.evvovia.eattest.mapper;

import be.evvovia.eattest.model.EAttestRequest;
import be.evvovia.mapper.AddressMapper;
import be.evvovia.mapper.SexMapper;
import be.evvovia.utils.KmehrUtils;
import be.evvovia.utils.unification.Mapper;
import be.fgov.ehealth.standards.kmehr.mycarenet.cd.v1.CDHCPARTYschemes;
import be.fgov.ehealth.standards.kmehr.mycarenet.id.v1.IDHCPARTYschemes;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.AuthorType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.HcpartyType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.ItemType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.Kmehrmessage;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.MomentType;
import be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1.TransactionType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.joda.time.DateTime;

@Named
@Singleton
public class EattestToSendTransactionRequestMapper implements Mapper<EAttestRequest, Kmehrmessage> {

    private final SexMapper sexMapper;
    private final AddressMapper addressMapper;

    @Inject
    public EattestToSendTransactionRequestMapper(SexMapper sexMapper, AddressMapper addressMapper) {
        this.sexMapper = sexMapper;
        this.addressMapper = addressMapper;
    }

    @Override
    public Kmehrmessage map(EAttestRequest request) {
        HcpartyType dentist = new HcpartyType();
        dentist.getIds().add(KmehrUtils.createIdhcparty2(IDHCPARTYschemes.ID_HCPARTY, "1.0", request.getDentistNihii()));
        dentist.getIds().add(KmehrUtils.createIdhcparty2(IDHCPARTYschemes.INSS, "1.0", request.getDentistNiss()));
        dentist.getCds().add(KmehrUtils.createIdhcparty2(CDHCPARTYschemes.CD_HCPARTY, "1.1", "persdentist"));
        // The address is optional. Without it the dentist is sent with no address.
        if (request.getAddress() != null) {
            dentist.getAddresses().add(addressMapper.map2(request.getAddress()));
        }
        AuthorType author = new AuthorType();
        author.getHcparties().add(dentist);
        MomentType beginmoment = new MomentType();
        // Every item shares this one begin-moment object, the treatment date.
        beginmoment.setDate(new DateTime(request.getTreatmentDate()));
        List<ItemType> items = new ArrayList<>();
        for (String code : request.getCodes()) {
            // Ids are 1-based and taken from the list size before adding, so codes [A, B] give ids
            // "1" and "2" in input order. No codes gives a transaction without items.
            ItemType item = KmehrUtils.createItem2(String.valueOf(items.size() + 1), "claim", "CD-NIHDI", code);
            item.setBeginmoment(beginmoment);
            items.add(item);
        }
        TransactionType transaction = KmehrUtils.createTransaction2("cga", items);
        transaction.setAuthor(author);
        return KmehrUtils.createKmehrmessage2(request.getNiss(), sexMapper.map2(request.getPatientSex()), transaction);
    }
}
