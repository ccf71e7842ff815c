package com.dalvinex.verid.core.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.annotations.JsonAdapter;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.UUID;

/**
 * Class that encapsulates Ver-ID session details to report in order to analyze live SDK usage.<br/>
 *
 * An array of {@link SessionReport} objects describes Ver-ID sessions that the app completed.
 */
@JsonAdapter(ReportJsonAdapter.class)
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
    public Report(Context context, com.dalvinex.verid.identity.VerIDIdentity certificate) {
        appId = context.getApplicationContext().getPackageName();
        certSerial = certificate.getCertificate().getSerialNumber();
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
