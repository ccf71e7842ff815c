package com.lannevik.kiosk.model.laborlevel.user;

import h.b.c_2;
import h.b.f_2;
import h.b.i.a;
import h.b.i.b_2;

import java.util.Date;

/**
 * Properties for entity "HomeLaborLevel".
 */
@SuppressWarnings("unused")
public final class HomeLaborLevel_ implements c_2<HomeLaborLevel> {

    public static final String __ENTITY_NAME = "HomeLaborLevel";

    public static final String __DB_NAME = "HomeLaborLevel";

    public static final int __ENTITY_ID = 7;

    public static final Class<HomeLaborLevel> __ENTITY_CLASS = HomeLaborLevel.class;

    public static final a<HomeLaborLevel> __CURSOR_FACTORY = new HomeLaborLevelCursor.Factory();

    public static final HomeLaborLevelIdGetter __ID_GETTER = new HomeLaborLevelIdGetter();

    public final static HomeLaborLevel_ __INSTANCE = new HomeLaborLevel_();

    public final static f_2 id = new f_2(0, 1, long.class, "id", true, "id");

    public final static f_2 empIdentifier = new f_2(1, 2, String.class, "empIdentifier");

    public final static f_2 LL01Code = new f_2(2, 3, String.class, "LL01Code");

    public final static f_2 LL01EffDate = new f_2(3, 4, Date.class, "LL01EffDate");

    public final static f_2 LL01ID = new f_2(4, 5, int.class, "LL01ID");

    public final static f_2 LL01Name = new f_2(5, 6, String.class, "LL01Name");

    public final static f_2 LL01ParentID = new f_2(6, 7, int.class, "LL01ParentID");

    public final static f_2 LL02Code = new f_2(7, 8, String.class, "LL02Code");

    public final static f_2 LL02EffDate = new f_2(8, 9, Date.class, "LL02EffDate");

    public final static f_2 LL02ID = new f_2(9, 10, int.class, "LL02ID");

    public final static f_2 LL02Name = new f_2(10, 11, String.class, "LL02Name");

    public final static f_2 LL02ParentID = new f_2(11, 12, int.class, "LL02ParentID");

    public final static f_2 LL03Code = new f_2(12, 13, String.class, "LL03Code");

    public final static f_2 LL03EffDate = new f_2(13, 14, Date.class, "LL03EffDate");

    public final static f_2 LL03ID = new f_2(14, 15, int.class, "LL03ID");

    public final static f_2 LL03Name = new f_2(15, 16, String.class, "LL03Name");

    public final static f_2 LL03ParentID = new f_2(16, 17, int.class, "LL03ParentID");

    public final static f_2 LL04Code = new f_2(17, 18, String.class, "LL04Code");

    public final static f_2 LL04EffDate = new f_2(18, 19, Date.class, "LL04EffDate");

    public final static f_2 LL04ID = new f_2(19, 20, int.class, "LL04ID");

    public final static f_2 LL04Name = new f_2(20, 21, String.class, "LL04Name");

    public final static f_2 LL04ParentID = new f_2(21, 22, int.class, "LL04ParentID");

    public final static f_2 LL05Code = new f_2(22, 23, String.class, "LL05Code");

    public final static f_2 LL05EffDate = new f_2(23, 24, Date.class, "LL05EffDate");

    public final static f_2 LL05ID = new f_2(24, 25, int.class, "LL05ID");

    public final static f_2 LL05Name = new f_2(25, 26, String.class, "LL05Name");

    public final static f_2 LL05ParentID = new f_2(26, 27, int.class, "LL05ParentID");

    public final static f_2 LL06Code = new f_2(27, 28, String.class, "LL06Code");

    public final static f_2 LL06EffDate = new f_2(28, 29, Date.class, "LL06EffDate");

    public final static f_2 LL06ID = new f_2(29, 30, int.class, "LL06ID");

    public final static f_2 LL06Name = new f_2(30, 31, String.class, "LL06Name");

    public final static f_2 LL06ParentID = new f_2(31, 32, int.class, "LL06ParentID");

    public final static f_2 LL07Code = new f_2(32, 33, String.class, "LL07Code");

    public final static f_2 LL07EffDate = new f_2(33, 34, Date.class, "LL07EffDate");

    public final static f_2 LL07ID = new f_2(34, 35, int.class, "LL07ID");

    public final static f_2 LL07Name = new f_2(35, 36, String.class, "LL07Name");

    public final static f_2 LL07ParentID = new f_2(36, 37, int.class, "LL07ParentID");

    public final static f_2 LL08Code = new f_2(37, 38, String.class, "LL08Code");

    public final static f_2 LL08EffDate = new f_2(38, 39, Date.class, "LL08EffDate");

    public final static f_2 LL08ID = new f_2(39, 40, int.class, "LL08ID");

    public final static f_2 LL08Name = new f_2(40, 41, String.class, "LL08Name");

    public final static f_2 LL08ParentID = new f_2(41, 42, int.class, "LL08ParentID");

    public final static f_2 LL09Code = new f_2(42, 43, String.class, "LL09Code");

    public final static f_2 LL09EffDate = new f_2(43, 44, Date.class, "LL09EffDate");

    public final static f_2 LL09ID = new f_2(44, 45, int.class, "LL09ID");

    public final static f_2 LL09Name = new f_2(45, 46, String.class, "LL09Name");

    public final static f_2 LL09ParentID = new f_2(46, 47, int.class, "LL09ParentID");

    public final static f_2 LL10Code = new f_2(47, 48, String.class, "LL10Code");

    public final static f_2 LL10EffDate = new f_2(48, 49, Date.class, "LL10EffDate");

    public final static f_2 LL10ID = new f_2(49, 50, int.class, "LL10ID");

    public final static f_2 LL10Name = new f_2(50, 51, String.class, "LL10Name");

    public final static f_2 LL10ParentID = new f_2(51, 52, int.class, "LL10ParentID");

    public final static f_2 LL11Code = new f_2(52, 53, String.class, "LL11Code");

    public final static f_2 LL11EffDate = new f_2(53, 54, Date.class, "LL11EffDate");

    public final static f_2 LL11ID = new f_2(54, 55, int.class, "LL11ID");

    public final static f_2 LL11Name = new f_2(55, 56, String.class, "LL11Name");

    public final static f_2 LL11ParentID = new f_2(56, 57, int.class, "LL11ParentID");

    public final static f_2 LL12Code = new f_2(57, 58, String.class, "LL12Code");

    public final static f_2 LL12EffDate = new f_2(58, 59, Date.class, "LL12EffDate");

    public final static f_2 LL12ID = new f_2(59, 60, int.class, "LL12ID");

    public final static f_2 LL12Name = new f_2(60, 61, String.class, "LL12Name");

    public final static f_2 LL12ParentID = new f_2(61, 62, int.class, "LL12ParentID");

    public final static f_2 LL13Code = new f_2(62, 63, String.class, "LL13Code");

    public final static f_2 LL13EffDate = new f_2(63, 64, Date.class, "LL13EffDate");

    public final static f_2 LL13ID = new f_2(64, 65, int.class, "LL13ID");

    public final static f_2 LL13Name = new f_2(65, 66, String.class, "LL13Name");

    public final static f_2 LL13ParentID = new f_2(66, 67, int.class, "LL13ParentID");

    public final static f_2 LL14Code = new f_2(67, 68, String.class, "LL14Code");

    public final static f_2 LL14EffDate = new f_2(68, 69, Date.class, "LL14EffDate");

    public final static f_2 LL14ID = new f_2(69, 70, int.class, "LL14ID");

    public final static f_2 LL14Name = new f_2(70, 71, String.class, "LL14Name");

    public final static f_2 LL14ParentID = new f_2(71, 72, int.class, "LL14ParentID");

    public final static f_2 LL15Code = new f_2(72, 73, String.class, "LL15Code");

    public final static f_2 LL15EffDate = new f_2(73, 74, Date.class, "LL15EffDate");

    public final static f_2 LL15ID = new f_2(74, 75, int.class, "LL15ID");

    public final static f_2 LL15Name = new f_2(75, 76, String.class, "LL15Name");

    public final static f_2 LL15ParentID = new f_2(76, 77, int.class, "LL15ParentID");

    @SuppressWarnings("unchecked")
    public final static f_2[] __ALL_PROPERTIES = new f_2[]{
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

    public final static f_2 __ID_PROPERTY = id;

    @Override
    public Class<HomeLaborLevel> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public a<HomeLaborLevel> getCursorFactory() {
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
    public b_2<HomeLaborLevel> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public f_2[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public static final class HomeLaborLevelIdGetter implements b_2<HomeLaborLevel> {
        public long getId(HomeLaborLevel object) {
            return object.getId();
        }
    }

}
