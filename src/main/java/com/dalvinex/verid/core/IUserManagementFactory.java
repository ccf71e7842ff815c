/*
 * Creates a user management instance; creation declares no checked exception.
 */
package com.dalvinex.verid.core;

public interface IUserManagementFactory {
    IUserManagement createUserManagement();
}
