/*
 * Holds a total count as a string, reached either through the public field or its getter and
 * setter.
 */
package com.welberix.treasurevishnu01.model;

public class CountModel {
    public String total_count;

    public String getTotal_count() {
        return total_count;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }
}
