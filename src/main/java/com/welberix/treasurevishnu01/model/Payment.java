/*
 * Carries one payment record: a day count, plus the mobile number, payment id, date-time and
 * from/to dates as strings. APIProcessor turns it into JSON with Gson for both the payment and the
 * player requests, so the public field names are the JSON keys and renaming one changes what the
 * server receives.
 */
package com.welberix.treasurevishnu01.model;

public class Payment {

    /**
     * Goes out as a JSON number and defaults to 0, while string fields left null are dropped by
     * Gson's default settings.
     */
    public int payment_days;
    public String mobileno;
    public String payment_id;
    public String pdatetime;
    public String from_date;
    public String to_date;

    public int getPayment_days() {
        return payment_days;
    }

    public void setPayment_days(int payment_days) {
        this.payment_days = payment_days;
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public String getPayment_id() {
        return payment_id;
    }

    public void setPayment_id(String payment_id) {
        this.payment_id = payment_id;
    }

    public String getPdatetime() {
        return pdatetime;
    }

    public void setPdatetime(String pdatetime) {
        this.pdatetime = pdatetime;
    }

    public String getFrom_date() {
        return from_date;
    }

    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }

    public String getTo_date() {
        return to_date;
    }

    public void setTo_date(String to_date) {
        this.to_date = to_date;
    }
}
