/*
 * Loads database connection settings for several servers (local, lab, default, HP, TSP and VG),
 * the DEBUG flag, the app log path and a backup folder into public static fields, all inside one
 * static initializer that runs when the class is first initialized. The settings are read through
 * PropertiesFileFunctions from the Constants.properties resource on the context class loader. If
 * the properties are still null after that, built-in defaults are assigned instead. Every message
 * goes through TSPSystemConstants.SYSTEM_LOGGER, so that class and its file handler are
 * initialized first. Callers should read these fields only after this class has finished
 * initializing, because most of them start as null.
 */
package main.java.constant;

import java.io.InputStream;
import java.util.Properties;
import java.util.logging.Level;

import main.java.utility.PropertiesFileFunctions;

/**
 * @summary (LIS) This class includes the major and most frequently used constants for the program
 */


public class TSPPackageConstants {
    /* Database public static variables*/

    public static String mySqlUsername_Local = null;
    /**
     * Each server group holds four values: user name, password, default schema name and host
     * address. They stay null until the static block assigns them, and any key missing from the
     * properties file leaves its field null.
     */
    public static String mySqlPassword_Local = null;
    public static String mySqlDefaultDbName_Local = null;
    public static String DATABASE_IP_ADDRESS_Local = null;
    
    public static String mySqlUsername_Lab = null;
    public static String mySqlPassword_Lab = null;
    public static String mySqlDefaultDbName_Lab = null;
    public static String DATABASE_IP_ADDRESS_Lab = null;
    
    /**
     * The unsuffixed group is the default connection. Its fields are set from keys with no server
     * suffix, such as mySqlUsername.
     */
    public static String mySqlUsername = null;
    public static String mySqlPassword = null;
    public static String mySqlDefaultDbName = null;
    public static String DATABASE_IP_ADDRESS = null;
    
    public static String mySqlUsername_HP = null;
    public static String mySqlPassword_HP = null;
    public static String mySqlDefaultDbName_HP = null;
    public static String DATABASE_IP_ADDRESS_HP = null;

    public static String mySqlUsername_TSP = null;
    public static String mySqlPassword_TSP = null;
    public static String mySqlDefaultDbName_TSP = null;
    public static String DATABASE_IP_ADDRESS_TSP = null;

    public static String mySqlUsername_VG = null;
    public static String mySqlPassword_VG = null;
    public static String mySqlDefaultDbName_VG = null;
    public static String DATABASE_IP_ADDRESS_VG = null;
    
    
    // Sample receiving backup location
    public static String SAMPLE_RECEIVING_SAVE_SAMPLE_ORDER_FOLDER = null;
    
    // Determined option otherwise set true
    public static boolean DEBUG ;
    
    
     // Log file and class
    
    /// AppLog global logger for the whole application
    public static final String APP_LOG = "AppLog"; 
    /*IMPORTANT NOTE: The default app log MUST be local,*/
    public static String APP_LOG_FILE ;

    /**
     * Determines the server of the database connection, set in the static block once DEBUG is
     * read
     */
    public static final String SERVER;
    
    /**
     * These tags are the values SERVER can be compared against. LINUX holds the text "SERVER",
     * which is exactly what SERVER is set to when DEBUG is false, and HP matches the value SERVER
     * takes when DEBUG is true.
     */
    public static final String LINUX = "SERVER";
    public static final String LAB = "LAB";
    public static final String LIS_LAB_DB = "lis_lab_db";
    public static final String LOCAL = "LOCAL";
    public static final String LIS_LOCAL_DB = "lis_local_db";
    public static final String HP = "HP";
    public static final String VG = "VG";
    public static final String TSP_SERVER = "TSP";

    /**
     * Static initializers for Constant Parameters
     */
    static {

        // This backslash path appears only in log messages. The actual lookups below use the
        // slash-separated resource name that class loaders expect.
        String constants_filepath = "main\\resources\\properties\\Constants.properties";
        Properties constants_properties = null;


        try {
            // The resource is resolved through the thread's context class loader, so it is found
            // on whatever classpath the running container or application provides.
            InputStream inputStream = Thread.currentThread().getContextClassLoader().getResourceAsStream("main/resources/properties/Constants.properties");
            constants_properties = PropertiesFileFunctions.readPropertiesFromStream(inputStream);

        } catch (Exception e) {
            // Both catch levels repeat the same lookup. Only a failure on the third attempt stops
            // initialization.
            TSPSystemConstants.SYSTEM_LOGGER.log(Level.SEVERE ,"The Constants params cannot be found for Webapp at {0}! Maybe LIS?", constants_filepath);
            try{
                ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
                constants_properties = PropertiesFileFunctions.readPropertiesFromStream(classLoader.getResourceAsStream("main/resources/properties/Constants.properties"));
                TSPSystemConstants.SYSTEM_LOGGER.log(Level.INFO, "Found Constants params file.. Initializing params");
            } catch (Exception ex) {
                String error_msg = "Error in reading properties_file" + constants_filepath;
                TSPSystemConstants.SYSTEM_LOGGER.log(Level.SEVERE, error_msg, ex);
                try {

                    ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
                    constants_properties = PropertiesFileFunctions.readPropertiesFromStream(classLoader.getResourceAsStream("main/resources/properties/Constants.properties"));

                } catch (Exception exerror) {
                    // Throwing here fails class initialization, so every later use of this class
                    // in the same JVM gets NoClassDefFoundError rather than null settings.
                    throw new ExceptionInInitializerError();
                }
            }
        }

        // The else branch runs whenever none of the attempts above produced a Properties object
        // without throwing.
        if (constants_properties != null) {
            // Constants params file present.. Proceed with TSP params
            // Only the parameter names are logged, the values hold credentials
            TSPSystemConstants.SYSTEM_LOGGER.log(Level.INFO, "The parameters are = " + constants_properties.stringPropertyNames());

            // Boolean.parseBoolean returns true only for "true" in any letter case. For example,
            // DEBUG=TRUE gives true and SERVER "HP", while DEBUG=yes or a missing key gives false
            // and SERVER "SERVER".
            DEBUG = Boolean.parseBoolean(constants_properties.getProperty("DEBUG"));
            // SERVER is final, so each branch that completes normally must assign it exactly once.
            // The path that throws needs no assignment.
            SERVER = !DEBUG ? "SERVER" : "HP" ;
            
            // getProperty returns null for an absent key, so a partial properties file leaves only
            // the matching fields null.
            mySqlUsername_Local = constants_properties.getProperty("mySqlUsername_Local");
            mySqlPassword_Local = constants_properties.getProperty("mySqlPassword_Local");
            mySqlDefaultDbName_Local = constants_properties.getProperty("mySqlDefaultDbName_Local");
            DATABASE_IP_ADDRESS_Local = constants_properties.getProperty("DATABASE_IP_ADDRESS_Local");
            
            mySqlUsername_Lab = constants_properties.getProperty("mySqlUsername_Lab");
            mySqlPassword_Lab = constants_properties.getProperty("mySqlPassword_Lab");
            mySqlDefaultDbName_Lab = constants_properties.getProperty("mySqlDefaultDbName_Lab");
            DATABASE_IP_ADDRESS_Lab = constants_properties.getProperty("DATABASE_IP_ADDRESS_Lab");

            mySqlUsername = constants_properties.getProperty("mySqlUsername");
            mySqlPassword = constants_properties.getProperty("mySqlPassword");
            mySqlDefaultDbName = constants_properties.getProperty("mySqlDefaultDbName");
            DATABASE_IP_ADDRESS = constants_properties.getProperty("DATABASE_IP_ADDRESS");
            
            /// Set HP, VG, TSP server parameters
            mySqlUsername_HP = constants_properties.getProperty("mySqlUsername_HP");
            mySqlPassword_HP = constants_properties.getProperty("mySqlPassword_HP");
            mySqlDefaultDbName_HP = constants_properties.getProperty("mySqlDefaultDbName_HP");
            DATABASE_IP_ADDRESS_HP = constants_properties.getProperty("DATABASE_IP_ADDRESS_HP");

            mySqlUsername_TSP = constants_properties.getProperty("mySqlUsername_TSP");
            mySqlPassword_TSP = constants_properties.getProperty("mySqlPassword_TSP");
            mySqlDefaultDbName_TSP = constants_properties.getProperty("mySqlDefaultDbName_TSP");
            DATABASE_IP_ADDRESS_TSP = constants_properties.getProperty("DATABASE_IP_ADDRESS_TSP");

            mySqlUsername_VG = constants_properties.getProperty("mySqlUsername_VG");
            mySqlPassword_VG = constants_properties.getProperty("mySqlPassword_VG");
            mySqlDefaultDbName_VG = constants_properties.getProperty("mySqlDefaultDbName_VG");
            DATABASE_IP_ADDRESS_VG = constants_properties.getProperty("DATABASE_IP_ADDRESS_VG");
            
            // App log file
            APP_LOG_FILE = constants_properties.getProperty("APP_LOG_FILE");

            // backup folder location
            SAMPLE_RECEIVING_SAVE_SAMPLE_ORDER_FOLDER = constants_properties.getProperty("SAMPLE_RECEIVING_SAVE_SAMPLE_ORDER_FOLDER");
            
            // Logging SERVER after the loading step records which server this run selected based
            // on DEBUG.
            TSPSystemConstants.SYSTEM_LOGGER.log(Level.INFO, "The MySQL database connection is to the server : " + SERVER);


        } else {
            // Constants param file not present. Initialize from constants package
            TSPSystemConstants.SYSTEM_LOGGER.log(Level.SEVERE, "Error:Constants params file " + constants_filepath + " not found! Initialization params to default values in TSPUtility.Constants");
            
            // Defaults force DEBUG on, so SERVER resolves to "HP" whenever the properties file
            // could not be used.
            DEBUG = true;
            SERVER = !DEBUG ? "SERVER" : "HP" ;
            
            mySqlUsername_Local = "root";
            mySqlPassword_Local = "PASSWORD_PLACEHOLDER_A";
            mySqlDefaultDbName_Local = "";
            DATABASE_IP_ADDRESS_Local = "localhost";
            
            mySqlUsername_Lab = "db_user_b";
            mySqlPassword_Lab = "PASSWORD_PLACEHOLDER_B";
            mySqlDefaultDbName_Lab = "";
            DATABASE_IP_ADDRESS_Lab = "192.168.10.101";


            mySqlUsername = "root";
            mySqlPassword = "PASSWORD_PLACEHOLDER_A";
            mySqlDefaultDbName = "";
            DATABASE_IP_ADDRESS = "localhost";

            // These four assignments replace the ones just made above, so the unsuffixed default
            // fields end up holding this second set.
            mySqlUsername = "db_user_b";
            mySqlPassword = "PASSWORD_PLACEHOLDER_B";
            mySqlDefaultDbName = "";
            DATABASE_IP_ADDRESS = "192.168.10.153";

            mySqlUsername_HP = "db_user_b";
            mySqlPassword_HP = "PASSWORD_PLACEHOLDER_B";
            mySqlDefaultDbName_HP = "";
            DATABASE_IP_ADDRESS_HP = "192.168.10.101";
            
            mySqlUsername_TSP = "db_user_a";
            mySqlPassword_TSP = "PASSWORD_PLACEHOLDER_A";
            mySqlDefaultDbName_TSP = "";
            DATABASE_IP_ADDRESS_TSP = "192.168.10.121";

            mySqlUsername_VG = "db_user_c";
            mySqlPassword_VG = "PASSWORD_PLACEHOLDER_C";
            mySqlDefaultDbName_VG = "";
            DATABASE_IP_ADDRESS_VG = "192.168.10.190";

            // backup folder location
            SAMPLE_RECEIVING_SAVE_SAMPLE_ORDER_FOLDER = "C:/TestDATA/path.txt";

            // App log to local only
            APP_LOG_FILE = "C:\\TestDATA\\Log\\App.log";
        }

    }

    /**
     * This is a compile-time constant, so its value is inlined at each use. Reading it does not
     * run the static block, and it is unaffected by the properties file.
     */
    public static final String GPResultFolderPath = "P:\\GP_Result\\";
}
