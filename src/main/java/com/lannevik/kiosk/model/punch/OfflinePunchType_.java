/*
 * Describes the OfflinePunchType entity to the ObjectBox store: its names, entity id 6, the cursor
 * factory that reads and writes it, an id getter, and one Property object for each persisted
 * field. __INSTANCE is declared before the Property fields because each Property is built with it
 * as its owner, and static fields start in declaration order. __ALL_PROPERTIES lists the
 * properties in ordinal order. Cursors and queries use these Property constants to address fields
 * by their property id.
 */
package com.lannevik.kiosk.model.punch;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Holds no instance state; everything is static, and the one shared __INSTANCE is the object that
 * every Property refers back to.
 */
public final class OfflinePunchType_ implements EntityInfo<OfflinePunchType> {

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
  public static final CursorFactory<OfflinePunchType> __CURSOR_FACTORY = new OfflinePunchTypeCursor.Factory();

  /** The id getter. */
  @SuppressWarnings("unused")
  public static final OfflinePunchTypeIdGetter __ID_GETTER = new OfflinePunchTypeIdGetter();
  /** The shared instance. */
  public static final OfflinePunchType_ __INSTANCE = new OfflinePunchType_();
  /**
   * The second argument is the position in __ALL_PROPERTIES and the third is the property id; true
   * marks this long as the entity's id field, stored under the name "id".
   */
  public static final Property id =
      new Property(__INSTANCE, 0, 1, long.class, "id", true, "id");
  /**
   * punchId and punchDate are both stored as plain strings, so the store keeps whatever text the
   * entity holds.
   */
  public static final Property punchId =
      new Property(__INSTANCE, 1, 2, String.class, "punchId");
  public static final Property punchDate =
      new Property(__INSTANCE, 2, 3, String.class, "punchDate");
  /**
   * Ordinals run from 0 to 20 without gaps, but property ids do not: empIdentifier has id 5, no
   * property here uses id 4, and latitude and longitude sit at ordinals 4 and 5 with ids 21 and
   * 22.
   */
  public static final Property empIdentifier =
      new Property(__INSTANCE, 3, 5, String.class, "empIdentifier");
  public static final Property latitude =
      new Property(__INSTANCE, 4, 21, double.class, "latitude");
  public static final Property longitude =
      new Property(__INSTANCE, 5, 22, double.class, "longitude");
  /**
   * laborLevel1 through laborLevel15 are long fields at ordinals 6 to 20, and each one's property
   * id equals its ordinal.
   */
  public static final Property laborLevel1 =
      new Property(__INSTANCE, 6, 6, long.class, "laborLevel1");
  public static final Property laborLevel2 =
      new Property(__INSTANCE, 7, 7, long.class, "laborLevel2");
  public static final Property laborLevel3 =
      new Property(__INSTANCE, 8, 8, long.class, "laborLevel3");
  public static final Property laborLevel4 =
      new Property(__INSTANCE, 9, 9, long.class, "laborLevel4");
  public static final Property laborLevel5 =
      new Property(__INSTANCE, 10, 10, long.class, "laborLevel5");
  public static final Property laborLevel6 =
      new Property(__INSTANCE, 11, 11, long.class, "laborLevel6");
  public static final Property laborLevel7 =
      new Property(__INSTANCE, 12, 12, long.class, "laborLevel7");
  public static final Property laborLevel8 =
      new Property(__INSTANCE, 13, 13, long.class, "laborLevel8");
  public static final Property laborLevel9 =
      new Property(__INSTANCE, 14, 14, long.class, "laborLevel9");
  public static final Property laborLevel10 =
      new Property(__INSTANCE, 15, 15, long.class, "laborLevel10");
  public static final Property laborLevel11 =
      new Property(__INSTANCE, 16, 16, long.class, "laborLevel11");
  public static final Property laborLevel12 =
      new Property(__INSTANCE, 17, 17, long.class, "laborLevel12");
  public static final Property laborLevel13 =
      new Property(__INSTANCE, 18, 18, long.class, "laborLevel13");
  public static final Property laborLevel14 =
      new Property(__INSTANCE, 19, 19, long.class, "laborLevel14");
  public static final Property laborLevel15 =
      new Property(__INSTANCE, 20, 20, long.class, "laborLevel15");

  /** All properties. */
  public static final Property[] __ALL_PROPERTIES = new Property[] {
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
  public static final Property __ID_PROPERTY = id;

  /** @return the entity id */
  public int getEntityId() {
    // Returns the literal 6, so this value and __ENTITY_ID have to be kept equal by hand.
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
  public Property[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  /** @return the id property. */
  public Property getIdProperty() {
    return __ID_PROPERTY;
  }

  /** @return the id getter. */
  @Override
  public IdGetter<OfflinePunchType> getIdGetter() {
    return __ID_GETTER;
  }

  /** @return the CURSOR FACTORY. */
  @Override
  public CursorFactory<OfflinePunchType> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  /**
   * Reads the id of an OfflinePunchType.
   */
  public static final class OfflinePunchTypeIdGetter implements IdGetter<OfflinePunchType> {
    /**
     * Reads the id through the entity's getId accessor rather than its field.
     */
    @Override
    public long getId(OfflinePunchType object) {
      return object.getId();
    }
  }
}
