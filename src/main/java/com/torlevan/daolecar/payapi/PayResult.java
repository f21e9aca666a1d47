/*
 * Copies the "resultStatus" and "result" entries of a pay result map into final fields; a missing
 * key leaves its field null.
 */
package com.torlevan.daolecar.payapi;

import java.util.Map;

/** The result map of Alipay's PayTask.payV2. */
public class PayResult {
    private final String resultStatus;
    private final String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
