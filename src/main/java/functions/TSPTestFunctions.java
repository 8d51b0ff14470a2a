/*
 * Resolves the chip test rows for a pillar plate's test types into TSP_TEST_INFO constants, and
 * fails as a whole if any test name is unknown.
 */
package main.java.functions;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import main.java.utility.DataBaseUtility;
import main.java.constant.TSPAppConstant;
import main.java.exceptions.TSPTestException;

public class TSPTestFunctions {

    public static List<TSPAppConstant.TSP_TEST_INFO> getTSPTestInfoFromPillarPlateBarcode(String pillarPlateBarcode) throws SQLException, TSPTestException {
        List<TSPAppConstant.TSP_TEST_INFO> testInfoList = new ArrayList<>();
        try (DataBaseUtility dbUtility = new DataBaseUtility("", "TSP")) {
            // The subquery maps the pillar plate to its test_type values, which are matched
            // against chip_name; duplicate test types still yield each chip_test_info row only
            // once.
            String getChipName = "SELECT * FROM `vibrant_test_tracking`.`chip_test_info` WHERE chip_name IN (SELECT test_type FROM `vibrant_test_tracking`.`pillar_info` WHERE pillar_plate_id = ?);";
            dbUtility.changeSQL(getChipName);
            dbUtility.setString(1, pillarPlateBarcode);
            if (dbUtility.generateRecords_throwException()) {
                ResultSet res = dbUtility.getRecords();
                while (res.next()) {
                    String testName = res.getString("test_name");
                    // An unmatched name throws TSPTestException and discards the entries already
                    // collected, rather than returning a partial list.
                    if (TSPAppConstant.TSP_TEST_INFO.searchTestInfo(testName) == null) {
                        throw new TSPTestException("Can't find TSP test information for given test name:" + testName);
                    }
                    testInfoList.add(TSPAppConstant.TSP_TEST_INFO.searchTestInfo(testName));
                }
            }
        }
        return testInfoList;
    }

}
