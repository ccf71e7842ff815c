/*
 * Writes ParentLaborLevel objects into an ObjectBox store through a native cursor handle. Property
 * ids come from ParentLaborLevel_, and put packs the entity's fields into one native collect call,
 * then stores the returned key on the entity. The Factory lets the store create a cursor per
 * transaction.
 */
package com.lannevik.kiosk.model.laborlevel.parent;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class ParentLaborLevelCursor extends Cursor<ParentLaborLevel> {
    public static final ParentLaborLevel_.ParentLaborLevelIdGetter ID_GETTER = ParentLaborLevel_.__ID_GETTER;

    public static final int __ID_iD = ParentLaborLevel_.iD.id;
    public static final int __ID_name = ParentLaborLevel_.name.id;
    public static final int __ID_ordinalPosition = ParentLaborLevel_.ordinalPosition.id;
    public static final int __ID_selectedChildId = ParentLaborLevel_.selectedChildId.id;
    public static final int __ID_childLaborLevels = ParentLaborLevel_.childLaborLevels.id;

    @Override
    public final long getId(ParentLaborLevel entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the inserted object
     */
    @Override
    public final long put(ParentLaborLevel entity) {
        String name = entity.getName();
        // A null string is sent with property id 0, so that slot is skipped rather than written.
        int __id5 = name != null ? __ID_name : 0;
        String childLaborLevels = entity.getChildLaborLevels();
        int __id9 = childLaborLevels != null ? __ID_childLaborLevels : 0;
        // Strings fill the first slots, then iD, selectedChildId and ordinalPosition take the
        // numeric slots; unused slots are padded with 0 or null.
        long __assignedId = collect313311(
                this.cursor, entity.getBoxId(), 3,
                __id5, name,
                __id9, childLaborLevels,
                0, null, 0, null,

                __ID_iD, entity.getID(),
                __ID_selectedChildId, entity.getSelectedChildId(),
                __ID_ordinalPosition, entity.getOrdinalPosition(),
                0, 0, 0, 0,
                0, 0, 0, 0.0F,
                0, 0.0);
        // Writing the key back means a later put of the same object updates its record instead of
        // adding one.
        entity.setBoxId(__assignedId);
        return __assignedId;
    }

    public ParentLaborLevelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ParentLaborLevel_.__INSTANCE, boxStore);
    }

    /**
     * A factory to create ParentLaborLevelCursor instances
     */
    public static final class Factory implements CursorFactory<ParentLaborLevel> {
        @Override
        public Cursor<ParentLaborLevel> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ParentLaborLevelCursor(tx, cursor, boxStore);
        }
    }
}
