/*
 * Checks that ErrorChecker, used as a map step on a Single, does two things. A UserAccessReport
 * carrying an error code becomes an API exception with the report's message. A report with no code
 * passes through unchanged.
 */
package com.lannevik.kiosk.model.apierror;

import com.lannevik.kiosk.model.useraccess.UserAccessReport;

import io.reactivex.Single;

import org.junit.Test;

public class ErrorCheckerTest {

    @Test
    public void reportWithAnErrorCodeBecomesAnError() {
        UserAccessReport report = new UserAccessReport();
        report.errorCode = "E1001";
        report.message = "Invalid badge";

        Single.just(report).map(new ErrorChecker<>()).test()
                .assertError(e -> e instanceof LannevikApiException && "Invalid badge".equals(e.getMessage()));
    }

    @Test
    public void reportWithoutAnErrorCodePassesThrough() {
        UserAccessReport report = new UserAccessReport();

        Single.just(report).map(new ErrorChecker<>()).test().assertResult(report);
    }
}
