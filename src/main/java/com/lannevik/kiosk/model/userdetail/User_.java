/*
 * Describes the User entity to ObjectBox: its name, entity id 4, each stored property with its
 * ordinal and model id, the cursor factory and the id getter. Static fields initialize in text
 * order, so __INSTANCE exists before the Property fields that refer to it. The id property and the
 * ordered property array are built last, in the static block. UserCursor reads its property ids
 * from these Property fields, and the EntityInfo methods return the same shared objects on every
 * call.
 */
package com.lannevik.kiosk.model.userdetail;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class User_ implements EntityInfo<User> {
    public static final String __DB_NAME = "User";
    public static final int __ENTITY_ID = 4;
    public static final String __ENTITY_NAME = "User";
    /**
     * This must be declared before any Property, since each Property constructor receives it.
     */
    public static final User_ __INSTANCE = new User_();
    /**
     * The arguments are the entity, the ordinal (its index in __ALL_PROPERTIES), the model
     * property id, the Java type and the field name. Here the ordinal is 18 and the id is 31.
     */
    public static final Property assignedLaborLevels = new Property(__INSTANCE, 18, 31, String.class, "assignedLaborLevels");
    public static final Property availablePunchTypes = new Property(__INSTANCE, 17, 30, String.class, "availablePunchTypes");
    public static final Property badge = new Property(__INSTANCE, 1, 5, String.class, "badge");
    public static final Class<User> __ENTITY_CLASS = User.class;
    public static final CursorFactory<User> __CURSOR_FACTORY = new UserCursor.Factory();
    /**
     * UserCursor.ID_GETTER refers to this same instance.
     */
    public static final UserIdGetter __ID_GETTER = new UserIdGetter();
    public static final Property empIdentifier = new Property(__INSTANCE, 14, 35, String.class, "empIdentifier");
    public static final Property firstName = new Property(__INSTANCE, 2, 8, String.class, "firstName");
    /**
     * Boolean.TYPE marks a primitive boolean, which UserCursor stores as 1 or 0.
     */
    public static final Property hasAcceptedTerms = new Property(__INSTANCE, 16, 39, Boolean.TYPE, "hasAcceptedTerms");
    public static final Property homeLaborLevels = new Property(__INSTANCE, 19, 32, String.class, "homeLaborLevels");
    /**
     * Left unassigned here. The static block sets it, and __ID_PROPERTY too, to one shared
     * Property.
     */
    public static final Property id;
    public static final Property isCurrentUser = new Property(__INSTANCE, 6, 13, Boolean.TYPE, "isCurrentUser");
    public static final Property kioskPunchingAllowed = new Property(__INSTANCE, 7, 14, Boolean.TYPE, "kioskPunchingAllowed");
    public static final Property lastName = new Property(__INSTANCE, 3, 9, String.class, "lastName");
    public static final Property lastPunchTypeID = new Property(__INSTANCE, 4, 10, Integer.TYPE, "lastPunchTypeID");
    public static final Property password = new Property(__INSTANCE, 13, 34, String.class, "password");
    public static final Property rawEmployeeID = new Property(__INSTANCE, 5, 12, String.class, "rawEmployeeID");
    public static final Property rawPayrollID = new Property(__INSTANCE, 8, 15, Integer.TYPE, "rawPayrollID");
    public static final Property rawUserID = new Property(__INSTANCE, 9, 19, Integer.TYPE, "rawUserID");
    public static final Property rawUserRole = new Property(__INSTANCE, 10, 20, Integer.TYPE, "rawUserRole");
    public static final Property status = new Property(__INSTANCE, 11, 38, String.class, "status");
    public static final Property userFat = new Property(__INSTANCE, 15, 37, String.class, "userFat");
    public static final Property userId = new Property(__INSTANCE, 12, 33, String.class, "userId");
    public static final Property[] __ALL_PROPERTIES;
    public static final Property __ID_PROPERTY;

    public static final class UserIdGetter implements IdGetter<User> {
        public long getId(User user) {
            return user.getId();
        }
    }

    static {
        // Ordinal 0 and model id 1. The extra true marks this as the id property, and the last
        // "id" is its database name.
        Property property = new Property(__INSTANCE, 0, 1, Long.TYPE, "id", true, "id");
        id = property;
        // The array order must match each Property's ordinal: index 0 is id, 1 is badge, and so on
        // up to 19 for homeLaborLevels.
        Property[] propertyArr = {property, badge, firstName, lastName, lastPunchTypeID, rawEmployeeID, isCurrentUser, kioskPunchingAllowed, rawPayrollID, rawUserID, rawUserRole, status, userId, password, empIdentifier, userFat, hasAcceptedTerms, availablePunchTypes, assignedLaborLevels, homeLaborLevels};
        __ALL_PROPERTIES = propertyArr;
        __ID_PROPERTY = property;
    }

    @Override
    public Property[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<User> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        // Returns the literal, which equals __DB_NAME.
        return "User";
    }

    @Override
    public Class<User> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public int getEntityId() {
        // Returns the literal, which equals __ENTITY_ID.
        return 4;
    }

    public String getEntityName() {
        return "User";
    }

    @Override
    public IdGetter<User> getIdGetter() {
        return __ID_GETTER;
    }

    public Property getIdProperty() {
        return __ID_PROPERTY;
    }
}
