/*
 * One finished session in a usage report.
 */
package com.dalvinex.verid.core.auth;

public class SessionReport {
}
