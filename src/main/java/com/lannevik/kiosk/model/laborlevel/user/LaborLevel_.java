/*
 * Describes the LaborLevel entity to ObjectBox: its names, entity id 3, cursor factory, id getter
 * and six Property objects, with boxId as the key. LaborLevelCursor reads its __ID_ constants from
 * these Property objects to label the values it writes.
 */
package com.lannevik.kiosk.model.laborlevel.user;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "LaborLevel".
 */
@SuppressWarnings("unused")
public final class LaborLevel_ implements EntityInfo<LaborLevel> {

    public static final String __ENTITY_NAME = "LaborLevel";

    public static final String __DB_NAME = "LaborLevel";

    public static final int __ENTITY_ID = 3;

    public static final Class<LaborLevel> __ENTITY_CLASS = LaborLevel.class;

    public static final CursorFactory<LaborLevel> __CURSOR_FACTORY = new LaborLevelCursor.Factory();

    public static final LaborLevelIdGetter __ID_GETTER = new LaborLevelIdGetter();

    /**
     * Must come before the Property fields, which receive it during static initialisation in
     * source order.
     */
    public final static LaborLevel_ __INSTANCE = new LaborLevel_();

    /**
     * Here a property id is not ordinal + 1: boxId has ordinal 0 but id 8, and iD has ordinal 1
     * but id 1. LaborLevelCursor.put labels values with these ids, not with the ordinals.
     */
    public final static Property boxId = new Property(__INSTANCE, 0, 8, long.class, "boxId", true, "boxId");

    public final static Property iD = new Property(__INSTANCE, 1, 1, long.class, "iD");

    public final static Property code = new Property(__INSTANCE, 2, 3, String.class, "code");

    public final static Property name = new Property(__INSTANCE, 3, 5, String.class, "name");

    public final static Property parentID = new Property(__INSTANCE, 4, 6, long.class, "parentID");

    public final static Property isActive = new Property(__INSTANCE, 5, 9, boolean.class, "isActive");

    /**
     * Array order follows the ordinals 0 to 5, so a property's index here equals its ordinal.
     */
    @SuppressWarnings("unchecked")
    public final static Property[] __ALL_PROPERTIES = new Property[]{
        boxId,
        iD,
        code,
        name,
        parentID,
        isActive
    };

    public final static Property __ID_PROPERTY = boxId;

    @Override
    public Class<LaborLevel> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public CursorFactory<LaborLevel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public int getEntityId() {
        return __ENTITY_ID;
    }

    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public IdGetter<LaborLevel> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    /**
     * Returns boxId rather than iD as the store key, which matches __ID_PROPERTY.
     */
    public static final class LaborLevelIdGetter implements IdGetter<LaborLevel> {
        public long getId(LaborLevel object) {
            return object.getBoxId();
        }
    }

}
