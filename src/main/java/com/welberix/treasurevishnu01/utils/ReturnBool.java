/*
 * A mutable result holder pairing a success flag with a message; it starts as false with an empty
 * message until the setters change it.
 */
package com.welberix.treasurevishnu01.utils;

public class ReturnBool {

    private String message = "";
    private boolean status = false;

    public void setStatus(boolean value) {
        status = value;
    }

    public boolean getStatus() {
        return status;
    }

    public void setMessage(String value) {
        message = value;
    }

    public String getMessage() {
        return message;
    }

}
