package com.dalvinex.verid.core.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import e.f.c.c0.b_2;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.UUID;

/**
 * Class that encapsulates Ver-ID session details to report in order to analyze live SDK usage.<br/>
 *
 * An array of {@link SessionReport} objects describes Ver-ID sessions that the app completed.
 */
@b_2(ReportJsonAdapter.class)
public class Report {

    /**
     * App ID
     */
    public final String appId;

    /**
     * Certificate serial number
     */
    public final BigInteger certSerial;

    /**
     * App instance ID
     */
    public final String instanceId;

    /**
     * Ver-ID version
     */
    public final String veridVersion;

    /**
     * Session reports
     */
    public ArrayList<SessionReport> sessions;

    /**
     * Constructor
     * @param context Android context
     * @param certificate Certificate holder
     */
    public Report(Context context, e.b.a.b.b_2 certificate) {
        appId = context.getApplicationContext().getPackageName();
        certSerial = certificate.b.getSerialNumber();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        instanceId = preferences.getString("com.dalvinex.instance", UUID.randomUUID().toString());
        preferences.edit().putString("com.dalvinex.instance", instanceId).apply();
        veridVersion = "1.21.8";
        sessions = new ArrayList<>();
    }

    /**
     * Constructor of a report
     * @param appId App ID
     * @param certSerial Certificate serial number
     * @param instanceId App instance ID
     * @param veridVersion Ver-ID version
     */
    public Report(String appId, BigInteger certSerial, String instanceId, String veridVersion) {
        this.appId = appId;
        this.certSerial = certSerial;
        this.instanceId = instanceId;
        this.veridVersion = veridVersion;
        this.sessions = new ArrayList<>();
    }

    /**
     * Add a session to the report
     * @param session Session report
     */
    public void addSession(SessionReport session) {
        sessions.add(session);
    }

    /**
     * Get the app ID
     * @return App ID
     */
    public String getAppId() {
        return appId;
    }

    /**
     * Get the certificate serial number
     * @return Certificate serial number
     */
    public BigInteger getCertSerial() {
        return certSerial;
    }

    /**
     * Get the app instance ID
     * @return Instance ID
     */
    public String getInstanceId() {
        return instanceId;
    }

    /**
     * Get the sessions
     * @return Array of session reports
     */
    public SessionReport[] getSessions() {
        SessionReport[] reports = new SessionReport[sessions.size()];
        sessions.toArray(reports);
        return reports;
    }

    /**
     * Get the Ver-ID library version
     * @return Ver-ID library version
     */
    public String getVeridVersion() {
        return veridVersion;
    }
}
