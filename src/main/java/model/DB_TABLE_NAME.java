/*
 * Central holder of schema-qualified table names, connection and FTP settings, and local
 * file-system paths, kept as static constants so SQL text and file code can concatenate them
 * directly. The only behaviour is get_pathes, which gathers the instance path fields and several
 * static folders into one list. Most members are static, but the six path strings and LogOffTimer
 * are instance fields, so reading them needs an instance.
 */
package main.java.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The purpose is to have most of the constants in one place.
 */
public class DB_TABLE_NAME {

    /**
     * Table constants are already backtick-quoted in schema.table form, so they can be spliced
     * into SQL text as-is, e.g. "SELECT * FROM " + SAMPLE_INFO_TABLE_FULL; wrapping them in
     * further quotes would break the query.
     */
    public static final String SELECTED_TEST_TABLE_FULL = "`vibrant_america_information`.`selected_test_list`";
    public static final String SAMPLE_INFO_TABLE_FULL = "`vibrant_america_information`.`sample_data`";
    public static final String TEST_INFO_TABLE_FULL = "`vibrant_america_information`.`test_list`";
    public static final String SAMPLE_INTERNAL_NOTES = "`vibrant_america_information`.`sample_internal_notes`";
    public static final String SAMPLE_EXTERNAL_NOTES = "`vibrant_america_information`.`sample_external_comments`";
    /**
     * Holds the same table as TEST_INFO_TABLE_FULL and LIS_TEST_LIST_FULL; changing one does not
     * change the others.
     */
    public static final String TEST_INFO_TABLE_FULL_mod = "`vibrant_america_information`.`test_list`";
    public static final String PROD_SAMPLE_STORAGE = "`vibrant_america_information`.`prod_sample_storage`";
    public static final String MULTI_ACCOUNT_LOGIN = "`vibrant_america_information`.`multi_account_login`";
    public static final String ACCOUNT_CUSTOMER_LINK = "`vibrant_america_information`.`account_customer_link`";
    public static final String UPS_LOGIN = "`vibrant_america_information`.`ups_login`";
    public static final String PATIENT_DETAIL_TABLE_FULL = "`vibrant_america_information`.`patient_details`";
    public static final String PROVIDER_CUSTOM_PANEL = "`vibrant_america_information`.`provider_custom_elected_panels`";
    public static final String NEW_RESULT_TRACKING_TABLE_FULL = "`vibrant_america_information`.`new_result_test_list`";
    public static final String RECEIVED_TUBES = "`vibrant_america_information`.`received_tubes`";
    /**
     * Bare, unquoted table name with no schema, unlike the _FULL constants; it resolves only
     * against whatever schema the connection or query supplies.
     */
    public static final String SELECTED_TEST_TABLE_ONLY = "selected_test_list";
    public static final String WEB_LOGIN_ATTEMPTS = "`vibrant_america_information`.`login_attempts`";
    /**
     * Schema names alone, without a table, for callers that append the table part themselves.
     */
    public static final String TEST_RESULT_SCHEMA_NAME = "`vibrant_america_test_result`";
    public static final String TEST_INFO_SCHEMA_NAME = "`vibrant_america_information`";
    public static final String PENDING_TEST_TABLE_FULL = "`vibrant_america_information`.`pending_test_list`";
    public static final String PENDING_TEST_TABLE_ONLY = "pending_test_list";
    public static final String CUSTOMER_OF_PATIENTS_TABLE = "`vibrant_america_information`.`customers_of_patients`";
    public static final String CUSTOMER_DETAILS_TABLE_FULL = "`vibrant_america_information`.`customer_details`";
    public static final String CUSTOMER_TYPE_TABLE = "`vibrant_america_information`.`customer_type`";
    public static final String TEST_MASTER_LIST = "`vibrant_america_information`.`report_master_list`";
    public static final String TEST_MASTER_LIST_TRACKING = "`vibrant_america_information`.`report_master_list_tracking`";
    public static final String TEST_MASTER_LIST_CAL_TEST_TRACKING = "`vibrant_america_test_result_ml`.`master_list_calculation_list`";
    public static final String TEST_MASTER_LIST_RESULT_SCHEMA_ONLY = "`vibrant_america_test_result_ml`";
    /**
     * Same table string as ERROR_CODE_TABLE_FULL.
     */
    public static final String TNP_CODE_TABLE_FULL = "`vibrant_america_information`.`internal_error_codes`";
    public static final String LOGIN_TABLE_FULL = "`vibrant_america_information`.`vibrant_login`";
    public static final String LIS_LOG_TABLE_FULL = "`vibrant_america_information`.`lis_log`";
    public static final String ERROR_CODE_TABLE_FULL = "`vibrant_america_information`.`internal_error_codes`";
    public static final String REGULAR_SAMPLE_STORAGE_TABLE_FULL = "`vibrant_america_information`.`regular_sample_storage`";
    public static final String RND_SAMPLE_STORAGE_TABLE_FULL = "`vibrant_america_information`.`rnd_sample_storage`";
    /**
     * Lives in a different schema from the tables above, as do HOLD_LIST and the report delivery
     * tables.
     */
    public static final String PACKAGE_LIST_TABLE = "`vibrant_customer_payments`.`package_list`";
    public static final String WEBSITE_LOGIN = "`vibrant_america_information`.`vibrant_website_login`";
    /**
     * Connection settings; the JDBC URL ends with a slash so that a schema name can be appended to
     * form the full URL.
     */
    public static final String vg_address = "jdbc:mysql://192.168.10.187:3306/";
    public static final String vg_user = "VG";
    public static final String vg_pw = "<VG_PASSWORD>";
    public static final String Sales_Info = "`vibrant_america_information`.`sales_info`";
    public static final String LIS_TEST_LIST_FULL = "`vibrant_america_information`.`test_list`";
    public static final String na_test_list_local = "`lis_local_db`.`na_test_list_local`";
    public static final String na_test_list_local_v2 = "`lis_local_db`.`na_test_list_local_v2`";
    /**
     * Second set of connection settings, built the same way as the set above, with a trailing
     * slash.
     */
    public static final String db_address = "jdbc:mysql://192.168.10.153:3306/";
    public static final String user = "cleanroom";
    public static final String password = "<DB_PASSWORD>";
    /**
     * Settings pointing at a MySQL server on the local machine.
     */
    public static final String db_address_local = "jdbc:mysql://localhost:3306/";
    public static final String user_local = "root";
    public static final String password_local = "<LOCAL_DB_PASSWORD>";
    public static final String HOLD_LIST = "`vibrant_america_lis`.`hold_table`";
    // -------------related to FTP-----------------
    public static final String FTP_server_url = "192.168.10.153";
    /**
     * FTP logins come in three host/user/password/port groups; port 21 is the standard FTP control
     * port in each.
     */
    public static final String FTP_user = "LIS";
    public static final String FTP_password = "<FTP_PASSWORD>";
    public static final int FTP_port = 21;
    public static final String FTP_server_url_hp = "192.168.10.114";
    public static final String FTP_user_hp = "LIS";
    public static final String FTP_password_hp = "<FTP_HP_PASSWORD>";
    public static final int FTP_port_hp = 21;
    /**
     * Uses the same host as the _hp group but a different user, so the two groups log in with
     * separate accounts.
     */
    public static final String FTP_server_url_hp_requisition = "192.168.10.114";
    public static final String FTP_user_hp_requisition = "lis_r";
    public static final String FTP_password_hp_requisition = "<FTP_HP_REQUISITION_PASSWORD>";
    public static final int FTP_port_hp_requisition = 21;
    //-------------path to report folder------------
    public static final String sample_reports_folder = "C:\\TestDATA\\Report_Upload\\";
    /**
     * Names a text file, not a folder, even though it sits among folder constants.
     */
    public static final String SAMPLE_RECEIVING_SAVE_SAMPLE_ORDER_FOLDER = "C:/TestDATA/path.txt";

    /**
     * Instance fields use forward slashes and no trailing separator, unlike the static backslash
     * paths, so callers joining a file name must add the separator themselves.
     */
    private String log_path = "C:/TestDATA/Log";
    private String batch_print_single_path = "C:/TestDATA/batch_print_single";
    private String batch_efax_single_path = "C:/TestDATA/batch_efax_single";
    private String batch_print_path = "C:/TestDATA/batch_print";
    private String report_temp = "C:/TestDATA/Report_temp";
    private String root_path = "C:/TestDATA/";

    /**
     * Same folders as the instance fields batch_print_single_path and batch_efax_single_path, but
     * in backslash form with a trailing separator, so file names append directly.
     */
    public static final String batch_print_single_path_o = "C:\\TestDATA\\batch_print_single\\";
    public static final String batch_efax_single_path_o = "C:\\TestDATA\\batch_efax_single\\";

    /**
     * Report delivery uses a queue table and a history table for each of email, mail, fax and EMR.
     */
    public static final String REPORT_EMAIL_DELIVERY_TABLE_FULL = "`vibrant_america_lis`.`report_email_delivery_queue`";
    public static final String REPORT_MAIL_DELIVERY_TABLE_FULL = "`vibrant_america_lis`.`report_mail_delivery_queue`";
    public static final String REPORT_FAX_DELIVERY_TABLE_FULL = "`vibrant_america_lis`.`report_fax_delivery_queue`";
    public static final String REPORT_EMR_DELIVERY_TABLE_FULL = "`vibrant_america_lis`.`report_emr_delivery_queue`";
    public static final String REPORT_EMAIL_HISTORY_TABLE_FULL = "`vibrant_america_lis`.`report_email_delivery_history`";
    public static final String REPORT_MAIL_HISTORY_TABLE_FULL = "`vibrant_america_lis`.`report_mail_delivery_history`";
    public static final String REPORT_FAX_HISTORY_TABLE_FULL = "`vibrant_america_lis`.`report_fax_delivery_history`";
    public static final String REPORT_EMR_HISTORY_TABLE_FULL = "`vibrant_america_lis`.`report_emr_delivery_history`";

    //----------LIS Update constants--------------------------
    public static final String LIS_Update_Time_File_Server = "\\Vibrant_Lab_Info_System\\Update_date.bat";
    /**
     * LIS_Update_Time_File_Server above begins with a backslash and no drive, so it works only
     * once a root is prefixed to it; this constant and the ones that follow are absolute local
     * paths.
     */
    public static final String LIS_Update_Time_File_Server_in_local = "C:\\TestDATA\\Update_date_server.bat";
    public static final String LIS_Update_Time_File_Local = "C:\\Java\\Vibrant_Lab_Info_System\\Update_date.bat";
    public static final String LIS_Local_JAR_c_drive = "C:\\Java\\Vibrant_Lab_Info_System\\dist\\Vibrant_Lab_Info_System.jar";
    public static final String LIS_Update_Local_JAR_c_drive = "C:\\Java\\LIS_AutoUpdate\\dist\\LIS_AutoUpdate.jar";
    public static final String LIS_Update_Finish_txt = "C:\\TestDATA\\Update_finish.txt";
    public static final String LIS_UPDATE_STATUS = "C:\\TestDATA\\update_status.txt";
    public static final String LIS_UPDATE_TYPE = "C:\\TestDATA\\update_type.txt";
    public static final String LIS_Update_Log_txt = "C:\\TestDATA\\LIS_update_log.txt";
    /**
     * Three nested requisition folders, each ending in a separator and each a child of the
     * previous one.
     */
    public static final String LIS_Requisition_folder0 = "C:\\TestDATA\\VS\\";
    public static final String LIS_Requisition_folder1 = "C:\\TestDATA\\VS\\scan_folder\\";
    public static final String LIS_Requisition_folder2 = "C:\\TestDATA\\VS\\scan_folder\\requisitionfolder\\";

    //------------save path into arraylist--------------
    public List<String> get_pathes() {
        // Builds a fresh list of eleven entries in a fixed order: the six instance folders, the
        // reports folder, the update log file and the three requisition folders. The log entry is
        // a file path rather than a folder, and the entries mix slash styles.
        List<String> path_list = new ArrayList<>();
        path_list.add(root_path);
        path_list.add(report_temp);
        path_list.add(batch_print_path);
        path_list.add(batch_print_single_path);
        path_list.add(batch_efax_single_path);
        path_list.add(log_path);
        path_list.add(sample_reports_folder);
        path_list.add(LIS_Update_Log_txt);
        path_list.add(LIS_Requisition_folder0);
        path_list.add(LIS_Requisition_folder1);
        path_list.add(LIS_Requisition_folder2);
        return path_list;
    }
    //-----------set up log off time period-----------------------------
    int LogOffTimer = 10;

    //-------------Master list constants-----------------------------------
    public static final String master_list_date_TH = "2015-08-04 00:00:00";
    /**
     * Paired with master_list_date_TH above, which is kept as a text timestamp and is not parsed
     * in this class.
     */
    public static final int master_list_sampleID_TH = 7194;
    //--------------report path on FTP server----------------
    public static final String REPORT_PATH_FTP_LOCAL_ROOT = "C:\\TestDATA\\batch_print\\";
    //----------pdf report email constants----------------------
    public static final String EMAIL_REPORT_SUBJECT = "";
    public static final String EMAIL_REPORT_MESSAGE = "";

    /**
     * A static final boolean is a compile-time constant, so code compiled against it inlines true
     * and may drop branches on it; changing it means recompiling the dependent classes.
     */
    public static final boolean ENABLE_SIMULATION = true;
}
