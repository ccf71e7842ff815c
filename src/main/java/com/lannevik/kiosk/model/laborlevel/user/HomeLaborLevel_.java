/*
 * Describes the HomeLaborLevel entity to ObjectBox: its names, entity id, cursor factory, id
 * getter and one Property object per stored field. The store reads these through the EntityInfo
 * getters, and the static Property fields are public, so other code can also refer to fields
 * through them. The fields are an id, an employee identifier and then fifteen groups of five:
 * Code, EffDate, ID, Name, ParentID. Each Property holds an ordinal position and a property id,
 * and every getter returns a shared static value, so no state changes after class initialisation.
 */
package com.lannevik.kiosk.model.laborlevel.user;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * Properties for entity "HomeLaborLevel".
 */
@SuppressWarnings("unused")
public final class HomeLaborLevel_ implements EntityInfo<HomeLaborLevel> {

    /**
     * Entity name returned by getEntityName; it equals the simple name of the HomeLaborLevel
     * class.
     */
    public static final String __ENTITY_NAME = "HomeLaborLevel";

    /**
     * Name under which the store keeps this entity, returned by getDbName; here it is the same
     * text as __ENTITY_NAME.
     */
    public static final String __DB_NAME = "HomeLaborLevel";

    /**
     * Numeric entity id returned by getEntityId; it differs from the 3 used in LaborLevel_, which
     * keeps the two entities apart in the model.
     */
    public static final int __ENTITY_ID = 7;

    /**
     * Class object returned by getEntityClass, which ties this metadata to HomeLaborLevel.
     */
    public static final Class<HomeLaborLevel> __ENTITY_CLASS = HomeLaborLevel.class;

    /**
     * One shared factory from HomeLaborLevelCursor, returned by getCursorFactory whenever the
     * store asks for a cursor for this entity.
     */
    public static final CursorFactory<HomeLaborLevel> __CURSOR_FACTORY = new HomeLaborLevelCursor.Factory();

    /**
     * Shared id reader returned by getIdGetter; it takes the key from HomeLaborLevel.getId().
     */
    public static final HomeLaborLevelIdGetter __ID_GETTER = new HomeLaborLevelIdGetter();

    /**
     * Must stay above every Property field. Static fields initialise in source order, and each
     * Property below receives __INSTANCE, which would still be null if this line moved lower.
     */
    public final static HomeLaborLevel_ __INSTANCE = new HomeLaborLevel_();

    /**
     * Key property at ordinal 0 with property id 1, of type primitive long, flagged as the id with
     * database name id; __ID_PROPERTY refers to it.
     */
    public final static Property id = new Property(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Employee identifier as a String at ordinal 1 with property id 2; every later property keeps
     * the rule property id = ordinal + 1.
     */
    public final static Property empIdentifier = new Property(__INSTANCE, 1, 2, String.class, "empIdentifier");

    /**
     * First of fifteen five-field groups. Group k starts at ordinal 2 + 5(k-1) and runs Code,
     * EffDate, ID, Name, ParentID. For example, LL03Name is in group 3 at offset 3, so its ordinal
     * is 2 + 10 + 3 = 15 and its property id is 16, as its declaration shows.
     */
    public final static Property LL01Code = new Property(__INSTANCE, 2, 3, String.class, "LL01Code");

    /**
     * Each EffDate field is a java.util.Date, while the Code and Name fields are Strings and the
     * ID fields are ints.
     */
    public final static Property LL01EffDate = new Property(__INSTANCE, 3, 4, Date.class, "LL01EffDate");

    /**
     * The ID and ParentID fields of each group are primitive int, whereas LaborLevel keeps its own
     * iD and parentID as long.
     */
    public final static Property LL01ID = new Property(__INSTANCE, 4, 5, int.class, "LL01ID");

    public final static Property LL01Name = new Property(__INSTANCE, 5, 6, String.class, "LL01Name");

    /**
     * ParentID closes group 1 at ordinal 6, so group 2 begins at ordinal 7.
     */
    public final static Property LL01ParentID = new Property(__INSTANCE, 6, 7, int.class, "LL01ParentID");

    public final static Property LL02Code = new Property(__INSTANCE, 7, 8, String.class, "LL02Code");

    public final static Property LL02EffDate = new Property(__INSTANCE, 8, 9, Date.class, "LL02EffDate");

    /**
     * Group 2's ID sits at offset 2 in a group that starts at ordinal 7, giving ordinal 9 and
     * property id 10.
     */
    public final static Property LL02ID = new Property(__INSTANCE, 9, 10, int.class, "LL02ID");

    public final static Property LL02Name = new Property(__INSTANCE, 10, 11, String.class, "LL02Name");

    public final static Property LL02ParentID = new Property(__INSTANCE, 11, 12, int.class, "LL02ParentID");

    public final static Property LL03Code = new Property(__INSTANCE, 12, 13, String.class, "LL03Code");

    public final static Property LL03EffDate = new Property(__INSTANCE, 13, 14, Date.class, "LL03EffDate");

    public final static Property LL03ID = new Property(__INSTANCE, 14, 15, int.class, "LL03ID");

    public final static Property LL03Name = new Property(__INSTANCE, 15, 16, String.class, "LL03Name");

    public final static Property LL03ParentID = new Property(__INSTANCE, 16, 17, int.class, "LL03ParentID");

    public final static Property LL04Code = new Property(__INSTANCE, 17, 18, String.class, "LL04Code");

    public final static Property LL04EffDate = new Property(__INSTANCE, 18, 19, Date.class, "LL04EffDate");

    public final static Property LL04ID = new Property(__INSTANCE, 19, 20, int.class, "LL04ID");

    public final static Property LL04Name = new Property(__INSTANCE, 20, 21, String.class, "LL04Name");

    public final static Property LL04ParentID = new Property(__INSTANCE, 21, 22, int.class, "LL04ParentID");

    /**
     * Group 5 starts at ordinal 2 + 5*4 = 22 with property id 23, as the group formula gives.
     */
    public final static Property LL05Code = new Property(__INSTANCE, 22, 23, String.class, "LL05Code");

    public final static Property LL05EffDate = new Property(__INSTANCE, 23, 24, Date.class, "LL05EffDate");

    public final static Property LL05ID = new Property(__INSTANCE, 24, 25, int.class, "LL05ID");

    public final static Property LL05Name = new Property(__INSTANCE, 25, 26, String.class, "LL05Name");

    public final static Property LL05ParentID = new Property(__INSTANCE, 26, 27, int.class, "LL05ParentID");

    public final static Property LL06Code = new Property(__INSTANCE, 27, 28, String.class, "LL06Code");

    public final static Property LL06EffDate = new Property(__INSTANCE, 28, 29, Date.class, "LL06EffDate");

    public final static Property LL06ID = new Property(__INSTANCE, 29, 30, int.class, "LL06ID");

    public final static Property LL06Name = new Property(__INSTANCE, 30, 31, String.class, "LL06Name");

    public final static Property LL06ParentID = new Property(__INSTANCE, 31, 32, int.class, "LL06ParentID");

    public final static Property LL07Code = new Property(__INSTANCE, 32, 33, String.class, "LL07Code");

    public final static Property LL07EffDate = new Property(__INSTANCE, 33, 34, Date.class, "LL07EffDate");

    public final static Property LL07ID = new Property(__INSTANCE, 34, 35, int.class, "LL07ID");

    public final static Property LL07Name = new Property(__INSTANCE, 35, 36, String.class, "LL07Name");

    public final static Property LL07ParentID = new Property(__INSTANCE, 36, 37, int.class, "LL07ParentID");

    public final static Property LL08Code = new Property(__INSTANCE, 37, 38, String.class, "LL08Code");

    public final static Property LL08EffDate = new Property(__INSTANCE, 38, 39, Date.class, "LL08EffDate");

    public final static Property LL08ID = new Property(__INSTANCE, 39, 40, int.class, "LL08ID");

    public final static Property LL08Name = new Property(__INSTANCE, 40, 41, String.class, "LL08Name");

    public final static Property LL08ParentID = new Property(__INSTANCE, 41, 42, int.class, "LL08ParentID");

    public final static Property LL09Code = new Property(__INSTANCE, 42, 43, String.class, "LL09Code");

    public final static Property LL09EffDate = new Property(__INSTANCE, 43, 44, Date.class, "LL09EffDate");

    public final static Property LL09ID = new Property(__INSTANCE, 44, 45, int.class, "LL09ID");

    public final static Property LL09Name = new Property(__INSTANCE, 45, 46, String.class, "LL09Name");

    public final static Property LL09ParentID = new Property(__INSTANCE, 46, 47, int.class, "LL09ParentID");

    /**
     * Group 10 starts at ordinal 2 + 5*9 = 47 with property id 48.
     */
    public final static Property LL10Code = new Property(__INSTANCE, 47, 48, String.class, "LL10Code");

    public final static Property LL10EffDate = new Property(__INSTANCE, 48, 49, Date.class, "LL10EffDate");

    public final static Property LL10ID = new Property(__INSTANCE, 49, 50, int.class, "LL10ID");

    public final static Property LL10Name = new Property(__INSTANCE, 50, 51, String.class, "LL10Name");

    public final static Property LL10ParentID = new Property(__INSTANCE, 51, 52, int.class, "LL10ParentID");

    public final static Property LL11Code = new Property(__INSTANCE, 52, 53, String.class, "LL11Code");

    public final static Property LL11EffDate = new Property(__INSTANCE, 53, 54, Date.class, "LL11EffDate");

    public final static Property LL11ID = new Property(__INSTANCE, 54, 55, int.class, "LL11ID");

    public final static Property LL11Name = new Property(__INSTANCE, 55, 56, String.class, "LL11Name");

    public final static Property LL11ParentID = new Property(__INSTANCE, 56, 57, int.class, "LL11ParentID");

    public final static Property LL12Code = new Property(__INSTANCE, 57, 58, String.class, "LL12Code");

    public final static Property LL12EffDate = new Property(__INSTANCE, 58, 59, Date.class, "LL12EffDate");

    public final static Property LL12ID = new Property(__INSTANCE, 59, 60, int.class, "LL12ID");

    public final static Property LL12Name = new Property(__INSTANCE, 60, 61, String.class, "LL12Name");

    public final static Property LL12ParentID = new Property(__INSTANCE, 61, 62, int.class, "LL12ParentID");

    public final static Property LL13Code = new Property(__INSTANCE, 62, 63, String.class, "LL13Code");

    public final static Property LL13EffDate = new Property(__INSTANCE, 63, 64, Date.class, "LL13EffDate");

    public final static Property LL13ID = new Property(__INSTANCE, 64, 65, int.class, "LL13ID");

    public final static Property LL13Name = new Property(__INSTANCE, 65, 66, String.class, "LL13Name");

    public final static Property LL13ParentID = new Property(__INSTANCE, 66, 67, int.class, "LL13ParentID");

    public final static Property LL14Code = new Property(__INSTANCE, 67, 68, String.class, "LL14Code");

    public final static Property LL14EffDate = new Property(__INSTANCE, 68, 69, Date.class, "LL14EffDate");

    public final static Property LL14ID = new Property(__INSTANCE, 69, 70, int.class, "LL14ID");

    public final static Property LL14Name = new Property(__INSTANCE, 70, 71, String.class, "LL14Name");

    public final static Property LL14ParentID = new Property(__INSTANCE, 71, 72, int.class, "LL14ParentID");

    public final static Property LL15Code = new Property(__INSTANCE, 72, 73, String.class, "LL15Code");

    public final static Property LL15EffDate = new Property(__INSTANCE, 73, 74, Date.class, "LL15EffDate");

    public final static Property LL15ID = new Property(__INSTANCE, 74, 75, int.class, "LL15ID");

    public final static Property LL15Name = new Property(__INSTANCE, 75, 76, String.class, "LL15Name");

    /**
     * Last property, at ordinal 76 with property id 77, for 77 properties in total (2 + 15*5).
     */
    public final static Property LL15ParentID = new Property(__INSTANCE, 76, 77, int.class, "LL15ParentID");

    /**
     * Lists the properties in ordinal order, from id at index 0 to LL15ParentID at index 76. It
     * must come after every Property field, or it would capture nulls. Any property added above
     * must also be added here in the same position.
     */
    @SuppressWarnings("unchecked")
    public final static Property[] __ALL_PROPERTIES = new Property[]{
        id,
        empIdentifier,
        LL01Code,
        LL01EffDate,
        LL01ID,
        LL01Name,
        LL01ParentID,
        LL02Code,
        LL02EffDate,
        LL02ID,
        LL02Name,
        LL02ParentID,
        LL03Code,
        LL03EffDate,
        LL03ID,
        LL03Name,
        LL03ParentID,
        LL04Code,
        LL04EffDate,
        LL04ID,
        LL04Name,
        LL04ParentID,
        LL05Code,
        LL05EffDate,
        LL05ID,
        LL05Name,
        LL05ParentID,
        LL06Code,
        LL06EffDate,
        LL06ID,
        LL06Name,
        LL06ParentID,
        LL07Code,
        LL07EffDate,
        LL07ID,
        LL07Name,
        LL07ParentID,
        LL08Code,
        LL08EffDate,
        LL08ID,
        LL08Name,
        LL08ParentID,
        LL09Code,
        LL09EffDate,
        LL09ID,
        LL09Name,
        LL09ParentID,
        LL10Code,
        LL10EffDate,
        LL10ID,
        LL10Name,
        LL10ParentID,
        LL11Code,
        LL11EffDate,
        LL11ID,
        LL11Name,
        LL11ParentID,
        LL12Code,
        LL12EffDate,
        LL12ID,
        LL12Name,
        LL12ParentID,
        LL13Code,
        LL13EffDate,
        LL13ID,
        LL13Name,
        LL13ParentID,
        LL14Code,
        LL14EffDate,
        LL14ID,
        LL14Name,
        LL14ParentID,
        LL15Code,
        LL15EffDate,
        LL15ID,
        LL15Name,
        LL15ParentID
    };

    /**
     * Refers to id, so getIdProperty names the same key that HomeLaborLevelIdGetter reads.
     */
    public final static Property __ID_PROPERTY = id;

    @Override
    public Class<HomeLaborLevel> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public CursorFactory<HomeLaborLevel> getCursorFactory() {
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
    public IdGetter<HomeLaborLevel> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property[] getAllProperties() {
        // Returns the shared static array itself, not a copy, so a caller that writes into it
        // changes what every later caller sees.
        return __ALL_PROPERTIES;
    }

    /**
     * Reads the key of a HomeLaborLevel through its getId(); if the object passed is null, the
     * call throws NullPointerException.
     */
    public static final class HomeLaborLevelIdGetter implements IdGetter<HomeLaborLevel> {
        public long getId(HomeLaborLevel object) {
            return object.getId();
        }
    }

}
