/*
 * Pairs one employee and user id with the list of punch prompts that apply to them.
 */
package com.lannevik.kiosk.model.punchprompt;

import java.util.List;

public class UsersPunchPrompt {

    /**
     * Both identifiers are kept as strings and are exposed only as public fields, with no
     * accessors.
     */
    public String employeeIdentifier;
    public String userID;
    public List<PunchPrompt> punchPrompts;

    public List<PunchPrompt> getPunchPrompts() {
        return punchPrompts;
    }

    public void setPunchPrompts(List<PunchPrompt> punchPrompts) {
        this.punchPrompts = punchPrompts;
    }

}
