package main.java.constant;

/**
 * Master table for db info
 * Strings will be used by project wide applications
 * The table/schema names are allowed to freely add here
 */

public class DB_TABLE_NAME {
    /**
     * Final table for whole database
     * This master table is a stand alone table.
     *  It is allowed to have table/schema names but NEVER import any constants from other classes except
     *  methods for getting variables from properties files.
     * New tables MUST be added in the master table.
     *
     * Notes:
     *  Please try to ONLY define (but not initiating) static member here
     */

    public DB_TABLE_NAME() {
        // Only allow creating the class
    }

    // Macro tables being used for all test units
    public static final String pillar_plate_info_table_full = "`vibrant_test_tracking`.`pillar_plate_info`";
    /**
     * Names ending in _full are backtick-quoted schema.table pairs ready to splice into SQL. Names
     * ending in _schema_only are bare, so callers add their own quoting.
     */
    public static final String pillar_info_table_full = "`vibrant_test_tracking`.`pillar_info`";
    public static final String chip_test_info_table_full = "`vibrant_test_tracking`.`chip_test_info`";
    /**
     * Bare schema names are joined with a table name at the call site. Wrapping them in backticks
     * here would double the quoting wherever callers already add it.
     */
    public static final String test_raw_data_schema_only = "vibrant_test_raw_data";
    public static final String test_unit_data_schema_only = "vibrant_test_unit_data";
    public static final String qc_data_schema_only = "vibrant_qc_tracking";

    // New result tracking
    public static final String NEW_RESULT_TRACKING_TABLE_FULL = "`vibrant_america_information`.`new_result_test_list`";

    // Important info tables, allows LIS query test result
    public static final String SAMPLE_INFO_TABLE_FULL = "`vibrant_america_information`.`sample_data`";
    public static final String SELECTED_TEST_TABLE_FULL = "`vibrant_america_information`.`selected_test_list`";
    /**
     * This is the same schema as LIS_TEST_RESULT_SCHEMA_ONLY but already quoted. Callers must pick
     * the one that matches how they build the name.
     */
    public static final String TEST_RESULT_SCHEMA_NAME = "`vibrant_america_test_result`";

    /**
     * This holds the same text as ERROR_CODE_TABLE_FULL, so a change to one should be made to
     * both.
     */
    public static final String error_code_info_full = "`vibrant_order_tracking`.`error_code_info`";

    // Local plate test info in database for communication between LIS and MGI
    public static final String local_plate_test_info_table_only = "plate_test_info";
    /**
     * The quoted concatenation of this schema and local_plate_test_info_table_only must stay equal
     * to local_plate_test_info_full.
     */
    public static final String local_plate_test_info_schema_only = "roi_rotate";
    public static final String local_plate_test_info_full = "`roi_rotate`.`plate_test_info`";

    // MGI related database table
    public static final String LOGIN_TABLE_FULL = "`vibrant_order_tracking`.`login_info`"; // This table maintains all login profile for MGI and LIS
    public static final String LIS_LOG_TABLE_FULL = "`vibrant_order_tracking`.`tis_log`"; // This table is used for LIS log
    //This table is the error code info table which maintain all error code and content on LIS; global access
    public static final String ERROR_CODE_TABLE_FULL = "`vibrant_order_tracking`.`error_code_info`";
    // This table is for log the MGI application order passed data, used as a backup
    public static final String SAMPLE_DATA_ORDER = "`vibrant_order_tracking`.`sample_data`";

    // LIS and MGI communication tables
    public static final String PENDING_TEST_TABLE_FULL = "`vibrant_america_information`.`pending_test_list`";

    // LIS database table
    public static final String LIS_SAMPLE_DATA_FULL = "`vibrant_america_information`.`sample_data`";
    /**
     * This schema also appears as SAMPLE_INFO_TABLE_FULL and LIS_SAMPLE_DATA_FULL. A rename has to
     * touch every copy.
     */
    public static final String LIS_TEST_LIST_FULL = "`vibrant_america_information`.`test_list`";
    public static final String LIS_TEST_RESULT_SCHEMA_ONLY = "vibrant_america_test_result";

    /**
     * Regular and R&D samples are kept in separate tables, so code must choose between these two
     * names.
     */
    public static final String REGULAR_SAMPLE_STORAGE_TABLE_FULL = "`vibrant_america_information`.`regular_sample_storage`";
    public static final String RND_SAMPLE_STORAGE_TABLE_FULL = "`vibrant_america_information`.`rnd_sample_storage`";


    /**
     * Database parameter section
     */
    public static final String db_address = "jdbc:mysql://192.168.10.121:3306/test";
    /**
     * These credentials pair only with db_address above. They are fixed in source, unlike the
     * properties-driven values in TSPPackageConstants.
     */
    public static final String user = "db_user_a";
    public static final String password = "PASSWORD_PLACEHOLDER_A";

    /*
     * Open section for local workspace utilization
     */

    /// Local workspace database parameters
    public static final String db_address_local ="jdbc:mysql://localhost:3306/test";
    public static final String user_local = "root";
    public static final String password_local = "PASSWORD_PLACEHOLDER_A";

    /**
     * Constants for LIS
     */
    public static final String db_address_LIS = "jdbc:mysql://192.168.10.153:3306/";
    /**
     * This URL names no default schema after the port, so statements over this connection need
     * fully qualified names like the _full constants.
     */
    public static final String user_LIS = "db_user_b";
    public static final String password_LIS = "PASSWORD_PLACEHOLDER_B";
}
