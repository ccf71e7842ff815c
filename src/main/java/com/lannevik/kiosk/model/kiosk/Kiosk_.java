/*
 * Describes the Kiosk entity to the ObjectBox store: its name, its numeric entity id, the factory
 * that builds cursors for it, how an object's id is read, and one Property descriptor per
 * persisted field. Store and query code reach these values through the EntityInfo getters, and
 * each getter returns the same value as the matching static field. Static fields are initialised
 * top to bottom, so __INSTANCE is built before the Property fields that take it, and
 * __ALL_PROPERTIES after every field it lists.
 */
package com.lannevik.kiosk.model.kiosk;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Kiosk_ implements EntityInfo<Kiosk> {
  /**
   * Table name in the store; getDbName repeats this text as a literal, so the two must change
   * together.
   */
  public static final String __DB_NAME = "Kiosk";

  /**
   * Entity id in the store's model; getEntityId repeats 1 as a literal.
   */
  public static final int __ENTITY_ID = 1;

  public static final String __ENTITY_NAME = "Kiosk";

  public static final Class<Kiosk> __ENTITY_CLASS = Kiosk.class;

  public static final CursorFactory<Kiosk> __CURSOR_FACTORY = new KioskCursor.Factory();

  /**
   * Reads the id from boxId, not from the iD field.
   */
  public static final KioskIdGetter __ID_GETTER = new KioskIdGetter();

  /**
   * Must stay above the Property fields, which pass __INSTANCE to their constructors during class
   * initialisation and would receive null if it came later.
   */
  public final static Kiosk_ __INSTANCE = new Kiosk_();

  /**
   * The arguments are owning entity, index in __ALL_PROPERTIES, property id in the model, Java
   * type and field name. The trailing true and name mark boxId as the id property.
   */
  public final static Property boxId = new Property(__INSTANCE, 0, 1, long.class, "boxId", true, "boxId");

  /**
   * An ordinary long column separate from boxId; neither the id getter nor __ID_PROPERTY uses it.
   */
  public final static Property iD = new Property(__INSTANCE, 1, 2, long.class, "iD");

  public final static Property breakEnabled = new Property(__INSTANCE, 2, 3, boolean.class, "breakEnabled");

  public final static Property empPasswordRequiredEnabled = new Property(__INSTANCE, 3, 4, boolean.class, "empPasswordRequiredEnabled");

  public final static Property formTimeOutSecs = new Property(__INSTANCE, 4, 5, int.class, "formTimeOutSecs");

  public final static Property isDeleted = new Property(__INSTANCE, 5, 6, boolean.class, "isDeleted");

  public final static Property lunchEnabled = new Property(__INSTANCE, 6, 7, boolean.class, "lunchEnabled");

  public final static Property name = new Property(__INSTANCE, 7, 8, String.class, "name");

  public final static Property verificationIDType = new Property(__INSTANCE, 8, 9, long.class, "verificationIDType");

  public final static Property storesImages = new Property(__INSTANCE, 9, 10, boolean.class, "storesImages");

  /**
   * Index and property id diverge here: kioskType sits at index 10 but has id 29, while
   * allowPayAdjustmentEntry at index 11 has id 11, so neither number can be derived from the
   * other.
   */
  public final static Property kioskType = new Property(__INSTANCE, 10, 29, int.class, "kioskType");

  public final static Property allowPayAdjustmentEntry = new Property(__INSTANCE, 11, 11, boolean.class, "allowPayAdjustmentEntry");

  public final static Property allowTimeCardEntries = new Property(__INSTANCE, 12, 12, boolean.class, "allowTimeCardEntries");

  public final static Property allowTimeOffRequestEntries = new Property(__INSTANCE, 13, 13, boolean.class, "allowTimeOffRequestEntries");

  public final static Property allowViewSchedule = new Property(__INSTANCE, 14, 14, boolean.class, "allowViewSchedule");

  public final static Property lLPromptOnClockInEnabled = new Property(__INSTANCE, 15, 15, boolean.class, "lLPromptOnClockInEnabled");

  public final static Property lLPromptOnEndBreakEnabled = new Property(__INSTANCE, 16, 16, boolean.class, "lLPromptOnEndBreakEnabled");

  public final static Property lLPromptOnEndLunchEnabled = new Property(__INSTANCE, 17, 17, boolean.class, "lLPromptOnEndLunchEnabled");

  public final static Property lLPromptOnPayAdjustmentEnabled = new Property(__INSTANCE, 18, 18, boolean.class, "lLPromptOnPayAdjustmentEnabled");

  public final static Property lLPromptOnTransferEnabled = new Property(__INSTANCE, 19, 19, boolean.class, "lLPromptOnTransferEnabled");

  public final static Property punchScreenType = new Property(__INSTANCE, 20, 20, int.class, "punchScreenType");

  public final static Property timeCardApprovalEnabled = new Property(__INSTANCE, 21, 21, boolean.class, "timeCardApprovalEnabled");

  public final static Property timeCardApprovalMessage = new Property(__INSTANCE, 22, 22, String.class, "timeCardApprovalMessage");

  public final static Property timeCardApprovalMessageEnabled = new Property(__INSTANCE, 23, 23, boolean.class, "timeCardApprovalMessageEnabled");

  public final static Property timeCardDefaultPeriodType = new Property(__INSTANCE, 24, 24, int.class, "timeCardDefaultPeriodType");

  /**
   * Another gap: timeZoneUTCOffset is at index 25 with id 28, and the next three fields take ids
   * 25, 26 and 27.
   */
  public final static Property timeZoneUTCOffset = new Property(__INSTANCE, 25, 28, double.class, "timeZoneUTCOffset");

  public final static Property timeZoneKey = new Property(__INSTANCE, 26, 25, String.class, "timeZoneKey");

  public final static Property transferEnabled = new Property(__INSTANCE, 27, 26, boolean.class, "transferEnabled");

  public final static Property expandAllTimeCardsByDefault = new Property(__INSTANCE, 28, 27, boolean.class, "expandAllTimeCardsByDefault");

  /**
   * Order must match each Property's index argument, 0 through 28, so entry n is the property
   * built with n as its second argument.
   */
  public final static Property[] __ALL_PROPERTIES = new Property[]{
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

  /**
   * boxId is the only property built with the id flag, so it is also the id property here.
   */
  public final static Property __ID_PROPERTY = boxId;

  @Override
  public Property[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  public Property getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public CursorFactory<Kiosk> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<Kiosk> getIdGetter() {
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

  /**
   * Used through __ID_GETTER; a null Kiosk makes getBoxId throw NullPointerException.
   */
  public static final class KioskIdGetter implements IdGetter<Kiosk> {
    public long getId(Kiosk object) {
      return object.getBoxId();
    }
  }
}
