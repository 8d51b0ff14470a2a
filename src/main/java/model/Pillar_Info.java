/*
 * Loads every chip on a pillar plate from pillar_info when the object is constructed. Each row's
 * text columns are mapped to constants through the search methods, and a Chip_Info is nested for
 * each chip.
 */
package main.java.model;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import main.java.constant.TSPAppConstant;
import main.java.utility.DataBaseUtility;
import main.java.utility.EventLog;

public class Pillar_Info {     
    private final ArrayList<Chip_On_Pillar_Info> chipOnPillarInfoList;
    
    public Pillar_Info(String pillarPlateID, EventLog appLogger){        
        this.chipOnPillarInfoList = getChipOnPillarInfo(pillarPlateID, appLogger);
    }

    public ArrayList<Chip_On_Pillar_Info> getChipOnPillarInfoList() {
        return chipOnPillarInfoList;
    }

    private ArrayList<Chip_On_Pillar_Info> getChipOnPillarInfo(String pillarPlateID, EventLog appLogger){
        DataBaseUtility dbUtility = new DataBaseUtility("", "TSP");
        ResultSet res = null;
        String sql_query = "SELECT * FROM `vibrant_test_tracking`.`pillar_info` WHERE pillar_plate_id = ?";
        dbUtility.changeSQL(sql_query);
        dbUtility.setString(1, pillarPlateID);
        ArrayList<Chip_On_Pillar_Info> chipOnPillarList = new ArrayList<>();
        // When no records are generated, the list stays empty.
        if(dbUtility.generateRecords()){
            res = dbUtility.getRecords();
            try {
                while (res.next()) {
                    // Each row's Chip_Info runs its own chip_test_info query while this result set
                    // is still open, so a plate with four chips costs five queries.
                    Chip_On_Pillar_Info COPI = new Chip_On_Pillar_Info(res.getInt("chip_id"), res.getString("wafer_id"), 
                            TSPAppConstant.PLATE_NAME.searchPlateName(res.getString("disease_name")), 
                            new Chip_Info(TSPAppConstant.CHIP_SPEC_INFO.searchChipSpecInfo(res.getString("chip_pattern_name")),
                            TSPAppConstant.CHIP_NAME.searchChipName(res.getString("test_type")), appLogger), res.getDouble("chip_centre_x"), res.getDouble("chip_centre_y"));
                    chipOnPillarList.add(COPI);                   
                }
            } 
            catch (SQLException ex) {
                appLogger.errorLog_DB("Error: Can't find Pillar_Info for plateID:" + pillarPlateID, ex.getMessage(), dbUtility.returnSQL());
            }
        }
        // Closed after both the success and logged-error paths, releasing the connection before
        // the list is returned.
        dbUtility.close();
        return chipOnPillarList;        
    }
}
