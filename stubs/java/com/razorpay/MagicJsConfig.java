// Stand-in for a Razorpay checkout internal that no served version has: where magic.js comes
// from (the system property magicjs.url), the file it is stored in, the version built into the
// code and a built-in script of our own.
package com.razorpay;

final class MagicJsConfig {
    private static final String VERSION = "1";
    private static MagicJsConfig instance;

    static synchronized MagicJsConfig getInstance() {
        if (instance == null) {
            instance = new MagicJsConfig();
        }
        return instance;
    }

    String getMagicJsUrl() {
        return System.getProperty("magicjs.url", "https://checkout.razorpay.com/magic.js");
    }

    String getMagicJsFileName() {
        return "magic.js";
    }

    // The served BaseUtils.getVersionFromJsonString reads the version from "magic_hash".
    static String getVersionJSON() {
        return "{\"magic_hash\":\"" + VERSION + "\"}";
    }

    static String getMagicJs() {
        return "/* built-in magic.js, version " + VERSION + " */";
    }
}
