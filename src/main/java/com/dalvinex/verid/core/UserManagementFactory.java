/*
 * Creates UserManagement instances from a stored context and encryption flag. createUserManagement
 * also starts the background pass that aligns stored templates with that flag, before returning
 * the instance.
 */
package com.dalvinex.verid.core;

import android.content.Context;

public class UserManagementFactory implements IUserManagementFactory {

    public final Context context;
    public final boolean disableEncryption;

    /**
     * Encryption stays enabled by default.
     */
    public UserManagementFactory(Context context) {
        this(context, false);
    }

    public UserManagementFactory(Context context, boolean disableEncryption) {
        this.context = context;
        this.disableEncryption = disableEncryption;
    }

    @Override
    public IUserManagement createUserManagement() {
        // The cast that follows holds because createVerIDUserManagement returns a UserManagement.
        IUserManagement service = createVerIDUserManagement();
        ((UserManagement)service).updateEncryptionOnExistingTemplates();
        return service;
    }

    public UserManagement createVerIDUserManagement() {
        return new UserManagement(context, disableEncryption);
    }
}
