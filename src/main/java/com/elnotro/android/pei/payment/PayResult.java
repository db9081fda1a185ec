/*
 * Parses the answer once, in the constructor, and keeps only resultStatus and result; memo and any
 * other key are dropped.
 */
package com.elnotro.android.pei.payment;

/**
 * Alipay's answer to a payment, "resultStatus={9000};memo={...};result={...}", split into its
 * parts. A part that is missing reads as null.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(String answer) {
        if (answer == null) {
            return;
        }
        // A value that itself contains ";" is cut apart, and the pieces then lack "={" or a
        // closing "}", so both are skipped.
        for (String part : answer.split(";")) {
            int eq = part.indexOf("={");
            if (eq < 0 || !part.endsWith("}")) {
                continue;
            }
            // For "resultStatus={9000}", eq is 12, so value takes characters 14 to 17, "9000", and
            // key is "resultStatus".
            String value = part.substring(eq + 2, part.length() - 1);
            String key = part.substring(0, eq);
            if (key.equals("resultStatus")) {
                resultStatus = value;
            } else if (key.equals("result")) {
                result = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
