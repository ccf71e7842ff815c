package com.lannevik.kiosk.model.kioskuser;

import h.b.c_2;
import h.b.f_2;
import h.b.i.a;
import h.b.i.b_2;

public final class OfflineKioskUser_ implements c_2<OfflineKioskUser> {
    public static final String __DB_NAME = "OfflineKioskUser";

    public static final int __ENTITY_ID = 8;

    public static final String __ENTITY_NAME = "OfflineKioskUser";

    public static final Class<OfflineKioskUser> __ENTITY_CLASS = OfflineKioskUser.class;

    public static final a<OfflineKioskUser> __CURSOR_FACTORY = new OfflineKioskUserCursor.Factory();

    public static final OfflineKioskUserIdGetter __ID_GETTER = new OfflineKioskUserIdGetter();

    public final static OfflineKioskUser_ __INSTANCE = new OfflineKioskUser_();

    public final static f_2 id = new f_2(0, 1, long.class, "id", true, "id");

    public final static f_2 badgeNumber = new f_2(1, 2, String.class, "badgeNumber");

    public final static f_2 faceTemplateData = new f_2(2, 3, String.class, "faceTemplateData");

    public final static f_2 faceMinutiaeUserAcknowledgement = new f_2(3, 4, boolean.class, "faceMinutiaeUserAcknowledgement");

    public final static f_2[] __ALL_PROPERTIES = new f_2[]{
            id,
            badgeNumber,
            faceTemplateData,
            faceMinutiaeUserAcknowledgement
    };

    public final static f_2 __ID_PROPERTY = id;

    @Override
    public f_2[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public f_2 getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public a<OfflineKioskUser> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public b_2<OfflineKioskUser> getIdGetter() {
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

    public static final class OfflineKioskUserIdGetter implements b_2<OfflineKioskUser> {
        public long getId(OfflineKioskUser object) {
            return object.getId();
        }
    }
}
