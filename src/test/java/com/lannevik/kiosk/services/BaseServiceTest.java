package com.lannevik.kiosk.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.di.module.PreferenceUtilModule;
import com.lannevik.kiosk.di.module.RestModule;
import com.lannevik.kiosk.model.apierror.ErrorChecker;
import com.lannevik.kiosk.model.apierror.LannevikApiException;
import com.lannevik.kiosk.model.kiosk.Kiosk;
import com.lannevik.kiosk.model.kioskuser.ApiKioskUser;
import com.lannevik.kiosk.model.kioskuser.FaceTemplateData;
import com.lannevik.kiosk.model.kioskuser.GetKioskUserParams;
import com.lannevik.kiosk.model.kioskuser.response.KioskUserResult;
import com.lannevik.kiosk.model.payadjustment.PayAdjustmentType;
import com.lannevik.kiosk.model.schedule.ScheduleReport;
import com.lannevik.kiosk.model.timecard.TimeCardPunch;
import com.lannevik.kiosk.model.timecard.payperiod.PayPeriod;
import com.lannevik.kiosk.model.timeoff.TimeOff;
import com.lannevik.kiosk.model.timeoff.TimeOffResult;
import com.lannevik.kiosk.model.useraccess.UserAccessReport;
import com.lannevik.kiosk.model.userdetail.response.UserResponse;
import com.lannevik.kiosk.remote.params.AuthParams;
import com.lannevik.kiosk.remote.params.DataAction;
import com.lannevik.kiosk.remote.params.KioskTerminalParams;
import com.lannevik.kiosk.remote.params.KioskTokenParameters;
import com.lannevik.kiosk.remote.params.PayAdjustParams;
import com.lannevik.kiosk.remote.params.PayPeriodParams;
import com.lannevik.kiosk.remote.params.Payload;
import com.lannevik.kiosk.remote.params.PunchParams;
import com.lannevik.kiosk.remote.params.TimeCardApproval;
import com.lannevik.kiosk.remote.params.TimeCardApprovalParams;
import com.lannevik.kiosk.remote.params.TimeCardParams;
import com.lannevik.kiosk.remote.params.TimeOffBalanceParams;
import com.lannevik.kiosk.remote.params.TimeOffPayload;
import com.lannevik.kiosk.remote.params.TimeOffSubmitParams;
import com.lannevik.kiosk.remote.params.UserAccessParams;
import com.lannevik.kiosk.remote.params.UserDetailParams;
import com.lannevik.kiosk.remote.params.UserScheduleParams;
import com.lannevik.kiosk.remote.response.ErrorResponse;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.ParamUtil;
import com.lannevik.kiosk.util.PreferenceUtil;
import com.lannevik.kiosk.util.PunchTypeUtil;
import com.lannevik.kiosk.util.TimeOffUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.URI;
import java.util.Date;
import java.util.List;

import io.reactivex.Observable;
import retrofit2.HttpException;

/** The backend calls, through the Retrofit client RestModule builds, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseServiceTest {
    private static final long HOUR = 3600 * 1000L, DAY = 24 * HOUR;

    private BackendStandIn backend;
    private BaseService service;
    private Context context;
    private String token;

    @Before
    public void startBackend() throws IOException {
        // where the app's Brand points, as the tests' settings give it
        backend = BackendStandIn.start(URI.create(Brand.getBaseUrl()).getPort());
        service = new RestModule().providesNetworkService();
        context = RuntimeEnvironment.getApplication();
        token = service.registerKiosk(new KioskTokenParameters(BackendStandIn.ALIAS)).blockingFirst();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void registersWithAliasAndPinAndListsTerminals() throws IOException {
        assertEquals(BackendStandIn.KIOSK_PIN, service.getCustomerConfig(new AuthParams(token)).blockingFirst()
                .getResults().get(0).getGlobalSettings().get(0).getWebKioskPin());

        Kiosk frontDesk = service.getKioskTerminals(new KioskTerminalParams(token)).blockingFirst().getResults().get(0);
        assertEquals(101, frontDesk.getID());
        assertTrue(frontDesk.getLLPromptOnClockInEnabled());

        ErrorResponse unknownAlias = errorBody(service.registerKiosk(new KioskTokenParameters("nobody")));
        assertEquals("CUSTOMER_NOT_FOUND", unknownAlias.getErrorCode());
    }

    @Test
    public void signsEmployeeInAndTurnsAnExpiredTokenIntoTheAppsAnswers() throws IOException {
        UserAccessReport access = service.getUserAccess(new UserAccessParams(token, "1001", "1111", true))
                .singleOrError().map(new ErrorChecker<>()).blockingGet();
        assertTrue(access.getResults().get(0).getValidLogin());
        assertFalse(service.getUserAccess(new UserAccessParams(token, "1001", "9999", true)).blockingFirst()
                .getResults().get(0).getValidLogin());

        UserResponse user = service.getUserDetails(new UserDetailParams(token, access.getResults().get(0).getEmpIdentifier()))
                .blockingFirst().getResults().get(0);
        assertEquals("1001", user.getProfile().getBadge());
        assertEquals("Active", user.getProfile().getStatus());
        assertEquals(1, user.getPolicies().getPayrollID());
        assertTrue(user.getAccess().isKioskPunchingAllowed());

        backend.expireTokens();
        service.getUserAccess(new UserAccessParams(token, "1001", "1111", true)).singleOrError().map(new ErrorChecker<>()).test()
                .assertError(e -> e instanceof LannevikApiException && e.getMessage().equals(context.getString(R.string.auth_token_failed)));
        assertTrue(errorBody(service.getUserDetails(new UserDetailParams(token, "E1001"))).getErrorCode()
                .equalsIgnoreCase(context.getString(R.string.invalid_auth_token)));
    }

    @Test
    public void punchesFollowTheLastPunchIntoAnApprovedTimeCard() {
        Kiosk kiosk = new Kiosk();
        assertEquals(String.valueOf(PunchTypeUtil.CLOCK_IN_ID_INT), nextPunch());

        PayPeriod period = service.getPayPeriod(new PayPeriodParams(token, 1)).blockingFirst().getResults().get(0).getGeneral();
        long start = period.getPayPeriodStartDate().getTime();
        PunchParams clockIn = punch(kiosk, PunchTypeUtil.CLOCK_IN_ID_INT, start + 8 * HOUR);
        assertTrue(PunchTypeUtil.wasPunchSuccess(context, service.submitPunch(clockIn).blockingFirst()));
        assertFalse(PunchTypeUtil.wasPunchSuccess(context, service.submitPunch(clockIn).blockingFirst()));
        assertEquals(String.valueOf(PunchTypeUtil.START_BREAK_ID_INT), nextPunch());
        assertTrue(PunchTypeUtil.wasPunchSuccess(context,
                service.submitPunch(punch(kiosk, PunchTypeUtil.CLOCK_OUT_ID_INT, start + 16 * HOUR)).blockingFirst()));

        TimeCardParams range = new TimeCardParams(token, "E1001", period.getPayPeriodStartDate(), period.getPayPeriodEndDate(), kiosk);
        List<TimeCardPunch> card = service.getTimeCardForPayPeriod(range).blockingFirst();
        assertEquals(1, card.size());
        assertEquals("08:00 AM", card.get(0).getInTime().substring(11));
        assertEquals(480, card.get(0).getRegularMinutes());

        service.submitApproval(new TimeCardApprovalParams(token, List.of(
                new TimeCardApproval(true, card.get(0).getInTimeSlicePreID(), "E1001"),
                new TimeCardApproval(true, card.get(0).getOutTimeSlicePreID(), "E1001")))).blockingFirst();
        assertTrue(service.getTimeCardForPayPeriod(range).blockingFirst().get(0).isCheckedForApproval());
    }

    @Test
    public void timeOffDrawsTheBalanceDownAndRefusesPastIt() {
        long monday = nextMonday();
        assertEquals(1, requestSickDays(monday, monday + 2 * DAY).getStatus());
        TimeOffBalanceParams balance = new TimeOffBalanceParams();
        balance.setAuthToken(token);
        balance.setEmpIdentifiers(List.of("E1001"));
        balance.setProjectedBalanceDate(ParamUtil.getFormattedEffectiveDate(monday + 7 * DAY));
        TimeOff sick = service.getTimeOffBalance(balance).blockingFirst().get(1);
        assertEquals(16 * 3600, (int) sick.getProjectedBalanceSeconds());

        TimeOffResult refused = requestSickDays(monday + 7 * DAY, monday + 10 * DAY);
        assertEquals(0, refused.getStatus());
        assertEquals(R.string.error_submit_time_off_exceeds_max_negative_project_balance,
                TimeOffUtil.getTimeOffError(context, refused.getMessages().get(0)));
    }

    @Test
    public void schedulesWeekdaysAndExplainsAnEmptyRange() {
        Kiosk kiosk = new Kiosk();
        long monday = nextMonday();
        assertEquals(5, service.getSchedule(new UserScheduleParams(token, "E1001", new Date(monday), new Date(monday + 7 * DAY - 1), kiosk))
                .blockingFirst().getResults().size());

        ScheduleReport weekend = service.getSchedule(new UserScheduleParams(token, "E1001",
                new Date(monday - 2 * DAY), new Date(monday - 1), kiosk)).blockingFirst();
        assertNull(weekend.getResults());
        assertEquals(BackendStandIn.NO_SCHEDULE, weekend.getMessage());
    }

    @Test
    public void payAdjustmentsAndFaceTemplatesReachTheServer() {
        PayAdjustmentType bonus = service.getPayAdjustmentTypes(new AuthParams(token)).blockingFirst().getResults().get(1);
        Payload payload = new Payload();
        payload.setAmount("25");
        payload.setUnit("25");
        payload.setPayAdjustmentID(bonus.getPayAdjustID());
        payload.setEmpIdentifier("E1001");
        payload.setPayAdjustmentDate(ParamUtil.getFormattedEffectiveDate(System.currentTimeMillis()));
        PayAdjustParams params = new PayAdjustParams();
        params.setAuthToken(token);
        params.setValues(List.of(payload));
        service.submitPayAdjustment(params).blockingFirst();
        assertEquals("25", backend.payAdjustmentsOf("E1001").get(0).amount);

        long before = System.currentTimeMillis() - 1000;
        service.updateKioskUser(new ApiKioskUser(token, "1001", "E1001", List.of(new FaceTemplateData("{\"face\":1}")), true)).blockingFirst();
        DataAction updatesOnly = new DataAction();
        updatesOnly.setName(GetKioskUserParams.UpdateType.UPDATES_ONLY.jsonValue);
        List<KioskUserResult> updated = service.getKioskUsers(new GetKioskUserParams(token, updatesOnly,
                ParamUtil.getFormattedEffectiveDate(before))).blockingFirst().getResults();
        assertEquals(1, updated.size());
        assertEquals("{\"face\":1}", updated.get(0).getFaceMinutiae().get(0).getTemplate());
    }

    @Test
    public void tokenRefreshRenewsAStaleToken() throws InterruptedException {
        PreferenceUtilModule module = new PreferenceUtilModule();
        PreferenceUtil prefs = module.providesPreferenceUtil(module.providesSharedPreferences(context));
        prefs.setCustomerAlias(BackendStandIn.ALIAS);
        prefs.setAuthToken(token);
        prefs.setAuthTokenTime(System.currentTimeMillis() - TokenRefreshService.REFRESH_INTERVAL_MILLIS);
        backend.expireTokens();
        // A registered kiosk: the one BoxStoreUtil holds
        TokenRefreshService refresh = new TokenRefreshService(service, prefs, new BoxStoreUtil(null, prefs) {
            @Override
            public Kiosk getCurrentKiosk() {
                return new Kiosk();
            }
        });

        refresh.scheduleTokenRefresh();
        for (int i = 0; i < 100 && token.equals(prefs.getAuthToken()); i++) {
            Thread.sleep(50);
        }
        refresh.cancelTokenRefresh();
        assertNotEquals(token, prefs.getAuthToken());
        assertEquals(101, service.getKioskTerminals(new KioskTerminalParams(prefs.getAuthToken())).blockingFirst().getResults().get(0).getID());
    }

    private String nextPunch() {
        return service.getPunchStates(new UserDetailParams(token, "E1001")).blockingFirst().getResults().get(0).getPunchTypeId().split(",")[0];
    }

    private PunchParams punch(Kiosk kiosk, long type, long time) {
        PunchParams params = new PunchParams(kiosk);
        params.setAuthToken(token);
        params.setEmpIdentifier("E1001");
        params.setTransactionType(type);
        params.setTransactionDateTime(ParamUtil.getFormattedEffectiveDate(time));
        return params;
    }

    /** Eight hours a weekday of sick leave, whose balance is 40 hours and may go 8 hours below zero. */
    private TimeOffResult requestSickDays(long start, long end) {
        TimeOffPayload request = new TimeOffPayload();
        request.setEmpIdentifier("E1001");
        request.setPayTypeID(11);
        request.setHoursPerDay(8);
        request.setIncludeWeekends(false);
        request.setStartDateTimeRange(ParamUtil.getFormattedEffectiveDate(start + 8 * HOUR));
        request.setEndDateTimeRange(ParamUtil.getFormattedEffectiveDate(end + 16 * HOUR));
        TimeOffSubmitParams params = new TimeOffSubmitParams();
        params.setAuthToken(token);
        params.setPayload(List.of(request));
        return service.submitTimeOffRequest(params).blockingFirst().getResults().get(0);
    }

    /** Midnight (UTC) of a Monday one to two weeks ahead. */
    private static long nextMonday() {
        long day = System.currentTimeMillis() / DAY * DAY + 7 * DAY;
        // 1970-01-01 was a Thursday, so day numbers that leave 4 over sevens are Mondays
        while ((day / DAY) % 7 != 4) {
            day += DAY;
        }
        return day;
    }

    private static ErrorResponse errorBody(Observable<?> call) throws IOException {
        Throwable error = call.test().errors().get(0);
        return ErrorResponse.parseErrorResponse(((HttpException) error).response());
    }
}
