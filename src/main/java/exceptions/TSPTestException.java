/*
 * Checked exception carrying only a message, for failed TSP test lookups.
 */
package main.java.exceptions;

public class TSPTestException extends Exception {

    public TSPTestException(String message) {
        super(message);
    }
    
}
