// Plain stand-in for the Google Mobile Ads SDK type (ad services are not rebuilt here).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
