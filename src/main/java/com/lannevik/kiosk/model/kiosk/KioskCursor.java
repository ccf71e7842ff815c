/*
 * Writes Kiosk objects into ObjectBox through a native cursor. Property ids are read once from the
 * Kiosk_ metadata into static fields. put hands every property to the store in four collect313311
 * calls: the first opens the write, and the last finishes it and returns the key. That key is
 * written back into the Kiosk with setBoxId. getId reads the key through the Kiosk_ id getter, and
 * the nested Factory lets the store build a cursor bound to a transaction and native cursor
 * handle.
 */
package com.lannevik.kiosk.model.kiosk;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class KioskCursor extends Cursor<Kiosk> {
  /**
   * Shared key accessor that getId delegates to, so key reading stays with the Kiosk_ metadata.
   */
  public static final Kiosk_.KioskIdGetter ID_GETTER = Kiosk_.__ID_GETTER;

  /**
   * Property ids copied from Kiosk_ when the class loads. Every non-key Kiosk field has one here,
   * 28 in all, and put pairs each id with its getter's value.
   */
  public final static int __ID_iD = Kiosk_.iD.id;
  public final static int __ID_breakEnabled = Kiosk_.breakEnabled.id;
  public final static int __ID_empPasswordRequiredEnabled = Kiosk_.empPasswordRequiredEnabled.id;
  public final static int __ID_formTimeOutSecs = Kiosk_.formTimeOutSecs.id;
  public final static int __ID_isDeleted = Kiosk_.isDeleted.id;
  public final static int __ID_lunchEnabled = Kiosk_.lunchEnabled.id;
  public final static int __ID_name = Kiosk_.name.id;
  public final static int __ID_verificationIDType = Kiosk_.verificationIDType.id;
  public final static int __ID_storesImages = Kiosk_.storesImages.id;
  public final static int __ID_kioskType = Kiosk_.kioskType.id;
  public final static int __ID_allowPayAdjustmentEntry = Kiosk_.allowPayAdjustmentEntry.id;
  public final static int __ID_allowTimeCardEntries = Kiosk_.allowTimeCardEntries.id;
  public final static int __ID_allowTimeOffRequestEntries = Kiosk_.allowTimeOffRequestEntries.id;
  public final static int __ID_allowViewSchedule = Kiosk_.allowViewSchedule.id;
  public final static int __ID_lLPromptOnClockInEnabled = Kiosk_.lLPromptOnClockInEnabled.id;
  public final static int __ID_lLPromptOnEndBreakEnabled = Kiosk_.lLPromptOnEndBreakEnabled.id;
  public final static int __ID_lLPromptOnEndLunchEnabled = Kiosk_.lLPromptOnEndLunchEnabled.id;
  public final static int __ID_lLPromptOnPayAdjustmentEnabled = Kiosk_.lLPromptOnPayAdjustmentEnabled.id;
  public final static int __ID_lLPromptOnTransferEnabled = Kiosk_.lLPromptOnTransferEnabled.id;
  public final static int __ID_punchScreenType = Kiosk_.punchScreenType.id;
  public final static int __ID_timeCardApprovalEnabled = Kiosk_.timeCardApprovalEnabled.id;
  public final static int __ID_timeCardApprovalMessage = Kiosk_.timeCardApprovalMessage.id;
  public final static int __ID_timeCardApprovalMessageEnabled = Kiosk_.timeCardApprovalMessageEnabled.id;
  public final static int __ID_timeCardDefaultPeriodType = Kiosk_.timeCardDefaultPeriodType.id;
  public final static int __ID_timeZoneUTCOffset = Kiosk_.timeZoneUTCOffset.id;
  public final static int __ID_timeZoneKey = Kiosk_.timeZoneKey.id;
  public final static int __ID_transferEnabled = Kiosk_.transferEnabled.id;
  public final static int __ID_expandAllTimeCardsByDefault = Kiosk_.expandAllTimeCardsByDefault.id;

  @Override
  public final long getId(Kiosk entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Passes Kiosk_.__INSTANCE so the base cursor knows which entity it writes. The transaction,
   * native handle and store come from the caller, such as the Factory.
   */
  public KioskCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, Kiosk_.__INSTANCE, boxStore);
  }

  @Override
  public final long put(Kiosk entity) {
    // A null string gets id 0 instead of its property id, so that slot carries no value. For
    // example, a Kiosk with a null name but a set timeZoneKey passes 0 in the first string slot
    // and __ID_timeZoneKey in the third.
    int __id1 = entity.getName() != null ? __ID_name : 0;
    int __id2 = entity.getTimeCardApprovalMessage() != null ? __ID_timeCardApprovalMessage : 0;
    int __id3 = entity.getTimeZoneKey() != null ? __ID_timeZoneKey : 0;
    // Opens the write with PUT_FLAG_FIRST and key 0. It carries the three strings, the two long
    // properties, the four int properties and the double offset. The 0, null and 0, 0 pairs mark
    // slots left empty.
    collect313311(cursor, 0, PUT_FLAG_FIRST, __id1, entity.getName(), __id2, entity.getTimeCardApprovalMessage(), __id3, entity.getTimeZoneKey(), 0, null, __ID_iD, entity.getID(), __ID_verificationIDType, entity.getVerificationIDType(), __ID_formTimeOutSecs, entity.getFormTimeOutSecs(), __ID_kioskType, entity.getKioskType(), __ID_punchScreenType, entity.getPunchScreenType(), __ID_timeCardDefaultPeriodType, entity.getTimeCardDefaultPeriodType(), 0, 0, __ID_timeZoneUTCOffset, entity.getTimeZoneUTCOffset());
    // Each call has room for six integer values, so the 18 boolean properties are spread over this
    // call and the next two. Each boolean is written as 1 for true and 0 for false, and the
    // remaining slots carry id 0.
    collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __ID_breakEnabled, entity.getBreakEnabled() ? 1 : 0, __ID_empPasswordRequiredEnabled, entity.getEmpPasswordRequiredEnabled() ? 1 : 0, __ID_isDeleted, entity.getIsDeleted() ? 1 : 0, __ID_lunchEnabled, entity.getLunchEnabled() ? 1 : 0, __ID_storesImages, entity.getStoresImages() ? 1 : 0, __ID_allowPayAdjustmentEntry, entity.getAllowPayAdjustmentEntry() ? 1 : 0, 0, 0, 0, 0);
    collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __ID_allowTimeCardEntries, entity.getAllowTimeCardEntries() ? 1 : 0, __ID_allowTimeOffRequestEntries, entity.getAllowTimeOffRequestEntries() ? 1 : 0, __ID_allowViewSchedule, entity.getAllowViewSchedule() ? 1 : 0, __ID_lLPromptOnClockInEnabled, entity.getLLPromptOnClockInEnabled() ? 1 : 0, __ID_lLPromptOnEndBreakEnabled, entity.getLLPromptOnEndBreakEnabled() ? 1 : 0, __ID_lLPromptOnEndLunchEnabled, entity.getLLPromptOnEndLunchEnabled() ? 1 : 0, 0, 0, 0, 0);
    // Only this last call passes the entity's current boxId and flag 2, and only its result is
    // kept as the stored key. The earlier calls pass key 0, and their results are dropped.
    long __boxid = collect313311(cursor, entity.getBoxId(), 2, 0, null, 0, null, 0, null, 0, null, __ID_lLPromptOnPayAdjustmentEnabled, entity.getLLPromptOnPayAdjustmentEnabled() ? 1 : 0, __ID_lLPromptOnTransferEnabled, entity.getLLPromptOnTransferEnabled() ? 1 : 0, __ID_timeCardApprovalEnabled, entity.getTimeCardApprovalEnabled() ? 1 : 0, __ID_timeCardApprovalMessageEnabled, entity.getTimeCardApprovalMessageEnabled() ? 1 : 0, __ID_transferEnabled, entity.getTransferEnabled() ? 1 : 0, __ID_expandAllTimeCardsByDefault, entity.getExpandAllTimeCardsByDefault() ? 1 : 0, 0, 0, 0, 0);
    // Writing the key back makes the object carry its row's key, so getId and any later put of
    // this object see it.
    entity.setBoxId(__boxid);
    return __boxid;
  }

  /**
   * Lets the store create KioskCursor instances itself, bound to the transaction and native cursor
   * it supplies.
   */
  public static final class Factory implements CursorFactory<Kiosk> {
    @Override
    public Cursor<Kiosk> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new KioskCursor(tx, cursor, boxStore);
    }
  }
}
