/*
 * Injected once by BaseApplication so that the singletons that must run from the start are built
 * then: GoogleAnalytics, and KioskUserRepository, whose constructor starts uploading the face
 * templates kept while offline whenever the connection comes back.
 */
package com.lannevik.kiosk;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.lannevik.kiosk.data.kioskuser.KioskUserRepository;

public class SingletonEagerInitializer {

    public GoogleAnalytics googleAnalytics;

    public KioskUserRepository kioskUserRepository;
}
