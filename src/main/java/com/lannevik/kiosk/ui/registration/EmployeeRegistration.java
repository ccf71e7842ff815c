/*
 * Inherits BaseEmployeeRegistration's static members unchanged, adding none of its own.
 */
package com.lannevik.kiosk.ui.registration;

public class EmployeeRegistration extends BaseEmployeeRegistration {
}
