/*
 * Creates a new GPSUtil from the given Context on every call and holds no state.
 */
package com.lannevik.kiosk.di.module;

import android.content.Context;

import com.lannevik.kiosk.util.GPSUtil;

public class GPSUtilModule {

    public GPSUtilModule(){
        // zero argument constructor
    }
    public GPSUtil providesGPSUtil(Context context) {return new GPSUtil(context);}
}
