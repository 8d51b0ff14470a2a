/*
 * Opens one MySQL connection whose address, default database, user and password are picked by a
 * server name matched against TSPPackageConstants. getConnection chooses the setting group, open
 * builds the JDBC URL on port 3306 and keeps the new connection in conn, and close releases it and
 * clears the field. conn holds only the connection from the latest getConnection call, and close
 * acts on that one.
 */
package main.mysql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import main.java.constant.TSPPackageConstants;
import main.java.constant.TSPSystemConstants;

/**
 * One connection to the server group that the server name picks from TSPPackageConstants:
 * TSP, HP, VG, LAB, LOCAL or SERVER (the unsuffixed settings).
 */
public class DatabaseConnectionLIS {

    /**
     * Fixed at construction and compared by string equality against the case labels in
     * getConnection.
     */
    private final String serverName;
    /**
     * Set by open and cleared by close; null means no connection is held.
     */
    private Connection conn = null;

    public DatabaseConnectionLIS(String serverName) {
        this.serverName = serverName;
    }

    /**
     * Opens jdbc:mysql://address:3306/default_db with the group's user and password. An unknown
     * server name throws SQLException, as a failed connection does.
     */
    public Connection getConnection() throws SQLException {
        // A null serverName makes the string switch throw NullPointerException instead of the
        // SQLException of the default branch.
        switch (serverName) {
            case TSPPackageConstants.TSP_SERVER:
                return open(TSPPackageConstants.DATABASE_IP_ADDRESS_TSP, TSPPackageConstants.mySqlDefaultDbName_TSP,
                        TSPPackageConstants.mySqlUsername_TSP, TSPPackageConstants.mySqlPassword_TSP);
            case TSPPackageConstants.HP:
                return open(TSPPackageConstants.DATABASE_IP_ADDRESS_HP, TSPPackageConstants.mySqlDefaultDbName_HP,
                        TSPPackageConstants.mySqlUsername_HP, TSPPackageConstants.mySqlPassword_HP);
            case TSPPackageConstants.VG:
                return open(TSPPackageConstants.DATABASE_IP_ADDRESS_VG, TSPPackageConstants.mySqlDefaultDbName_VG,
                        TSPPackageConstants.mySqlUsername_VG, TSPPackageConstants.mySqlPassword_VG);
            case TSPPackageConstants.LAB:
                return open(TSPPackageConstants.DATABASE_IP_ADDRESS_Lab, TSPPackageConstants.mySqlDefaultDbName_Lab,
                        TSPPackageConstants.mySqlUsername_Lab, TSPPackageConstants.mySqlPassword_Lab);
            case TSPPackageConstants.LOCAL:
                return open(TSPPackageConstants.DATABASE_IP_ADDRESS_Local, TSPPackageConstants.mySqlDefaultDbName_Local,
                        TSPPackageConstants.mySqlUsername_Local, TSPPackageConstants.mySqlPassword_Local);
            // The LINUX name selects the settings that carry no suffix.
            case TSPPackageConstants.LINUX:
                return open(TSPPackageConstants.DATABASE_IP_ADDRESS, TSPPackageConstants.mySqlDefaultDbName,
                        TSPPackageConstants.mySqlUsername, TSPPackageConstants.mySqlPassword);
            default:
                throw new SQLException("Unknown database server name: " + serverName);
        }
    }

    /**
     * The connection is stored in conn before it is returned so close can release it; if
     * DriverManager throws, conn keeps its previous value.
     */
    private Connection open(String address, String dbName, String user, String password) throws SQLException {
        conn = DriverManager.getConnection("jdbc:mysql://" + address + ":3306/" + dbName, user, password);
        return conn;
    }

    /**
     * A failure while closing is logged to DB_LOGGER, not rethrown, and conn is nulled either way,
     * so a second close does nothing.
     */
    public void close() {
        if (conn != null) {
            try {
                conn.close();
            } catch (SQLException e) {
                TSPSystemConstants.DB_LOGGER.errorLog("Error in closing Connection!", e.getMessage());
            }
            conn = null;
        }
    }
}
