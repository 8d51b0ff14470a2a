/*
 * Tests drive DataBaseUtility, a wrapper around one SQL statement on a named server group. The
 * first test binds parameters, runs a query, an update with generated keys and a batch, and manual
 * commit and rollback. The second test checks the failure paths, where the wrapper gives false, -1
 * or null and drops its connection, and the line format EventLog writes to a file. The lab fixture
 * is loaded once before either test.
 */
package main.java.utility;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.ResultSet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import main.java.LabDatabase;
import main.java.constant.TSPSystemConstants;

class DataBaseUtilityTest {

    @BeforeAll
    static void loadLabData() throws Exception {
        LabDatabase.load();
    }

    /**
     * Returns the scratch names in id order, comma-joined, so one string shows which inserts
     * persisted.
     */
    private static String names() throws Exception {
        return LabDatabase.queryString("SELECT GROUP_CONCAT(name ORDER BY id) FROM `test`.`scratch`");
    }

    @Test
    void queryUpdateBatchKeysAndTransactions() throws Exception {
        // The wrapper is closed through try-with-resources here, and it is closed explicitly after
        // the inserts below.
        try (DataBaseUtility db = new DataBaseUtility("SELECT julien_barcode FROM `vibrant_test_tracking`.`well_info` WHERE well_row = ?", "TSP")) {
            db.setString(1, "B");
            assertTrue(db.generateRecords());
            ResultSet res = db.getRecords();
            assertTrue(res.next());
            assertEquals("JB002", res.getString(1));
        }
        // The true flag is what makes the getGeneratedKeys call further down return a key row.
        DataBaseUtility insert = new DataBaseUtility("INSERT INTO `test`.`scratch` (name) VALUES (?)", "TSP", true);
        insert.setString(1, "one");
        assertEquals(1, insert.executeUpdate());
        ResultSet keys = insert.getGeneratedKeys();
        assertTrue(keys.next());
        assertTrue(keys.getInt(1) > 0);
        // The same statement is rebound before each addBatch, and executeBatch returns one update
        // count per queued row, here two rows of 1.
        insert.setString(1, "two");
        assertTrue(insert.addBatch());
        insert.setString(1, "three");
        assertTrue(insert.addBatch());
        assertArrayEquals(new int[]{1, 1}, insert.executeBatch());
        // With auto-commit off, "kept" is committed, "undone" is rolled back, and "dropped" is
        // never committed before close, so the names end at "kept".
        insert.setAutoCommit(false);
        insert.setString(1, "kept");
        insert.executeUpdate();
        insert.commit();
        insert.setString(1, "undone");
        insert.executeUpdate();
        insert.rollback();
        insert.setString(1, "dropped");
        insert.executeUpdate();
        insert.close();
        assertEquals("one,two,three,kept", names());
        // a null server name connects to the HP group
        try (DataBaseUtility db = new DataBaseUtility("SELECT COUNT(*) FROM `test`.`scratch`", null)) {
            assertTrue(db.generateRecords());
        }
    }

    @Test
    void aFailureLogsClosesAndAnswersFalse(@TempDir Path dir) throws Exception {
        DataBaseUtility query = new DataBaseUtility("SELECT nothing FROM `test`.`no_such_table`", "TSP");
        // On failure the wrapper answers false, its records and connection are null, and a second
        // call fails the same way.
        assertFalse(query.generateRecords());
        assertNull(query.getRecords());
        assertNull(query.getConnection());
        assertFalse(query.generateRecords());

        // no connection: the later calls answer as a closed wrapper does
        DataBaseUtility unopened = new DataBaseUtility("", "NO_SUCH_SERVER");
        // Changing the SQL and binding parameters on a wrapper that never connected does not
        // throw, and only the query result shows the failure.
        unopened.changeSQL("SELECT 1 FROM DUAL WHERE ? = ?");
        unopened.setString(1, "a");
        unopened.setInt(2, 1);
        assertFalse(unopened.generateRecords());

        // Both rows use id 1, so the insert fails, the update returns -1, and the connection is
        // released.
        DataBaseUtility update = new DataBaseUtility("INSERT INTO `test`.`scratch` (id, name) VALUES (1, 'a'), (1, 'b')", "TSP");
        assertEquals(-1, update.executeUpdate());
        assertNull(update.getConnection());

        Path logFile = dir.resolve("job.log");
        // The log writes to the file path it is given.
        EventLog log = new EventLog("JobLog", logFile.toString());
        log.errorLog_DB("upload failed", "duplicate key", "INSERT ...");
        log.infoLog("upload done");
        String written = Files.readString(logFile);
        // An error line joins the message, exception text and query with tabs under the labels
        // ErrorMessage, Excpetion and Query, spelled as the logger writes them.
        assertTrue(written.contains("ErrorMessage:upload failed\tExcpetion:duplicate key\tQuery:INSERT ..."), written);
        assertTrue(written.contains("upload done"));
        // The shared database log file exists by this point.
        assertTrue(Files.exists(Path.of(TSPSystemConstants.DB_LOG_FILE)));
    }
}
