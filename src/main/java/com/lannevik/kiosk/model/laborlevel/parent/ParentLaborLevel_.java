package com.lannevik.kiosk.model.laborlevel.parent;

import h.b.c_2;
import h.b.f_2;
import h.b.i.a;
import h.b.i.b_2;

@SuppressWarnings("ALL")
public final class ParentLaborLevel_ implements c_2<ParentLaborLevel> {

    public final static int __ENTITY_ID = 2;
    public final static String __DB_NAME = "ParentLaborLevel";
    public final static String __ENTITY_NAME = "ParentLaborLevel";

    public final static f_2 boxId = new f_2(0, 10, long.class, "boxId", true, "boxId");
    public final static f_2 iD = new f_2(1, 1, long.class, "iD");
    public final static f_2 name = new f_2(2, 5, String.class, "name");
    public final static f_2 ordinalPosition = new f_2(3, 6, int.class, "ordinalPosition");
    public final static f_2 selectedChildId = new f_2(4, 11, long.class, "selectedChildId");
    public final static f_2 childLaborLevels = new f_2(5, 9, String.class, "childLaborLevels");

    public final static f_2[] __ALL_PROPERTIES = {boxId, iD, name, ordinalPosition, selectedChildId, childLaborLevels};
    public final static f_2 __ID_PROPERTY = boxId;
    public final static ParentLaborLevel_ __INSTANCE = new ParentLaborLevel_();

    public final static Class<ParentLaborLevel> __ENTITY_CLASS = ParentLaborLevel.class;
    public final static a<ParentLaborLevel> __CURSOR_FACTORY = new ParentLaborLevelCursor.Factory();
    public final static ParentLaborLevelIdGetter __ID_GETTER = new ParentLaborLevelIdGetter();

    @Override
    public f_2[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public f_2 getIdProperty() {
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
    public a<ParentLaborLevel> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public b_2<ParentLaborLevel> getIdGetter() {
        return __ID_GETTER;
    }

    public static final class ParentLaborLevelIdGetter implements b_2<ParentLaborLevel> {
        public long getId(ParentLaborLevel entity) {
            return entity.getBoxId();
        }
    }

}
