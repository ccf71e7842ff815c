/*
 * Reply of TimeCard/SubmitApproval, holding the TimeCardApproval entries in one results list.
 */
package com.lannevik.kiosk.remote.response;

import com.lannevik.kiosk.remote.params.TimeCardApproval;

import java.util.List;

public class TimeCardApprovalReport {
    public List<TimeCardApproval> results;

    public TimeCardApprovalReport(List<TimeCardApproval> results) {
        this.results = results;
    }
}
