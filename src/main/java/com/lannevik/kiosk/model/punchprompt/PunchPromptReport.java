/*
 * Wraps a list of UsersPunchPrompt entries, one for each user, under the key "results".
 */
package com.lannevik.kiosk.model.punchprompt;

import java.util.List;

public class PunchPromptReport {

    public List<UsersPunchPrompt> results;

    public List<UsersPunchPrompt> getResults() {
        return results;
    }

    public void setResults(List<UsersPunchPrompt> results) {
        this.results = results;
    }

}
