/*
 * Loads one pillar plate's row from the pillar_plate_info table by ID, then builds the linked
 * Pillar_Info and Well_Plate_Info objects from it. The constructor must run the query first,
 * because the well plate ID it passes on comes from that row. A missing row or a failed query
 * leaves the fields null and isGutPanelPlate false instead of throwing, so callers should expect
 * null getters.
 */
package main.java.model;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import main.java.constant.TSPAppConstant;
import main.java.utility.DataBaseUtility;
import main.java.utility.EventLog;

public class Pillar_Plate_Info {

    private String pillarPlateId;
    private String inventoryBarcode;
    private TSPAppConstant.PLATE_TYPE plateType;
    private TSPAppConstant.SCAN_RECIPE scanRecipe;
    private TSPAppConstant.PLATE_NAME plateName;
    private Timestamp assembleTime;
    private String status;
    private String wellPlateId;
    private Pillar_Info pillarInfo;
    private Well_Plate_Info wellPlateInfo;
    /**
     * True only when the plate name read from the row is GUT_BACTERIA_TEST; it stays false if no
     * row was found.
     */
    private boolean isGutPanelPlate;

    public Pillar_Plate_Info(String pillarPlateId, EventLog appEventLog) {
        getPillarPlateInfo(pillarPlateId, appEventLog);
        // Uses this.pillarPlateId as read from the database, not the constructor argument, so it
        // is null when no row matched.
        this.pillarInfo = new Pillar_Info(this.pillarPlateId, appEventLog);
        this.wellPlateInfo = new Well_Plate_Info(wellPlateId, appEventLog);

    }

    public String getPillarPlateId() {
        return pillarPlateId;
    }

    public String getInventoryBarcode() {
        return inventoryBarcode;
    }

    public TSPAppConstant.PLATE_TYPE getPlateType() {
        return plateType;
    }

    public TSPAppConstant.SCAN_RECIPE getScanRecipe() {
        return scanRecipe;
    }

    public TSPAppConstant.PLATE_NAME getPlateTestName() {
        return plateName;
    }

    public Timestamp getAssembleTime() {
        return assembleTime;
    }

    public String getStatus() {
        return status;
    }

    public String getWellPlateId() {
        return wellPlateId;
    }

    public Pillar_Info getPillarInfo() {
        return pillarInfo;
    }

    public Well_Plate_Info getWellPlateInfo() {
        return wellPlateInfo;
    }

    /**
     * Replaces the well plate loaded in the constructor; the wellPlateId field keeps its loaded
     * value.
     */
    public void setWellPlateInfo(Well_Plate_Info wellPlateInfo) {
        this.wellPlateInfo = wellPlateInfo;
    }

    private void getPillarPlateInfo(String pillarPlateID, EventLog appLogger) {
        DataBaseUtility dbUtility = new DataBaseUtility("", "TSP");
        ResultSet res = null;
        String sql_query = "select * from"
                + "`vibrant_test_tracking`.`pillar_plate_info` where pillar_plate_id = ?";
        dbUtility.changeSQL(sql_query);
        dbUtility.setString(1, pillarPlateID);
        boolean firstRow = true;
        if (dbUtility.generateRecords()) {
            res = dbUtility.getRecords();
            try {
                if (res.next()) {
                    // Columns are read by position, 1 to 7 and then 10, so the table's column
                    // order must stay as this code expects; columns 8 and 9 are not read.
                    this.pillarPlateId = res.getString(1);
                    this.inventoryBarcode = res.getString(2);
                    this.plateType = TSPAppConstant.PLATE_TYPE.searchPLATE_TYPE(res.getString(3));
                    this.scanRecipe = TSPAppConstant.SCAN_RECIPE.searchScanRecipe(res.getInt(4));
                    this.plateName = TSPAppConstant.PLATE_NAME.searchPlateName(res.getString(5));
                    this.assembleTime = res.getTimestamp(6);
                    this.status = res.getString(7);
                    this.wellPlateId = res.getString(10);
                    if (this.plateName.equals(TSPAppConstant.PLATE_NAME.GUT_BACTERIA_TEST)) {
                        this.isGutPanelPlate = true;
                    } else {
                        this.isGutPanelPlate = false;
                    }
                } else {
                    // Only prints to standard output; no exception is raised and every field keeps
                    // its default.
                    System.out.println("Can't find pillar_plate_info for given plateID:" + pillarPlateID);
                }
            } catch (SQLException ex) {
                appLogger.errorLog_DB("Error: Can't find Pillar_Plate_Info for plateID:" + pillarPlateID, ex.getMessage(), dbUtility.returnSQL());
            }
        }
        // Runs whether or not records were produced, so the connection is also closed after the
        // not-found and SQLException paths.
        dbUtility.close();
    }

    public boolean getIsGutPanelPlate() {
        return isGutPanelPlate;
    }

}
