/*
 * Builds the ObjectBox schema for eight stored entities and passes it to a store builder.
 * getModel() records each entity's name, its numeric id paired with a 64-bit uid, and each
 * property's name, ObjectBox type code, id/uid pair and flags, then serializes the whole
 * description to bytes. builder() hands those bytes to a BoxStoreBuilder and registers the
 * EntityInfo instance for each of the same eight entities. The model-wide lastEntityId,
 * lastIndexId and lastRelationId calls must agree with the ids declared in the entity blocks
 * below. Nothing is cached, so each getModel() call builds a new model.
 */
package com.lannevik.kiosk.objectbox;

import com.lannevik.kiosk.model.kiosk.Kiosk_;
import com.lannevik.kiosk.model.kioskuser.OfflineKioskUser_;
import com.lannevik.kiosk.model.laborlevel.parent.ParentLaborLevel_;
import com.lannevik.kiosk.model.laborlevel.user.HomeLaborLevel_;
import com.lannevik.kiosk.model.laborlevel.user.LaborLevel_;
import com.lannevik.kiosk.model.punch.OfflinePunchType_;
import com.lannevik.kiosk.model.punch.PunchType_;
import com.lannevik.kiosk.model.userdetail.User_;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Holds only static methods and no state; callers use builder() to open a store, or getModel() for
 * the raw schema bytes.
 */
public class MyObjectBox {

    /**
     * Returns a BoxStoreBuilder that already knows the schema and every entity; the caller still
     * has to configure and build the store itself.
     */
    public static BoxStoreBuilder builder() {
        // getModel() runs again on every builder() call, so each returned builder gets its own
        // freshly built byte array.
        BoxStoreBuilder store = new BoxStoreBuilder(getModel());
        // BoxStoreBuilder.entity takes an EntityInfo; the eight registrations here match the eight
        // entities defined in getModel(), one for one, though in a different order.
        store.entity(HomeLaborLevel_.__INSTANCE);
        store.entity(LaborLevel_.__INSTANCE);
        store.entity(ParentLaborLevel_.__INSTANCE);
        store.entity(User_.__INSTANCE);
        store.entity(OfflinePunchType_.__INSTANCE);
        store.entity(PunchType_.__INSTANCE);
        store.entity(Kiosk_.__INSTANCE);
        store.entity(OfflineKioskUser_.__INSTANCE);
        return store;
    }

    /**
     * Describes entities in a fixed sequence: for each one, entity(name), then its id and
     * lastPropertyId, then its properties, then entityDone(). The second argument of property() is
     * ObjectBox's PropertyType code, used here as 1 boolean, 5 int, 6 long, 8 double, 9 string and
     * 10 date. Property flag 1 marks the entity's id property and flag 4 marks a not-null value.
     */
    public static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The last entity id must be the highest entity id in use, with the same uid. The entity
        // ids below run from 1 (Kiosk) to 8 (OfflineKioskUser), and 8 carries the same uid that
        // OfflineKioskUser declares.
        modelBuilder.lastEntityId(8, 3131624881641391051L);
        // Zero for both means no index and no relation exists in the model. That matches the
        // properties below, none of which uses an index flag or a relation type.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);

        // HomeLaborLevel ------------------------------------------------------
        ModelBuilder.EntityBuilder homeLaborLevelBuilder = modelBuilder.entity("HomeLaborLevel");
        // lastPropertyId 77 follows from the layout: id 1 is the id, id 2 is empIdentifier, and 15
        // labor levels take five ids each, 2 + 15 × 5 = 77. Level n uses ids 5n−2 to 5n+2, so LL01
        // takes 3–7 and LL15 takes 73–77.
        homeLaborLevelBuilder.id(7, 4822228763689588368L).lastPropertyId(77, 3846766962258960873L);
        // Long id with flag 1, so this is the key ObjectBox assigns and looks up for
        // HomeLaborLevel rows.
        homeLaborLevelBuilder.property("id", 6)
                .id(1, 3869646075860909624L)
                .flags(1);
        // String column without flags, so it can hold null, as can every other string property
        // here.
        homeLaborLevelBuilder.property("empIdentifier", 9)
                .id(2, 8780189824912600961L);
        homeLaborLevelBuilder.property("LL01Code", 9)
                .id(3, 7704613369091107391L);
        // Type 10 is ObjectBox's date type and has no not-null flag, so an effective date can be
        // absent. The same holds for each LLnnEffDate below.
        homeLaborLevelBuilder.property("LL01EffDate", 10)
                .id(4, 2689817219252700188L);
        // The int ID and ParentID columns of every level carry flag 4, not-null, so they hold
        // primitive values; the Code and Name strings and the EffDate dates have no flags.
        homeLaborLevelBuilder.property("LL01ID", 5)
                .id(5, 3507129810998954514L)
                .flags(4);
        homeLaborLevelBuilder.property("LL01Name", 9)
                .id(6, 4087452270716872594L);
        homeLaborLevelBuilder.property("LL01ParentID", 5)
                .id(7, 8209668750455004645L)
                .flags(4);
        homeLaborLevelBuilder.property("LL02Code", 9)
                .id(8, 6308168193942120254L);
        homeLaborLevelBuilder.property("LL02EffDate", 10)
                .id(9, 2873567574968337254L);
        homeLaborLevelBuilder.property("LL02ID", 5)
                .id(10, 4782556362553135847L)
                .flags(4);
        homeLaborLevelBuilder.property("LL02Name", 9)
                .id(11, 2546398149032753370L);
        homeLaborLevelBuilder.property("LL02ParentID", 5)
                .id(12, 2781424888383896388L)
                .flags(4);
        homeLaborLevelBuilder.property("LL03Code", 9)
                .id(13, 5623817263149076563L);
        homeLaborLevelBuilder.property("LL03EffDate", 10)
                .id(14, 513239867036566013L);
        homeLaborLevelBuilder.property("LL03ID", 5)
                .id(15, 7597727803406059801L)
                .flags(4);
        homeLaborLevelBuilder.property("LL03Name", 9)
                .id(16, 3144535762942441109L);
        homeLaborLevelBuilder.property("LL03ParentID", 5)
                .id(17, 2180536638514299867L)
                .flags(4);
        homeLaborLevelBuilder.property("LL04Code", 9)
                .id(18, 5183784412372900073L);
        homeLaborLevelBuilder.property("LL04EffDate", 10)
                .id(19, 2192387591688726297L);
        homeLaborLevelBuilder.property("LL04ID", 5)
                .id(20, 2627999932097061582L)
                .flags(4);
        homeLaborLevelBuilder.property("LL04Name", 9)
                .id(21, 907195505638602976L);
        homeLaborLevelBuilder.property("LL04ParentID", 5)
                .id(22, 8305022754928090241L)
                .flags(4);
        homeLaborLevelBuilder.property("LL05Code", 9)
                .id(23, 97000998592929253L);
        homeLaborLevelBuilder.property("LL05EffDate", 10)
                .id(24, 1195485239618453853L);
        homeLaborLevelBuilder.property("LL05ID", 5)
                .id(25, 5763424415705952063L)
                .flags(4);
        homeLaborLevelBuilder.property("LL05Name", 9)
                .id(26, 9029981320208930778L);
        homeLaborLevelBuilder.property("LL05ParentID", 5)
                .id(27, 1945731823074099266L)
                .flags(4);
        homeLaborLevelBuilder.property("LL06Code", 9)
                .id(28, 373496927666108257L);
        homeLaborLevelBuilder.property("LL06EffDate", 10)
                .id(29, 1827268229095534431L);
        homeLaborLevelBuilder.property("LL06ID", 5)
                .id(30, 356147385752189819L)
                .flags(4);
        homeLaborLevelBuilder.property("LL06Name", 9)
                .id(31, 1861967792567690513L);
        homeLaborLevelBuilder.property("LL06ParentID", 5)
                .id(32, 2163093990694409289L)
                .flags(4);
        homeLaborLevelBuilder.property("LL07Code", 9)
                .id(33, 1838158997474991968L);
        homeLaborLevelBuilder.property("LL07EffDate", 10)
                .id(34, 8105487000682307014L);
        homeLaborLevelBuilder.property("LL07ID", 5)
                .id(35, 1964142549228452690L)
                .flags(4);
        homeLaborLevelBuilder.property("LL07Name", 9)
                .id(36, 8166572271223337372L);
        homeLaborLevelBuilder.property("LL07ParentID", 5)
                .id(37, 5810497321050140001L)
                .flags(4);
        homeLaborLevelBuilder.property("LL08Code", 9)
                .id(38, 8959934681964749695L);
        homeLaborLevelBuilder.property("LL08EffDate", 10)
                .id(39, 7810746375314955762L);
        homeLaborLevelBuilder.property("LL08ID", 5)
                .id(40, 5580473212284173873L)
                .flags(4);
        homeLaborLevelBuilder.property("LL08Name", 9)
                .id(41, 3654972272851586546L);
        homeLaborLevelBuilder.property("LL08ParentID", 5)
                .id(42, 8165002412513128160L)
                .flags(4);
        homeLaborLevelBuilder.property("LL09Code", 9)
                .id(43, 1098426511766854049L);
        homeLaborLevelBuilder.property("LL09EffDate", 10)
                .id(44, 4337183079093368971L);
        homeLaborLevelBuilder.property("LL09ID", 5)
                .id(45, 7903282824196717672L)
                .flags(4);
        homeLaborLevelBuilder.property("LL09Name", 9)
                .id(46, 8004706690729951151L);
        homeLaborLevelBuilder.property("LL09ParentID", 5)
                .id(47, 6274866645488727522L)
                .flags(4);
        homeLaborLevelBuilder.property("LL10Code", 9)
                .id(48, 2891981984489315073L);
        homeLaborLevelBuilder.property("LL10EffDate", 10)
                .id(49, 22870014003800955L);
        homeLaborLevelBuilder.property("LL10ID", 5)
                .id(50, 1735263339364521909L)
                .flags(4);
        homeLaborLevelBuilder.property("LL10Name", 9)
                .id(51, 2213424915092766191L);
        homeLaborLevelBuilder.property("LL10ParentID", 5)
                .id(52, 4981112822112159817L)
                .flags(4);
        homeLaborLevelBuilder.property("LL11Code", 9)
                .id(53, 2033066351566315286L);
        homeLaborLevelBuilder.property("LL11EffDate", 10)
                .id(54, 7870772937486828610L);
        homeLaborLevelBuilder.property("LL11ID", 5)
                .id(55, 2262459413310990011L)
                .flags(4);
        homeLaborLevelBuilder.property("LL11Name", 9)
                .id(56, 592275441015436541L);
        homeLaborLevelBuilder.property("LL11ParentID", 5)
                .id(57, 2335642611033941237L)
                .flags(4);
        homeLaborLevelBuilder.property("LL12Code", 9)
                .id(58, 443465190736827037L);
        homeLaborLevelBuilder.property("LL12EffDate", 10)
                .id(59, 3777776108973244074L);
        homeLaborLevelBuilder.property("LL12ID", 5)
                .id(60, 674228187608223134L)
                .flags(4);
        homeLaborLevelBuilder.property("LL12Name", 9)
                .id(61, 3664849502971471692L);
        homeLaborLevelBuilder.property("LL12ParentID", 5)
                .id(62, 3602443551513606858L)
                .flags(4);
        homeLaborLevelBuilder.property("LL13Code", 9)
                .id(63, 6369788803842262012L);
        homeLaborLevelBuilder.property("LL13EffDate", 10)
                .id(64, 8541269846831705369L);
        homeLaborLevelBuilder.property("LL13ID", 5)
                .id(65, 6334962306367239625L)
                .flags(4);
        homeLaborLevelBuilder.property("LL13Name", 9)
                .id(66, 2544106379307150051L);
        homeLaborLevelBuilder.property("LL13ParentID", 5)
                .id(67, 7569110814962518862L)
                .flags(4);
        homeLaborLevelBuilder.property("LL14Code", 9)
                .id(68, 5378043044851101934L);
        homeLaborLevelBuilder.property("LL14EffDate", 10)
                .id(69, 5756603439699010885L);
        homeLaborLevelBuilder.property("LL14ID", 5)
                .id(70, 7382988971482956293L)
                .flags(4);
        homeLaborLevelBuilder.property("LL14Name", 9)
                .id(71, 4423702131281652607L);
        homeLaborLevelBuilder.property("LL14ParentID", 5)
                .id(72, 5124275008744833872L)
                .flags(4);
        homeLaborLevelBuilder.property("LL15Code", 9)
                .id(73, 3380296571981371420L);
        homeLaborLevelBuilder.property("LL15EffDate", 10)
                .id(74, 8745096239122102744L);
        homeLaborLevelBuilder.property("LL15ID", 5)
                .id(75, 6829745042015708746L)
                .flags(4);
        homeLaborLevelBuilder.property("LL15Name", 9)
                .id(76, 5974049036884791481L);
        // The last property's id 77 and uid must stay identical to the lastPropertyId values given
        // for this entity above.
        homeLaborLevelBuilder.property("LL15ParentID", 5)
                .id(77, 3846766962258960873L)
                .flags(4);

        // Completes HomeLaborLevel's definition; each entity block ends this way before the next
        // entity() call.
        homeLaborLevelBuilder.entityDone();

        // LaborLevel ----------------------------------------------------------
        ModelBuilder.EntityBuilder laborLevelBuilder = modelBuilder.entity("LaborLevel");
        // Property ids here are 1, 3, 5, 6, 8 and 9, not a continuous range. lastPropertyId must
        // still name the highest of them, 9 (isActive), with its matching uid.
        laborLevelBuilder.id(3, 928482691559221369L).lastPropertyId(9, 3005254483668157532L);
        // boxId, flag 1, is ObjectBox's key for the row. It is separate from the iD property
        // below, which is an ordinary not-null long.
        laborLevelBuilder.property("boxId", 6)
                .id(8, 1893791426776663534L)
                .flags(1);
        // iD is stored as a plain long column with no index, because lastIndexId is 0.
        laborLevelBuilder.property("iD", 6)
                .id(1, 2852801784186809022L)
                .flags(4);
        laborLevelBuilder.property("code", 9)
                .id(3, 3890104900979377040L);
        laborLevelBuilder.property("name", 9)
                .id(5, 3742822541369333168L);
        // parentID is only a long value, not a declared ObjectBox relation (lastRelationId is 0),
        // so any link between rows has to be resolved in code outside this model.
        laborLevelBuilder.property("parentID", 6)
                .id(6, 3747446679174196913L)
                .flags(4);
        // Type 1 is boolean; the not-null flag means a stored row always has true or false, never
        // null.
        laborLevelBuilder.property("isActive", 1)
                .id(9, 3005254483668157532L)
                .flags(4);

        laborLevelBuilder.entityDone();

        // ParentLaborLevel ----------------------------------------------------
        ModelBuilder.EntityBuilder parentLaborLevelBuilder = modelBuilder.entity("ParentLaborLevel");
        // Same pattern as LaborLevel: boxId is the store key, and the highest property id, 11,
        // sets lastPropertyId.
        parentLaborLevelBuilder.id(2, 1456144649769166899L).lastPropertyId(11, 8048871002078694497L);
        // Property id 10 is used for the key while id 1 belongs to iD; the numbering of ids has no
        // link to which property is the key.
        parentLaborLevelBuilder.property("boxId", 6)
                .id(10, 756921741787901473L)
                .flags(1);
        parentLaborLevelBuilder.property("iD", 6)
                .id(1, 4277051366866051197L)
                .flags(4);
        parentLaborLevelBuilder.property("name", 9)
                .id(5, 862263998727001778L);
        parentLaborLevelBuilder.property("ordinalPosition", 5)
                .id(6, 4550859314863238525L)
                .flags(4);
        // selectedChildId holds a child's id as a plain not-null long, with no relation or index
        // behind it.
        parentLaborLevelBuilder.property("selectedChildId", 6)
                .id(11, 8048871002078694497L)
                .flags(4);
        // childLaborLevels is declared with the string type, so its contents are stored as one
        // string value in this row rather than as linked entities.
        parentLaborLevelBuilder.property("childLaborLevels", 9)
                .id(9, 318711353247160953L);

        parentLaborLevelBuilder.entityDone();

        // User ----------------------------------------------------------------
        ModelBuilder.EntityBuilder userBuilder = modelBuilder.entity("User");
        // Entity flag 1 is ObjectBox's flag for building the entity through a no-argument
        // constructor. User, OfflinePunchType, Kiosk and OfflineKioskUser set it; the other four
        // entities do not.
        userBuilder.id(4, 5257631599819001009L).lastPropertyId(39, 2952435532658400645L).flags(1);
        // Long key with flag 1, as in HomeLaborLevel; this entity has no separate boxId.
        userBuilder.property("id", 6)
                .id(1, 3242543553532087576L)
                .flags(1);
        userBuilder.property("badge", 9)
                .id(5, 4247916962281106394L);
        userBuilder.property("firstName", 9)
                .id(8, 9077310060618809426L);
        userBuilder.property("lastName", 9)
                .id(9, 6328537625334345118L);
        // lastPunchTypeID is a not-null int and stores a value only; it is not declared as a
        // relation to PunchType.
        userBuilder.property("lastPunchTypeID", 5)
                .id(10, 5188319799400128546L)
                .flags(4);
        userBuilder.property("rawEmployeeID", 9)
                .id(12, 7524181701216300261L);
        userBuilder.property("isCurrentUser", 1)
                .id(13, 1337299153280364337L)
                .flags(4);
        userBuilder.property("kioskPunchingAllowed", 1)
                .id(14, 5106111638033108868L)
                .flags(4);
        userBuilder.property("rawPayrollID", 5)
                .id(15, 4960347753300696289L)
                .flags(4);
        userBuilder.property("rawUserID", 5)
                .id(19, 2313384253509588524L)
                .flags(4);
        userBuilder.property("rawUserRole", 5)
                .id(20, 1745840819751194804L)
                .flags(4);
        // Properties are not declared in id order: status has id 38 but comes before userId (33).
        // Only the id/uid pairs matter for matching stored data, and lastPropertyId is 39
        // (hasAcceptedTerms), the highest.
        userBuilder.property("status", 9)
                .id(38, 6872443480984771799L);
        userBuilder.property("userId", 9)
                .id(33, 9031461456415624166L);
        userBuilder.property("password", 9)
                .id(34, 3048474878793284400L);
        userBuilder.property("empIdentifier", 9)
                .id(35, 1644569883699021629L);
        userBuilder.property("userFat", 9)
                .id(37, 7314719972221197546L);
        userBuilder.property("hasAcceptedTerms", 1)
                .id(39, 2952435532658400645L)
                .flags(4);
        // availablePunchTypes, assignedLaborLevels and homeLaborLevels all use the string type
        // code, so each is kept as a single string column on User instead of a relation to the
        // PunchType, LaborLevel or HomeLaborLevel entities.
        userBuilder.property("availablePunchTypes", 9)
                .id(30, 1538638014724917442L);
        userBuilder.property("assignedLaborLevels", 9)
                .id(31, 6810837508976144884L);
        userBuilder.property("homeLaborLevels", 9)
                .id(32, 6382689204742236476L);

        userBuilder.entityDone();

        // OfflinePunchType ----------------------------------------------------
        ModelBuilder.EntityBuilder offlinePunchTypeBuilder = modelBuilder.entity("OfflinePunchType");
        // lastPropertyId 22 equals the highest id, longitude; ids 1–3 and 5–22 are in use here,
        // and id 4 is not.
        offlinePunchTypeBuilder.id(6, 554735149316505965L).lastPropertyId(22, 4542430444789667003L).flags(1);
        offlinePunchTypeBuilder.property("id", 6)
                .id(1, 8899471408064531295L)
                .flags(1);
        offlinePunchTypeBuilder.property("punchId", 9)
                .id(2, 1463352936735842156L);
        offlinePunchTypeBuilder.property("punchDate", 9)
                .id(3, 6061091307988951065L);
        offlinePunchTypeBuilder.property("empIdentifier", 9)
                .id(5, 720436592815723778L);
        // Type 8 is double, with flag 4, so latitude and longitude always hold a number, never
        // null.
        offlinePunchTypeBuilder.property("latitude", 8)
                .id(21, 4232494278209684888L)
                .flags(4);
        offlinePunchTypeBuilder.property("longitude", 8)
                .id(22, 4542430444789667003L)
                .flags(4);
        // The fifteen laborLevelN longs follow the rule id = N + 5, so laborLevel1 is 6 and
        // laborLevel15 is 20. Each one is a not-null value with no relation.
        offlinePunchTypeBuilder.property("laborLevel1", 6)
                .id(6, 4491774865549959848L)
                .flags(4);
        offlinePunchTypeBuilder.property("laborLevel2", 6)
                .id(7, 6979367482751267755L)
                .flags(4);
        offlinePunchTypeBuilder.property("laborLevel3", 6)
                .id(8, 640958636428563830L)
                .flags(4);
        offlinePunchTypeBuilder.property("laborLevel4", 6)
                .id(9, 5312082749803807040L)
                .flags(4);
        offlinePunchTypeBuilder.property("laborLevel5", 6)
                .id(10, 7833003810624125016L)
                .flags(4);
        offlinePunchTypeBuilder.property("laborLevel6", 6)
                .id(11, 4028754356775462786L)
                .flags(4);
        offlinePunchTypeBuilder.property("laborLevel7", 6)
                .id(12, 3703004900806880012L)
                .flags(4);
        offlinePunchTypeBuilder.property("laborLevel8", 6)
                .id(13, 3859326107215049669L)
                .flags(4);
        offlinePunchTypeBuilder.property("laborLevel9", 6)
                .id(14, 8141802478149573988L)
                .flags(4);
        offlinePunchTypeBuilder.property("laborLevel10", 6)
                .id(15, 281649443084596597L)
                .flags(4);
        offlinePunchTypeBuilder.property("laborLevel11", 6)
                .id(16, 8431842044364024715L)
                .flags(4);
        offlinePunchTypeBuilder.property("laborLevel12", 6)
                .id(17, 2426580565636846084L)
                .flags(4);
        offlinePunchTypeBuilder.property("laborLevel13", 6)
                .id(18, 2573776525128099620L)
                .flags(4);
        offlinePunchTypeBuilder.property("laborLevel14", 6)
                .id(19, 5469397366512204214L)
                .flags(4);
        // laborLevel15 (id 20) is followed in numbering by latitude and longitude (21 and 22),
        // even though those two are declared before the labor levels.
        offlinePunchTypeBuilder.property("laborLevel15", 6)
                .id(20, 1256787032397034757L)
                .flags(4);

        // Completes OfflinePunchType's definition before PunchType begins.
        offlinePunchTypeBuilder.entityDone();

        // PunchType -----------------------------------------------------------
        ModelBuilder.EntityBuilder punchTypeBuilder = modelBuilder.entity("PunchType");
        // The smallest entity here: ids 1–4 with no gaps, so lastPropertyId is simply 4 (icon).
        punchTypeBuilder.id(5, 5554251268484568556L).lastPropertyId(4, 6993654274904060698L);
        punchTypeBuilder.property("id", 6)
                .id(1, 173388988333354335L)
                .flags(1);
        punchTypeBuilder.property("punchId", 9)
                .id(2, 8869540152193359025L);
        punchTypeBuilder.property("name", 9)
                .id(3, 5450949251512444195L);
        // icon is a not-null int column; the model only records its type, nothing about how the
        // value is used.
        punchTypeBuilder.property("icon", 5)
                .id(4, 6993654274904060698L)
                .flags(4);

        punchTypeBuilder.entityDone();

        // Kiosk ---------------------------------------------------------------
        ModelBuilder.EntityBuilder kioskBuilder = modelBuilder.entity("Kiosk");
        // lastPropertyId is 30 although the highest property id declared for Kiosk is 29
        // (kioskType). The last id only has to be at least the highest in use, so a property added
        // later needs an id above 30.
        kioskBuilder.id(1, 4759018739219179906L).lastPropertyId(30, 1262132977601016466L).flags(1);
        // As in LaborLevel, boxId is the store key and iD is a separate not-null long value.
        kioskBuilder.property("boxId", 6)
                .id(1, 2773123598874908289L)
                .flags(1);
        kioskBuilder.property("iD", 6)
                .id(2, 4938212201351192347L)
                .flags(4);
        kioskBuilder.property("breakEnabled", 1)
                .id(3, 7418397472118728961L)
                .flags(4);
        kioskBuilder.property("empPasswordRequiredEnabled", 1)
                .id(4, 6695049107518859916L)
                .flags(4);
        // Stored as an int; the model does not restrict its range, so any int value, including
        // zero or negative, can be stored.
        kioskBuilder.property("formTimeOutSecs", 5)
                .id(5, 7170650705087063983L)
                .flags(4);
        kioskBuilder.property("isDeleted", 1)
                .id(6, 267219844213616980L)
                .flags(4);
        kioskBuilder.property("lunchEnabled", 1)
                .id(7, 3095165661987970997L)
                .flags(4);
        kioskBuilder.property("name", 9)
                .id(8, 5080766582947899067L);
        kioskBuilder.property("verificationIDType", 6)
                .id(9, 8062815651038306588L)
                .flags(4);
        kioskBuilder.property("storesImages", 1)
                .id(10, 6908064219455858988L)
                .flags(4);
        // kioskType has id 29 but is declared among properties numbered 10–11. The ids, not the
        // call order, identify each property.
        kioskBuilder.property("kioskType", 5)
                .id(29, 1558121943124059154L)
                .flags(4);
        kioskBuilder.property("allowPayAdjustmentEntry", 1)
                .id(11, 6402976048306133597L)
                .flags(4);
        kioskBuilder.property("allowTimeCardEntries", 1)
                .id(12, 588341286614591694L)
                .flags(4);
        kioskBuilder.property("allowTimeOffRequestEntries", 1)
                .id(13, 232059080184085417L)
                .flags(4);
        kioskBuilder.property("allowViewSchedule", 1)
                .id(14, 5419082109604698046L)
                .flags(4);
        kioskBuilder.property("lLPromptOnClockInEnabled", 1)
                .id(15, 4951392511951586164L)
                .flags(4);
        kioskBuilder.property("lLPromptOnEndBreakEnabled", 1)
                .id(16, 3233972356240354927L)
                .flags(4);
        kioskBuilder.property("lLPromptOnEndLunchEnabled", 1)
                .id(17, 1175964862083114572L)
                .flags(4);
        kioskBuilder.property("lLPromptOnPayAdjustmentEnabled", 1)
                .id(18, 560807896055026990L)
                .flags(4);
        kioskBuilder.property("lLPromptOnTransferEnabled", 1)
                .id(19, 6210674461263877483L)
                .flags(4);
        kioskBuilder.property("punchScreenType", 5)
                .id(20, 4553298886361369390L)
                .flags(4);
        kioskBuilder.property("timeCardApprovalEnabled", 1)
                .id(21, 7120089266917878845L)
                .flags(4);
        kioskBuilder.property("timeCardApprovalMessage", 9)
                .id(22, 6477417635157699757L);
        kioskBuilder.property("timeCardApprovalMessageEnabled", 1)
                .id(23, 3220701999609337286L)
                .flags(4);
        kioskBuilder.property("timeCardDefaultPeriodType", 5)
                .id(24, 7470921462206239368L)
                .flags(4);
        // Double type, not-null: the offset is stored as a floating-point number. timeZoneKey,
        // just below, is a separate nullable string.
        kioskBuilder.property("timeZoneUTCOffset", 8)
                .id(28, 248165550220524355L)
                .flags(4);
        kioskBuilder.property("timeZoneKey", 9)
                .id(25, 4581392673590558980L);
        kioskBuilder.property("transferEnabled", 1)
                .id(26, 5941074291412176277L)
                .flags(4);
        kioskBuilder.property("expandAllTimeCardsByDefault", 1)
                .id(27, 7332347073052559641L)
                .flags(4);

        // Completes Kiosk's definition before OfflineKioskUser begins.
        kioskBuilder.entityDone();

        // OfflineKioskUser ----------------------------------------------------
        ModelBuilder.EntityBuilder offlineKioskUserBuilder = modelBuilder.entity("OfflineKioskUser");
        // This entity's id 8 and uid are the same values passed to lastEntityId at the top, which
        // makes OfflineKioskUser the newest entity id in the model.
        offlineKioskUserBuilder.id(8, 3131624881641391051L).lastPropertyId(4, 6531337681623629849L).flags(1);
        offlineKioskUserBuilder.property("id", 6)
                .id(1, 466043979636786500L)
                .flags(1);
        offlineKioskUserBuilder.property("badgeNumber", 9)
                .id(2, 4209088669787649269L);
        // Declared with the string type, so the template is kept as a single nullable string
        // column.
        offlineKioskUserBuilder.property("faceTemplateData", 9)
                .id(3, 1241599011979556068L);
        // Boolean with flag 4, so every stored row has an explicit true or false.
        offlineKioskUserBuilder.property("faceMinutiaeUserAcknowledgement", 1)
                .id(4, 6531337681623629849L)
                .flags(4);

        // The final entity is completed; build() below can only include the entities that have
        // been completed this way.
        offlineKioskUserBuilder.entityDone();

        // Turns the model into the byte array that BoxStoreBuilder's constructor accepts;
        // builder() passes this array on directly.
        return modelBuilder.build();
    }
}
