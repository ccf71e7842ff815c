/*
 * Describes the OfflineKioskUser entity to the ObjectBox store: table name, entity id 8, cursor
 * factory, id reader and one Property per field. OfflineKioskUserCursor reads its property ids
 * from these Property fields when writing, so changing an id here changes where values are
 * written. The getters return the same values as the static fields, some as repeated literals.
 * Static fields initialise in order, so __INSTANCE comes before the Properties that take it.
 */
package com.lannevik.kiosk.model.kioskuser;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class OfflineKioskUser_ implements EntityInfo<OfflineKioskUser> {
    public static final String __DB_NAME = "OfflineKioskUser";

    /**
     * getEntityId repeats 8 as a literal; keep the two equal.
     */
    public static final int __ENTITY_ID = 8;

    public static final String __ENTITY_NAME = "OfflineKioskUser";

    public static final Class<OfflineKioskUser> __ENTITY_CLASS = OfflineKioskUser.class;

    public static final CursorFactory<OfflineKioskUser> __CURSOR_FACTORY = new OfflineKioskUserCursor.Factory();

    public static final OfflineKioskUserIdGetter __ID_GETTER = new OfflineKioskUserIdGetter();

    public final static OfflineKioskUser_ __INSTANCE = new OfflineKioskUser_();

    public final static Property id = new Property(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * From here on, each index is one less than its property id: 1 maps to 2, 2 to 3, and 3 to 4.
     */
    public final static Property badgeNumber = new Property(__INSTANCE, 1, 2, String.class, "badgeNumber");

    public final static Property faceTemplateData = new Property(__INSTANCE, 2, 3, String.class, "faceTemplateData");

    public final static Property faceMinutiaeUserAcknowledgement = new Property(__INSTANCE, 3, 4, boolean.class, "faceMinutiaeUserAcknowledgement");

    /**
     * Entries follow the index argument from 0 to 3.
     */
    public final static Property[] __ALL_PROPERTIES = new Property[]{
            id,
            badgeNumber,
            faceTemplateData,
            faceMinutiaeUserAcknowledgement
    };

    public final static Property __ID_PROPERTY = id;

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<OfflineKioskUser> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<OfflineKioskUser> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return "OfflineKioskUser";
    }

    @Override
    public Class<OfflineKioskUser> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public int getEntityId() {
        return 8;
    }

    public String getEntityName() {
        return "OfflineKioskUser";
    }

    /**
     * Returns the stored id, which is 0 for an object that has never been put.
     */
    public static final class OfflineKioskUserIdGetter implements IdGetter<OfflineKioskUser> {
        public long getId(OfflineKioskUser object) {
            return object.getId();
        }
    }
}
