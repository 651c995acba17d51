/*
 * Holds the preference file name and two key names as string constants.
 */
package com.welberix.treasurevishnu01.utils;

public class SharedPreference {

    public static final String FAVORITE_LIST = "favorite_products";
    public static final String PRODUCT_CART = "cart_products";

    public static final String PREFS_NAME = "ATJEWELS";
}
