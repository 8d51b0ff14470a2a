/*
 * Writes instrument test results into the LIS result tables, one result per index of four parallel
 * lists, and reports progress to a JavaFX text area. saveANAResultToDB flattens each plate sample
 * into three ANA rows and passes them to saveResultToDB. For each row, saveResultToDB may first
 * mark the matching order as run in a second database. It then looks up the result tables for the
 * test code, resolves the barcode to an internal sample id, and checks the selected and pending
 * bit masks before writing. A successful write registers the result with
 * Test_Result_Track_n_Update and flags the sample for approval.
 */
package main.java.ROI.function;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.collections.ObservableList;
import javafx.scene.control.TextArea;

import main.java.constant.DB_TABLE_NAME;
import main.java.constant.TSPPackageConstants;
import main.java.constant.TSPTestConstants;
import main.java.model.Plate_Sample_Table_Obj;
import main.mysql.MysqlConnection;

/**
 * Holds only static helpers and keeps no state between calls.
 */
public class ResultFunction {

    /**
     * 将结果保存到DB
     *
     * @param test_result 结果列表
     * @param info_console 窗口
     * @param db_address 数据库地址
     * @param db_user_name 数据库用户名
     * @param db_password 数据库密码
     */
    public static boolean saveResultToDB(List<String>[] test_result, TextArea info_console, String db_address, String db_user_name, String db_password) {
        MysqlConnection mysql_connection = new MysqlConnection();
        // test_result must hold at least four parallel lists of equal length: barcode, test code,
        // value and alarm text, with index i in each describing the same result; fewer than four
        // lists throws an uncaught ArrayIndexOutOfBoundsException.
        List<String> sample_id = test_result[0];
        List<String> test_code = test_result[1];
        List<String> result_value = test_result[2];
        List<String> alarm_code = test_result[3];
        // Starts true and is only ever cleared, so one failed row makes the call return false
        // while the remaining rows are still processed.
        boolean returnBoolean = true;
        // con serves every LIS lookup and write; con2 reaches the TSP order database and is used
        // only through updateTSPSampleOrder.
        Connection con = null, con2 = null;
        try {

             con = mysql_connection.getConnection(db_address, db_user_name, db_password);
            // This plain Statement is reused for the unparameterised queries below, and each new
            // executeQuery on it closes its previous ResultSet, so a result must be read before
            // the next query runs.
            Statement sql_statement = con.createStatement();
            //同步TSP订单状态
            con2 = mysql_connection.getConnection("jdbc:mysql://" + TSPPackageConstants.DATABASE_IP_ADDRESS_TSP + ":3306/test", TSPPackageConstants.mySqlUsername_TSP, TSPPackageConstants.mySqlPassword_TSP);
            Statement sql_statment2 = con2.createStatement();
            // Bounded by the barcode list; the other three lists are read with the same i.
            for (int i = 0; i <= sample_id.size() - 1; i++) {
                // A code absent from the WHEATZOOMER lookup touches the order table only when it
                // is ANA1, stored as the disease detail; a code present in the lookup does so only
                // when it is WGIGA, matched by a fixed disease detail string instead of the code.
                // Every other code skips the order sync, and the sync's boolean result is ignored.
                if (TSPTestConstants.WHEATZOOMER.getLookup().get(test_code.get(i)) == null) {
                    if (test_code.get(i).equals("ANA1")) {
                        updateTSPSampleOrder(sample_id.get(i), test_code.get(i), sql_statment2);
                    }
                } else if (test_code.get(i).equals("WGIGA")) {
                    updateTSPSampleOrder(sample_id.get(i), "wheatzoomer", sql_statment2);
                }

                // One test code can map to several rows, each giving a result table, an order
                // column and a bit index, and the inner loop handles each of them.
                String get_result_table_name_and_test_column_query = "SELECT Result_Table_Name,Order_Table_Name,`Index` from " + DB_TABLE_NAME.LIS_TEST_LIST_FULL + " where test_code = ?";
                PreparedStatement get_result_table_name_statement = con.prepareStatement(get_result_table_name_and_test_column_query);
                get_result_table_name_statement.setString(1, test_code.get(i));
                ResultSet sql_result = get_result_table_name_statement.executeQuery();
                List<String> result_table_name = new ArrayList();
                List<String> order_table_name = new ArrayList();
                List<Integer> test_index = new ArrayList();
                while (sql_result.next()) {
                    result_table_name.add(sql_result.getString(1));
                    order_table_name.add(sql_result.getString(2));
                    test_index.add(sql_result.getInt(3));
                }
                get_result_table_name_statement.close();
                // No mapping rows means the code is unknown, so the row is reported and the call
                // will return false.
                if (result_table_name.size() > 0) {
                    //检测上传测试结果的状态 ,循环至目标测试原包
                    for (int j = 0; j <= result_table_name.size() - 1; j++) {
                        boolean alarm_code_OK = true;
                        String search_sample_id = "select sample_id from " + DB_TABLE_NAME.SAMPLE_INFO_TABLE_FULL + " where julien_barcode = ?";
                        PreparedStatement search_sample_id_statement = con.prepareStatement(search_sample_id);
                        search_sample_id_statement.setString(1, sample_id.get(i));
                        sql_result = search_sample_id_statement.executeQuery();
                        // -1 marks a barcode with no sample_info row; the write is then skipped
                        // and reported.
                        int sample_id_real = -1;
                        if (sql_result.next()) {
                            sample_id_real = sql_result.getInt(1);
                        }
                        search_sample_id_statement.close();
                        if (sample_id_real != -1) {
                            String result_value_str = "";
                            int alarm_code_int;
                            String alarm_code_temp;
                            // Only the text before the first "|" is the alarm code, and an empty
                            // code counts as 0. Example: "-3|x" gives -3 and "" gives 0. A
                            // non-numeric prefix throws NumberFormatException, which ends the call
                            // with false.
                            if (alarm_code.get(i).contains("|")) {
                                int delimiter_index = alarm_code.get(i).indexOf("|");
                                alarm_code_temp = alarm_code.get(i).substring(0, delimiter_index);
                            } else {
                                alarm_code_temp = alarm_code.get(i);
                            }
                            if (alarm_code_temp == null || alarm_code_temp.isEmpty()) {
                                alarm_code_int = 0;
                            } else {
                                alarm_code_int = Integer.parseInt(alarm_code_temp);
                            }
                            // A negative alarm code blocks the write by leaving alarm_code_OK
                            // false and result_value_str empty; zero or positive codes take the
                            // value from result_value.
                            if (alarm_code_int < 0) {
                                alarm_code_OK = false;
                                info_console.appendText("Warning: Sample '" + sample_id.get(i) + "' fail to upload value. Error Code:'" + alarm_code_int + "'\r\n");
                                System.out.println("Warning: Detect alarm code, stop uploading test result!");
                            } else {
                                result_value_str = result_value.get(i);
                            }
                            boolean test_selected = false, test_pending = false;
                            // The order column is a bit mask of tests selected for this sample,
                            // with Index counted from 1 at the least significant bit. Example:
                            // mask 10 is "1010"; Index 2 reads charAt(4 - 2) = '1', so the test is
                            // selected, while Index 5 is longer than the string and stays
                            // unselected.
                            String check_order_status = "SELECT `" + order_table_name.get(j) + "` FROM " + DB_TABLE_NAME.SELECTED_TEST_TABLE_FULL + " WHERE sample_id=" + sample_id_real + ";";
                            sql_result = sql_statement.executeQuery(check_order_status);
                            if (sql_result.next()) {
                                String selected_test_string = Long.toBinaryString(sql_result.getLong(1));
                                if (test_index.get(j) <= selected_test_string.length()) {
                                    String order_status = Character.toString(selected_test_string.charAt(selected_test_string.length() - test_index.get(j)));
                                    if (order_status.equals("1")) {
                                        test_selected = true;
                                    }
                                }
                            } else {
                                // A missing row fails the call but processing continues with
                                // test_selected still false.
                                returnBoolean = false;
                                System.out.println("Error: Can NOT find sample_id in Selected_Test_List on given sample julien_barcode:" + sample_id.get(i));
                            }
                            // Same bit test against the pending mask; a set bit means the result
                            // is still awaiting approval.
                            String check_pending_status = "SELECT `" + order_table_name.get(j) + "` FROM " + DB_TABLE_NAME.PENDING_TEST_TABLE_FULL + " WHERE sample_id=" + sample_id_real + ";";
                            sql_result = sql_statement.executeQuery(check_pending_status);
                            if (sql_result.next()) {
                                String pending_test_string = Long.toBinaryString(sql_result.getLong(1));
                                if (test_index.get(j) <= pending_test_string.length()) {
                                    String order_status = Character.toString(pending_test_string.charAt(pending_test_string.length() - test_index.get(j)));
                                    if (order_status.equals("1")) {
                                        test_pending = true;
                                    }
                                }
                            } else {
                                returnBoolean = false;
                                System.out.println("Error: Can NOT find sample_id in Pending_Test_List on given sample julien_barcode:" + sample_id.get(i));
                            }
                            //当待选中，但未批
                            if (test_selected && test_pending && alarm_code_OK) {
                                String check_result_if_TNP = "SELECT " + test_code.get(i) + " FROM " + DB_TABLE_NAME.TEST_RESULT_SCHEMA_NAME + "." + result_table_name.get(j) + " WHERE sample_id=" + sample_id_real + ";";
                                sql_result = sql_statement.executeQuery(check_result_if_TNP);
                                // -1 stands both for no row and for a stored -1. Only stored
                                // values from -999 to -2 count as TNPed and block the overwrite;
                                // for example -5 blocks, while 0, -1 or -1000 allow it.
                                int result = -1;
                                if (sql_result.next()) {
                                    result = sql_result.getInt(1);
                                }
                                if (result < -1 && result > -1000) {
                                    System.out.println("TNPed WONT UPDATE <UPDATE RESULT:" + result_table_name.get(j) + " SET `" + test_code.get(i) + "`=" + result_value_str + " where sample_id=" + sample_id_real + ";" + ">");
                                    info_console.appendText("Warning: TNPed Test WONT UPDATE <UPDATE RESULT:" + result_table_name.get(j) + " SET `" + test_code.get(i) + "`=" + result_value_str + " where sample_id=" + sample_id.get(i) + ";" + ">\r\n");
                                } else {
                                    // The test code becomes the column name with backticks doubled
                                    // so it stays inside the quoted identifier, while the value
                                    // itself is bound as a parameter.
                                    String update_result_query = "UPDATE " + DB_TABLE_NAME.TEST_RESULT_SCHEMA_NAME + "." + result_table_name.get(j) + " SET `" + test_code.get(i).replace("`", "``") + "`= ? where sample_id=" + sample_id_real;
                                    System.out.println(update_result_query);
                                    PreparedStatement update_result_statement = con.prepareStatement(update_result_query);
                                    update_result_statement.setString(1, result_value_str);
                                    update_result_statement.executeUpdate();
                                    update_result_statement.close();
                                    //save to new_result_test_list
                                    Test_Result_Track_n_Update TRTU = new Test_Result_Track_n_Update();
                                    // Ensures a tracking row exists before its bit is checked;
                                    // both tracking calls open their own connection from the
                                    // package constants instead of using con.
                                    TRTU.if_test_result_tracking_record_exist(sample_id_real);
                                    // True only when this test's tracking bit was clear before, so
                                    // count_need_to_approve rises once per newly arrived result
                                    // and not on each re-upload of the same test.
                                    boolean if_add_one_to_count = TRTU.if_test_result_is_new_and_update(sample_id_real, order_table_name.get(j), test_index.get(j), "0", false);
                                    //更新订单状态
                                    String update_sample_status = "UPDATE " + DB_TABLE_NAME.SAMPLE_INFO_TABLE_FULL + " set sample_processing_status = 'READY TO APPROVE' where sample_id = " + sample_id_real;
                                    // Runs after every successful write, including re-uploads, so
                                    // the status is reset to READY TO APPROVE each time.
                                    sql_statement.executeUpdate(update_sample_status);
                                    if (if_add_one_to_count) {
                                        String add_one_to_count_need_to_approve = "UPDATE " + DB_TABLE_NAME.SAMPLE_INFO_TABLE_FULL + " SET count_need_to_approve = count_need_to_approve+1 WHERE sample_id = " + sample_id_real;
                                        sql_statement.executeUpdate(add_one_to_count_need_to_approve);
                                    }
                                }
                            } else { //未下单或已批准
                                // An unselected test reports NO ORDER, and a selected test that is
                                // no longer pending reports that approval blocks the change. A
                                // selected, pending test with a negative alarm also lands in this
                                // branch but prints neither, its warning having been shown above.
                                if (test_selected == false) {
                                    System.out.println("NO ORDER <UPDATE RESULT:" + result_table_name.get(j) + " SET `" + test_code.get(i) + "`=" + result_value_str + " where sample_id=" + sample_id.get(i) + ";" + ">");
                                    info_console.appendText("Warning:NO ORDER <UPDATE RESULT:" + result_table_name.get(j) + " SET `" + test_code.get(i) + "`=" + result_value_str + " where sample_id=" + sample_id.get(i) + ";" + ">\r\n");
                                }
                                if (test_selected && test_pending == false) {
                                    System.out.println("APPROVED DONT ALLOW CHANGE <UPDATE RESULT:" + result_table_name.get(j) + " SET `" + test_code.get(i) + "`=" + result_value_str + " where sample_id=" + sample_id.get(i) + ";" + ">");
                                    info_console.appendText("Warning:APPROVED DONT ALLOW CHANGE <UPDATE RESULT:" + result_table_name.get(j) + " SET `" + test_code.get(i) + "`=" + result_value_str + " where sample_id=" + sample_id.get(i) + ";" + ">\r\n");
                                }
                            }
                        } else {
                            System.out.println("Error: Can NOT find sample_id in DB based on given sample julien_barcode:" + sample_id.get(i));
                            info_console.appendText("Error:Can NOT find sample_id in DB based on given sample julien_barcode:" + sample_id.get(i) + "\r\n");
                            returnBoolean = false;
                        }
                    }
                } else {
                    System.out.println("Error: Can NOT find test_id in DB based on given test_code:" + test_code.get(i));
                    info_console.appendText("Error: Can NOT find test_id in DB based on given test_code:" + test_code.get(i) + "\r\n");
                    returnBoolean = false;
                }
            }
        } catch (ClassNotFoundException e) {
            System.err.println("ClassNotFoundException");
            System.err.println(e.getMessage());
            returnBoolean = false;
        } catch (SQLException ex) {
            System.err.println("SQLException: " + ex.getMessage());
            returnBoolean = false;
        } catch (NumberFormatException ex) {
            // Raised by Integer.parseInt when the alarm prefix is not a number.
            System.err.println("NumberFormatException: " + ex.getMessage());
            returnBoolean = false;
        } finally {
            // Both connections are closed however the loop ends.
            Test_Result_Track_n_Update.close(con);
            Test_Result_Track_n_Update.close(con2);
        }
        return returnBoolean;
    }
    
    /**
     * 将ANA批量结果保存到DB
     *
     * @param ANAResultList ANA批量结果，使用其中的Sample Barcode/Sample
     * Pattern/Sample Titer/Sample Call这四个属性
     * @param info_console 窗口
     * @param db_address 数据库地址
     * @param db_user_name 数据库用户名
     * @param db_password 数据库密码
     */
    public static boolean saveANAResultToDB(ObservableList<Plate_Sample_Table_Obj> ANAResultList, TextArea info_console, String db_address, String db_user_name, String db_password) {
        // Builds the four parallel lists saveResultToDB expects, three entries per plate sample
        // with the barcode repeated. The empty alarm text parses as 0, so it never blocks a write.
        // An empty input list still opens both connections and returns true.
        List<String> testResult[] = new ArrayList[4];
        testResult[0] = new ArrayList<String>();
        testResult[1] = new ArrayList<String>();
        testResult[2] = new ArrayList<String>();
        testResult[3] = new ArrayList<String>();
        for (Plate_Sample_Table_Obj PSTO : ANAResultList) {
            String sampleID = PSTO.getSampleBarcode();
            testResult[0].add(sampleID);
            testResult[1].add("ANA1");
            // Pattern, titer and call are each mapped through their ANA1, ANA2 or ANA3 lookup, and
            // the stored value is the matched constant's ID as text.
            testResult[2].add(String.valueOf(TSPTestConstants.ANA1.getANA1(PSTO.getSamplePattern()).getID()));
            testResult[3].add("");
            testResult[0].add(sampleID);
            testResult[1].add("ANA2");
            testResult[2].add(String.valueOf(TSPTestConstants.ANA2.getANA2(PSTO.getSampleTiter()).getID()));
            testResult[3].add("");
            testResult[0].add(sampleID);
            testResult[1].add("ANA3");
            testResult[2].add(String.valueOf(TSPTestConstants.ANA3.getANA3(PSTO.getSampleCall()).getID()));
            testResult[3].add("");
        }
        return saveResultToDB(testResult, info_console, db_address, db_user_name, db_password);
    }

    /**
     * Sets run to 2 on order rows matching both the barcode and the disease detail, preparing the
     * statement on the connection behind the given Statement. Returns true when at least one row
     * changed; an SQL error is logged and yields false instead of propagating, so a failed order
     * sync does not stop the result upload.
     */
    private static boolean updateTSPSampleOrder(String julienBarcode, String testCode, Statement sql_statement) {
        String update_query = "UPDATE " + DB_TABLE_NAME.SAMPLE_DATA_ORDER + " SET `run`=2 WHERE julien_barcode = ? AND disease_detail = ?";
        System.out.println(update_query);
        try (PreparedStatement update_statement = sql_statement.getConnection().prepareStatement(update_query)) {
            update_statement.setString(1, julienBarcode);
            update_statement.setString(2, testCode);
            if (update_statement.executeUpdate() > 0) {
                return true;
            } else {
                return false;
            }
        } catch (SQLException ex) {
            Logger.getLogger(ResultFunction.class.getName()).log(Level.SEVERE, null, ex);
        }
        return false;
    }
}
