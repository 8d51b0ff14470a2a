/*
 * Carries one test's code, result and error strings; the no-argument constructor leaves all three
 * null, while Sample_Result builds instances with empty strings when no result row exists.
 */
package main.java.model;

public class TSPTestResult {
    private String test_code;
    private String test_result;
    private String test_error;
    

    public TSPTestResult(String test_code, String test_result, String test_error) {
        this.test_code = test_code;
        this.test_result = test_result;
        this.test_error = test_error;
    }

    public TSPTestResult() {
    }
    
    public String getTest_code() {
        return test_code;
    }

    public String getTest_result() {
        return test_result;
    }

    public String getTest_error() {
        return test_error;
    }

}
