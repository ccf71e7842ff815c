/*
 * Serializable factory that makes a result evaluation service from settings of type T.
 */
package com.dalvinex.verid.core;

import java.io.Serializable;

public interface IResultEvaluationServiceFactory<T extends VerIDSessionSettings> extends Serializable {
    IResultEvaluationService makeResultEvaluationService(T sessionSettings);
}
