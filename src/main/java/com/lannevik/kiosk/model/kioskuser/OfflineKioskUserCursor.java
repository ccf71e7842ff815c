/*
 * Writes OfflineKioskUser objects into the ObjectBox store, making one native collect call per put
 * and using the property ids from OfflineKioskUser_. put reads each field, pairs it with its
 * property id, and then writes the row id the store returns back onto the object.
 */
package com.lannevik.kiosk.model.kioskuser;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor for "OfflineKioskUser".
 */
public final class OfflineKioskUserCursor extends Cursor<OfflineKioskUser> {
    public static final OfflineKioskUser_.OfflineKioskUserIdGetter ID_GETTER = OfflineKioskUser_.__ID_GETTER;

    /**
     * Cached from OfflineKioskUser_ so that put does not look them up on every call.
     */
    public final static int __ID_badgeNumber = OfflineKioskUser_.badgeNumber.id;
    public final static int __ID_faceTemplateData = OfflineKioskUser_.faceTemplateData.id;
    public final static int __ID_faceMinutiaeUserAcknowledgement = OfflineKioskUser_.faceMinutiaeUserAcknowledgement.id;

    public OfflineKioskUserCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, OfflineKioskUser_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(OfflineKioskUser entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return New entity's ID (row ID).
     * @see #put(Object)
     */
    @Override
    public final long put(OfflineKioskUser entity) {
        String badgeNumber = entity.getBadgeNumber();
        // A property id of 0 tells the native call to skip that slot, so a null string is left
        // unwritten instead of being passed on.
        int __id_badgeNumber = badgeNumber != null ? __ID_badgeNumber : 0;
        String faceTemplateData = entity.getFaceTemplateData();
        int __id_faceTemplateData = faceTemplateData != null ? __ID_faceTemplateData : 0;

        // The 3 marks this as both the first and the final collect for the entity. Unused string,
        // byte-array, long, int, float and double slots get id 0. The boolean goes in as a long,
        // with true as 1 and false as 0.
        long id = collect313311(cursor, entity.getId(), 3, __id_badgeNumber, badgeNumber, __id_faceTemplateData,
                faceTemplateData, 0, null, 0, null, __ID_faceMinutiaeUserAcknowledgement, entity.isFaceMinutiaeUserAcknowledgement() ? 1L : 0L, 0, 0L, 0,
                0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);

        // A new object enters with id 0 and receives the store's new id here, so a second put of
        // the same object updates that row instead of inserting another.
        entity.setId(id);
        return id;

    }

    public static final class Factory implements CursorFactory<OfflineKioskUser> {
        @Override
        public Cursor<OfflineKioskUser> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new OfflineKioskUserCursor(tx, cursor, boxStore);
        }
    }
}
