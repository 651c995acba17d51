/*
 * A generic result holder combining a success flag, a message and a typed value; status begins
 * false, message empty and value null.
 */
package com.welberix.treasurevishnu01.utils;

public class ReturnClass<T> {

    private String message = "";
    /**
     * Status is a boxed Boolean, so setStatus(null) is accepted and getStatus() can then return
     * null.
     */
    private Boolean status = false;
    private T value;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

}
