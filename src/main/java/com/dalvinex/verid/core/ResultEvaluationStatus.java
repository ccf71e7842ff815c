/*
 * Progress of a session's result evaluation.
 */
package com.dalvinex.verid.core;

public enum ResultEvaluationStatus {
    WAITING,
    PROCESSING,
    FINISHED
}
