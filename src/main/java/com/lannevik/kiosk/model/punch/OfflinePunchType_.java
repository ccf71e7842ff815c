package com.lannevik.kiosk.model.punch;

import h.b.c_2;
import h.b.f_2;
import h.b.i.a;
import h.b.i.b_2;

public final class OfflinePunchType_ implements c_2<OfflinePunchType> {

  /**
   * The DB name "OfflinePunchType".
   */
  public static final String __DB_NAME = "OfflinePunchType";

  /**
   * The entity id.
   */
  public static final int __ENTITY_ID = 6;

  /**
   * The entity name "OfflinePunchType".
   */
  public static final String __ENTITY_NAME = "OfflinePunchType";

  /**
   * The entity class.
   */
  public static final Class<OfflinePunchType> __ENTITY_CLASS = OfflinePunchType.class;

  /**
   * The entity cursor class.
   */
  public static final a<OfflinePunchType> __CURSOR_FACTORY = new OfflinePunchTypeCursor.Factory();

  /** The id getter. */
  @SuppressWarnings("unused")
  public static final OfflinePunchTypeIdGetter __ID_GETTER = new OfflinePunchTypeIdGetter();
  public static final f_2 id =
      new f_2(0, 1, long.class, "id", true, "id");
  public static final f_2 punchId =
      new f_2(1, 2, String.class, "punchId");
  public static final f_2 punchDate =
      new f_2(2, 3, String.class, "punchDate");
  public static final f_2 empIdentifier =
      new f_2(3, 5, String.class, "empIdentifier");
  public static final f_2 latitude =
      new f_2(4, 21, double.class, "latitude");
  public static final f_2 longitude =
      new f_2(5, 22, double.class, "longitude");
  public static final f_2 laborLevel1 =
      new f_2(6, 6, long.class, "laborLevel1");
  public static final f_2 laborLevel2 =
      new f_2(7, 7, long.class, "laborLevel2");
  public static final f_2 laborLevel3 =
      new f_2(8, 8, long.class, "laborLevel3");
  public static final f_2 laborLevel4 =
      new f_2(9, 9, long.class, "laborLevel4");
  public static final f_2 laborLevel5 =
      new f_2(10, 10, long.class, "laborLevel5");
  public static final f_2 laborLevel6 =
      new f_2(11, 11, long.class, "laborLevel6");
  public static final f_2 laborLevel7 =
      new f_2(12, 12, long.class, "laborLevel7");
  public static final f_2 laborLevel8 =
      new f_2(13, 13, long.class, "laborLevel8");
  public static final f_2 laborLevel9 =
      new f_2(14, 14, long.class, "laborLevel9");
  public static final f_2 laborLevel10 =
      new f_2(15, 15, long.class, "laborLevel10");
  public static final f_2 laborLevel11 =
      new f_2(16, 16, long.class, "laborLevel11");
  public static final f_2 laborLevel12 =
      new f_2(17, 17, long.class, "laborLevel12");
  public static final f_2 laborLevel13 =
      new f_2(18, 18, long.class, "laborLevel13");
  public static final f_2 laborLevel14 =
      new f_2(19, 19, long.class, "laborLevel14");
  public static final f_2 laborLevel15 =
      new f_2(20, 20, long.class, "laborLevel15");

  /** All properties. */
  public static final f_2[] __ALL_PROPERTIES = new f_2[] {
      id,
      punchId,
      punchDate,
      empIdentifier,
      latitude,
      longitude,
      laborLevel1,
      laborLevel2,
      laborLevel3,
      laborLevel4,
      laborLevel5,
      laborLevel6,
      laborLevel7,
      laborLevel8,
      laborLevel9,
      laborLevel10,
      laborLevel11,
      laborLevel12,
      laborLevel13,
      laborLevel14,
      laborLevel15
  };

  /**
   * The ID property.
   */
  public static final f_2 __ID_PROPERTY = id;

  /**
   * The shared instance.
   */
  public static final OfflinePunchType_ __INSTANCE = new OfflinePunchType_();

  /** @return the entity id */
  public int getEntityId() {
    return 6;
  }

  /** @return the __ENTITY_NAME */
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  /** @return the __ENTITY_CLASS */
  @Override
  public Class<OfflinePunchType> getEntityClass() {
    return __ENTITY_CLASS;
  }

  /** @return the __DB_NAME */
  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  /** @return the __ALL_PROPERTIES */
  @Override
  public f_2[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  /** @return the id property. */
  public f_2 getIdProperty() {
    return __ID_PROPERTY;
  }

  /** @return the id getter. */
  @Override
  public b_2<OfflinePunchType> getIdGetter() {
    return __ID_GETTER;
  }

  /** @return the CURSOR FACTORY. */
  @Override
  public a<OfflinePunchType> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /**
   * Reads the id of an OfflinePunchType.
   */
  public static final class OfflinePunchTypeIdGetter implements b_2<OfflinePunchType> {
    @Override
    public long getId(OfflinePunchType object) {
      return object.getId();
    }
  }
}
