package com.lannevik.kiosk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.lannevik.kiosk.data.kioskuser.KioskUser;
import com.lannevik.kiosk.di.module.BoxStoreUtilModule;
import com.lannevik.kiosk.di.module.PreferenceUtilModule;
import com.lannevik.kiosk.model.kiosk.Kiosk;
import com.lannevik.kiosk.model.laborlevel.parent.ParentLaborLevel;
import com.lannevik.kiosk.model.laborlevel.user.HomeLaborLevel;
import com.lannevik.kiosk.model.laborlevel.user.LaborLevel;
import com.lannevik.kiosk.model.punch.OfflinePunchType;
import com.lannevik.kiosk.model.punch.PunchType;
import com.lannevik.kiosk.model.userdetail.User;

import io.objectbox.BoxStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/** What the kiosk keeps on the device, stored and read back through BoxStoreUtil (ObjectBox JVM library: x86-64). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the store alone, without the app opening its own
public class BoxStoreUtilTest {

    private BoxStore store;
    private BoxStoreUtil util;

    @Before
    public void openStore() {
        Context context = RuntimeEnvironment.getApplication();
        BoxStoreUtilModule module = new BoxStoreUtilModule();
        PreferenceUtilModule prefs = new PreferenceUtilModule();
        store = module.providesBoxStore(context);
        util = module.providesBoxStoreUtil(store, prefs.providesPreferenceUtil(prefs.providesSharedPreferences(context)));
    }

    @After
    public void closeStore() {
        store.close();
        store.deleteAllFiles();
    }

    @Test
    public void keepsKioskUserPunchTypesAndLaborLevels() {
        Kiosk kiosk = new Kiosk();
        kiosk.setID(42);
        kiosk.setName("Front Door");
        kiosk.setFormTimeOutSecs(30);
        kiosk.setTimeZoneUTCOffset(-5.5);
        kiosk.setStoresImages(true);
        util.updateCurrentKiosk(kiosk);

        User user = new User();
        user.setUserId("u-7");
        user.setEmpIdentifier("1007");
        user.setFirstName("Ada");
        user.setLastPunchTypeID(3);
        util.persistUser(user);
        util.preferenceUtil.setCurrentUserId("u-7");
        util.setLastPunchType("5");

        util.persistPunchTypes(Arrays.asList(new PunchType("1", "Clock In", 11), new PunchType("2", "Clock Out", 12)));
        util.persistPunchType(new PunchType("1", "Clock In Now", 13));

        util.persistLaborLevels(Collections.singletonList(new LaborLevel(0, 501, "D1", "Dept One", 9, true)));
        ParentLaborLevel parent = new ParentLaborLevel();
        parent.iD = 9;
        parent.name = "Department";
        parent.ordinalPosition = 1;
        util.persistParentLaborLevels(Collections.singletonList(parent));
        HomeLaborLevel home = new HomeLaborLevel();
        home.empIdentifier = "1007";
        home.LL01Code = "D1";
        home.LL04Name = "Shift B";
        home.LL15ID = 15;
        home.LL12EffDate = new Date(1500000000000L);
        util.persistHomeLaborLevels(home);

        Kiosk storedKiosk = util.getCurrentKiosk();
        assertEquals(42, storedKiosk.getID());
        assertEquals("Front Door", storedKiosk.getName());
        assertEquals(30, storedKiosk.getFormTimeOutSecs());
        assertEquals(-5.5, storedKiosk.getTimeZoneUTCOffset(), 0);
        assertTrue(storedKiosk.getStoresImages());

        assertEquals("Ada", util.getCurrentUser().getFirstName());
        assertEquals("u-7", util.findUserByEmpId("1007").getUserId());
        assertEquals("5", util.getLastPunchType());
        assertEquals(1, util.getUserBox().count());

        assertEquals(2, util.getPunchTypes().size());
        assertEquals("Clock In Now", util.getPunchTypeById("1").getName());
        assertEquals(13, util.getPunchTypeById("1").getIcon());

        assertEquals("Dept One", util.getLaborLevelById(501).getName());
        assertEquals(1, util.getParentLaborLevelByName("Department").ordinalPosition);
        HomeLaborLevel storedHome = util.getHomeLaborLevelForCurrentUser();
        assertEquals("D1", storedHome.LL01Code);
        assertEquals("Shift B", storedHome.LL04Name);
        assertEquals(15, storedHome.LL15ID);
        assertEquals(1500000000000L, storedHome.LL12EffDate.getTime());

        util.deleteCurrentKioskAndKioskData();
        assertNull(util.getCurrentKiosk());
        assertNull(util.getCurrentUser());
    }

    @Test
    public void keepsOfflineUsersAndPunchesUntilSent() {
        KioskUser kioskUser = new KioskUser("B-12", Arrays.asList("{\"t\":1}", "{\"t\":2}"), true);
        util.persistOfflineKioskUser(kioskUser).blockingAwait();

        List<KioskUser> waiting = util.getOfflineKioskUsers().blockingGet();
        assertEquals(1, waiting.size());
        assertEquals("B-12", waiting.get(0).getBadgeId());
        assertEquals(kioskUser.getFaceTemplateData(), waiting.get(0).getFaceTemplateData());
        assertTrue(waiting.get(0).isFaceMinutiaeUserAcknowledgement());
        util.deleteOfflineKioskUser(waiting.get(0)).blockingAwait();
        assertTrue(util.getOfflineKioskUsers().blockingGet().isEmpty());

        OfflinePunchType punch = new OfflinePunchType("1", "2024-03-01T08:00:00", "1007");
        punch.setLaborLevel(3, 501);
        punch.setLatitude(59.91);
        util.persistOfflinePunchType(punch);
        OfflinePunchType stored = util.getOfflinePunchTypes().get(0);
        assertEquals("1007", stored.getEmpIdentifier());
        assertEquals(501, stored.getLaborLevel(3));
        assertEquals(59.91, stored.getLatitude(), 0);
        util.removeOfflinePunchType(stored.getId());
        assertTrue(util.getOfflinePunchTypes().isEmpty());
    }
}
