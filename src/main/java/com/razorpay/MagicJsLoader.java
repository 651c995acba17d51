/*
 * Supplies the magic.js script text to an activity and caches it in the loader after the first
 * load. loadMagicJs compares the locally stored version with the version in MagicJsConfig's
 * version JSON, then picks MagicJsConfig's script or the file in internal storage. downloadMagicJs
 * fetches the script over HTTP and hands it, with a version, to a download callback.
 */
package com.razorpay;

import android.app.Activity;

/**
 * The class for loading magic.js in the activity.
 */
final class MagicJsLoader {

    public static String VERSION_KEY = "magic_version";
    String magicJs;
    Activity activity;

    /**
     * Requests magic.js from its configured URL and hands the result to a download callback.
     */
    static void downloadMagicJs(MagicJsLoader loader, String version) {
        HttpUtils.get(MagicJsConfig.getInstance().getMagicJsUrl(), new MagicJsDownloadCallback(loader, version));
    }

    MagicJsLoader(Activity activity) {
        this.activity = activity;
    }

    final String loadMagicJs() {
        if (magicJs == null) {
            String localMagicFileVersion = BaseUtils.getLocalVersion(activity, VERSION_KEY);
            String codeMagicFileVersion = BaseUtils.getVersionFromJsonString(MagicJsConfig.getVersionJSON(), VERSION_KEY);
            // Matching versions mean MagicJsConfig's own script is used; any mismatch means the
            // internal file is read instead.
            if(localMagicFileVersion.equals(codeMagicFileVersion)) {
                magicJs = MagicJsConfig.getMagicJs();
            } else {
                try {
                    magicJs = BaseUtils.getFileFromInternal(activity, MagicJsConfig.getInstance().getMagicJsFileName(), VERSION_KEY);
                } catch(Exception e) {
                    // If reading the internal file fails, MagicJsConfig's script is used, so the
                    // load never throws from here.
                    magicJs = MagicJsConfig.getMagicJs();
                }
            }
        }
        return magicJs;
    }
}
