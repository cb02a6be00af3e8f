// Stand-in for the KMEHR schema type Kmehrmessage (mycarenet family).
package be.fgov.ehealth.standards.kmehr.mycarenet.schema.v1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "kmehrmessage")
public class Kmehrmessage {

    protected HeaderType header;
    @XmlElement(name = "folder")
    protected List<FolderType> folders;

    public HeaderType getHeader() {
        return header;
    }

    public void setHeader(HeaderType header) {
        this.header = header;
    }

    public List<FolderType> getFolders() {
        if (folders == null) {
            folders = new ArrayList<>();
        }
        return folders;
    }
}
