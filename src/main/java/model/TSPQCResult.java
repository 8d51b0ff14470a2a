/*
 * Loads the QC readings for one test on one pillar plate when constructed. The constructor first
 * fills six lists with null slots, then fetchTSPQCResult overwrites the leading slots by index
 * with values from the test's QC table, using the cal, pos and neg counts from the test info to
 * decide how many. Callers read the lists plus operator and time, and isOmegaQCType tells them a
 * single test's QC table had no matching row.
 */
package main.java.model;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import main.java.constant.TSPAppConstant;
import main.java.utility.DataBaseUtility;
import main.java.utility.EventLog;

public class TSPQCResult {

    private String PlateID;
    private TSPAppConstant.TSP_TEST_INFO testInfo;
    /**
     * Set true only by fetchTSPQCResult when a single test's QC query returns no row, or later
     * through setOmegaQCType; a package test leaves it false.
     */
    private boolean omegaQCType;
    
    /*
    CAL 1-10, POS 1-5, NEG 1-5
    */
    private String Cal1;
    private String Cal2;
    private String Cal3;
    private String Cal4;
    private String Cal5;
    private String Cal6;
    private String Cal7;
    private String Cal8;
    private String Cal9;
    private String Cal10;
    private String Pos1;
    private String Pos2;
    private String Pos3;
    private String Pos4;
    private String Pos5;
    private String Neg1;
    private String Neg2;
    private String Neg3;
    private String Neg4;
    private String Neg5;
    private String Operator;
    private String Time;
    private String CalError1;
    private String CalError2;
    private String CalError3;
    private String CalError4;
    private String CalError5;
    private String CalError6;
    private String CalError7;
    private String CalError8;
    private String CalError9;
    private String CalError10;
    private String PosError1;
    private String PosError2;
    private String PosError3;
    private String PosError4;
    private String PosError5;
    private String NegError1;
    private String NegError2;
    private String NegError3;
    private String NegError4;
    private String NegError5;

    /**
     * The lists, not the individual fields, hold the fetched values; getters return them by
     * reference, so edits through a getter change this object's state.
     */
    private ArrayList<String> calList = new ArrayList<>();
    private ArrayList<String> posList = new ArrayList<>();
    private ArrayList<String> negList = new ArrayList<>();
    private ArrayList<String> calErrorList = new ArrayList<>();
    private ArrayList<String> posErrorList = new ArrayList<>();
    private ArrayList<String> negErrorList = new ArrayList<>();

    public TSPQCResult(String plateID, TSPAppConstant.TSP_TEST_INFO testInfo, EventLog appLogger) {
        this.omegaQCType = false;
        this.PlateID = plateID;
        this.testInfo = testInfo;
        // Every Cal, Pos, Neg and error field is still null here, so these adds only create null
        // slots: 10 cal, 5 pos, 5 neg and the same counts for the error lists. The slots must
        // exist before the fetch, because it writes with set(i-1, ...), which needs the index
        // already present.
        this.calList.add(Cal1);
        this.calList.add(Cal2);
        this.calList.add(Cal3);
        this.calList.add(Cal4);
        this.calList.add(Cal5);
        this.calList.add(Cal6);
        this.calList.add(Cal7);
        this.calList.add(Cal8);
        this.calList.add(Cal9);
        this.calList.add(Cal10);
        this.posList.add(Pos1);
        this.posList.add(Pos2);
        this.posList.add(Pos3);
        this.posList.add(Pos4);
        this.posList.add(Pos5);
        this.negList.add(Neg1);
        this.negList.add(Neg2);
        this.negList.add(Neg3);
        this.negList.add(Neg4);
        this.negList.add(Neg5);
        this.calErrorList.add(CalError1);
        this.calErrorList.add(CalError2);
        this.calErrorList.add(CalError3);
        this.calErrorList.add(CalError4);
        this.calErrorList.add(CalError5);
        this.calErrorList.add(CalError6);
        this.calErrorList.add(CalError7);
        this.calErrorList.add(CalError8);
        this.calErrorList.add(CalError9);
        this.calErrorList.add(CalError10);
        this.posErrorList.add(PosError1);
        this.posErrorList.add(PosError2);
        this.posErrorList.add(PosError3);
        this.posErrorList.add(PosError4);
        this.posErrorList.add(PosError5);
        this.negErrorList.add(NegError1);
        this.negErrorList.add(NegError2);
        this.negErrorList.add(NegError3);
        this.negErrorList.add(NegError4);
        this.negErrorList.add(NegError5);
        // Runs last so the lists are already sized when query results are written into them.
        fetchTSPQCResult(appLogger);
    }

    private void fetchTSPQCResult(EventLog appLogger) {
        DataBaseUtility dbUtility = new DataBaseUtility("", "TSP");
        ResultSet res = null;
        // Only single tests have their QC fetched; for package tests every list keeps its null
        // slots and operator and time stay null.
        if (testInfo.getTestType().isSingle()) {
            String sql_query = "SELECT * FROM " + testInfo.getQc_table() + " WHERE `pillar_plate_id` = ? AND `test_name` = ?";
            dbUtility.changeSQL(sql_query);
            dbUtility.setString(1, this.getPlateID());
            // The stored test_name carries a _qc suffix, so a test named abc is looked up as
            // abc_qc.
            dbUtility.setString(2, testInfo.getTestName() + "_qc");
            try {
                if (dbUtility.generateRecords()) {
                    res = dbUtility.getRecords();
                    if (res.next()) {
                        int calCount = testInfo.getCalCount();
                        int posCount = testInfo.getPosCount();
                        int negCount = testInfo.getNegCount();
                        String calString = "cal";
                        String posString = "pos_ctrl";
                        String negString = "neg_ctrl";
                        String posErrorString = "pos";
                        String negErrorString = "neg";
                        String errorTail = "_error";
                        // Counts must not exceed the prefilled 10 cal and 5 pos or neg slots,
                        // since a larger count makes set throw IndexOutOfBoundsException, which
                        // this catch does not handle. With calCount 3, cal_1 to cal_3 fill slots 0
                        // to 2 and slots 3 to 9 stay null.
                        for (int i = 1; i <= calCount; i++) {
                            this.getCalList().set(i-1, res.getString(calString + "_" + i));
                        }
                        for (int i = 1; i <= posCount; i++) {
                            this.getPosList().set(i-1, res.getString(posString + "_" + i));
                        }
                        for (int i = 1; i <= negCount; i++) {
                            this.getNegList().set(i-1, res.getString(negString + "_" + i));
                        }
                        for (int i = 1; i <= calCount; i++) {
                            // Error columns use a different pattern, with no underscore before the
                            // index: cal1_error, pos1_error and neg1_error against cal_1,
                            // pos_ctrl_1 and neg_ctrl_1.
                            this.getCalErrorList().set(i-1, res.getString(calString + i + errorTail));
                        }
                        for (int i = 1; i <= posCount; i++) {
                            this.getPosErrorList().set(i-1, res.getString(posErrorString + i + errorTail));
                        }
                        for (int i = 1; i <= negCount; i++) {
                            this.getNegErrorList().set(i-1, res.getString(negErrorString + i + errorTail));
                        }
                        this.Operator = res.getString("operator");
                        this.Time = res.getString("time");
                    }else{
                        // No QC row for this plate and test: the lists stay null-filled and the
                        // flag records that case.
                        this.omegaQCType = true;
                    }    

                }
            } catch (SQLException ex) {
                // Logged through java.util.logging instead of the supplied EventLog, and the lists
                // keep whatever was filled before the failure.
                Logger.getLogger(TSPQCResult.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        dbUtility.close();
    }

    public String getPlateID() {
        return PlateID;
    }

    public TSPAppConstant.TSP_TEST_INFO getTestInfo() {
        return testInfo;
    }

    public String getOperator() {
        return Operator;
    }

    public String getTime() {
        return Time;
    }

    public ArrayList<String> getCalList() {
        return calList;
    }

    public ArrayList<String> getPosList() {
        return posList;
    }

    public ArrayList<String> getNegList() {
        return negList;
    }

    public ArrayList<String> getCalErrorList() {
        return calErrorList;
    }

    public ArrayList<String> getPosErrorList() {
        return posErrorList;
    }

    public ArrayList<String> getNegErrorList() {
        return negErrorList;
    }
    public boolean isOmegaQCType() {
        return omegaQCType;
    }

    public void setOmegaQCType(boolean omegaQCType) {
        this.omegaQCType = omegaQCType;
    }
  
}
