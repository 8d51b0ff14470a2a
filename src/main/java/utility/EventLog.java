/*
 * Sends severe, warning and info messages to a java.util.logging Logger chosen by name, with an
 * extra handler that appends them to a file in the standard simple text format. If the file cannot
 * be opened, the failure goes to the system logger and the logger keeps only the handlers it
 * already had. Because loggers are shared by name, two instances built with the same name both add
 * a file handler to one logger.
 */
package main.java.utility;

import java.io.IOException;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import main.java.constant.TSPSystemConstants;

public class EventLog {
	
	private Logger logger;
	private FileHandler fileHandler;

	public EventLog(String logName,String logFile) {

        this.logger = Logger.getLogger(logName);
        try {
            // The true flag appends to an existing log file instead of overwriting it.
            fileHandler = new FileHandler(logFile, true);
            SimpleFormatter formatter = new SimpleFormatter();
            fileHandler.setFormatter(formatter);
            this.logger.addHandler(fileHandler);
        } catch (IOException | SecurityException ex) {
            
            // If we cannot initialize the log file, we report it through the system logger
            TSPSystemConstants.SYSTEM_LOGGER.log(Level.SEVERE,
                    "Fail to initial EventLog (LogName:{0}\tLogPath:{1}\tErrorMessage:{2}", 
                    new Object[]{logName,logFile,ex});
            // The handler is still null when its constructor threw, so this only closes a handler
            // that opened but could not be configured.
            if (fileHandler != null) {
                fileHandler.close();
            }
        }
	}
	
	public void errorLog(String errorMessage,String exceptionMessage){
        // The {0}, {1} and {2} placeholders are filled from the object array when the formatter
        // builds the line, so nothing is concatenated up front.
        this.logger.log(Level.SEVERE, "ErrorMessage:{0}\tExcpetion:{1}", 
                new Object[]{errorMessage,exceptionMessage});
	}
	
	public void errorLog_DB(String errorMessage,String exceptionMessage,String query){
        this.logger.log(Level.SEVERE, "ErrorMessage:{0}\tExcpetion:{1}\tQuery:{2}", 
                new Object[]{errorMessage,exceptionMessage,query});
	}
        
    public void infoLog(String infoMessage){
        this.logger.log(Level.INFO, infoMessage);
    }

    public void warningLog(String warningMessage){
        this.logger.log(Level.WARNING, warningMessage);
    }
}
