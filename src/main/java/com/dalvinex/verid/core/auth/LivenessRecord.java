/*
 * The outcome of one liveness check: its id, a status and the reason for it.
 */
package com.dalvinex.verid.core.auth;

public class LivenessRecord {

    public final long livenessRecordId;
    public final String status;
    public final String reason;

    public LivenessRecord(long livenessRecordId, String status, String reason) {
        this.livenessRecordId = livenessRecordId;
        this.status = status;
        this.reason = reason;
    }

    public long getLivenessRecordId() {
        return livenessRecordId;
    }

    public String getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }
}
