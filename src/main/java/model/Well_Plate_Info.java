/*
 * Loads a well plate's header row from well_plate_info on construction and then, through
 * getWellInfo, every well on that plate from well_info into a map. Each helper opens and closes
 * its own database connection, so getWellInfo runs on a second connection while the first is still
 * open. SQL errors are logged through the EventLog instead of being thrown.
 */
package main.java.model;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;

import main.java.constant.TSPAppConstant;
import main.java.utility.DataBaseUtility;
import main.java.utility.EventLog;

public class Well_Plate_Info {

    private final String wellPlateID;
    private TSPAppConstant.PLATE_TYPE plateType;
    private Timestamp aliquoteTime;
    private String status;
    /**
     * Stays null, not empty, when no well_plate_info row matches, because only the row loop
     * assigns it.
     */
    private HashMap<String, Well_Info> wellInfoMap;

    public Well_Plate_Info(String wellPlateID, EventLog appLogger) {
        this.wellPlateID = wellPlateID;
        getWellPlateInfo(this.wellPlateID, appLogger);
    }

    public String getWellPlateID() {
        return wellPlateID;
    }

    public TSPAppConstant.PLATE_TYPE getPlateType() {
        return plateType;
    }

    public Timestamp getAliquoteTime() {
        return aliquoteTime;
    }

    public String getStatus() {
        return status;
    }

    public HashMap<String, Well_Info> getWellInfoMap() {
        return wellInfoMap;
    }

    private void getWellPlateInfo(String wellPlateID, EventLog appLogger) {
        DataBaseUtility dbUtility = new DataBaseUtility("", "TSP");
        ResultSet res = null;
        String sql_query = "SELECT * FROM `vibrant_test_tracking`.`well_plate_info` "
                + "WHERE well_plate_id = ?";
        dbUtility.changeSQL(sql_query);
        dbUtility.setString(1, wellPlateID);
        if (dbUtility.generateRecords()) {
            res = dbUtility.getRecords();
            try {
                // If several rows share the ID, each pass overwrites the fields and reloads the
                // wells, so the last row wins.
                while (res.next()){
                        this.plateType = TSPAppConstant.PLATE_TYPE.searchPLATE_TYPE(res.getString("plate_type"));
                        this.aliquoteTime = res.getTimestamp("aliquot_time");
                        this.status = res.getString("status");
                        this.wellInfoMap = getWellInfo(wellPlateID, appLogger);
                    }
                } catch (SQLException ex) {
                    appLogger.errorLog_DB("Error: Can't find Well_Plate_Info for wellPlateID:"
                            + wellPlateID, ex.getMessage(), dbUtility.returnSQL());
                }
            }
        dbUtility.close();
    }

    private HashMap<String, Well_Info> getWellInfo(String wellPlateID, EventLog appLogger) {
        DataBaseUtility dbUtility = new DataBaseUtility("", "TSP");
        ResultSet res = null;
        HashMap<String, Well_Info> wellInfoList_local = new HashMap<>();
        String sql_query = "SELECT * FROM `vibrant_test_tracking`.`well_info` "
                + "WHERE well_plate_id = ?";
        dbUtility.changeSQL(sql_query);
        dbUtility.setString(1, wellPlateID);
        if (dbUtility.generateRecords()) {
            res = dbUtility.getRecords();
            try {
                while (res.next()){
                    // Keys join the row label and column number, so row B, column 12 becomes B12;
                    // a repeated position replaces the earlier well.
                    wellInfoList_local.put(res.getString("well_row")+res.getInt("well_col"), new Well_Info(res.getString("well_row"),
                            res.getInt("well_col"), res.getString("julien_barcode")));
                }

            } catch (SQLException ex) {
                // Wells read before the error stay in the returned map, and with no rows or no
                // records the map comes back empty, not null.
                appLogger.errorLog_DB("Error: Can't find Well_Info for wellPlateID:"
                        + wellPlateID, ex.getMessage(), dbUtility.returnSQL());
            }

        }

        dbUtility.close();
        return wellInfoList_local;

    }

}
