/*
 * Saves OfflinePunchType objects into an ObjectBox store by turning one object into a chain of
 * native collect calls within a transaction. The static __ID_ fields hold each property's id,
 * taken from the OfflinePunchType_ metadata, and put passes each field's value next to its id; a
 * slot whose id is 0 carries nothing. Factory is how the store builds a cursor for a given
 * transaction and native handle, and getId reads an entity's key through ID_GETTER.
 */
package com.lannevik.kiosk.model.punch;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class OfflinePunchTypeCursor extends Cursor<OfflinePunchType> {
    public static final OfflinePunchType_.OfflinePunchTypeIdGetter ID_GETTER = OfflinePunchType_.__ID_GETTER;

    /**
     * Each property id is copied once, when the class loads, from the OfflinePunchType_ property
     * of the same name; put pairs every value with one of these ids.
     */
    public static final int __ID_punchId = OfflinePunchType_.punchId.id;
    public static final int __ID_punchDate = OfflinePunchType_.punchDate.id;
    public static final int __ID_empIdentifier = OfflinePunchType_.empIdentifier.id;

    public static final int __ID_laborLevel1 = OfflinePunchType_.laborLevel1.id;
    public static final int __ID_laborLevel2 = OfflinePunchType_.laborLevel2.id;
    public static final int __ID_laborLevel3 = OfflinePunchType_.laborLevel3.id;
    public static final int __ID_laborLevel4 = OfflinePunchType_.laborLevel4.id;
    public static final int __ID_laborLevel5 = OfflinePunchType_.laborLevel5.id;
    public static final int __ID_laborLevel6 = OfflinePunchType_.laborLevel6.id;
    public static final int __ID_laborLevel7 = OfflinePunchType_.laborLevel7.id;
    public static final int __ID_laborLevel8 = OfflinePunchType_.laborLevel8.id;
    public static final int __ID_laborLevel9 = OfflinePunchType_.laborLevel9.id;
    public static final int __ID_laborLevel10 = OfflinePunchType_.laborLevel10.id;
    public static final int __ID_laborLevel11 = OfflinePunchType_.laborLevel11.id;
    public static final int __ID_laborLevel12 = OfflinePunchType_.laborLevel12.id;
    public static final int __ID_laborLevel13 = OfflinePunchType_.laborLevel13.id;
    public static final int __ID_laborLevel14 = OfflinePunchType_.laborLevel14.id;
    public static final int __ID_laborLevel15 = OfflinePunchType_.laborLevel15.id;
    public static final int __ID_latitude = OfflinePunchType_.latitude.id;
    public static final int __ID_longitude = OfflinePunchType_.longitude.id;

    public OfflinePunchTypeCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, OfflinePunchType_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(OfflinePunchType entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(OfflinePunchType entity) {
        String punchId = entity.getPunchId();
        // A null string gets property id 0, so its slot is skipped and the property is left out of
        // the stored record.
        int __id1 = punchId != null ? __ID_punchId : 0;
        String punchDate = entity.getPunchDate();
        int __id2 = punchDate != null ? __ID_punchDate : 0;
        String empIdentifier = entity.getEmpIdentifier();
        int __id3 = empIdentifier != null ? __ID_empIdentifier : 0;

        // flag 1 starts the chained put, flag 2 on the last call completes it
        collect313311(cursor, 0, 1,
                __id1, punchId,
                __id2, punchDate,
                __id3, empIdentifier,
                0, null,
                __ID_laborLevel1, entity.getLaborLevel1(),
                __ID_laborLevel2, entity.getLaborLevel2(),
                __ID_laborLevel3, entity.getLaborLevel3(),
                0, 0, 0, 0, 0, 0,
                0, 0.0f,
                __ID_latitude, entity.getLatitude());

        // Each collect313311 call has three string slots, one more reference slot, three long
        // slots, three int slots, a float and a double, so the fifteen labor levels and two
        // coordinates are spread over several calls; unused slots pass id 0 with a zero or null
        // value.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __ID_laborLevel4, entity.getLaborLevel4(),
                __ID_laborLevel5, entity.getLaborLevel5(),
                __ID_laborLevel6, entity.getLaborLevel6(),
                0, 0, 0, 0, 0, 0,
                0, 0.0f,
                __ID_longitude, entity.getLongitude());

        // Only labor levels go in this call and the next; both coordinates were already sent in
        // the first two calls, so the double slot is empty.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __ID_laborLevel7, entity.getLaborLevel7(),
                __ID_laborLevel8, entity.getLaborLevel8(),
                __ID_laborLevel9, entity.getLaborLevel9(),
                0, 0, 0, 0, 0, 0,
                0, 0.0f,
                0, 0.0);

        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __ID_laborLevel10, entity.getLaborLevel10(),
                __ID_laborLevel11, entity.getLaborLevel11(),
                __ID_laborLevel12, entity.getLaborLevel12(),
                0, 0, 0, 0, 0, 0,
                0, 0.0f,
                0, 0.0);

        // The last call carries the remaining three labor levels in its four long slots and passes
        // the entity's current id as the key; with key 0 the store assigns a new id, otherwise it
        // writes over the record with that key.
        long __assignedId = collect004000(cursor, entity.getId(), 2,
                __ID_laborLevel13, entity.getLaborLevel13(),
                __ID_laborLevel14, entity.getLaborLevel14(),
                __ID_laborLevel15, entity.getLaborLevel15(),
                0, 0L);
        // The key is written back so a later put of the same object updates its record instead of
        // adding another.
        entity.setId(__assignedId);
        return __assignedId;
    }

    public static final class Factory implements CursorFactory<OfflinePunchType> {
        @Override
        public Cursor<OfflinePunchType> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new OfflinePunchTypeCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
