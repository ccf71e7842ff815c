package com.lannevik.kiosk.model.userdetail;

import h.b.c_2;
import h.b.f_2;
import h.b.i.a;
import h.b.i.b_2;

public final class User_ implements c_2<User> {
    public static final String __DB_NAME = "User";
    public static final int __ENTITY_ID = 4;
    public static final String __ENTITY_NAME = "User";
    public static final f_2 assignedLaborLevels = new f_2(18, 31, String.class, "assignedLaborLevels");
    public static final f_2 availablePunchTypes = new f_2(17, 30, String.class, "availablePunchTypes");
    public static final f_2 badge = new f_2(1, 5, String.class, "badge");
    public static final Class<User> __ENTITY_CLASS = User.class;
    public static final a<User> __CURSOR_FACTORY = new UserCursor.Factory();
    public static final UserIdGetter __ID_GETTER = new UserIdGetter();
    public static final f_2 empIdentifier = new f_2(14, 35, String.class, "empIdentifier");
    public static final f_2 firstName = new f_2(2, 8, String.class, "firstName");
    public static final f_2 hasAcceptedTerms = new f_2(16, 39, Boolean.TYPE, "hasAcceptedTerms");
    public static final f_2 homeLaborLevels = new f_2(19, 32, String.class, "homeLaborLevels");
    public static final f_2 id;
    public static final f_2 isCurrentUser = new f_2(6, 13, Boolean.TYPE, "isCurrentUser");
    public static final f_2 kioskPunchingAllowed = new f_2(7, 14, Boolean.TYPE, "kioskPunchingAllowed");
    public static final f_2 lastName = new f_2(3, 9, String.class, "lastName");
    public static final f_2 lastPunchTypeID = new f_2(4, 10, Integer.TYPE, "lastPunchTypeID");
    public static final f_2 password = new f_2(13, 34, String.class, "password");
    public static final f_2 rawEmployeeID = new f_2(5, 12, String.class, "rawEmployeeID");
    public static final f_2 rawPayrollID = new f_2(8, 15, Integer.TYPE, "rawPayrollID");
    public static final f_2 rawUserID = new f_2(9, 19, Integer.TYPE, "rawUserID");
    public static final f_2 rawUserRole = new f_2(10, 20, Integer.TYPE, "rawUserRole");
    public static final f_2 status = new f_2(11, 38, String.class, "status");
    public static final f_2 userFat = new f_2(15, 37, String.class, "userFat");
    public static final f_2 userId = new f_2(12, 33, String.class, "userId");
    public static final f_2[] __ALL_PROPERTIES;
    public static final f_2 __ID_PROPERTY;
    public static final User_ __INSTANCE = new User_();

    public static final class UserIdGetter implements b_2<User> {
        public long getId(User user) {
            return user.getId();
        }
    }

    static {
        f_2 property = new f_2(0, 1, Long.TYPE, "id", true, "id");
        id = property;
        f_2[] propertyArr = {property, badge, firstName, lastName, lastPunchTypeID, rawEmployeeID, isCurrentUser, kioskPunchingAllowed, rawPayrollID, rawUserID, rawUserRole, status, userId, password, empIdentifier, userFat, hasAcceptedTerms, availablePunchTypes, assignedLaborLevels, homeLaborLevels};
        __ALL_PROPERTIES = propertyArr;
        __ID_PROPERTY = property;
    }

    @Override
    public f_2[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public a<User> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "User";
    }

    @Override
    public Class<User> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public int getEntityId() {
        return 4;
    }

    public String getEntityName() {
        return "User";
    }

    @Override
    public b_2<User> getIdGetter() {
        return __ID_GETTER;
    }

    public f_2 getIdProperty() {
        return __ID_PROPERTY;
    }
}
