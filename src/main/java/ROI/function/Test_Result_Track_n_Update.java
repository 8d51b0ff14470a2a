/*
 * Keeps a per-sample record of which test results are new, as bit masks in one column per test
 * package. if_test_result_tracking_record_exist inserts a record when none exists, and
 * if_test_result_is_new_and_update then reads a package mask, checks the bit at the test's 1-based
 * index, sets it and writes it back when it was clear, and reports whether it was clear. Each
 * method opens and closes its own connection from the package constants, printing errors rather
 * than throwing them. close is shared with ResultFunction.
 */
package main.java.ROI.function;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import main.java.constant.DB_TABLE_NAME;
import main.java.constant.TSPPackageConstants;
import main.mysql.MysqlConnection;

public class Test_Result_Track_n_Update {
    /**
     * 
     * @param sample_id 样本ID
     * @param test_package_name 测试原包列名
     * @param test_index_input 测试在原包中的位序号
     * @param desired_change 要写入的位值
     * @param if_change 是否写回数据库
     * @return 返回"真"，说明测试结果是新的，已在记录中置位。
     */
    public boolean if_test_result_is_new_and_update(int sample_id, String test_package_name, int test_index_input, String desired_change, boolean if_change) {
        // Stays false on any error or when the sample has no record, so the caller then adds
        // nothing to the approval count.
        boolean return_boolean = false;
        MysqlConnection mysql_connection = new MysqlConnection();//数据库连接对象
        String db_address = "jdbc:mysql://" + TSPPackageConstants.DATABASE_IP_ADDRESS + ":3306/", db_user_name = TSPPackageConstants.mySqlUsername, db_password = TSPPackageConstants.mySqlPassword;//数据库连接信息
        ResultSet sql_result;//SQL结果集
        Connection con = null;
        try {
            con = mysql_connection.getConnection(db_address, db_user_name, db_password);
            Statement sql_statement_LIS = con.createStatement();
            String get_pending_test_query = "SELECT `" + test_package_name + "` from " + DB_TABLE_NAME.NEW_RESULT_TRACKING_TABLE_FULL + " WHERE sample_id=" + sample_id;
            System.out.println(get_pending_test_query);
            sql_result = sql_statement_LIS.executeQuery(get_pending_test_query); //执行查询语句
            //新待选测试，待批测试状态集
            String new_pending_test_string = "";
            // Without a record row nothing is read or written.
            if (sql_result.next()) { //进行过滤判断，若存在非空字段，则继续执行
                String pending_test_string = Long.toBinaryString(sql_result.getLong(1));
                // Position of the wanted bit in the binary string counted from the left, negative
                // when the mask is shorter than the index. Example: mask 5 is "101", and index 2
                // gives position 1, whose char '0' is clear.
                int test_index = pending_test_string.length() - test_index_input;
                //比较原始值和预期需要更改的值
                if (test_index >= 0) {                    
                    String check_index_string = "";
                    // Index 1 is the last char, so substring(test_index) alone holds it.
                    if (test_index_input - 1 == 0) {
                        check_index_string = pending_test_string.substring(test_index);
                    } else if (test_index == 0) {
                        check_index_string = pending_test_string.substring(0);
                    } else {
                        check_index_string = pending_test_string.substring(test_index, test_index + 1);
                    }
                    // A clear bit marks the result as new, and the bit is forced to 1 and written
                    // back whatever desired_change and if_change the caller passed. Example: "101"
                    // with index 2 becomes "111", stored as 7.
                    if (check_index_string.equals("0")) {
                        return_boolean = true;
                        desired_change = "1";
                        if_change = true;
                        if (test_index_input - 1 == 0) {
                            new_pending_test_string = pending_test_string.substring(0, test_index) + desired_change;
                        } else if (test_index == 0) {
                            new_pending_test_string = desired_change + pending_test_string.substring(test_index + 1);
                        } else {
                            new_pending_test_string = pending_test_string.substring(0, test_index) + desired_change + pending_test_string.substring(test_index + 1);
                        }
                    }else{
                        // The bit was already set, so the result is not new; the caller's
                        // desired_change is spliced in but written only when if_change was passed
                        // as true.
                        return_boolean = false;
                        if (test_index_input - 1 == 0) {
                            new_pending_test_string = pending_test_string.substring(0, test_index) + desired_change;
                        } else if (test_index == 0) {
                            new_pending_test_string = desired_change + pending_test_string.substring(test_index + 1);
                        } else {
                            new_pending_test_string = pending_test_string.substring(0, test_index) + desired_change + pending_test_string.substring(test_index + 1);
                        }
                    }
                }else{
                    //位数不足时在高位补0并置位
                    return_boolean = true;
                    desired_change = "1";
                    if_change = true;
                    new_pending_test_string = pending_test_string;
                    // Pads with zeros so the new 1 lands exactly at the index. Example: "11" with
                    // index 5 gets two zeros, giving "0011", then "10011", stored as 19.
                    for (int k=0;k<test_index_input-pending_test_string.length()-1;k++){
                    new_pending_test_string = "0" + new_pending_test_string;
                    }
                    new_pending_test_string = desired_change + new_pending_test_string;
                }
                if (if_change) {
                    // Written back as the 64-bit long it was read as, so masks past 31 bits fit.
                    long new_pending_new_int = Long.parseUnsignedLong(new_pending_test_string, 2);//转换成10进制
                    //更新新结果测试记录
                    String add_on_test_value_query = "UPDATE " + DB_TABLE_NAME.NEW_RESULT_TRACKING_TABLE_FULL + " SET `" + test_package_name + "` = " + new_pending_new_int + " WHERE sample_id=" + sample_id;
                    System.out.println(add_on_test_value_query);
                    sql_statement_LIS.executeUpdate(add_on_test_value_query); //执行更新操作
                }
            }
        } catch (ClassNotFoundException e) {
            System.err.println("ClassNotFoundException");
            System.err.println(e.getMessage());
        } catch (SQLException ex) {
            System.err.println("SQLException: " + ex.getMessage());
        } finally {
            close(con);
        }
        return return_boolean;
    }
    /**
     * Any connection or SQL error is printed and swallowed, so the caller cannot tell whether the
     * record exists afterwards.
     */
    public void if_test_result_tracking_record_exist(int sample_id) {//判断结果跟踪记录是否存在,若无，创建一个 create a new record for result tracking 
        MysqlConnection mysql_connection = new MysqlConnection();//数据库连接对象
        String db_address = "jdbc:mysql://" + TSPPackageConstants.DATABASE_IP_ADDRESS + ":3306/", db_user_name = TSPPackageConstants.mySqlUsername, db_password = TSPPackageConstants.mySqlPassword;//数据库连接信息
        ResultSet sql_result;//SQL结果集
        Connection con = null;
        try {
            con = mysql_connection.getConnection(db_address, db_user_name, db_password);
            Statement sql_statement_LIS = con.createStatement();
            String get_pending_test_query = "SELECT * from " + DB_TABLE_NAME.NEW_RESULT_TRACKING_TABLE_FULL + "where sample_id=" + sample_id;
            sql_result = sql_statement_LIS.executeQuery(get_pending_test_query); //执行查询语句
            if (!sql_result.next()) {//new record
                String create_test_record_in_result_table = "INSERT INTO " + DB_TABLE_NAME.NEW_RESULT_TRACKING_TABLE_FULL + "(`sample_id`) VALUES ('" + sample_id + "');";
                sql_statement_LIS.executeUpdate(create_test_record_in_result_table);
            }
        } catch (ClassNotFoundException e) {
            System.err.println("ClassNotFoundException");
            System.err.println(e.getMessage());
        } catch (SQLException ex) {
            System.err.println("SQLException: " + ex.getMessage());
        } finally {
            close(con);
        }
    }    

    /**
     * Closes a possibly null connection and prints any SQLException instead of throwing it, which
     * lets both classes call it from finally blocks.
     */
    static void close(Connection con) {
        if (con != null) {
            try {
                con.close();
            } catch (SQLException ex) {
                System.err.println("SQLException: " + ex.getMessage());
            }
        }
    }
}
