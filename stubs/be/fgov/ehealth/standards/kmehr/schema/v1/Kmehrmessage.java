// Stand-in for the KMEHR message: its folders.
package be.fgov.ehealth.standards.kmehr.schema.v1;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The generated KMEHR message also has a header; this stub keeps only the folders.
 */
@XmlRootElement(name = "kmehrmessage")
public class Kmehrmessage {

    @XmlElement(name = "folder")
    protected List<FolderType> folders;

    public List<FolderType> getFolders() {
        if (folders == null) {
            folders = new ArrayList<>();
        }
        return folders;
    }
}
