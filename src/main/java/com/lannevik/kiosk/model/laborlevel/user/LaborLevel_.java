package com.lannevik.kiosk.model.laborlevel.user;

import h.b.c_2;
import h.b.f_2;
import h.b.i.a;
import h.b.i.b_2;

/**
 * Properties for entity "LaborLevel".
 */
@SuppressWarnings("unused")
public final class LaborLevel_ implements c_2<LaborLevel> {

    public static final String __ENTITY_NAME = "LaborLevel";

    public static final String __DB_NAME = "LaborLevel";

    public static final int __ENTITY_ID = 3;

    public static final Class<LaborLevel> __ENTITY_CLASS = LaborLevel.class;

    public static final a<LaborLevel> __CURSOR_FACTORY = new LaborLevelCursor.Factory();

    public static final LaborLevelIdGetter __ID_GETTER = new LaborLevelIdGetter();

    public final static LaborLevel_ __INSTANCE = new LaborLevel_();

    public final static f_2 boxId = new f_2(0, 8, long.class, "boxId", true, "boxId");

    public final static f_2 iD = new f_2(1, 1, long.class, "iD");

    public final static f_2 code = new f_2(2, 3, String.class, "code");

    public final static f_2 name = new f_2(3, 5, String.class, "name");

    public final static f_2 parentID = new f_2(4, 6, long.class, "parentID");

    public final static f_2 isActive = new f_2(5, 9, boolean.class, "isActive");

    @SuppressWarnings("unchecked")
    public final static f_2[] __ALL_PROPERTIES = new f_2[]{
        boxId,
        iD,
        code,
        name,
        parentID,
        isActive
    };

    public final static f_2 __ID_PROPERTY = boxId;

    @Override
    public Class<LaborLevel> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public a<LaborLevel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public int getEntityId() {
        return __ENTITY_ID;
    }

    public f_2 getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public b_2<LaborLevel> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public f_2[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public static final class LaborLevelIdGetter implements b_2<LaborLevel> {
        public long getId(LaborLevel object) {
            return object.getBoxId();
        }
    }

}
