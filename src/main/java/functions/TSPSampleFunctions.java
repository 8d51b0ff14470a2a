/*
 * Fetches the wells that belong to the well plate or plates linked to one pillar plate barcode,
 * and turns each row into a Well_Info of row, column and julien_barcode. Both methods run the same
 * parameterised nested query, each in its own DataBaseUtility. That utility is opened in
 * try-with-resources, so it is closed even when an SQLException propagates. The two methods differ
 * only in the container they return.
 */
package main.java.functions;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import main.java.utility.DataBaseUtility;
import main.java.model.Well_Info;

public class TSPSampleFunctions {

    /**
     * Returns wells in the order the result set yields them, and an empty list when no records are
     * generated.
     */
    public static ArrayList<Well_Info> getSampleOnPlate(String plateBarcode) throws SQLException {
        ArrayList<Well_Info> returnValue = new ArrayList<>();
        try (DataBaseUtility dbUtility = new DataBaseUtility("", "TSP")) {
            String query = "SELECT * FROM `vibrant_test_tracking`.`well_info` WHERE well_plate_id IN (SELECT well_plate_id FROM `vibrant_test_tracking`.`pillar_plate_info` WHERE pillar_plate_id = ?)";
            dbUtility.changeSQL(query);
            dbUtility.setString(1, plateBarcode);
            if (dbUtility.generateRecords_throwException()) {
                ResultSet res = dbUtility.getRecords();
                while (res.next()) {
                    returnValue.add(new Well_Info(res.getString("well_row"), res.getInt("well_col"), res.getString("julien_barcode")));
                }
            }

        }
        return returnValue;
    }

    /**
     * Keys each well by its julien_barcode, so two wells with the same barcode collapse to the
     * last row read.
     */
    public static HashMap<String, Well_Info> getSampleOnPlate_HM(String plateBarcode) throws SQLException {
        HashMap<String, Well_Info> returnValue = new HashMap<>();
        try (DataBaseUtility dbUtility = new DataBaseUtility("", "TSP")) {
            String query = "SELECT * FROM `vibrant_test_tracking`.`well_info` WHERE well_plate_id IN (SELECT well_plate_id FROM `vibrant_test_tracking`.`pillar_plate_info` WHERE pillar_plate_id = ?)";
            dbUtility.changeSQL(query);
            dbUtility.setString(1, plateBarcode);
            if (dbUtility.generateRecords_throwException()) {
                ResultSet res = dbUtility.getRecords();
                while (res.next()) {
                    returnValue.put(res.getString("julien_barcode"), new Well_Info(res.getString("well_row"), res.getInt("well_col"), res.getString("julien_barcode")));
                }
            }
        }

        return returnValue;
    }

}
