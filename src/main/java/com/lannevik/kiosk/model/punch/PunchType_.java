package com.lannevik.kiosk.model.punch;

import h.b.c_2;
import h.b.f_2;
import h.b.i.a;
import h.b.i.b_2;

public final class PunchType_ implements c_2<PunchType> {

  /**
   * The DB name "PunchType".
   */
  public static final String __DB_NAME = "PunchType";

  /**
   * The entity id.
   */
  public static final int __ENTITY_ID = 5;

  /**
   * The entity name "PunchType".
   */
  public static final String __ENTITY_NAME = "PunchType";

  /**
   * The entity class.
   */
  public static final Class<PunchType> __ENTITY_CLASS = PunchType.class;

  /**
   * The entity cursor class.
   */
  public static final a<PunchType> __CURSOR_FACTORY = new PunchTypeCursor.Factory();

  /** The id getter. */
  @SuppressWarnings("unused")
  public static final PunchTypeIdGetter __ID_GETTER = new PunchTypeIdGetter();
  public static final f_2 id =
      new f_2(0, 1, long.class, "id", true, "id");
  public static final f_2 punchId =
      new f_2(1, 2, String.class, "punchId");
  public static final f_2 name =
      new f_2(2, 3, String.class, "name");
  public static final f_2 icon =
      new f_2(3, 4, int.class, "icon");

  /** All properties. */
  public static final f_2[] __ALL_PROPERTIES = new f_2[] {
      id,
      punchId,
      name,
      icon
  };

  /**
   * The ID property.
   */
  public static final f_2 __ID_PROPERTY = id;

  /**
   * The shared instance.
   */
  public static final PunchType_ __INSTANCE = new PunchType_();

  /** @return the entity id */
  public int getEntityId() {
    return 5;
  }

  /** @return the __ENTITY_NAME */
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  /** @return the __ENTITY_CLASS */
  @Override
  public Class<PunchType> getEntityClass() {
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
  public b_2<PunchType> getIdGetter() {
    return __ID_GETTER;
  }

  /** @return the CURSOR FACTORY. */
  @Override
  public a<PunchType> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /**
   * Reads the id of a PunchType.
   */
  public static final class PunchTypeIdGetter implements b_2<PunchType> {
    @Override
    public long getId(PunchType object) {
      return object.getId();
    }
  }
}
