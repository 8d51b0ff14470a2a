/*
 * Tests the settings TSPPackageConstants reads from its properties file, that a DEBUG flag
 * switches SERVER to HP, and that PropertiesFileFunctions keeps other keys on write and gives null
 * or false for a missing file or folder.
 */
package main.java.constant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import main.java.utility.PropertiesFileFunctions;

class TSPPackageConstantsTest {

    @Test
    void settingsReadFromTheShippedFile() {
        // Values come from the shipped Constants.properties, where DEBUG is off and the HP
        // database name is empty.
        assertFalse(TSPPackageConstants.DEBUG);
        assertEquals("SERVER", TSPPackageConstants.SERVER);
        assertEquals("127.0.0.1", TSPPackageConstants.DATABASE_IP_ADDRESS_TSP);
        assertEquals("127.0.0.1", TSPPackageConstants.DATABASE_IP_ADDRESS);
        assertEquals("", TSPPackageConstants.mySqlDefaultDbName_HP);
        assertEquals("C:\\TestDATA\\Log\\App.log", TSPPackageConstants.APP_LOG_FILE);
    }

    @Test
    void debugSelectsTheHPServer(@TempDir Path dir) throws Exception {
        // The file sits under the same resource path as the shipped one, inside the temporary
        // folder.
        Path settings = dir.resolve("main/resources/properties/Constants.properties");
        Files.createDirectories(settings.getParent());
        Files.writeString(settings, "DEBUG=true\n");
        URL classes = TSPPackageConstants.class.getProtectionDomain().getCodeSource().getLocation();
        ClassLoader previous = Thread.currentThread().getContextClassLoader();
        // The null parent makes this loader define TSPPackageConstants afresh, with the temporary
        // folder searched first, so its static setup runs again and reads DEBUG=true.
        try (URLClassLoader loader = new URLClassLoader(new URL[]{dir.toUri().toURL(), classes}, null)) {
            // The thread's context loader points at the new loader for the duration and is
            // restored in finally, so later tests see the original.
            Thread.currentThread().setContextClassLoader(loader);
            Class<?> constants = Class.forName(TSPPackageConstants.class.getName(), true, loader);
            // Read by reflection because this class object differs from the TSPPackageConstants
            // the test was compiled against.
            assertEquals("HP", constants.getField("SERVER").get(null));
        } finally {
            Thread.currentThread().setContextClassLoader(previous);
        }
    }

    @Test
    void aWriteKeepsTheOtherKeysAndAMissingFileReadsAsNull(@TempDir Path dir) {
        File file = dir.resolve("app.properties").toFile();
        // Each write updates one key in the file: writing first again replaces its value and
        // leaves second in place.
        assertTrue(PropertiesFileFunctions.writePropertiesToFile(file.getPath(), "first", "1"));
        assertTrue(PropertiesFileFunctions.writePropertiesToFile(file.getPath(), "second", "2"));
        assertTrue(PropertiesFileFunctions.writePropertiesToFile(file.getPath(), "first", "3"));
        Properties read = PropertiesFileFunctions.readPropertiesFromFile(file);
        assertEquals("3", read.getProperty("first"));
        assertEquals("2", read.getProperty("second"));

        // Reading a missing file gives null, and writing into a missing folder gives false instead
        // of creating it.
        assertNull(PropertiesFileFunctions.readPropertiesFromFile(dir.resolve("none.properties").toString()));
        assertFalse(PropertiesFileFunctions.writePropertiesToFile(dir.resolve("no/dir.properties").toString(), "a", "b"));
    }
}
