/*
 * Pairs an actual value with a display value; toString returns only the display value, which is
 * null until it is set.
 */
package com.welberix.treasurevishnu01.model;

public class ModelTime {
    public String actual_value;
    public String display_value;

    public ModelTime() {

    }

    @Override
    public String toString() {
        return display_value;
    }
}
