/*
 * Reads and writes java.util.Properties files and streams, reporting IO failures to the utility
 * logger. Read methods return null on failure. writePropertiesToFile reports success as a boolean.
 * A write sets one key while keeping every other key already stored in the file.
 */
package main.java.utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import main.java.constant.TSPSystemConstants;

public class PropertiesFileFunctions {

    private static EventLog eventLog = TSPSystemConstants.UTILITY_LOGGER;

    public static boolean writePropertiesToFile(String filename,
            String property_name,
            String property_value) {

        Properties prop = new Properties();
        OutputStream output = null;
        File output_file = new File(filename);

        try {

            // The existing file is loaded first because opening the FileOutputStream below
            // truncates it. Skipping this would drop every other key.
            if (output_file.exists()) {
                try (FileInputStream input = new FileInputStream(filename)) {
                    prop.load(input);
                }
            }
            output = new FileOutputStream(filename);

            // An existing key is overwritten, and a new key is added. The whole file is rewritten
            // either way.
            prop.setProperty(property_name, property_value);
            prop.store(output, null);

            return true;
        } catch (IOException io) {

            eventLog.errorLog("Error in finding the properties file!",
                    io.getMessage());
            return false;

        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    eventLog.errorLog("Error in closing the output stream!",
                            e.getMessage());
                }
            }

        }

    }

    public static Properties readPropertiesFromFile(File input_file) {
      return readPropertiesFromFile(input_file.getAbsolutePath());
    }

    /**
     * The stream is neither opened nor closed here, so the caller keeps ownership of it.
     */
    public static Properties readPropertiesFromStream(InputStream inputStream) {
        Properties prop = new Properties();
        try {

            // load the properties from the stream
            prop.load(inputStream);
            return prop;

        } catch (IOException ex) {

            eventLog.errorLog("Cannot read input stream!", ex.getMessage());
            return null;
        }
    }

    /**
     * A missing or unreadable file yields null, since FileNotFoundException is an IOException. A
     * file that opens is closed in the finally block once the properties are loaded.
     */
    public static Properties readPropertiesFromFile(String filename) {

        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(filename);
            return readPropertiesFromStream(inputStream);
        } catch (IOException ex) {

            eventLog.errorLog("Cannot find file!" + new File(filename).getAbsolutePath(), ex.getMessage());
            ex.printStackTrace();
            return null;

        }
        finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }

    }

}
