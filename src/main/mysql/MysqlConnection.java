package main.mysql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Opens a JDBC connection to a MySQL server from a full JDBC URL, such as
 * "jdbc:mysql://127.0.0.1:3306/". The caller closes the connection.
 */
public class MysqlConnection {

    public Connection getConnection(String db_address, String db_user_name, String db_password) throws ClassNotFoundException, SQLException {
        Class.forName("com.mysql.jdbc.Driver");
        return DriverManager.getConnection(db_address, db_user_name, db_password);
    }
}
