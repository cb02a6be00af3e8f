/*
 * Writes either raw Base64Binary bytes or other content serialized as UTF-8 XML to a file named
 * kind-niss-dateStamp.xml in the given directory.
 */
package be.evvovia.eattest.delegator;

import be.ehealth.technicalconnector.utils.ConnectorXmlUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.FileUtils;
import org.slf4j.LoggerFactory;
import org.w3._2005._05.xmlmime.Base64Binary;

public final class XadesSaver {

    public static void saveXades(String directory, String kind, String niss, String dateStamp, Object content) {
        String fileName = kind + "-" + niss + "-" + dateStamp + ".xml";
        // getName keeps only the last path segment, so a separator in any part is rejected.
        // Example: kind "k", niss "a/b", stamp "d" give "k-a/b-d.xml", whose name is "b-d.xml", so
        // the check throws.
        if (!fileName.equals(new File(fileName).getName())) {
            throw new IllegalArgumentException("Invalid NISS for file name: " + niss);
        }
        try {
            // commons-io creates missing parent directories and overwrites an existing file; an
            // IOException is only logged, and the caller returns normally.
            FileUtils.writeByteArrayToFile(new File(directory, fileName), content instanceof Base64Binary ? ((Base64Binary) content).getValue()
                    : ConnectorXmlUtils.toString(content).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            LoggerFactory.getLogger(XadesSaver.class).warn("Cannot save " + fileName, e);
        }
    }
}
