/*
 * Holds the winner's mobile number, which getTodayWinner parses from the server's data object.
 */
package com.welberix.treasurevishnu01.model;

public class Winner {
    public String winner_mobileno="";
}
