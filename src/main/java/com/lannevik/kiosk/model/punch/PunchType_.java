package com.lannevik.kiosk.model.punch;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class PunchType_ implements EntityInfo<PunchType> {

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
  public static final CursorFactory<PunchType> __CURSOR_FACTORY = new PunchTypeCursor.Factory();

  /** The id getter. */
  @SuppressWarnings("unused")
  public static final PunchTypeIdGetter __ID_GETTER = new PunchTypeIdGetter();
  /** The shared instance. */
  public static final PunchType_ __INSTANCE = new PunchType_();
  public static final Property id =
      new Property(__INSTANCE, 0, 1, long.class, "id", true, "id");
  public static final Property punchId =
      new Property(__INSTANCE, 1, 2, String.class, "punchId");
  public static final Property name =
      new Property(__INSTANCE, 2, 3, String.class, "name");
  public static final Property icon =
      new Property(__INSTANCE, 3, 4, int.class, "icon");

  /** All properties. */
  public static final Property[] __ALL_PROPERTIES = new Property[] {
      id,
      punchId,
      name,
      icon
  };

  /**
   * The ID property.
   */
  public static final Property __ID_PROPERTY = id;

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
  public Property[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  /** @return the id property. */
  public Property getIdProperty() {
    return __ID_PROPERTY;
  }

  /** @return the id getter. */
  @Override
  public IdGetter<PunchType> getIdGetter() {
    return __ID_GETTER;
  }

  /** @return the CURSOR FACTORY. */
  @Override
  public CursorFactory<PunchType> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /**
   * Reads the id of a PunchType.
   */
  public static final class PunchTypeIdGetter implements IdGetter<PunchType> {
    @Override
    public long getId(PunchType object) {
      return object.getId();
    }
  }
}
