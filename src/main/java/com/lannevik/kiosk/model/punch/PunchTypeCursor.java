/*
 * Writes PunchType objects into the ObjectBox store. put reads punchId, name and icon from the
 * entity, passes them to the native collect call together with the property ids taken from
 * PunchType_, and then sets the returned id back on the entity. Factory lets PunchType_ create a
 * cursor for each transaction.
 */
package com.lannevik.kiosk.model.punch;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Generated code.
 */
public final class PunchTypeCursor extends Cursor<PunchType> {

  public static final PunchType_.PunchTypeIdGetter ID_GETTER = PunchType_.__ID_GETTER;

  /**
   * Property ids are read once from PunchType_ so that put can tag each value without looking them
   * up again.
   */
  public final static int __ID_punchId = PunchType_.punchId.id;
  public final static int __ID_name = PunchType_.name.id;
  public final static int __ID_icon = PunchType_.icon.id;

  @Override
  public final long getId(PunchType entity) {
    return ID_GETTER.getId(entity);
  }

  public PunchTypeCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, PunchType_.__INSTANCE, boxStore);
  }

  @Override
  public final long put(PunchType entity) {
    String punchId = entity.getPunchId();
    // A null string is passed with property id 0, so the store skips that field instead of writing
    // it.
    int __id1 = punchId != null ? __ID_punchId : 0;
    String name = entity.getName();
    int __id2 = name != null ? __ID_name : 0;

    // The unused string slots and the trailing numeric slots are filled with id 0, and icon is
    // passed in a long slot beside __ID_icon.
    long __assignedId = collect313311(cursor, entity.getId(),
                3, __id1, punchId, __id2, name, 0, null, 0, null, __ID_icon, entity.getIcon(), 0, 0L,
                        0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
    // Writing the id back means that a new entity with id 0 gets the id the store assigned.
    entity.setId(__assignedId);

    return __assignedId;
  }
  public static final class Factory implements CursorFactory<PunchType> {
    @Override
    public Cursor<PunchType> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new PunchTypeCursor(tx, cursor, boxStore);
    }


  }
}
