/*
 * Pairs a chip's spec constant and name with the test info constants listed for that name in
 * chip_test_info. The lookup runs inside the constructor, so building a Chip_Info costs one
 * database round trip and the list is fixed afterwards. getTestInfoList hands back that same list
 * object.
 */
package main.java.model;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import main.java.constant.TSPAppConstant;
import main.java.utility.DataBaseUtility;
import main.java.utility.EventLog;

public class Chip_Info {

    private final TSPAppConstant.CHIP_SPEC_INFO chipPatternInfo;
    private final ArrayList<TSPAppConstant.TSP_TEST_INFO> testInfoList;
    private final TSPAppConstant.CHIP_NAME chipName;

    public Chip_Info(TSPAppConstant.CHIP_SPEC_INFO chipPatternInfo, TSPAppConstant.CHIP_NAME chipName, EventLog appLogger) {
        this.chipPatternInfo = chipPatternInfo;
        this.chipName = chipName;
        this.testInfoList = getChipTestInfo(this.chipName, appLogger);
    }

    public TSPAppConstant.CHIP_SPEC_INFO getChipPatternInfo() {
        return chipPatternInfo;
    }

    public ArrayList<TSPAppConstant.TSP_TEST_INFO> getTestInfoList() {
        return testInfoList;
    }

    /**
     * Returns an empty list when no records are generated. When iteration throws SQLException, it
     * returns whatever was read before the failure, and the error is logged with the SQL rather
     * than rethrown.
     */
    private static ArrayList<TSPAppConstant.TSP_TEST_INFO> getChipTestInfo(TSPAppConstant.CHIP_NAME chipName, EventLog appLogger) {
        DataBaseUtility dbUtility = new DataBaseUtility("", "TSP");
        ResultSet res = null;
        ArrayList<TSPAppConstant.TSP_TEST_INFO> testInfoList = new ArrayList<>();

        String sql_query = "SELECT * FROM `vibrant_test_tracking`.`chip_test_info` WHERE chip_name = ?";
        dbUtility.changeSQL(sql_query);
        dbUtility.setString(1, chipName.getChipName());
        System.out.println(dbUtility.returnSQL());
        if (dbUtility.generateRecords()) {
            res = dbUtility.getRecords();

            try {
                while (res.next()) {
                    TSPAppConstant.TSP_TEST_INFO testInfo = TSPAppConstant.TSP_TEST_INFO.searchTestInfo(res.getString("test_name"));
                    testInfoList.add(testInfo);
                }
            } catch (SQLException ex) {
                appLogger.errorLog_DB("Error: Can't find Chip_Test_Info for chipName:" + chipName.getChipName(), ex.getMessage(), dbUtility.returnSQL());
            }
        }
        // Closed outside the if, so the connection is released on every path that reaches here,
        // including the empty and logged-error cases.
        dbUtility.close();
        return testInfoList;
    }

}
