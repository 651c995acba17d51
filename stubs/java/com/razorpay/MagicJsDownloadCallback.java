// Stand-in for a Razorpay checkout internal that no served version has: stores a downloaded
// magic.js and its version through the served BaseUtils (under "<version>-<file name>", the name
// that BaseUtils.getFileFromInternal reads) and hands the script to the loader.
package com.razorpay;

final class MagicJsDownloadCallback implements HttpUtils.ResponseCallback {
    private final MagicJsLoader loader;
    private final String version;

    MagicJsDownloadCallback(MagicJsLoader loader, String version) {
        this.loader = loader;
        this.version = version;
    }

    @Override
    public void run(String response) {
        BaseUtils.storeFileInInternal(loader.activity, version + "-" + MagicJsConfig.getInstance().getMagicJsFileName(), response);
        BaseUtils.updateLocalVersion(loader.activity, MagicJsLoader.VERSION_KEY, version);
        loader.magicJs = response;
    }
}
