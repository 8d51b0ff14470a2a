/*
 * Wraps one JDBC connection from DatabaseConnectionLIS and one PreparedStatement built on it, and
 * logs every SQL failure to the database logger. The constructor prepares the statement. Callers
 * then bind parameters by index, run a query, update or batch, read the results through getRecords
 * or getGeneratedKeys, and finally call close. Most failing calls log the error and close the
 * whole wrapper, so later calls find st and conn null. The checks on those fields then make the
 * call return early, return false, or throw.
 */
package main.java.utility;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.concurrent.locks.Lock;

import main.java.constant.TSPSystemConstants;
import main.mysql.DatabaseConnectionLIS;

public class DataBaseUtility implements AutoCloseable {

	/**
	 * Result of the last generateRecords call. It is null before any query and is reset to null by
	 * close.
	 */
	private ResultSet records = null;
	private DatabaseConnectionLIS dbConn;
	private Connection conn = null;
	private java.sql.PreparedStatement st = null;
	private EventLog eventLog = TSPSystemConstants.DB_LOGGER;
	/**
	 * Mirrors the mode last requested through setAutoCommit, starting true like a fresh JDBC
	 * connection. While it is false, close rolls back work that was never committed.
	 */
	private boolean autoCommit = true;

	/**
	 * Holds the text of the most recent failure, which is also sent to the log. Each new failure
	 * overwrites it.
	 */
	private String error_message = "";

	/**
	 * @param sql_statement
	 *            : SQL for the PreparedStatement
	 */
	public void initialize(String sql_statement, String serverName,
			boolean is_generated_keys) {
		try {

			// A null server name falls back to a fixed default server rather than failing.
			if (serverName != null) {
				dbConn = new DatabaseConnectionLIS(serverName);
			}
			else {
				dbConn = new DatabaseConnectionLIS("HP");
			}

			conn = dbConn.getConnection();
			// Only a statement prepared with RETURN_GENERATED_KEYS lets getGeneratedKeys report
			// keys after an insert.
			if (is_generated_keys) {
				st = conn.prepareStatement(sql_statement,
						Statement.RETURN_GENERATED_KEYS);
			}
			else {
				st = conn.prepareStatement(sql_statement);
			}
		} catch (SQLException e) {
			// After this close, st and conn are null, so generateRecords returns false and the
			// setters that check st do nothing.
			error_message = "Error in Initializing " + this.getClass().getName()
					+ " class!";
			eventLog.errorLog(error_message, e.getMessage());
			this.close();
		}
	}
	
	public static void test(){
		
		
	}

	/**
	 * 
	 * @param sql_statement
	 *            : SQL Query
	 * @param serverName
	 *            : Server to Connect to
	 */
	public DataBaseUtility(String sql_statement, String serverName) {

		initialize(sql_statement, serverName, false);
	}

	public DataBaseUtility(String sql_statement, String serverName,
			boolean is_generated_keys) {
		initialize(sql_statement, serverName, is_generated_keys);
	}

	public Connection getConnection() {
		return conn;
	}

	/**
	 * Replaces only the connection. The statement already prepared stays bound to the previous
	 * connection, and close will close the new one.
	 */
	public void setConnection(Connection conn) {
		this.conn = conn;
	}

	/**
	 * Returns true only when the query ran and records now holds its result. It returns false both
	 * when the wrapper is already closed and when the query fails, which also closes the wrapper.
	 */
	public boolean generateRecords() {

		if (st != null && conn != null) {
			try {
				records = st.executeQuery();
				return true;
			} catch (SQLException e) {
				error_message = "Error in generating Records!";
				eventLog.errorLog_DB(error_message, e.getMessage(),
						st.toString());
				this.close();
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * Unlike generateRecords(), a failed query throws and leaves the resources open. The caller
	 * must close them.
	 */
	public boolean generateRecords_throwException() throws SQLException {
		if (st != null && conn != null) {
			records = st.executeQuery();
			return true;
		}
		return false;
	}

	/**
	 * Returns the affected row count, or -1 on failure. This keeps a failed update apart from one
	 * that matched 0 rows.
	 */
	public int executeUpdate() {

		try {
			return st.executeUpdate();
		} catch (SQLException e) {
			error_message = "Error in executing update statement!";
			eventLog.errorLog_DB(error_message, e.getMessage(), st.toString());
			this.close();
			return -1;
		}
	}

	public int executeUpdate_throwException() throws SQLException {
		return st.executeUpdate();
	}

	/**
	 * Releases resources from the innermost outward: the result set, the statement, any
	 * uncommitted transaction, the connection, and finally the connection source. Each step logs
	 * its own failure and carries on. Fields are nulled so a second call skips what is already
	 * closed.
	 */
	public void close(Object... things) {

		if (records != null) {

			try {
				records.close();
			} catch (SQLException e) {
				error_message = "Error in closing RecordSet!";
				eventLog.errorLog(error_message, e.getMessage());
			}
			records = null;
		}
		if (st != null) {
			try {
				st.close();
			} catch (SQLException e) {
				error_message = "Error in closing PreparedStatement!";
				eventLog.errorLog(error_message, e.getMessage());
			}
			st = null;
		}
		// With auto-commit off, anything not passed to commit is discarded here, so callers must
		// commit before closing.
		if (!autoCommit && conn != null) {
			try {
				conn.rollback();
			} catch (SQLException e) {
				error_message = "Error in rolling back reocrds!";
				eventLog.errorLog(error_message, e.getMessage());
			}

		}

		if (conn != null) {
			try {
				conn.close();
			} catch (SQLException e) {
				error_message = "Error in closing Connection!";
				eventLog.errorLog(error_message, e.getMessage());
			}
			conn = null;
		}
		if (dbConn != null) {
			dbConn.close();
		}

		// close or unlock any extra resources that were passed in, ignoring errors

		for (Object thing : things) {
			// Each extra item may match several of the four types. Every close or unlock error is
			// swallowed, so one bad item never stops the rest.
			if (null != thing) {
				try {
					if (thing instanceof ResultSet) {
						try {
							((ResultSet) thing).close();
						} catch (SQLException e) {
						}
					}
					if (thing instanceof Statement) {
						try {
							((Statement) thing).close();
						} catch (SQLException e) {
						}
					}
					if (thing instanceof Connection) {
						try {
							((Connection) thing).close();
						} catch (SQLException e) {
						}
					}
					if (thing instanceof Lock) {
						try {
							((Lock) thing).unlock();
						} catch (IllegalMonitorStateException e) {
						}
					}
				} catch (RuntimeException e) {
				}
			}
		}
	}

	/**
	 * The setters bind a value to a 1-based placeholder index. On a failed bind they log the index
	 * and value, then close the wrapper. Only setString and setInt check st first.
	 */
	public void setString(int parameterIndex, String value) {
		if (st == null) {
			return;
		}
		try {
			st.setString(parameterIndex, value);
		} catch (SQLException e) {
			error_message = "Error in settng value for the parameter "
					+ parameterIndex + ", with value = " + value;
			eventLog.errorLog_DB(error_message, e.getMessage(), st.toString());
			this.close();
		}
	}

	public void setObject(int parameterIndex, Object value) {
		try {
			st.setObject(parameterIndex, value);
		} catch (SQLException e) {
			error_message = "Error in settng value for the parameter "
					+ parameterIndex + ", with value = " + value;
			eventLog.errorLog_DB(error_message, e.getMessage(), st.toString());
			this.close();
		}
	}

	public void setInt(int parameterIndex, int value) {
		if (st == null) {
			return;
		}
		try {
			st.setInt(parameterIndex, value);
		} catch (SQLException e) {
			error_message = "Error in settng value for the parameter "
					+ parameterIndex + ", with value = " + value;
			eventLog.errorLog_DB(error_message, e.getMessage(), st.toString());
			this.close();
		}
	}

	public void setBoolean(int parameterIndex, boolean value) {
		try {
			st.setBoolean(parameterIndex, value);
		} catch (SQLException e) {
			error_message = "Error in settng value for the parameter "
					+ parameterIndex + ", with value = " + value;
			eventLog.errorLog_DB(error_message, e.getMessage(), st.toString());
			this.close();
		}
	}

	public void setTimestamp(int parameterIndex, Timestamp value) {
		try {
			st.setTimestamp(parameterIndex, value);
		} catch (SQLException e) {
			error_message = "Error in settng value for the parameter "
					+ parameterIndex + ", with value = " + value;
			eventLog.errorLog_DB(error_message, e.getMessage(), st.toString());
			this.close();
		}
	}

	public void setLong(int parameterIndex, long value) {
		try {
			st.setLong(parameterIndex, value);
		} catch (SQLException e) {
			error_message = "Error in settng value for the parameter "
					+ parameterIndex + ", with value = " + value;
			eventLog.errorLog_DB(error_message, e.getMessage(), st.toString());
			this.close();
		}
	}

	public void setDate(int parameterIndex, Date value) {
		try {

			st.setDate(parameterIndex, value);
		} catch (SQLException e) {
			error_message = "Error in settng value for the parameter "
					+ parameterIndex + ", with value = " + value;
			eventLog.errorLog_DB(error_message, e.getMessage(), st.toString());
			this.close();
		}
	}

	public void setDouble(int parameterIndex, double value) {
		try {
			st.setDouble(parameterIndex, value);
		} catch (SQLException e) {
			error_message = "Error in settng value for the parameter "
					+ parameterIndex + ", with value = " + value;
			eventLog.errorLog_DB(error_message, e.getMessage(), st.toString());
			this.close();
		}
	}

	public void setTime(int parameterIndex, Time time) {
		try {
			st.setTime(parameterIndex, time);
		} catch (SQLException e) {
			error_message = "Error in settng value for the parameter "
					+ parameterIndex + ", with value = " + time;
			eventLog.errorLog_DB(error_message, e.getMessage(), st.toString());
			this.close();
		}
	}

	/**
	 * The second argument is a SQL type code, such as a java.sql.Types constant, not a value to
	 * store.
	 */
	public void setNull(int parameterIndex, int value) {
		try {
			st.setNull(parameterIndex, value);
		} catch (SQLException e) {
			error_message = "Error in settng value for the parameter "
					+ parameterIndex + ", with value = " + value;
			eventLog.errorLog_DB(error_message, e.getMessage(), st.toString());
			this.close();
		}
	}

	/**
	 * Gives the caller the live result set, which this wrapper still owns and closes in close.
	 */
	public ResultSet getRecords() {
		return records;
	}

	public void printSQLInLog() {

		eventLog.infoLog(st.toString());
	}

	public void printSQLInLog(EventLog eventLog) {

		eventLog.infoLog(st.toString());
	}

	/**
	 * String.valueOf turns a null statement into the text "null" instead of throwing.
	 */
	public String returnSQL() {
		return String.valueOf(st);
	}

	/**
	 * The previous statement is closed first. On failure the catch logs its text, because st was
	 * not reassigned. A wrapper closed by a failure has no connection and stays closed.
	 */
	public void changeSQL(String sql_statement) {
		if (conn == null) {
			return;
		}
		try {
			st.close();
			st = conn.prepareStatement(sql_statement);
		} catch (SQLException e) {

			error_message = "Error in changing the SQL statement!";
			eventLog.errorLog_DB(error_message, e.getMessage(), st.toString());
			this.close();
		}
	}

	/**
	 * Queues the currently bound parameter values as one batch entry. Call this after each full
	 * set of setters and before executeBatch.
	 */
	public boolean addBatch() {
		try {
			st.addBatch();
			return true;
		} catch (SQLException e) {

			error_message = "Error in adding the statement to batch!";
			eventLog.errorLog(error_message, e.getMessage());
			this.close();
			return false;
		}
	}

	public boolean addBatch(String sqlStatement) {

		try {
			st.addBatch(sqlStatement);
			return true;
		} catch (SQLException e) {

			error_message = "Error in adding the statement to batch!";
			eventLog.errorLog(error_message, e.getMessage());
			this.close();
			return false;
		}
	}

	public void commit() {

		try {
			// Only meaningful after setAutoCommit(false), since in auto-commit mode each statement
			// is already committed.
			conn.commit();
		} catch (SQLException e) {
			error_message = "Error in setting the autocommit mode for connection!";
			eventLog.errorLog(error_message, e.getMessage());
			this.close();
		}
	}

	public void rollback() {

		try {
			conn.rollback();
			eventLog.infoLog("Successfully rolled back transactions!");
		} catch (SQLException e) {
			error_message = "Error in setting the autocommit mode for connection!";
			eventLog.errorLog(error_message, e.getMessage());
			this.close();
		}
	}

	public void setAutoCommit(boolean autoCommit) {

		try {
			// The field is updated before the driver call. If the call fails, close therefore
			// still sees false and attempts a rollback.
			this.autoCommit = autoCommit;
			conn.setAutoCommit(autoCommit);
		} catch (SQLException e) {
			error_message = "Error in setting the autocommit mode for connection!";
			eventLog.errorLog(error_message, e.getMessage());
			this.close();
		}
	}

	/**
	 * Returns one update count per queued entry, for example an array of length 2 after two
	 * addBatch calls. It returns null on failure.
	 */
	public int[] executeBatch() {
		try {

			// Disabling autocommit if its enabled
			if (autoCommit) {

				// In auto-commit mode the batch is wrapped in one transaction that is committed
				// here. If executeBatch throws, autoCommit is still false, so the close in the
				// catch rolls the partial batch back.
				this.setAutoCommit(false);
				int[] arr = st.executeBatch();
				conn.commit();
				this.setAutoCommit(true);
				return arr;
			} else {
				return st.executeBatch();
			}
		} catch (SQLException e) {
			error_message = "Error in adding the statement to batch!";
			eventLog.errorLog(error_message, e.getMessage());
			this.close();
			return null;
		}
	}

	/**
	 * Keys are only available when the wrapper was built with is_generated_keys true and an insert
	 * has run.
	 */
	public ResultSet getGeneratedKeys() {

		try {
			return st.getGeneratedKeys();
		} catch (SQLException e) {
			error_message = "Error in returning the generated keys for the query!";
			eventLog.errorLog(error_message, e.getMessage());
			this.close();
			return null;
		}
	}

	@Override
	public void close() {
		// Passing this as the only extra item adds no work, since the wrapper is none of the four
		// types the loop handles.
		close(this);
	}

}
