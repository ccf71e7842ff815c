/*
 * Lists the object types that can have their dependencies supplied through this interface, with
 * one inject overload per type: base activity and fragment classes, shared display fragments, and
 * the activities and fragments of each kiosk screen flow. Callers hand over an instance that
 * already exists and get nothing back, so the instance must be created before inject is called,
 * and anything that reads injected fields must run after it. Because these are overloads, Java
 * picks which one runs from the argument's compile-time type, not its runtime class.
 */
package com.lannevik.kiosk.di;

import com.lannevik.kiosk.SingletonEagerInitializer;
import com.lannevik.kiosk.ui.DateTimeDisplayFragment;
import com.lannevik.kiosk.ui.KioskNameDisplayFragment;
import com.lannevik.kiosk.ui.base.BaseActivity;
import com.lannevik.kiosk.ui.base.BaseFragment;
import com.lannevik.kiosk.ui.base.date.BaseDateSelectFragment;
import com.lannevik.kiosk.ui.faceregistration.FaceRegistrationInitiationFragment;
import com.lannevik.kiosk.ui.laborlevel.LaborLevelActivity;
import com.lannevik.kiosk.ui.laborlevel.child.ChildLaborLevelFragment;
import com.lannevik.kiosk.ui.laborlevel.parent.ParentLaborLevelFragment;
import com.lannevik.kiosk.ui.login.LoginActivity;
import com.lannevik.kiosk.ui.login.LoginFragment;
import com.lannevik.kiosk.ui.login.adminlogin.AdminLoginFragment;
import com.lannevik.kiosk.ui.login.facelogin.FaceLoginFragment;
import com.lannevik.kiosk.ui.more.MoreActivity;
import com.lannevik.kiosk.ui.more.MoreFragment;
import com.lannevik.kiosk.ui.payadjustment.adjustment.PayAdjustmentActivity;
import com.lannevik.kiosk.ui.payadjustment.adjustment.amount.PayAdjustmentAmountFragment;
import com.lannevik.kiosk.ui.payadjustment.adjustment.date.PayAdjustmentDateFragment;
import com.lannevik.kiosk.ui.payadjustment.adjustment.type.PayAdjustmentTypeFragment;
import com.lannevik.kiosk.ui.punch.PunchActivity;
import com.lannevik.kiosk.ui.punch.PunchFragment;
import com.lannevik.kiosk.ui.punch.success.PunchSuccessActivity;
import com.lannevik.kiosk.ui.punchprompts.PunchPromptActivity;
import com.lannevik.kiosk.ui.punchprompts.PunchPromptFragment;
import com.lannevik.kiosk.ui.registration.RegistrationActivity;
import com.lannevik.kiosk.ui.registration.RegistrationFragment;
import com.lannevik.kiosk.ui.registration.terminal.TerminalSelectionActivity;
import com.lannevik.kiosk.ui.registration.terminal.TerminalSelectionFragment;
import com.lannevik.kiosk.ui.schedule.ScheduleActivity;
import com.lannevik.kiosk.ui.schedule.ScheduleFragment;
import com.lannevik.kiosk.ui.schedule.date.DateScheduleFragment;
import com.lannevik.kiosk.ui.timecard.TimeCardActivity;
import com.lannevik.kiosk.ui.timecard.TimeCardFragment;
import com.lannevik.kiosk.ui.timecard.date.DateTimeCardFragment;
import com.lannevik.kiosk.ui.timeoff.TimeOffActivity;
import com.lannevik.kiosk.ui.timeoff.TimeOffFragment;
import com.lannevik.kiosk.ui.timeoff.date.TimeOffDateSelectFragment;

public interface ApplicationComponent {

    /**
     * No overload takes a general type such as Object, so each new type that needs injection needs
     * its own overload here.
     */
    void inject(SingletonEagerInitializer singletonEagerInitializer);

    /**
     * If a subclass of BaseActivity also has its own overload, a call made through a
     * BaseActivity-typed reference still lands here, not on the subclass overload.
     */
    void inject(BaseActivity baseActivity);

    /**
     * The same compile-time selection applies to fragments passed through a BaseFragment-typed
     * reference.
     */
    void inject(BaseFragment baseFragment);

    /**
     * This is separate from the BaseFragment overload; which one runs depends only on the declared
     * type of the argument at the call site.
     */
    void inject(BaseDateSelectFragment baseDateSelectFragment);

    void inject(FaceRegistrationInitiationFragment faceRegistrationInitiationFragment);

    void inject(KioskNameDisplayFragment kioskNameDisplayFragment);

    void inject(DateTimeDisplayFragment dateTimeDisplayFragment);

    // Labor Level
    void inject(ChildLaborLevelFragment childLaborLevelFragment);
    void inject(ParentLaborLevelFragment parentLaborLevelFragment);
    void inject(LaborLevelActivity laborLevelActivity);

    // Login
    void inject(LoginActivity loginActivity);
    /**
     * The login flow has four entries, one for the activity and one for each of its three
     * fragments; removing one makes calls with that exact type fail to compile unless another
     * overload accepts a supertype.
     */
    void inject(LoginFragment loginFragment);
    void inject(AdminLoginFragment adminLoginFragment);
    void inject(FaceLoginFragment faceLoginFragment);

    // More
    void inject(MoreActivity moreActivity);
    void inject(MoreFragment moreFragment);

    //Pay Adjustment
    void inject(PayAdjustmentActivity payAdjustmentActivity);
    void inject(PayAdjustmentAmountFragment payAdjustmentAmountFragment);
    void inject(PayAdjustmentDateFragment payAdjustmentDateFragment);
    void inject(PayAdjustmentTypeFragment payAdjustmentTypeFragment);

    // Punch
    void inject(PunchActivity punchActivity);
    void inject(PunchFragment punchFragment);
    void inject(PunchSuccessActivity punchSuccessActivity);

    //Registration
    void inject(RegistrationActivity registrationActivity);
    void inject(RegistrationFragment registrationFragment);
    void inject(TerminalSelectionActivity terminalSelectionActivity);
    void inject(TerminalSelectionFragment terminalSelectionFragment);

    //Schedule
    void inject(ScheduleActivity scheduleActivity);
    void inject(ScheduleFragment scheduleFragment);
    void inject(DateScheduleFragment dateScheduleFragment);

    // Time Card
    void inject(TimeCardActivity timeCardActivity);
    void inject(TimeCardFragment timeCardFragment);
    void inject(DateTimeCardFragment dateTimeCardFragment);

    // Punch Prompts
    void inject(PunchPromptActivity punchPromptActivity);
    void inject(PunchPromptFragment punchPromptFragment);

    //Time Off
    void inject(TimeOffActivity timeOffActivity);
    void inject(TimeOffFragment timeOffFragment);
    void inject(TimeOffDateSelectFragment timeOffDateSelectFragment);
}
