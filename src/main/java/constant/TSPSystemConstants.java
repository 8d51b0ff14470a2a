package main.java.constant;

import java.io.IOException;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import main.java.utility.EventLog;

/**
 * Description: TSPSystemConstants is made from TSPConstants family
 * TSPSystemConstants is a system wide constants control file for TSP project.
 * Variables include general constants and constants for test association
 *
 * Project wide constants are divided into separate class
 */

public final class TSPSystemConstants {

    /* Log file and class */
    // SystemLog local
    public static final String SYSTEM_LOG = "SystemLog";
    /**
     * The folder must already exist, because FileHandler does not create directories. Otherwise
     * the constructor throws and no file handler gets attached.
     */
    public static final String SYSTEM_LOG_FILE = "C:\\TestDATA\\Log\\SystemLog.log";
    /**
     * Logger.getLogger returns one shared instance per name, so every class logging through this
     * name writes to the same handlers.
     */
    public static final Logger SYSTEM_LOGGER = Logger.getLogger(TSPSystemConstants.SYSTEM_LOG);
    public static FileHandler fileHandler;


    /// Utility local log
    public static final String UTILITY_LOG = "UtilityLog";
    public static final String UTILITY_LOG_FILE = "C:\\TestDATA\\Log\\Utiltiy.log";
    /**
     * This stays null until the static block creates it, after the system file handler is set up.
     */
    public static EventLog UTILITY_LOGGER ;

    /// Database Log
    public static final String DB_LOG = "DatabaseLog";
    public static final String DB_LOG_FILE = "C:\\TestDATA\\Log\\Database.log";
    public static EventLog DB_LOGGER ;


    /**
     *  New tracking table
     */

    public static final String TSP_CHIP_TEST_INFO = "`vibrant_test_tracking`.`chip_test_info`" ;
    public static final String TSP_CHIP_FEATURE_GROUP = "`vibrant_test_tracking`.`chip_feature_group_info`" ;
    public static final String TSP_SCAN_RECIPE = "`vibrant_test_tracking`.`scan_recipe`" ;
    public static final String TSP_CHIP_SPEC_INFO = "`vibrant_test_tracking`.`chip_spec_info`" ;

    /**
     * These hold the same text as the pillar entries in DB_TABLE_NAME. Keep both in step.
     */
    public static final String TSP_PILLAR_PLATE_INFO = "`vibrant_test_tracking`.`pillar_plate_info`" ;
    public static final String TSP_PILLAR_INFO = "`vibrant_test_tracking`.`pillar_info`" ;

    public static final String TSP_WELL_PLATE_INFO = "`vibrant_test_tracking`.`well_plate_info`" ;
    public static final String TSP_WELL_INFO = "`vibrant_test_tracking`.`well_info`" ;

    ///////////////// Raw result table ///////////////

    // Global
    public static final String GUT_PANEL_PLATE_RESULT_FILE_PATH_TABLE = "`vibrant_test_unit_data`.`gut_bacteria_unit`";

    // Personal raw result table
    public static final String TSP_WHEATZOOMER_RAW_RESULT = "`vibrant_test_raw_data`.`wheatzoomer`";

    ///////////////// END RAW RESULT TABLE /////////////////



    // Private constructor will prevent
    // the instantiation of this class directly
    private TSPSystemConstants() {
        // Throwing makes even reflective construction fail.
        throw new AssertionError();
    }

    /**
     *  Static initialization block
     *  Initialize system log
     */
    static {
        // Initialize log, sub folder must be existing
        try {
            // The true argument appends, so earlier runs' entries are kept. If this fails,
            // SYSTEM_LOGGER still logs through its parent handlers.
            fileHandler = new FileHandler(TSPSystemConstants.SYSTEM_LOG_FILE,true);
            SYSTEM_LOGGER.addHandler(fileHandler);
            SimpleFormatter formatter = new SimpleFormatter();
            fileHandler.setFormatter(formatter);
        } catch (IOException | SecurityException ex) {
            // This logs under EventLog's logger name, not SYSTEM_LOGGER, so the failure does not
            // depend on the handler that just failed.
            Logger.getLogger(EventLog.class.getName()).log(Level.SEVERE, null, ex);
            // fileHandler is non-null only when the constructor succeeded and a later step threw.
            // Closing it then releases the file lock.
            if (fileHandler != null) {
                fileHandler.close();
            }
        }

        // Initialize utility class
        UTILITY_LOGGER = new EventLog(UTILITY_LOG, UTILITY_LOG_FILE);

        // Init DB log
        DB_LOGGER = new EventLog(DB_LOG, DB_LOG_FILE);

    }

}
