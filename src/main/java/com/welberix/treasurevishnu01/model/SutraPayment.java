/*
 * Carries the mobile number whose presence marks a stored payment.
 */
package com.welberix.treasurevishnu01.model;

public class SutraPayment {
    public String mobile_number = "";

    public String getMobile_number() {
        return mobile_number;
    }
}
