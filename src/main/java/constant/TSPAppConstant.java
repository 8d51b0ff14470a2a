/*
 * Holds the application's enum constants for feature groups, tests, chips, plates, scan recipes
 * and panels, several of which fill their per-constant data from database tables while the enum
 * class is being initialized. FEATURE_GROUP, TSP_TEST_INFO, CHIP_SPEC_INFO and SCAN_RECIPE each
 * pass the result of a private static query helper into every constant's constructor, so the first
 * reference to one of these enums runs one query per constant before any constant can be used.
 * TSP_TEST_INFO's helper resolves a group name through FEATURE_GROUP's lookup map, which forces
 * FEATURE_GROUP to initialize first. Most enums then build a static HashMap from a string or
 * number key to their constants, and their search methods return null for keys not in that map. A
 * failed or empty query is only logged, leaving the constant with an empty string, an empty list
 * or a null data object.
 */
package main.java.constant;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import main.java.lis.constant.DiagnosisConstant;
import main.java.lis.constant.DiagnosisConstant.DiagnosisTests;
import main.java.model.Chip_Spec_Info;
import main.java.model.Scan_Recipe;
import main.java.model.Test_Info;
import main.java.utility.DataBaseUtility;

/**
 * Groups nested enums only; the outer class holds the shared logger and the table-name strings
 * that the TSP_TEST_INFO constants reference.
 */
public class TSPAppConstant {
    
    /**
     * One logger shared by the query helpers of FEATURE_GROUP, TSP_TEST_INFO, CHIP_SPEC_INFO and
     * SCAN_RECIPE; getTestInPackage logs through its own class-named logger instead.
     */
    private static final Logger eventLog = TSPSystemConstants.SYSTEM_LOGGER;

    /**
     * Backquoted schema.table names used by every single-type TSP_TEST_INFO constant that has
     * result tables, so those tests share one raw table, one unit table and one QC table and are
     * told apart only by their column names.
     */
    private static final String single_type_TEST_RAW_DATA_TABLE="`tsp_test_raw_data`.`test_raw_data`";
    private static final String single_type_TEST_UNIT_DATA_TABLE="`tsp_test_unit_data`.`test_unit_data`";
    private static final String TSP_QC_DATA_DATABASE="`tsp_test_qc_data`.`test_qc_data`";

    /**
     * Feature groups whose coordinate string is read from the chip_feature_group_info table when
     * the enum initializes; chip_test_info rows refer to a group by its name string, which
     * getLookup turns back into a constant.
     */
    public enum FEATURE_GROUP {

        /**
         * Each call runs a separate query; a missing row leaves the constant with an empty
         * groupFeatures string rather than failing initialization.
         */
        SILKROAD_G_0("silkroad_g_0", getFeatures("silkroad_g_0")),
        SILKROAD_R_1("silkroad_r_1", getFeatures("silkroad_r_1")),
        SILKROAD_R_8("silkroad_r_8", getFeatures("silkroad_r_8")),
        /**
         * ALL carries the literal "ALL" as its features and issues no query, so it exists even
         * when the database is unreachable.
         */
        ALL("ALL","ALL");
        
        /**
         * Filled in the static block below, which Java runs only after all constants above have
         * been constructed, so getFeatures must not read this map.
         */
        private static final HashMap<String, FEATURE_GROUP> lookup;

        static {
            lookup = new HashMap<>();
            for (FEATURE_GROUP fg: EnumSet.allOf(FEATURE_GROUP.class)) {
                lookup.put(fg.getGroupName(), fg);
            }
        }

        FEATURE_GROUP(String groupName, String groupFeatures) {
            this.groupName = groupName;
            this.groupFeatures = groupFeatures;
        }

        /**
         * Runs a parameterized lookup on feature_group_name and returns the feature_group_x_y
         * column of the first matching row; further rows are ignored. On a query error or no row
         * it logs at SEVERE and returns "", and it closes its DataBaseUtility after either
         * outcome.
         */
        private static String getFeatures(String groupName) {
            String returnFeatures = "";
            // Each helper call constructs its own DataBaseUtility with these arguments, so
            // initializing an enum opens one per constant.
            DataBaseUtility dbUtility = new DataBaseUtility("", "TSP");
            ResultSet res = null;
            String sql_query = "SELECT * FROM `vibrant_test_tracking`.`chip_feature_group_info` WHERE feature_group_name=?";

            dbUtility.changeSQL(sql_query);
            dbUtility.setString(1, groupName);
            // A false result from generateRecords skips reading entirely, so the empty check below
            // also covers a statement that failed to run.
            if (dbUtility.generateRecords()) {
                res = dbUtility.getRecords();
                try {
                    if (res.next()) {
                        returnFeatures = res.getString("feature_group_x_y");
                    }
                } catch (SQLException ex) {
                    eventLog.log(Level.SEVERE, "Fail to initialize FEATURE_GROUP(QUERY FAIL),"+dbUtility.returnSQL(), ex);
                }
            }
            
            // Logged whether the cause was no matching row, a failed query or an empty column
            // value; the constant is still created, just with "" as its features.
            if(returnFeatures.isEmpty()){
                eventLog.log(Level.SEVERE, "Fail to initialize FEATURE_GROUP(EMPTY),"+dbUtility.returnSQL());
            }

            dbUtility.close();
            return returnFeatures;
        }

        /**
         * Returns the map field itself, so callers share it; TSP_TEST_INFO.getChipTestInfo uses it
         * to turn a stored group name into a FEATURE_GROUP, yielding null for an unknown name.
         */
        public static HashMap<String, FEATURE_GROUP> getLookup() {
            return lookup;
        }
        
        public String getGroupFeatures(){
            return groupFeatures;
        }

        public String getGroupName() {
            return groupName;
        }

        private final String groupName;
        private final String groupFeatures;
    }

    /**
     * Tells whether a chip holds one test or several; single constants of TSP_TEST_INFO carry a
     * DiagnosisTests value, package constants carry a list of column names.
     */
    public enum TSP_TEST_TYPE {
        //single : a ame which a chip is designed for
        //package : multi-Test in one chip, identify test by processing data in software

        SINGLE("single"),
        PACKAGE("package");

        private TSP_TEST_TYPE(String type) {
            this.type = type;
        }

        public String getTestTypeDescription() {
            return type;
        }
        
        /**
         * Compares the description string, so SINGLE is the only constant for which this is true,
         * and isPackage below likewise matches PACKAGE alone.
         */
        public boolean isSingle(){
            return type.equals("single");
        }
        
        public boolean isPackage(){
            return type.equals("package");
        }

        private final String type;
    }

    /**
     * Per-test record combining a chip_test_info row with hard-coded table and column names.
     * Creating the constants runs one chip_test_info query each plus, for package tests, a SHOW
     * COLUMNS query, and the first getChipTestInfo call also initializes FEATURE_GROUP.
     */
    public enum TSP_TEST_INFO {

        /**
         * DSDNA, ANTICCP3 and ANA use "N/A" for every table and column name, so they hold no
         * result location here; ANA also maps to DiagnosisTests.NONE.
         */
        DSDNA("dsdna", getChipTestInfo("dsdna"), 
                TSP_TEST_TYPE.SINGLE,
                "N/A",
                "N/A",
                "N/A", 
                "N/A", 
                "N/A",
                DiagnosisTests.DS_DNA),
        
        ANTICCP3("anticcp3", getChipTestInfo("anticcp3"), 
                TSP_TEST_TYPE.SINGLE,
                "N/A",
                "N/A",
                "N/A", 
                "N/A", 
                "N/A",
                DiagnosisTests.ANTI_CCP3),
        
        ANA("ana", getChipTestInfo("ana"), 
                TSP_TEST_TYPE.SINGLE,
                "N/A",
                "N/A",
                "N/A", 
                "N/A", 
                "N/A",
                DiagnosisTests.NONE),
        
        
        /**
         * From here on, single tests point at the three shared tables and name their raw column
         * after the test and their unit column after the test plus "_unit", e.g. dgpiga and
         * dgpiga_unit.
         */
        DGPIGA("dgpiga", getChipTestInfo("dgpiga"), 
                TSP_TEST_TYPE.SINGLE,
                TSPAppConstant.single_type_TEST_RAW_DATA_TABLE,
                TSPAppConstant.single_type_TEST_UNIT_DATA_TABLE,
                TSPAppConstant.TSP_QC_DATA_DATABASE, 
                "dgpiga", 
                "dgpiga_unit",
                DiagnosisTests.DGP_IgA),
        
        DGPIGG("dgpigg", getChipTestInfo("dgpigg"), 
                TSP_TEST_TYPE.SINGLE,
                TSPAppConstant.single_type_TEST_RAW_DATA_TABLE,
                TSPAppConstant.single_type_TEST_UNIT_DATA_TABLE,
                TSPAppConstant.TSP_QC_DATA_DATABASE, 
                "dgpigg", 
                "dgpigg_unit",
                DiagnosisTests.DGP_IgG),
        
        TTGIGA("ttgiga", getChipTestInfo("ttgiga"), 
                TSP_TEST_TYPE.SINGLE,
                TSPAppConstant.single_type_TEST_RAW_DATA_TABLE,
                TSPAppConstant.single_type_TEST_UNIT_DATA_TABLE,
                TSPAppConstant.TSP_QC_DATA_DATABASE, 
                "ttgiga", 
                "ttgiga_unit",
                DiagnosisTests.TTG_IgA),
        
        TTGIGG("ttgigg", getChipTestInfo("ttgigg"), 
                TSP_TEST_TYPE.SINGLE,
                TSPAppConstant.single_type_TEST_RAW_DATA_TABLE,
                TSPAppConstant.single_type_TEST_UNIT_DATA_TABLE,
                TSPAppConstant.TSP_QC_DATA_DATABASE, 
                "ttgigg", 
                "ttgigg_unit",
                DiagnosisTests.TTG_IgG),
        
        JO1("jo1", getChipTestInfo("jo1"), 
                TSP_TEST_TYPE.SINGLE,
                TSPAppConstant.single_type_TEST_RAW_DATA_TABLE,
                TSPAppConstant.single_type_TEST_UNIT_DATA_TABLE,
                TSPAppConstant.TSP_QC_DATA_DATABASE, 
                "jo1", 
                "jo1_unit",
                DiagnosisTests.JO_1),
        
        RF("rf", getChipTestInfo("rf"), TSP_TEST_TYPE.SINGLE,
                TSPAppConstant.single_type_TEST_RAW_DATA_TABLE,
                TSPAppConstant.single_type_TEST_UNIT_DATA_TABLE,
                TSPAppConstant.TSP_QC_DATA_DATABASE, 
                "rf", 
                "rf_unit",
                DiagnosisTests.RF),
        
        RNP("rnp", getChipTestInfo("rnp"), TSP_TEST_TYPE.SINGLE,
                TSPAppConstant.single_type_TEST_RAW_DATA_TABLE,
                TSPAppConstant.single_type_TEST_UNIT_DATA_TABLE,
                TSPAppConstant.TSP_QC_DATA_DATABASE, 
                "rnp", 
                "rnp_unit",
                DiagnosisTests.SM_RNP),
        
        SCL70("scl_70", getChipTestInfo("scl_70"), TSP_TEST_TYPE.SINGLE,
                TSPAppConstant.single_type_TEST_RAW_DATA_TABLE,
                TSPAppConstant.single_type_TEST_UNIT_DATA_TABLE,
                TSPAppConstant.TSP_QC_DATA_DATABASE, 
                "scl_70", 
                "scl_70_unit",
                DiagnosisTests.SCL_70),
        
        SM("sm", getChipTestInfo("sm"), TSP_TEST_TYPE.SINGLE,
                TSPAppConstant.single_type_TEST_RAW_DATA_TABLE,
                TSPAppConstant.single_type_TEST_UNIT_DATA_TABLE,
                TSPAppConstant.TSP_QC_DATA_DATABASE, 
                "sm", 
                "sm_unit",
                DiagnosisTests.SM),
        
        SSA_RO("ssa_ro", getChipTestInfo("ssa_ro"), TSP_TEST_TYPE.SINGLE,
                TSPAppConstant.single_type_TEST_RAW_DATA_TABLE,
                TSPAppConstant.single_type_TEST_UNIT_DATA_TABLE,
                TSPAppConstant.TSP_QC_DATA_DATABASE, 
                "ssa_ro", 
                "ssa_ro_unit",
                DiagnosisTests.SSA),
        
        SSB_LA("ssb_la", getChipTestInfo("ssb_la"), TSP_TEST_TYPE.SINGLE,
                TSPAppConstant.single_type_TEST_RAW_DATA_TABLE,
                TSPAppConstant.single_type_TEST_UNIT_DATA_TABLE,
                TSPAppConstant.TSP_QC_DATA_DATABASE, 
                "ssb_la", "ssb_la_unit",
                DiagnosisTests.SSB),
        
        /**
         * The entries from N3INDEX on use upper-case test names, and lookups are case sensitive:
         * searchTestInfo("N3INDEX") finds this constant while "n3index" returns null.
         */
        N3INDEX("N3INDEX", getChipTestInfo("N3INDEX"), TSP_TEST_TYPE.SINGLE,  
                TSPAppConstant.single_type_TEST_RAW_DATA_TABLE,
                TSPAppConstant.single_type_TEST_UNIT_DATA_TABLE,
                TSPAppConstant.TSP_QC_DATA_DATABASE, 
                "N3INDEX", 
                "N3INDEX_unit",
                DiagnosisTests.OMEGA_3_INDEX
                ),
        
        N6TOT("N6TOT", getChipTestInfo("N6TOT"), TSP_TEST_TYPE.SINGLE,  
                TSPAppConstant.single_type_TEST_RAW_DATA_TABLE,
                TSPAppConstant.single_type_TEST_UNIT_DATA_TABLE,
                TSPAppConstant.TSP_QC_DATA_DATABASE, 
                "N6TOT", 
                "N6TOT_unit",
                DiagnosisTests.TOTAL_OMEGA_6
                ),
        
        N3TOT("N3TOT", getChipTestInfo("N3TOT"), TSP_TEST_TYPE.SINGLE,  
                TSPAppConstant.single_type_TEST_RAW_DATA_TABLE,
                TSPAppConstant.single_type_TEST_UNIT_DATA_TABLE,
                TSPAppConstant.TSP_QC_DATA_DATABASE, 
                "N3TOT", 
                "N3TOT_unit",
                DiagnosisTests.TOTAL_OMEGA_3
                ),
        
        N6AA("N6AA", getChipTestInfo("N6AA"), TSP_TEST_TYPE.SINGLE,  
                TSPAppConstant.single_type_TEST_RAW_DATA_TABLE,
                TSPAppConstant.single_type_TEST_UNIT_DATA_TABLE,
                TSPAppConstant.TSP_QC_DATA_DATABASE, 
                "N6AA", 
                "N6AA_unit",
                DiagnosisTests.ARACHIDONIC_ACID
                ),
        
        N6LA("N6LA", getChipTestInfo("N6LA"), TSP_TEST_TYPE.SINGLE,  
                TSPAppConstant.single_type_TEST_RAW_DATA_TABLE,
                TSPAppConstant.single_type_TEST_UNIT_DATA_TABLE,
                TSPAppConstant.TSP_QC_DATA_DATABASE, 
                "N6LA", 
                "N6LA_unit",
                DiagnosisTests.LINOLEIC_ACID
                ),
        
        N3DHA("N3DHA", getChipTestInfo("N3DHA"), TSP_TEST_TYPE.SINGLE,  
                TSPAppConstant.single_type_TEST_RAW_DATA_TABLE,
                TSPAppConstant.single_type_TEST_UNIT_DATA_TABLE,
                TSPAppConstant.TSP_QC_DATA_DATABASE, 
                "N3DHA", 
                "N3DHA_unit",
                DiagnosisTests.DOCOSAHEXAENOIC_ACID
                ),
        
        N3DPA("N3DPA", getChipTestInfo("N3DPA"), TSP_TEST_TYPE.SINGLE,  
                TSPAppConstant.single_type_TEST_RAW_DATA_TABLE,
                TSPAppConstant.single_type_TEST_UNIT_DATA_TABLE,
                TSPAppConstant.TSP_QC_DATA_DATABASE, 
                "N3DPA", 
                "N3DPA_unit",
                DiagnosisTests.DOCOSAPENTAENOIC_ACID
                ),
        
        N3EPA("N3EPA", getChipTestInfo("N3EPA"), TSP_TEST_TYPE.SINGLE,  
                TSPAppConstant.single_type_TEST_RAW_DATA_TABLE,
                TSPAppConstant.single_type_TEST_UNIT_DATA_TABLE,
                TSPAppConstant.TSP_QC_DATA_DATABASE, 
                "N3EPA", 
                "N3EPA_unit",
                DiagnosisTests.EICOSAPENTAENOIC_ACID
                ),
        
        
        N3ALA("N3ALA", getChipTestInfo("N3ALA"), TSP_TEST_TYPE.SINGLE,  
                TSPAppConstant.single_type_TEST_RAW_DATA_TABLE,
                TSPAppConstant.single_type_TEST_UNIT_DATA_TABLE,
                TSPAppConstant.TSP_QC_DATA_DATABASE, 
                "N3ALA", 
                "N3ALA_unit",
                DiagnosisTests.ALPHA_LINOLENIC
                ),
        
       
        COQ10("COQ10", getChipTestInfo("COQ10"), TSP_TEST_TYPE.SINGLE,  
                TSPAppConstant.single_type_TEST_RAW_DATA_TABLE,
                TSPAppConstant.single_type_TEST_UNIT_DATA_TABLE,
                TSPAppConstant.TSP_QC_DATA_DATABASE, 
                "COQ10", 
                "COQ10_unit",
                DiagnosisTests.COQ_10
                ),
        
        RT3("RT3", getChipTestInfo("RT3"), TSP_TEST_TYPE.SINGLE,  
                TSPAppConstant.single_type_TEST_RAW_DATA_TABLE,
                TSPAppConstant.single_type_TEST_UNIT_DATA_TABLE,
                TSPAppConstant.TSP_QC_DATA_DATABASE, 
                "RT3", 
                "RT3_unit",
                DiagnosisTests.TRIIODOTHYRONINE_REVERSE
                ),
        
        
        
        
        /////package test
        WHEATZOOMER("wheatzoomer", getChipTestInfo("wheatzoomer"), TSP_TEST_TYPE.PACKAGE,
                "`vibrant_test_raw_data`.`wheatzoomer`",
                "`vibrant_test_unit_data`.`wheatzoomer_unit`",
                "`vibrant_qc_tracking`.`wheatzoomer_qc`",
                "N/A",
                "N/A",
                getTestInPackage("`vibrant_test_raw_data`.`wheatzoomer`")),
        
        /**
         * Package constants pass the column list of their own raw table as the last argument,
         * which selects the second constructor; that list is read once, at initialization.
         */
        GUT_BACTERIA("gut_bacteria", getChipTestInfo("gut_bacteria"), TSP_TEST_TYPE.PACKAGE,
                "`vibrant_test_raw_data`.`gut_bacteria`",
                "`vibrant_test_unit_data`.`gut_bacteria_unit`",
                "`vibrant_qc_tracking`.`gut_bacteria`",
                "N/A",
                "N/A",
                getTestInPackage("`vibrant_test_raw_data`.`gut_bacteria`")),
        
        /**
         * CARDIAX has only a raw table; its unit and QC table names are "N/A", and in
         * lookup_tspInfoTableColName it takes over the "N/A" key from the earlier constants that
         * share it.
         */
        CARDIAX("cardiax", getChipTestInfo("cardiax"), TSP_TEST_TYPE.PACKAGE,
                "`vibrant_test_raw_data`.`cardiax`",
                "N/A",
                "N/A",
                "N/A",
                "N/A",
                getTestInPackage("`vibrant_test_raw_data`.`cardiax`"))
        ;
        
        

        /**
         * Constructor for single tests: it keeps the DiagnosisTests value and leaves testInPackage
         * null, so getTestInPackage returns null for these constants.
         */
        private TSP_TEST_INFO(String testName, Test_Info chipTestInfo, TSP_TEST_TYPE test_type, 
                String raw_result_table, String unit_result_table, String qc_table, String raw_result_col_name, 
                String unit_result_col_name, DiagnosisConstant.DiagnosisTests lisTest) {
            this.testName = testName;
            this.chipTestInfo = chipTestInfo;
            this.test_type = test_type;
            this.raw_result_table = raw_result_table;
            this.unit_result_table = unit_result_table;
            this.qc_table = qc_table;
            this.raw_result_col_name = raw_result_col_name;
            this.unit_result_col_name = unit_result_col_name;
            this.testInPackage= null;
            this.lisTest = lisTest;
        }
        
        /**
         * Constructor for package tests, chosen by the ArrayList last argument: it stores the
         * column list and sets lisTest to null, so getDiagnosisTest returns null for WHEATZOOMER,
         * GUT_BACTERIA and CARDIAX.
         */
        private TSP_TEST_INFO(String testName, Test_Info chipTestInfo, TSP_TEST_TYPE test_type, 
                String raw_result_table, String unit_result_table, String qc_table, String raw_result_col_name, 
                String unit_result_col_name, ArrayList<String> testInPackage ) 
        {
            this.testName = testName;
            this.chipTestInfo = chipTestInfo;
            this.test_type = test_type;
            this.raw_result_table = raw_result_table;
            this.unit_result_table = unit_result_table;
            this.qc_table = qc_table;
            this.raw_result_col_name = raw_result_col_name;
            this.unit_result_col_name = unit_result_col_name;
            this.testInPackage = testInPackage;
            this.lisTest = null;
        }

        /**
         * Reads the first chip_test_info row whose test_name matches and builds a Test_Info from
         * columns 2 to 8 by position, skipping column 1, so the table's column order must match
         * the Test_Info constructor. Returns null after logging when the query fails or finds no
         * row, and every delegating getter such as getTestID then throws NullPointerException for
         * that constant.
         */
        private static Test_Info getChipTestInfo(String testName) {
            Test_Info returnObj = null;
            DataBaseUtility dbUtility = new DataBaseUtility("", "TSP");
            ResultSet res = null;
            String sql_query = "SELECT * FROM `vibrant_test_tracking`.`chip_test_info` WHERE test_name=?";

            dbUtility.changeSQL(sql_query);
            dbUtility.setString(1, testName);
            if (dbUtility.generateRecords()) {
                res = dbUtility.getRecords();
                try {
                    if (res.next()) {
                        // Column 4 holds a group name resolved through FEATURE_GROUP's map; a name
                        // absent from that map gives a null group without any log entry.
                        returnObj = new Test_Info(res.getString(2), res.getInt(3), FEATURE_GROUP.getLookup().get(res.getString(4)),
                                res.getInt(5), res.getInt(6), res.getInt(7), res.getInt(8));
                    }
                } catch (SQLException ex) {
                    eventLog.log(Level.SEVERE, "Fail to initialize CHIP_TEST_INFO(QUERY FAIL),"+dbUtility.returnSQL(), ex);
                }
            } 
            
            if(returnObj==null) {
                eventLog.log(Level.SEVERE, "Fail to initialize CHIP_TEST_INFO(EMPTY),"+dbUtility.returnSQL());
            }

            dbUtility.close();
            return returnObj;
        }
        
        /**
         * Lists the column names of a package's raw table, skipping the first two columns reported
         * by SHOW COLUMNS. For example, a table with columns c1, c2, t1, t2 yields [t1, t2]; a
         * table with two or fewer columns yields an empty list. The try-with-resources closes the
         * DataBaseUtility, and on a SQLException the error is logged and the list built so far is
         * returned.
         */
        private static ArrayList<String> getTestInPackage(String packageTestTableName) {
            
            ArrayList<String>  returnValue = new ArrayList<>();
                            
            try (DataBaseUtility dbUtility = new DataBaseUtility("", "TSP") ){
           
                // The table name is concatenated into the statement because an identifier in SHOW
                // COLUMNS cannot be a bind parameter.
                String query = "SHOW COLUMNS FROM "+packageTestTableName;
                dbUtility.changeSQL(query);

                if(dbUtility.generateRecords()){

                    ResultSet res=dbUtility.getRecords();
                    // Each next() in the condition consumes one row, so the first two columns are
                    // passed over and the loop starts reading at the third row.
                    if(res.next() && res.next()){
                        while(res.next()){
                            returnValue.add(res.getString("Field"));
                        }
                    }
                }  
                
            } catch (SQLException ex) {
                Logger.getLogger(TSPAppConstant.class.getName()).log(Level.SEVERE, null, ex);
            }
            
            return returnValue;
        }
        
        /**
         * Exact, case-sensitive match on the test name string; returns null for an unknown name.
         */
        public static TSP_TEST_INFO searchTestInfo(String testName) {
            return TSP_TEST_INFO.getLookup_testName().get(testName);
        }

        public static HashMap<String, TSP_TEST_INFO> getLookup_testName() {
            return lookup_testName;
        }

        public static HashMap<String, TSP_TEST_INFO> getLookup_tspInfoTableColName() {
            return lookup_tspInfoTableColName;
        }
        
        public final String getTestName() {
            return testName;
        }

        /**
         * These getters delegate to the Test_Info loaded at initialization and throw
         * NullPointerException if that load returned null.
         */
        public int getTestID() {
            return chipTestInfo.getTestID();
        }

        public FEATURE_GROUP getGroupName() {
            return chipTestInfo.getGroupName();
        }

        public int getChannelID() {
            return chipTestInfo.getChannelID();
        }

        public int getCalCount() {
            return chipTestInfo.getCalCount();
        }

        public int getPosCount() {
            return chipTestInfo.getPosCount();
        }

        public int getNegCount() {
            return chipTestInfo.getNegCount();
        }
        
        public TSP_TEST_TYPE getTestType(){
            return test_type;
        }

        public String getRaw_result_table() {
            return raw_result_table;
        }

        public String getUnit_result_table() {
            return unit_result_table;
        }

        public String getQc_table() {
            return qc_table;
        }

        public String getRaw_result_col_name() {
            return raw_result_col_name;
        }

        public String getUnit_result_col_name() {
            return unit_result_col_name;
        }

        /**
         * Null for single tests; for package tests the stored list object itself is returned, so
         * changes made by one caller are seen by every later caller.
         */
        public ArrayList<String> getTestInPackage() {
            return testInPackage;
        }

        /**
         * Null for package tests, since their constructor sets lisTest to null.
         */
        public DiagnosisConstant.DiagnosisTests getDiagnosisTest() {
            return lisTest;
        }
        
        /**
         * Built by the static block below after all constants exist; both fields are public and
         * non-final, so other code can read them directly as well as through the getters.
         */
        public static HashMap<String, TSP_TEST_INFO> lookup_testName;
        public static HashMap<String, TSP_TEST_INFO> lookup_tspInfoTableColName;

        static {
            lookup_testName = new HashMap<>();
            lookup_tspInfoTableColName = new HashMap<>();
            for (TSP_TEST_INFO ti: EnumSet.allOf(TSP_TEST_INFO.class)) {
                lookup_testName.put(ti.getTestName(), ti);
                // Unit table names repeat across constants and HashMap.put keeps the last one in
                // declaration order: the shared single-test unit table maps to RT3 and "N/A" maps
                // to CARDIAX, so each of those keys finds one constant.
                lookup_tspInfoTableColName.put(ti.getUnit_result_table(), ti);
            }
        }

        private final String testName;
        private final Test_Info chipTestInfo;
        private final TSP_TEST_TYPE test_type;
        private final String raw_result_table;
        private final String unit_result_table;
        private final String qc_table;
        private final String raw_result_col_name;
        private final String unit_result_col_name;
        private final ArrayList<String> testInPackage;
        private final DiagnosisConstant.DiagnosisTests lisTest;
        
    }

    /**
     * Chip geometry and threshold specs, one chip_spec_info row per constant, read when the enum
     * initializes and found by chip pattern name.
     */
    public enum CHIP_SPEC_INFO {

        SILKROAD("silkroad", getChipSpecInfo("silkroad")),
        SILKROAD2("silkroad2", getChipSpecInfo("silkroad2")),
        GREATWALL("greatwall",getChipSpecInfo("greatwall"));

        private CHIP_SPEC_INFO(String chipName, Chip_Spec_Info chipSpecInfo) {
            this.chipName = chipName;
            this.chipSpecInfo = chipSpecInfo;
        }

        /**
         * Matches the chipName string, e.g. "silkroad2" returns SILKROAD2; unknown or differently
         * cased names return null.
         */
        public static CHIP_SPEC_INFO searchChipSpecInfo(String chipPatternName) {
            return lookup.get(chipPatternName);
        }

        /**
         * Builds a Chip_Spec_Info from the first matching row's columns 1 to 16 by position, so
         * the table's column order must line up with that constructor's parameters. Logs and
         * returns null when nothing is read, after which every delegating spec getter below throws
         * NullPointerException for that constant.
         */
        private static Chip_Spec_Info getChipSpecInfo(String chipName) {
            Chip_Spec_Info returnObj = null;
            DataBaseUtility dbUtility = new DataBaseUtility("", "TSP");
            ResultSet res = null;
            String sql_query = "SELECT * FROM `vibrant_test_tracking`.`chip_spec_info` WHERE chip_pattern_name=?";

            dbUtility.changeSQL(sql_query);
            dbUtility.setString(1, chipName);
            if (dbUtility.generateRecords()) {
                res = dbUtility.getRecords();
                try {
                    if (res.next()) {
                        returnObj = new Chip_Spec_Info(res.getString(1), res.getDouble(2), res.getDouble(3),
                                res.getInt(4), res.getDouble(5), res.getDouble(6), res.getDouble(7),
                                res.getDouble(8), res.getInt(9), res.getDouble(10), res.getDouble(11),
                                res.getDouble(12), res.getDouble(13), res.getDouble(14), res.getInt(15),
                                res.getInt(16));
                    }
                } catch (SQLException ex) {
                    eventLog.log(Level.SEVERE, "Fail to initialize CHIP_SPEC_INFO(QUERY FAIL),"+dbUtility.returnSQL(), ex);
                }
            }
            
            if(returnObj==null) {
                eventLog.log(Level.SEVERE, "Fail to initialize CHIP_SPEC_INFO(EMPTY),"+dbUtility.returnSQL());
            }
            
            dbUtility.close();
            return returnObj;
        }

        public String getChip_pattern_name() {
            return chipName;
        }

        /**
         * Each spec getter forwards to the loaded Chip_Spec_Info; getChip_pattern_name is the only
         * one answered by the constant itself.
         */
        public double getFeature_size() {
            return chipSpecInfo.getFeature_size();
        }

        public double getFeature_pitch() {
            return chipSpecInfo.getFeature_pitch();
        }

        public int getFeature_count() {
            return chipSpecInfo.getFeature_count();
        }

        public double getFeature_max() {
            return chipSpecInfo.getFeature_max();
        }

        public double getFeature_min() {
            return chipSpecInfo.getFeature_min();
        }

        public double getS_mark_size() {
            return chipSpecInfo.getS_mark_size();
        }

        public double getS_mark_pitch() {
            return chipSpecInfo.getS_mark_pitch();
        }

        public int getS_mark_count() {
            return chipSpecInfo.getS_mark_count();
        }

        public double getS_mark_dis() {
            return chipSpecInfo.getS_mark_dis();
        }

        public double getS_mark_max() {
            return chipSpecInfo.getS_mark_max();
        }

        public double getS_mark_min() {
            return chipSpecInfo.getS_mark_min();
        }

        public double getThreshold() {
            return chipSpecInfo.getThreshold();
        }

        public double getChip_size() {
            return chipSpecInfo.getChip_size();
        }

        public int getFeature_num_in_row() {
            return chipSpecInfo.getFeature_num_in_row();
        }

        public int getFeature_num_in_col() {
            return chipSpecInfo.getFeature_num_in_col();
        }
        
        /**
         * Keyed by the string passed to each constant, which is also the value queried in
         * chip_spec_info, so lookups and queries use the same names.
         */
        private static HashMap<String, CHIP_SPEC_INFO> lookup;

        static {
            lookup = new HashMap<>();
            for (CHIP_SPEC_INFO ti: EnumSet.allOf(CHIP_SPEC_INFO.class)) {
                lookup.put(ti.getChip_pattern_name(), ti);
            }
        }

        private final String chipName;
        private final Chip_Spec_Info chipSpecInfo;        
    }
    
    
    /**
     * Plate types keyed by their numeric string, so searchPLATE_TYPE("96") returns PLATE_96 while
     * "PLATE_96" returns null.
     */
    public enum PLATE_TYPE {
        
        PLATE_96("96"),
        PLATE_24("24"),
        PLATE_384("384");

        private PLATE_TYPE(String plateName) {
            this.plateName = plateName;
        }

        public String getPlateName() {
            return plateName;
        }

        private final String plateName;
        private static final HashMap<String, PLATE_TYPE> lookup;

        static {
            lookup = new HashMap<>();
            for (PLATE_TYPE pt: EnumSet.allOf(PLATE_TYPE.class)) {
                lookup.put(pt.getPlateName(), pt);
            }
        }

        public static PLATE_TYPE searchPLATE_TYPE(String plateName) {
            return lookup.get(plateName);
        }
    }
    
    /**
     * Plate names whose constant name and lookup string are the same; searchPlateName matches only
     * the exact upper-case string.
     */
    public enum PLATE_NAME {
        
        ANA("ANA"),
        DGP("DGP"),
        DSDNA("DSDNA"),
        ENA("ENA"),
        RF("RF"),
        TTG("TTG"),
        WHEATZOOMER("WHEATZOOMER"),
        GUT_BACTERIA_TEST("GUT_BACTERIA_TEST");

        private PLATE_NAME(String plateName) {
            this.plateName = plateName;
        }

        public String getPlateName() {
            return plateName;
        }

        private final String plateName;
        private static final HashMap<String, PLATE_NAME> lookup;

        static {
            lookup = new HashMap<>();
            for (PLATE_NAME pn: EnumSet.allOf(PLATE_NAME.class)) {
                lookup.put(pn.getPlateName(), pn);
            }
        }

        public static PLATE_NAME searchPlateName(String plateName) {
            return lookup.get(plateName);
        }
    }
    
    /**
     * Scan recipes keyed by integer layout id, each filled from the scan_recipe row whose
     * chip_layout_type equals that id. The ids are not contiguous, so only the listed values
     * resolve.
     */
    public enum SCAN_RECIPE {

        LAYOUT1(1, getChipLayout(1)),
        LAYOUT2(2, getChipLayout(2)),
        LAYOUT3(3, getChipLayout(3)),
        LAYOUT4(4, getChipLayout(4)),
        LAYOUT5(5, getChipLayout(5)),
        LAYOUT10(10, getChipLayout(10)),
        LAYOUT16(16, getChipLayout(16)),
        LAYOUT51(51, getChipLayout(51)),
        LAYOUT61(61, getChipLayout(61)),
        LAYOUT62(62, getChipLayout(62)),
        LAYOUT71(71, getChipLayout(71)),
        LAYOUT101(101, getChipLayout(101)),
        LAYOUT102(102, getChipLayout(102)),
        LAYOUT103(103, getChipLayout(103)),
        LAYOUT104(104, getChipLayout(104)),
        LAYOUT105(105, getChipLayout(105)),
        LAYOUT106(106, getChipLayout(106)),
        LAYOUT107(107, getChipLayout(107)),
        LAYOUT108(108, getChipLayout(108)),
        LAYOUT109(109, getChipLayout(109)),
        LAYOUT110(110, getChipLayout(110)),
        LAYOUT111(111, getChipLayout(111)),
        LAYOUT112(112, getChipLayout(112)),
        LAYOUT113(113, getChipLayout(113)),
        LAYOUT114(114, getChipLayout(114)),
        LAYOUT115(115, getChipLayout(115)),
        LAYOUT200(200, getChipLayout(200)), 
        LAYOUT201(201,getChipLayout(201)),
        LAYOUT202(202,getChipLayout(202)),
        LAYOUT204(204,getChipLayout(204));

        private SCAN_RECIPE(int layoutID, Scan_Recipe chipLayout) {
            this.layoutID = layoutID;
            this.scanRecipe = chipLayout;
        }

        /**
         * Same pattern as the other query helpers but binds the id with setInt; the Scan_Recipe is
         * built from columns 1 to 5 by position and is null, with a SEVERE log, when the query
         * fails or no row matches.
         */
        private static Scan_Recipe getChipLayout(int layoutID) {
            Scan_Recipe returnObj = null;
            DataBaseUtility dbUtility = new DataBaseUtility("", "TSP");
            ResultSet res = null;
            
            String sql_query = "SELECT * FROM `vibrant_test_tracking`.`scan_recipe` WHERE chip_layout_type=?";
            dbUtility.changeSQL(sql_query);
            dbUtility.setInt(1, layoutID);
            if (dbUtility.generateRecords()) {
                res = dbUtility.getRecords();
                try {
                    if (res.next()) {
                        returnObj = new Scan_Recipe(res.getInt(1), res.getString(2),
                                res.getString(3), res.getString(4), res.getString(5));
                    }
                } catch (SQLException ex) {
                    eventLog.log(Level.SEVERE, "Fail to initialize CHIP_LAYOUT(QUERY FAIL),"+dbUtility.returnSQL(), ex);
                }
            } 
            
            if(returnObj==null) {
                eventLog.log(Level.SEVERE, "Fail to initialize CHIP_LAYOUT(EMPTY),"+dbUtility.returnSQL());
            }
            
            dbUtility.close();
            return returnObj;
        }

        /**
         * The int argument is boxed to an Integer key; an id with no constant, e.g. 6, returns
         * null.
         */
        public static SCAN_RECIPE searchScanRecipe(int scanRecipeID) {
            return lookup.get(scanRecipeID);
        }

        public int getChipLayoutID() {
            return layoutID;
        }

        /**
         * Recipe getters delegate to the loaded Scan_Recipe and throw NullPointerException for a
         * constant whose row was not found.
         */
        public String getPlateRecipe() {
            return scanRecipe.getPlateRecipe();
        }

        public String getChipRecipe() {
            return scanRecipe.getChipRecipe();
        }

        public String getFocusRecipe() {
            return scanRecipe.getFocusRecipe();
        }

        public String getFocusFile() {
            return scanRecipe.getFocusFile();
        }

        private static final HashMap<Integer, SCAN_RECIPE> lookup;

        static {
            lookup = new HashMap<>();
            for (SCAN_RECIPE sr : EnumSet.allOf(SCAN_RECIPE.class)) {
                lookup.put(sr.getChipLayoutID(), sr);
            }
        }

        private final int layoutID;
        private final Scan_Recipe scanRecipe;
    }

    /**
     * Chip names found by their stored string, which for several constants differs from the
     * constant name: searchChipName("SCL_70") returns SCL70, while "SCL70" returns null.
     */
    public enum CHIP_NAME {
        ANA("ANA"),
        DGP("DGP"),
        DSDNA("DSDNA"),
        ENA("ENA"),
        RF("RF"),
        TTG("TTG"),
        RNP("RNP"),
        SCL70("SCL_70"),
        SM("SM"),
        SSARO("SSA_RO"),
        SSBLA("SSB_LA"),
        CCP("CCP"),
        JO1("JO1"),
        WHEATZOOMER("WHEATZOOMER"),
        ROTOROOTER("ROTOROOTER"),
        GUT_BACTERIA("GUT_BACTERIA");
        

        private CHIP_NAME(String testName) {
            this.chipName = testName;
        }

        public String getChipName() {
            return chipName;
        }

        public static CHIP_NAME searchChipName(String testName) {
            return lookup.get(testName);
        }

        private final String chipName;
        private static final HashMap<String, CHIP_NAME> lookup;

        static {
            lookup = new HashMap<String, CHIP_NAME>();
            for (CHIP_NAME ti : EnumSet.allOf(CHIP_NAME.class)) {
                lookup.put(ti.getChipName(), ti);
            }
        }
    }

    /**
     * Single constant naming a panel by id and display label; it has no lookup map, so callers
     * reach it through the constant itself.
     */
    public enum TSP_INFO_FUN_PANEL{
        TSP_PLATE_APPROVAL(1, "TSP Plate Approval")
        ;

        private TSP_INFO_FUN_PANEL (int PanelID, String PanelName) {
            this.PanelID = PanelID;
            this.PanelName = PanelName;
        }

        public int getPanelID(){
            return PanelID;
        }

        public String getPanelName(){
            return PanelName;
        }

        private int PanelID;
        private String PanelName;
    }

}
