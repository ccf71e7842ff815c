package com.lannevik.kiosk.model.kiosk;

import h.b.c_2;
import h.b.f_2;
import h.b.i.a;
import h.b.i.b_2;

public final class Kiosk_ implements c_2<Kiosk> {
  public static final String __DB_NAME = "Kiosk";

  public static final int __ENTITY_ID = 1;

  public static final String __ENTITY_NAME = "Kiosk";

  public static final Class<Kiosk> __ENTITY_CLASS = Kiosk.class;

  public static final a<Kiosk> __CURSOR_FACTORY = new KioskCursor.Factory();

  public static final KioskIdGetter __ID_GETTER = new KioskIdGetter();

  public final static Kiosk_ __INSTANCE = new Kiosk_();

  public final static f_2 boxId = new f_2(0, 1, long.class, "boxId", true, "boxId");

  public final static f_2 iD = new f_2(1, 2, long.class, "iD");

  public final static f_2 breakEnabled = new f_2(2, 3, boolean.class, "breakEnabled");

  public final static f_2 empPasswordRequiredEnabled = new f_2(3, 4, boolean.class, "empPasswordRequiredEnabled");

  public final static f_2 formTimeOutSecs = new f_2(4, 5, int.class, "formTimeOutSecs");

  public final static f_2 isDeleted = new f_2(5, 6, boolean.class, "isDeleted");

  public final static f_2 lunchEnabled = new f_2(6, 7, boolean.class, "lunchEnabled");

  public final static f_2 name = new f_2(7, 8, String.class, "name");

  public final static f_2 verificationIDType = new f_2(8, 9, long.class, "verificationIDType");

  public final static f_2 storesImages = new f_2(9, 10, boolean.class, "storesImages");

  public final static f_2 kioskType = new f_2(10, 29, int.class, "kioskType");

  public final static f_2 allowPayAdjustmentEntry = new f_2(11, 11, boolean.class, "allowPayAdjustmentEntry");

  public final static f_2 allowTimeCardEntries = new f_2(12, 12, boolean.class, "allowTimeCardEntries");

  public final static f_2 allowTimeOffRequestEntries = new f_2(13, 13, boolean.class, "allowTimeOffRequestEntries");

  public final static f_2 allowViewSchedule = new f_2(14, 14, boolean.class, "allowViewSchedule");

  public final static f_2 lLPromptOnClockInEnabled = new f_2(15, 15, boolean.class, "lLPromptOnClockInEnabled");

  public final static f_2 lLPromptOnEndBreakEnabled = new f_2(16, 16, boolean.class, "lLPromptOnEndBreakEnabled");

  public final static f_2 lLPromptOnEndLunchEnabled = new f_2(17, 17, boolean.class, "lLPromptOnEndLunchEnabled");

  public final static f_2 lLPromptOnPayAdjustmentEnabled = new f_2(18, 18, boolean.class, "lLPromptOnPayAdjustmentEnabled");

  public final static f_2 lLPromptOnTransferEnabled = new f_2(19, 19, boolean.class, "lLPromptOnTransferEnabled");

  public final static f_2 punchScreenType = new f_2(20, 20, int.class, "punchScreenType");

  public final static f_2 timeCardApprovalEnabled = new f_2(21, 21, boolean.class, "timeCardApprovalEnabled");

  public final static f_2 timeCardApprovalMessage = new f_2(22, 22, String.class, "timeCardApprovalMessage");

  public final static f_2 timeCardApprovalMessageEnabled = new f_2(23, 23, boolean.class, "timeCardApprovalMessageEnabled");

  public final static f_2 timeCardDefaultPeriodType = new f_2(24, 24, int.class, "timeCardDefaultPeriodType");

  public final static f_2 timeZoneUTCOffset = new f_2(25, 28, double.class, "timeZoneUTCOffset");

  public final static f_2 timeZoneKey = new f_2(26, 25, String.class, "timeZoneKey");

  public final static f_2 transferEnabled = new f_2(27, 26, boolean.class, "transferEnabled");

  public final static f_2 expandAllTimeCardsByDefault = new f_2(28, 27, boolean.class, "expandAllTimeCardsByDefault");

  public final static f_2[] __ALL_PROPERTIES = new f_2[]{
    boxId,
    iD,
    breakEnabled,
    empPasswordRequiredEnabled,
    formTimeOutSecs,
    isDeleted,
    lunchEnabled,
    name,
    verificationIDType,
    storesImages,
    kioskType,
    allowPayAdjustmentEntry,
    allowTimeCardEntries,
    allowTimeOffRequestEntries,
    allowViewSchedule,
    lLPromptOnClockInEnabled,
    lLPromptOnEndBreakEnabled,
    lLPromptOnEndLunchEnabled,
    lLPromptOnPayAdjustmentEnabled,
    lLPromptOnTransferEnabled,
    punchScreenType,
    timeCardApprovalEnabled,
    timeCardApprovalMessage,
    timeCardApprovalMessageEnabled,
    timeCardDefaultPeriodType,
    timeZoneUTCOffset,
    timeZoneKey,
    transferEnabled,
    expandAllTimeCardsByDefault
  };

  public final static f_2 __ID_PROPERTY = boxId;

  @Override
  public f_2[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public f_2 getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public a<Kiosk> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public b_2<Kiosk> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public String getDbName() {
    return "Kiosk";
  }

  @Override
  public Class<Kiosk> getEntityClass() {
    return __ENTITY_CLASS;
  }

  public int getEntityId() {
    return 1;
  }

  public String getEntityName() {
    return "Kiosk";
  }

  public static final class KioskIdGetter implements b_2<Kiosk> {
    public long getId(Kiosk object) {
      return object.getBoxId();
    }
  }
}
