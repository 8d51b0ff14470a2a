/*
 * Test helper that connects to the local database with the shipped TSPPackageConstants settings,
 * replays the SQL script from the class path, reads single values back, and starts the JavaFX
 * platform at most once per JVM.
 */
package main.java;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import javafx.application.Platform;
import main.java.constant.TSPPackageConstants;
import main.mysql.MysqlConnection;

/**
 * Loads test/data/lab-data.sql into the local MariaDB through the shipped settings, and starts the
 * JavaFX toolkit once, for TextArea.
 */
public class LabDatabase {

    /**
     * Guards startToolkit, since Platform.startup throws IllegalStateException when the platform
     * is already running.
     */
    private static boolean toolkitStarted = false;

    public static Connection connect() throws Exception {
        // The URL names no database, so every script statement and query must qualify its tables
        // with a schema.
        return new MysqlConnection().getConnection("jdbc:mysql://" + TSPPackageConstants.DATABASE_IP_ADDRESS + ":3306/",
                TSPPackageConstants.mySqlUsername, TSPPackageConstants.mySqlPassword);
    }

    public static void load() throws Exception {
        String sql;
        try (InputStream in = LabDatabase.class.getClassLoader().getResourceAsStream("data/lab-data.sql")) {
            sql = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        try (Connection con = connect(); Statement st = con.createStatement()) {
            // Lines starting with -- are blanked first, then the script is split at each semicolon
            // followed by whitespace and a newline.
            for (String statement : sql.replaceAll("(?m)^--.*$", "").split(";\\s*\n")) {
                if (!statement.isBlank()) {
                    st.execute(statement);
                }
            }
        }
    }

    public static String queryString(String sql) throws Exception {
        try (Connection con = connect(); Statement st = con.createStatement(); ResultSet res = st.executeQuery(sql)) {
            // Returns the first column of the first row, or null when no row matches or the value
            // is SQL NULL.
            return res.next() ? res.getString(1) : null;
        }
    }

    public static synchronized void startToolkit() {
        if (!toolkitStarted) {
            Platform.startup(() -> { });
            toolkitStarted = true;
        }
    }
}
