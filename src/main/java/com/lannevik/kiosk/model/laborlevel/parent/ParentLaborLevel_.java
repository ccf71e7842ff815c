/*
 * Describes the ParentLaborLevel entity to ObjectBox: its entity id, name, properties, key
 * property, cursor factory and key getter. One shared instance is built first so every Property
 * can refer to it, and ParentLaborLevelCursor reads the property ids and the key getter from these
 * static fields. The getters only return those static values.
 */
package com.lannevik.kiosk.model.laborlevel.parent;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

@SuppressWarnings("ALL")
public final class ParentLaborLevel_ implements EntityInfo<ParentLaborLevel> {

    public final static int __ENTITY_ID = 2;
    public final static String __DB_NAME = "ParentLaborLevel";
    public final static String __ENTITY_NAME = "ParentLaborLevel";
    /**
     * Must be created before the Property fields below, since static fields initialize in source
     * order and each Property takes this instance.
     */
    public final static ParentLaborLevel_ __INSTANCE = new ParentLaborLevel_();

    /**
     * The first number matches each property's position in __ALL_PROPERTIES, the second is the id
     * the cursor sends in put, and only boxId is flagged as the key.
     */
    public final static Property boxId = new Property(__INSTANCE, 0, 10, long.class, "boxId", true, "boxId");
    public final static Property iD = new Property(__INSTANCE, 1, 1, long.class, "iD");
    public final static Property name = new Property(__INSTANCE, 2, 5, String.class, "name");
    public final static Property ordinalPosition = new Property(__INSTANCE, 3, 6, int.class, "ordinalPosition");
    public final static Property selectedChildId = new Property(__INSTANCE, 4, 11, long.class, "selectedChildId");
    public final static Property childLaborLevels = new Property(__INSTANCE, 5, 9, String.class, "childLaborLevels");

    public final static Property[] __ALL_PROPERTIES = {boxId, iD, name, ordinalPosition, selectedChildId, childLaborLevels};
    public final static Property __ID_PROPERTY = boxId;

    public final static Class<ParentLaborLevel> __ENTITY_CLASS = ParentLaborLevel.class;
    public final static CursorFactory<ParentLaborLevel> __CURSOR_FACTORY = new ParentLaborLevelCursor.Factory();
    public final static ParentLaborLevelIdGetter __ID_GETTER = new ParentLaborLevelIdGetter();

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property getIdProperty() {
        return __ID_PROPERTY;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<ParentLaborLevel> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorFactory<ParentLaborLevel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<ParentLaborLevel> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Reads the key from boxId, which is 0 until the object is first put.
     */
    public static final class ParentLaborLevelIdGetter implements IdGetter<ParentLaborLevel> {
        public long getId(ParentLaborLevel entity) {
            return entity.getBoxId();
        }
    }

}
