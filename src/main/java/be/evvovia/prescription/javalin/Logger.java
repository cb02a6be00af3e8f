/*
 * Writes raw request or response bytes to XML files when the configuration turns XML logging on.
 * The constructor registers a target directory per module and creates it. log looks up the
 * module's directory and does nothing when none was registered.
 */
package be.evvovia.prescription.javalin;

import be.evvovia.dagger.Configuration;
import be.evvovia.prescription.model.EhealthRequest;
import be.evvovia.utils.KmehrUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Named;

import org.slf4j.LoggerFactory;

@Named
public class Logger {
    private final static org.slf4j.Logger LOGGER = LoggerFactory.getLogger(be.evvovia.prescription.javalin.Logger.class);
    private final Map<Module, String> modules = new HashMap<>();

    @Inject
    public Logger(Configuration configuration) {
        if (configuration.isLogXML()) {
            modules.put(Module.PRESCRIPTION, "./xml/");
            new File("./xml/").mkdirs();
        }
    }

    public void log(Module module, String prefix, EhealthRequest request, byte[] object) {
        String dir = modules.get(module);
        if (dir == null) {
            return;
        }

        // Three characters of a random UUID keep apart files with the same prefix and timestamp; a
        // name is the prefix, the date string, an underscore, the suffix and .xml.
        String suffix = UUID.randomUUID().toString().substring(0, 3);

        try (FileOutputStream fileOutputStream = new FileOutputStream(new File(dir, prefix + KmehrUtils.getDateAsString() + "_" + suffix + ".xml"));) {
            fileOutputStream.write(object);
        } catch (IOException e) {
            LOGGER.error("cannot log " + module + "", e);
        }
    }

    public static enum Module {PRESCRIPTION}

}
