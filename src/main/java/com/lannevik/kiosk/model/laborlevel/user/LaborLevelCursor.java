/*
 * Writes LaborLevel objects to ObjectBox storage. put reads the entity's fields through its
 * getters and passes them, each paired with a property id taken from LaborLevel_, to one collect
 * call. It then stores the returned key in the entity's boxId.
 */
package com.lannevik.kiosk.model.laborlevel.user;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor for entity "LaborLevel".
 */
public final class LaborLevelCursor extends Cursor<LaborLevel> {

    public static final LaborLevel_.LaborLevelIdGetter ID_GETTER = LaborLevel_.__ID_GETTER;

    public final static int __ID_iD = LaborLevel_.iD.id;
    public final static int __ID_code = LaborLevel_.code.id;
    public final static int __ID_name = LaborLevel_.name.id;
    public final static int __ID_parentID = LaborLevel_.parentID.id;
    public final static int __ID_isActive = LaborLevel_.isActive.id;
    
    public LaborLevelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LaborLevel_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(LaborLevel entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(LaborLevel entity) {
        // Strings fill the string slots; iD, parentID and isActive (sent as 1 or 0) fill the long
        // slots; every unused slot gets property id 0 with a zero or null value.
        String code = entity.getCode();
        // A null code gets property id 0 instead of __ID_code, so its slot names no field and no
        // value is written; name follows the same rule.
        int __id3 = code != null ? __ID_code : 0;
        String name = entity.getName();
        int __id5 = name != null ? __ID_name : 0;

        // flags 3: first and complete put
        long __assignedId = collect313311(cursor, entity.getBoxId(), 3,
                __id3, code, __id5, name,
                0, null, 0, null,
                __ID_iD, entity.getID(), __ID_parentID, entity.getParentID(), __ID_isActive, entity.getIsActive() ? 1 : 0,
                0, 0, 0, 0,
                0, 0, 0, 0.0F,
                0, 0.0);
        // Copies the key returned by the store into boxId, so the object carries its stored key
        // after put returns.
        entity.setBoxId(__assignedId);
        return __assignedId;
    }

    /**
     * Builds a LaborLevelCursor for a given transaction; LaborLevel_ passes this factory to the
     * store through getCursorFactory.
     */
    public static final class Factory implements CursorFactory<LaborLevel> {
        @Override
        public Cursor<LaborLevel> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LaborLevelCursor(tx, cursor, boxStore);
        }
    }
}
