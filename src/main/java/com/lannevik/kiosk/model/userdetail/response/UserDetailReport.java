/*
 * Wraps a list of UserResponse results. getResults returns null until setResults or the public
 * field supplies a list.
 */
package com.lannevik.kiosk.model.userdetail.response;

import java.util.List;

public class UserDetailReport {
    public List<UserResponse> results;

    public List<UserResponse> getResults() {
        return results;
    }

    public void setResults(List<UserResponse> results) {
        this.results = results;
    }
}
