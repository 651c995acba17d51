/*
 * Holds one sutra: an id, its name and explanation text in six languages, all as strings. Gson
 * fills it from the data object of getTodaySutra or getTodaySutraHalf by matching JSON keys to
 * field names.
 */
package com.welberix.treasurevishnu01.model;

public class Sutra {
    /**
     * Each field starts as "" and Gson keeps that default for any key absent from the response,
     * because the class has a no-argument constructor. A key sent as an explicit null still sets
     * the field to null.
     */
    public String id="";
    public String sutra_name="";
    public String explain_english="";
    public String explain_hindi="";

    public String explain_tamil="";
    public String explain_telugu="";
    public String explain_kannada="";
    /**
     * Gson fills this only from a key spelled explain_malyalam exactly as the field is named.
     */
    public String explain_malyalam="";

    public String getExplain_tamil() {
        return explain_tamil;
    }

    public void setExplain_tamil(String explain_tamil) {
        this.explain_tamil = explain_tamil;
    }

    public String getExplain_telugu() {
        return explain_telugu;
    }

    public void setExplain_telugu(String explain_telugu) {
        this.explain_telugu = explain_telugu;
    }

    public String getExplain_kannada() {
        return explain_kannada;
    }

    public void setExplain_kannada(String explain_kannada) {
        this.explain_kannada = explain_kannada;
    }

    public String getExplain_malyalam() {
        return explain_malyalam;
    }

    public void setExplain_malyalam(String explain_malyalam) {
        this.explain_malyalam = explain_malyalam;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSutra_name() {
        return sutra_name;
    }

    public void setSutra_name(String sutra_name) {
        this.sutra_name = sutra_name;
    }

    public String getExplain_english() {
        return explain_english;
    }

    public void setExplain_english(String explain_english) {
        this.explain_english = explain_english;
    }

    public String getExplain_hindi() {
        return explain_hindi;
    }

    public void setExplain_hindi(String explain_hindi) {
        this.explain_hindi = explain_hindi;
    }
}
