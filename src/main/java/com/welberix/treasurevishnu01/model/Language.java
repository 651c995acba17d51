/*
 * Carries the language name that screens compare against to pick a translation.
 */
package com.welberix.treasurevishnu01.model;

public class Language {
    public String language = "";

    public String getLanguage() {
        return language;
    }
}
