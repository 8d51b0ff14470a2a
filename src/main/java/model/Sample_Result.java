/*
 * Fetches stored test results for one sample barcode on one plate, for the tests in sampleTests.
 * getTestResult_singleTest reads one result column plus error_code for each single test;
 * getTestResult_packageTest reads one column per sub-test for each package test. Each method opens
 * its own connection, reuses it for every query in its loop and closes it once at the end, so the
 * two can be called in either order.
 */
package main.java.model;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import main.java.constant.TSPAppConstant;
import main.java.constant.TSPTestConstants;
import main.java.utility.DataBaseUtility;
import main.java.utility.EventLog;

public class Sample_Result {

    private final String sampleBarcode;
    private final String plateID;
    private final ArrayList<TSPAppConstant.TSP_TEST_INFO> sampleTests;
    private HashMap<TSPAppConstant.TSP_TEST_INFO, TSPTestResult> singleTestResultList;
    private HashMap<TSPAppConstant.TSP_TEST_INFO, HashMap<String, TSPTestResult>> packageTestResultList;

    public Sample_Result(String sampleBarcode, String plateID, ArrayList<TSPAppConstant.TSP_TEST_INFO> sampleTests) {
        this.sampleBarcode = sampleBarcode;
        this.sampleTests = sampleTests;
        this.plateID = plateID;
    }

    public HashMap<TSPAppConstant.TSP_TEST_INFO, TSPTestResult> getTestResult_singleTest(EventLog appLogger) {
        DataBaseUtility dbUtility = new DataBaseUtility("", "TSP");
        ResultSet res = null;
        ArrayList<TSPAppConstant.TSP_TEST_INFO> singleTestList = new ArrayList<>();
        HashMap<TSPAppConstant.TSP_TEST_INFO, TSPTestResult> returnObj = new HashMap<>();
        for (TSPAppConstant.TSP_TEST_INFO test : sampleTests) {
            if (test.getTestType().isSingle()) {
                singleTestList.add(test);
            }
        }
        for (TSPAppConstant.TSP_TEST_INFO test : singleTestList) {
            // The table name comes from the test info and is concatenated into the SQL because a
            // table name cannot be a bound parameter; only the barcode and plate ID are bound.
            String sql_query = "SELECT * FROM " + test.getUnit_result_table()
                    + " WHERE julien_barcode = ? and pillar_plate_id = ?";
            dbUtility.changeSQL(sql_query);
            dbUtility.setString(1, sampleBarcode);
            dbUtility.setString(2, plateID);
            if (dbUtility.generateRecords()) {
                res = dbUtility.getRecords();
                try {
                    if (res.next()) {
                        String result = res.getString(test.getUnit_result_col_name());
                        String error = res.getString("error_code");
                        returnObj.put(test, new TSPTestResult(test.getTestName(), result, error));
                        // continue skips the placeholder below, so a found row yields the real
                        // result and an empty query yields empty result and error strings.
                        continue;
                    }
                    returnObj.put(test, new TSPTestResult(test.getTestName(), "",""));
                } catch (SQLException ex) {
                    // When generateRecords fails or this SQLException occurs, the test gets no
                    // entry at all, so callers must not assume every single test is a key.
                    appLogger.errorLog(sql_query, ex.getMessage());
                }
            }
        }
        dbUtility.close();
        return returnObj;
    }

    public HashMap<TSPAppConstant.TSP_TEST_INFO, HashMap<String, TSPTestResult>> getTestResult_packageTest(EventLog appLogger) {
        DataBaseUtility dbUtility = new DataBaseUtility("", "TSP");
        ResultSet res = null;
        ArrayList<TSPAppConstant.TSP_TEST_INFO> packageTestList = new ArrayList<>();
        HashMap<TSPAppConstant.TSP_TEST_INFO, HashMap<String, TSPTestResult>> returnObj = new HashMap<>();
        for (TSPAppConstant.TSP_TEST_INFO test : sampleTests) {
            if (test.getTestType().isPackage()) {
                packageTestList.add(test);
            }
        }
        for (TSPAppConstant.TSP_TEST_INFO test : packageTestList) {
            String sql_query = "SELECT * FROM " + test.getRaw_result_table()
                    + " WHERE julien_barcode = ? AND plate_id = ?";
            dbUtility.changeSQL(sql_query);
            dbUtility.setString(1, sampleBarcode);
            dbUtility.setString(2, plateID);
            String test_name = test.getTestName();
            ArrayList<String> subTestList = new ArrayList<>();
            // Only wheatzoomer has a sub-test list, taken from the keys of the WHEATZOOMER lookup;
            // any other package name leaves the list empty, so its entry below is an empty map.
            switch (test_name) {
                case "wheatzoomer" -> {
                    HashMap<String, TSPTestConstants.WHEATZOOMER> wheatZoomerTest = TSPTestConstants.WHEATZOOMER.getLookup();
                    for (Map.Entry<String, TSPTestConstants.WHEATZOOMER> entry : wheatZoomerTest.entrySet()) {
                        String key = entry.getKey();
                        subTestList.add(key);
                    }
                }
                default -> {
                }
            }
            HashMap<String, TSPTestResult> packTestsResult = new HashMap<>();
            if (dbUtility.generateRecords()) {
                res = dbUtility.getRecords();
                try {
                    if (res.next()) {
                        for (String subTest : subTestList) {
                            // Each sub-test name doubles as the column name in the raw result
                            // table, and its error string is always empty.
                            String result = res.getString(subTest);
                            packTestsResult.put(subTest, new TSPTestResult(subTest, result, ""));
                        }
                    }
                } catch (SQLException ex) {
                    appLogger.errorLog(sql_query, ex.getMessage());
                }
            }
            // Put for every package test, even after a failed query, so tests [wheatzoomer, other]
            // give two keys, the second mapping to an empty map.
            returnObj.put(test, packTestsResult);
        }
        dbUtility.close();
        return returnObj;
    }
}
