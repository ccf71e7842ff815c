/*
 * Keeps the kiosk's local ObjectBox store and offers read, write and delete helpers for users, the
 * kiosk record, labor levels, home and parent labor levels, punch types, offline kiosk users and
 * offline punch types. Most writes are upserts: the stored row is found by its own key (user id or
 * employee identifier, labor level ID, punch id), the new values are copied onto it, and that row
 * is put back. The current user comes from the user id held in PreferenceUtil. The offline kiosk
 * user methods return Rx types that do their work on the io scheduler, and face template data is
 * stored as a Gson JSON string.
 */
package com.lannevik.kiosk.util;

import androidx.annotation.Nullable;

import com.lannevik.kiosk.data.kioskuser.KioskUser;
import com.lannevik.kiosk.model.kiosk.Kiosk;
import com.lannevik.kiosk.model.kioskuser.OfflineKioskUser;
import com.lannevik.kiosk.model.kioskuser.OfflineKioskUser_;
import com.lannevik.kiosk.model.laborlevel.parent.ParentLaborLevel;
import com.lannevik.kiosk.model.laborlevel.parent.ParentLaborLevel_;
import com.lannevik.kiosk.model.laborlevel.user.HomeLaborLevel;
import com.lannevik.kiosk.model.laborlevel.user.HomeLaborLevel_;
import com.lannevik.kiosk.model.laborlevel.user.LaborLevel;
import com.lannevik.kiosk.model.laborlevel.user.LaborLevel_;
import com.lannevik.kiosk.model.punch.OfflinePunchType;
import com.lannevik.kiosk.model.punch.PunchType;
import com.lannevik.kiosk.model.punch.PunchType_;
import com.lannevik.kiosk.model.userdetail.User;
import com.lannevik.kiosk.model.userdetail.User_;

import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.Property;

import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class BoxStoreUtil {

    /**
     * The constructor sets both injected members, so an instance built through it already has its
     * dependencies without a separate member-injection step.
     */
    @Inject
    public BoxStore mBoxStore;

    @Inject
    public PreferenceUtil preferenceUtil;

    @Inject
    public BoxStoreUtil(BoxStore boxStore, PreferenceUtil preferenceUtil) {
        this.mBoxStore = boxStore;
        this.preferenceUtil = preferenceUtil;
    }

    private BoxStore getBoxStore() {
        return mBoxStore;
    }

    //USER REPO METHODS
    public Box<User> getUserBox() {
        return getBoxStore().boxFor(User.class);
    }

    /**
     * Looks up by user id when one is present. Only when the user id is null or empty does it try
     * the employee identifier, and it returns null when both are missing. A non-empty user id that
     * matches no row gives null and does not fall back to the employee identifier.
     */
    private User findExistingUserFromBoxStore(User user) {
        String userId = user.getUserId();
        if (userId != null && !userId.isEmpty())
            return findUserByUserId(user.getUserId());
        else {
            String empId = user.getEmpIdentifier();
            if (empId != null && !empId.isEmpty())
                return findUserByEmpId(empId);
            return null;
        }
    }

    /**
     * Returns the first row of the query when several share the user id, and null when none match.
     */
    public User findUserByUserId(String userId) {
        List<User> result = getUserBox().query().equal(User_.userId, userId).build().find();
        if (result.isEmpty()) {
            return null;
        } else {
            return result.get(0);
        }
    }

    public User findUserByEmpId(String empId) {
        List<User> result = getUserBox().query().equal(User_.empIdentifier, empId).build().find();
        if (result.isEmpty()) {
            return null;
        } else {
            return result.get(0);
        }
    }

    /**
     * Upserts a user. When a stored row matches, the incoming fields are copied onto that row, so
     * put overwrites it instead of adding a second row for the same person.
     */
    public void persistUser(User newUser) {
        User fetchedUser = findExistingUserFromBoxStore(newUser);
        Box<User> userBox = getUserBox();
        if (fetchedUser != null) {
            fetchedUser.setFirstName(newUser.getFirstName());
            fetchedUser.setLastName(newUser.getLastName());
            fetchedUser.setEmpIdentifier(newUser.getEmpIdentifier());
            fetchedUser.setRawPayrollID(newUser.getRawPayrollID());
            fetchedUser.setUserFat(newUser.getUserFat());
            fetchedUser.setUserId(newUser.getUserId());
            fetchedUser.setBadge(newUser.getBadge());
            fetchedUser.setPassword(newUser.getPassword());
            fetchedUser.setAvailablePunchTypes(newUser.getAvailablePunchTypes());
            fetchedUser.setLastPunchTypeID(newUser.getLastPunchTypeID());
            fetchedUser.setAssignedLaborLevels(newUser.getAssignedLaborLevels());
            fetchedUser.setStatus(newUser.getStatus());
            // The fetched object carries the stored row's identity, which makes this put an
            // update.
            userBox.put(fetchedUser);
        } else {
            userBox.put(newUser);
        }
    }

    /**
     * Parses the value as an integer, so "4" is stored as 4. A non-numeric value throws
     * NumberFormatException before anything is written, and nothing happens when there is no
     * current user.
     */
    public void setLastPunchType(String value) {
        User user = getCurrentUser();
        if (user == null) {
            return;
        }
        user.setLastPunchTypeID(Integer.valueOf(value));
        // persistUser finds this same user again by its user id and copies its fields onto the
        // stored copy.
        persistUser(user);

    }

    public String getLastPunchType() {
        User user = getCurrentUser();
        if (user != null) {
            return String.valueOf(user.getLastPunchTypeID());
        }
        return null;
    }

    /**
     * Returns null when no user id is saved in preferences or when no stored user has that id.
     */
    public User getCurrentUser() {
        String userId = preferenceUtil.getCurrentUserId();
        if (userId == null) {
            return null;
        }
        return findUserByUserId(userId);
    }

    /**
     * Clears the kiosk, the users and the offline kiosk users. Labor levels, home and parent labor
     * levels, punch types and offline punch types are left in place.
     */
    public void deleteCurrentKioskAndKioskData() {
        getKioskBox().removeAll();
        getUserBox().removeAll();
        // Clearing the saved id makes getCurrentUser return null afterwards.
        preferenceUtil.setCurrentUserId(null);
        getOfflineKioskUserBox().removeAll();
    }

    /**
     * Upserts each level in turn. Stored levels that are missing from the list are kept.
     */
    public void persistLaborLevels(List<LaborLevel> laborLevels) {
        for (LaborLevel laborLevel : laborLevels) {
            updateLaborLevel(laborLevel);
        }
    }

    /**
     * Replaces the home labor level of an employee: the first stored record with the same employee
     * identifier is removed, then the new one is stored.
     */
    public void persistHomeLaborLevels(HomeLaborLevel homeLaborLevel) {
        Box<HomeLaborLevel> box = getHomeLaborLevelBox();
        String employeeId = homeLaborLevel.getEmpIdentifier();
        HomeLaborLevel existingHome = getHomeLaborLevelForUser(employeeId);

        if (existingHome != null) {
            box.remove(existingHome);
        }
        box.put(homeLaborLevel);
    }

    public void deleteAllUsers() {
        getUserBox().removeAll();
    }

    //KIOSK REPO METHODS
    public Box<Kiosk> getKioskBox() {
        return getBoxStore().boxFor(Kiosk.class);
    }

    /**
     * Returns the first stored kiosk, or null. updateCurrentKiosk clears the box before it writes,
     * which keeps a single kiosk there.
     */
    public Kiosk getCurrentKiosk() {
        List<Kiosk> kiosks = getKioskBox().getAll();
        if (kiosks != null && !kiosks.isEmpty()) {
            return kiosks.get(0);
        }
        return null;
    }

    public void persistKiosk(Kiosk kiosk) {
        getKioskBox().put(kiosk);
    }

    public void updateCurrentKiosk(Kiosk kiosk) {
        // Removing everything first makes the new kiosk the only one, so getCurrentKiosk returns
        // it.
        getKioskBox().removeAll();
        persistKiosk(kiosk);
    }

    //LABOR LEVEL REPO METHODS
    public Box<LaborLevel> getLaborLevelBox() {
        return getBoxStore().boxFor(LaborLevel.class);
    }

    /**
     * Upserts by the level's ID. On a match, code, name, parent and active flag are copied onto
     * the stored row, and that row is put back.
     */
    public void updateLaborLevel(LaborLevel laborLevel) {
        Box<LaborLevel> box = getLaborLevelBox();
        LaborLevel persistedLevel = getLaborLevelById(laborLevel.getID());
        if (persistedLevel == null) {
            box.put(laborLevel);
        } else {
            persistedLevel.setID(laborLevel.getID());
            persistedLevel.setCode(laborLevel.getCode());
            persistedLevel.setName(laborLevel.getName());
            persistedLevel.setParentID(laborLevel.getParentID());
            persistedLevel.setIsActive(laborLevel.getIsActive());
            box.put(persistedLevel);
        }
    }

    public void deleteLaborLevels() {
        getLaborLevelBox().removeAll();
    }

    /**
     * Queries the iD property and returns the first match, or null when none is found.
     */
    public LaborLevel getLaborLevelById(long therstorId) {
        Box<LaborLevel> box = getLaborLevelBox();
        Property<LaborLevel> property = LaborLevel_.iD;
        List<LaborLevel> levels = box.query().equal(property, therstorId).build().find();
        return levels.isEmpty() ? null : levels.get(0);
    }

    public Box<HomeLaborLevel> getHomeLaborLevelBox() {
        return getBoxStore().boxFor(HomeLaborLevel.class);
    }

    /**
     * Resolves the current user through preferences, then finds the home labor level by that
     * user's employee identifier.
     */
    public HomeLaborLevel getHomeLaborLevelForCurrentUser() {
        User user = getCurrentUser();
        if (user == null) {
            return null;
        }
        return getHomeLaborLevelForUser(user.getEmpIdentifier());
    }

    private HomeLaborLevel getHomeLaborLevelForUser(String empId) {
        List<HomeLaborLevel> levels = getHomeLaborLevelBox().query().equal(HomeLaborLevel_.empIdentifier, empId).build().find();
        if (levels.isEmpty()) return null;

        return levels.get(0);
    }


    //BOOTSTRAP PUNCH REPO METHODS
    public Box<PunchType> getPunchTypeBox() {
        return getBoxStore().boxFor(PunchType.class);
    }

    public List<PunchType> getPunchTypes() {
        return getPunchTypeBox().getAll();
    }

    /**
     * Matches on the punch id string and returns the first row, or null.
     */
    public PunchType getPunchTypeById(String id) {
        List<PunchType> all = getPunchTypeBox().query().equal(PunchType_.punchId, id).build().find();
        if (all.isEmpty()) {
            return null;
        }
        return all.get(0);
    }

    /**
     * Upserts by punch id. An existing row takes the new icon and name and keeps its stored
     * identity.
     */
    public void persistPunchType(PunchType punchType) {
        PunchType fetchedPunchType = getPunchTypeById(punchType.getPunchId());
        Box<PunchType> punchTypeBox = getPunchTypeBox();
        if (fetchedPunchType == null) {
            punchTypeBox.put(punchType);
        } else {
            fetchedPunchType.setIcon(punchType.getIcon());
            fetchedPunchType.setName(punchType.getName());
            fetchedPunchType.setPunchId(punchType.getPunchId());
            punchTypeBox.put(fetchedPunchType);
        }
    }

    public void persistPunchTypes(List<PunchType> punchType) {
        for (PunchType type : punchType) {
            persistPunchType(type);
        }
    }

    //OFFLINE USER REPO METHODS
    public Box<OfflineKioskUser> getOfflineKioskUserBox() {
        return getBoxStore().boxFor(OfflineKioskUser.class);
    }

    /**
     * Nothing runs until the Completable is subscribed. The face template data is then turned into
     * JSON on the io scheduler and stored together with the badge id and the acknowledgement flag.
     */
    public io.reactivex.Completable persistOfflineKioskUser(KioskUser kioskUser) {
        return Single
                .just(kioskUser)
                .subscribeOn(Schedulers.io())
                .map(kioskUser1 -> GsonUtil.getGson().toJson(kioskUser1.getFaceTemplateData()))
                .map(json -> new OfflineKioskUser(kioskUser.getBadgeId(), json, kioskUser.isFaceMinutiaeUserAcknowledgement()))
                .doOnSuccess(item -> {
                    // No lookup happens first, so each completed subscription puts the object
                    // built in this chain.
                    getBoxStore().boxFor(OfflineKioskUser.class).put(item);
                }).ignoreElement();
    }

    /**
     * Removes the stored offline users whose badge number and face template JSON both match the
     * given user. The JSON is rebuilt with the same Gson call that persistOfflineKioskUser uses,
     * so a match depends on the face data giving the same string again.
     */
    public io.reactivex.Completable deleteOfflineKioskUser(KioskUser kioskUser) {
        Box<OfflineKioskUser> box = getBoxStore().boxFor(OfflineKioskUser.class);

        //Find the stored entries matching the user's badge and face data
        Single<String> json = Single
                .just(kioskUser)
                .subscribeOn(Schedulers.io())
                .map(user -> GsonUtil.getGson().toJson(user.getFaceTemplateData()));

        return json.map((faceTemplateData -> {
            List<OfflineKioskUser> kioskUserList = box.query()
                    .equal(OfflineKioskUser_.badgeNumber, kioskUser.getBadgeId())
                    .equal(OfflineKioskUser_.faceTemplateData, faceTemplateData)
                    .build().find();
            return kioskUserList;
        })).doOnSuccess(list ->
                box.remove(list)).ignoreElement();
    }

    /**
     * Reads every stored offline user on the io scheduler, emits each one on its own, rebuilds a
     * KioskUser from it, and collects the results into one list. An empty box gives an empty list.
     */
    public Single<List<KioskUser>> getOfflineKioskUsers() {
        Box<OfflineKioskUser> box = getBoxStore().boxFor(OfflineKioskUser.class);
        Callable<List<OfflineKioskUser>> callable = () -> box.query().build().find();
        Single<List<OfflineKioskUser>> storedUsers = Single.fromCallable(callable).subscribeOn(Schedulers.io());
        // Emit each stored user on its own
        Function<List<OfflineKioskUser>, Observable<OfflineKioskUser>> toItems = Observable::fromIterable;
        return storedUsers.toObservable().flatMap(toItems).map(offlineKioskUser -> {
            // The TypeToken carries the List<String> type, which erasure would otherwise lose. The
            // stored JSON is read as an array of strings.
            List<String> list = GsonUtil.getGson()
                    .fromJson(offlineKioskUser.getFaceTemplateData(), new TypeToken<List<String>>() {
                    }.getType());
            return new KioskUser(offlineKioskUser.getBadgeNumber(), list, offlineKioskUser.isFaceMinutiaeUserAcknowledgement());
        }).toList();
    }

    //OFFLINE PUNCH TYPE REPO METHODS
    public Box<OfflinePunchType> getOfflinePunchTypeBox() {
        return getBoxStore().boxFor(OfflinePunchType.class);
    }

    public void persistOfflinePunchType(OfflinePunchType punchType) {
        getOfflinePunchTypeBox().put(punchType);
    }

    public List<OfflinePunchType> getOfflinePunchTypes() {
        return getOfflinePunchTypeBox().getAll();
    }

    /**
     * Box.remove with a long removes the row that has that entity id.
     */
    public void removeOfflinePunchType(long offlinePunchId) {
        Box<OfflinePunchType> box = getOfflinePunchTypeBox();
        box.remove(offlinePunchId);
    }

    //PARENT LABOR LEVEL REPO METHODS
    public Box<ParentLaborLevel> getParentLaborLevelBox() {
        return getBoxStore().boxFor(ParentLaborLevel.class);
    }

    public void persistParentLaborLevels(List<ParentLaborLevel> parentLaborLevels) {
        for (ParentLaborLevel parentLaborLevel : parentLaborLevels) {
            updateParentLaborLevel(parentLaborLevel);
        }
    }

    /**
     * Upserts a parent level by ID. On a match, name, position, selected child and the child list
     * are copied onto the stored row.
     */
    public void updateParentLaborLevel(ParentLaborLevel parentLabor) {
        Box<ParentLaborLevel> box = getParentLaborLevelBox();
        ParentLaborLevel persistedLevel = getParentLaborLevelById(parentLabor.getID());
        if (persistedLevel == null) {
            box.put(parentLabor);
        } else {
            persistedLevel.setID(parentLabor.getID());
            persistedLevel.setName(parentLabor.getName());
            persistedLevel.setOrdinalPosition(parentLabor.getOrdinalPosition());
            persistedLevel.setSelectedChildId(parentLabor.getSelectedChildId());
            // The whole child list is replaced, not merged.
            persistedLevel.setChildLaborLevels(parentLabor.getChildLaborLevels());
            box.put(persistedLevel);
        }
    }

    public void deleteParentLaborLevels() {
        getParentLaborLevelBox().removeAll();
    }

    @Nullable
    private ParentLaborLevel getParentLaborLevelById(long therstorId) {
        Box<ParentLaborLevel> box = getParentLaborLevelBox();
        Property<ParentLaborLevel> property = ParentLaborLevel_.iD;
        List<ParentLaborLevel> levels = box.query().equal(property, therstorId).build().find();
        return levels.isEmpty() ? null : levels.get(0);
    }

    /**
     * Exact match on name. Returns the first match, or null.
     */
    @Nullable
    public ParentLaborLevel getParentLaborLevelByName(String name) {
        List<ParentLaborLevel> levels = getParentLaborLevelBox().query().equal(ParentLaborLevel_.name, name).build().find();
        return levels.isEmpty() ? null : levels.get(0);
    }

    public List<ParentLaborLevel> getParentLaborLevels() {
        return getParentLaborLevelBox().getAll();
    }
}
