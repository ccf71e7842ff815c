/*
 * Retrofit interface: each method maps to one POST path, sends its params object as the JSON body
 * and returns an RxJava Observable of the decoded reply. The paths have no leading slash, so
 * Retrofit resolves them under the base URL's own path. The calls cover registration and customer
 * config, terminals and user lookup, punches and prompts, pay adjustments, time cards, schedules,
 * time off and kiosk users. Some request types serve several endpoints: UserDetailParams,
 * KioskTerminalParams and AuthParams each feed more than one call, so changing one of these types
 * changes every call that takes it.
 */
package com.lannevik.kiosk.services;

import com.lannevik.kiosk.model.customerconfig.CustomerConfigReport;
import com.lannevik.kiosk.model.kiosk.KioskReport;
import com.lannevik.kiosk.model.kioskuser.ApiKioskUser;
import com.lannevik.kiosk.model.kioskuser.GetKioskUserParams;
import com.lannevik.kiosk.model.kioskuser.response.GetKioskUserResponse;
import com.lannevik.kiosk.model.kioskuser.response.KioskUserResponse;
import com.lannevik.kiosk.model.laborlevel.parent.ParentLaborLevelReport;
import com.lannevik.kiosk.model.laborlevel.user.LaborLevelReport;
import com.lannevik.kiosk.model.payadjustment.PayAdjustmentReport;
import com.lannevik.kiosk.model.punch.PunchReport;
import com.lannevik.kiosk.model.punchprompt.PunchPromptReport;
import com.lannevik.kiosk.model.schedule.ScheduleReport;
import com.lannevik.kiosk.model.timecard.TimeCardPunch;
import com.lannevik.kiosk.model.timecard.payperiod.PayPeriodReport;
import com.lannevik.kiosk.model.timeoff.TimeOff;
import com.lannevik.kiosk.model.timeoff.TimeOffReport;
import com.lannevik.kiosk.model.useraccess.UserAccessReport;
import com.lannevik.kiosk.model.userdetail.response.UserDetailReport;
import com.lannevik.kiosk.remote.params.AuthParams;
import com.lannevik.kiosk.remote.params.KioskTerminalParams;
import com.lannevik.kiosk.remote.params.KioskTokenParameters;
import com.lannevik.kiosk.remote.params.PayAdjustParams;
import com.lannevik.kiosk.remote.params.PayPeriodParams;
import com.lannevik.kiosk.remote.params.PunchParams;
import com.lannevik.kiosk.remote.params.PunchPromptParams;
import com.lannevik.kiosk.remote.params.TimeCardApprovalParams;
import com.lannevik.kiosk.remote.params.TimeCardParams;
import com.lannevik.kiosk.remote.params.TimeOffBalanceParams;
import com.lannevik.kiosk.remote.params.TimeOffSubmitParams;
import com.lannevik.kiosk.remote.params.UserAccessParams;
import com.lannevik.kiosk.remote.params.UserDetailParams;
import com.lannevik.kiosk.remote.params.UserScheduleParams;
import com.lannevik.kiosk.remote.response.PunchSuccessResponse;
import com.lannevik.kiosk.remote.response.TimeCardApprovalReport;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The kiosk backend. Every call posts its parameters as a JSON body that carries the auth token
 * returned by registerKiosk; an error comes back as an HTTP error whose body is an ErrorResponse.
 */
public interface BaseService {

    /**
     * The reply is the bare token string, not a report object; TokenRefreshService stores whatever
     * this emits as the new auth token. Like every call here, nothing is sent until subscription,
     * and each subscription sends its own request.
     */
    @POST("Kiosk/RegisterKiosk")
    Observable<String> registerKiosk(@Body KioskTokenParameters params);

    @POST("Customer/GetCustomerConfig")
    Observable<CustomerConfigReport> getCustomerConfig(@Body AuthParams params);

    @POST("Kiosk/GetKioskTerminals")
    Observable<KioskReport> getKioskTerminals(@Body KioskTerminalParams params);

    @POST("User/GetUserAccess")
    Observable<UserAccessReport> getUserAccess(@Body UserAccessParams params);

    @POST("User/GetUserDetails")
    Observable<UserDetailReport> getUserDetails(@Body UserDetailParams params);

    /**
     * Takes the same UserDetailParams as getUserDetails and getUserLaborLevels.
     */
    @POST("Punch/GetPunchStates")
    Observable<PunchReport> getPunchStates(@Body UserDetailParams params);

    @POST("LaborLevel/GetKioskLaborLevels")
    Observable<ParentLaborLevelReport> getKioskLaborLevels(@Body KioskTerminalParams params);

    @POST("LaborLevel/GetUserLaborLevels")
    Observable<LaborLevelReport> getUserLaborLevels(@Body UserDetailParams params);

    @POST("Punch/GetPunchPrompts")
    Observable<PunchPromptReport> getPunchPrompts(@Body PunchPromptParams params);

    @POST("Punch/SubmitPunch")
    Observable<PunchSuccessResponse> submitPunch(@Body PunchParams params);

    @POST("PayAdjustment/GetPayAdjustmentTypes")
    Observable<PayAdjustmentReport> getPayAdjustmentTypes(@Body AuthParams params);

    /**
     * Replies with PayAdjustmentReport, the same type that getPayAdjustmentTypes returns, so
     * callers read the submit result through that model.
     */
    @POST("PayAdjustment/SubmitPayAdjustment")
    Observable<PayAdjustmentReport> submitPayAdjustment(@Body PayAdjustParams params);

    @POST("TimeCard/GetPayPeriod")
    Observable<PayPeriodReport> getPayPeriod(@Body PayPeriodParams params);

    /**
     * The reply is a bare JSON array decoded straight into a list of punches. No report wrapper is
     * used, and the method name differs from the GetTimeCard path.
     */
    @POST("TimeCard/GetTimeCard")
    Observable<List<TimeCardPunch>> getTimeCardForPayPeriod(@Body TimeCardParams params);

    @POST("TimeCard/SubmitApproval")
    Observable<TimeCardApprovalReport> submitApproval(@Body TimeCardApprovalParams params);

    @POST("Schedule/GetSchedule")
    Observable<ScheduleReport> getSchedule(@Body UserScheduleParams params);

    /**
     * Also a bare array decoded into a list, with no report wrapper.
     */
    @POST("TimeOff/GetTimeOffBalance")
    Observable<List<TimeOff>> getTimeOffBalance(@Body TimeOffBalanceParams params);

    @POST("TimeOff/SubmitTimeOffRequest")
    Observable<TimeOffReport> submitTimeOffRequest(@Body TimeOffSubmitParams params);

    @POST("KioskUser/GetKioskUsers")
    Observable<GetKioskUserResponse> getKioskUsers(@Body GetKioskUserParams params);

    /**
     * Posts the ApiKioskUser model itself as the body rather than a separate params object.
     */
    @POST("KioskUser/UpdateKioskUser")
    Observable<KioskUserResponse> updateKioskUser(@Body ApiKioskUser params);
}
