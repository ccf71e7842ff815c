/*
 * Holds one customer's configuration: a Company and a list of GlobalSettings. Fields are public
 * and also have accessors; both routes read and write the same references.
 */
package com.lannevik.kiosk.model.customerconfig;

import java.util.List;

public class CustomerConfig {
    public Company getCompanyInfo() {
        return companyInfo;
    }

    public List<GlobalSettings> getGlobalSettings() {
        return globalSettings;
    }

    public void setCompanyInfo(Company companyInfo) {
        this.companyInfo = companyInfo;
    }

    /**
     * Stores the list reference as given, without a copy. Later changes to the caller's list show
     * up here, and null stays null.
     */
    public void setGlobalSettings(List<GlobalSettings> globalSettings) {
        this.globalSettings = globalSettings;
    }

    public Company companyInfo;
    public List<GlobalSettings>globalSettings;
}
