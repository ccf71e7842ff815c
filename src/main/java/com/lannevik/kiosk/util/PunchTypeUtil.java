/*
 * Maps punch kinds (clock in and out, lunch, break, transfer, swipe-and-go) between string ids,
 * int ids, display names, icons and analytics labels. It also decides which punches a kiosk
 * offers, and in what order. PunchType carries its id as a string, so filtering, ordering and
 * kiosk checks compare against the *_ID strings, while the analytics and past-tense lookups take
 * the matching *_ID_INT values. Ordering moves one chosen type to the front of a list in place.
 * Punch requests are built either directly from preferences, labor-level choices and an optional
 * location, or from an OfflinePunchType that generateOfflinePunchType fills and the other
 * generatePunchParams copies back field by field. The remaining methods turn labor-level ids into
 * one display line, falling back to string resources when nothing resolves.
 */
package com.lannevik.kiosk.util;

import android.content.Context;
import android.location.Location;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.model.kiosk.Kiosk;
import com.lannevik.kiosk.model.laborlevel.parent.ParentLaborLevel;
import com.lannevik.kiosk.model.laborlevel.user.LaborLevel;
import com.lannevik.kiosk.model.punch.OfflinePunchType;
import com.lannevik.kiosk.model.punch.PunchType;
import com.lannevik.kiosk.model.schedule.Schedule;
import com.lannevik.kiosk.model.schedule.ScheduleDetail;
import com.lannevik.kiosk.model.timecard.TimeCardPunch;
import com.lannevik.kiosk.model.userdetail.User;
import com.lannevik.kiosk.remote.params.PunchParams;
import com.lannevik.kiosk.remote.response.PunchSuccessResponse;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Holds only static members. Each method works only on the Kiosk, lists, BoxStoreUtil,
 * PreferenceUtil and Context passed to it and keeps no state of its own.
 */
public class PunchTypeUtil {

    /**
     * This is a resource id, not the separator text, so callers still need Context.getString to
     * get the characters.
     */
    public static final int COMMA_SPACER = R.string.comma_separator;

    /**
     * Each punch kind has four constants: the key matched by getNameForPunch, the string id
     * compared with PunchType.getPunchId, the same id as an int for the int-keyed lookups, and a
     * display string resource. The string and int forms must stay equal, because offline punch ids
     * are parsed back into numbers with Long.valueOf.
     */
    public static final String CLOCK_IN_KEY = "ClockIn";
    public static final String CLOCK_IN_ID = "2";
    public static final int CLOCK_IN_ID_INT = 2;
    public static final int CLOCK_IN_VALUE = R.string.clock_in;

    public static final String CLOCK_OUT_KEY = "ClockOut";
    public static final String CLOCK_OUT_ID = "3";
    public static final int CLOCK_OUT_ID_INT = 3;
    public static final int CLOCK_OUT_VALUE = R.string.clock_out;

    public static final String START_LUNCH_KEY = "StartLunch";
    public static final String START_LUNCH_ID = "4";
    public static final int START_LUNCH_ID_INT = 4;
    public static final int START_LUNCH_VALUE = R.string.start_lunch;

    public static final String END_LUNCH_KEY = "EndLunch";
    public static final String END_LUNCH_ID = "5";
    public static final int END_LUNCH_ID_INT = 5;
    public static final int END_LUNCH_VALUE = R.string.end_lunch;

    public static final String START_BREAK_KEY = "StartBreak";
    public static final String START_BREAK_ID = "6";
    public static final int START_BREAK_ID_INT = 6;
    public static final int START_BREAK_VALUE = R.string.start_break;

    public static final String END_BREAK_KEY = "EndBreak";
    public static final String END_BREAK_ID = "7";
    public static final int END_BREAK_ID_INT = 7;
    public static final int END_BREAK_VALUE = R.string.end_break;

    public static final String TRANSFER_KEY = "Transfer";
    public static final String TRANSFER_ID = "8";
    public static final int TRANSFER_ID_INT = 8;
    public static final int TRANSFER_VALUE = R.string.transfer;

    public static final String SWIPE_AND_GO_KEY = "SwipeAndGo";
    public static final String SWIPE_AND_GO_ID = "9";
    public static final int SWIPEANDGO_ID_INT = 9;
    public static final int SWIPE_AND_GO_VALUE = R.string.swipe_and_go;

    /**
     * Status and result strings shown around a punch. getPastTenseRes maps punch ids onto the
     * past-tense entries of this group.
     */
    public static final int CONFIRMATION = R.string.confirmation;
    public static final int NONE = R.string.none;
    public static final int UNASSIGNED = R.string.unassigned;
    public static final int CLOCKED_IN = R.string.clocked_in;
    public static final int CLOCKED_OUT = R.string.clocked_out;
    public static final int STARTED_LUNCH = R.string.started_lunch;
    public static final int ENDED_LUNCH = R.string.ended_lunch;
    public static final int STARTED_BREAK = R.string.started_break;
    public static final int ENDED_BREAK = R.string.ended_break;
    public static final int TRANSFERRED = R.string.transferred;

    /**
     * Analytics labels reuse display string resources rather than fixed text, so the label sent
     * follows whatever those resources hold.
     */
    public static final int ANALYTICS_CLOCK_IN = R.string.clock_in;
    public static final int ANALYTICS_CLOCK_OUT = R.string.clock_out;
    public static final int ANALYTICS_STARTED_LUNCH = R.string.started_lunch;
    public static final int ANALYTICS_ENDED_LUNCH = R.string.ended_lunch;
    public static final int ANALYTICS_STARTED_BREAK = R.string.start_break;
    public static final int ANALYTICS_ENDED_BREAK = R.string.end_break;
    public static final int ANALYTICS_TRANSFER = R.string.transfer;
    public static final int ANALYTICS_SWIPEANDGO = R.string.swipe_and_go;

    /**
     * Returns the analytics label resource for an int punch id, or 0 for any id outside 2 through
     * 9. Zero is not a valid resource id, so callers must check for it before resolving. Example:
     * 4 returns ANALYTICS_STARTED_LUNCH.
     */
    public static int getSuccessAnalyticsLabel(int id) {
        switch (id) {
            case CLOCK_IN_ID_INT:
                return ANALYTICS_CLOCK_IN;
            case CLOCK_OUT_ID_INT:
                return ANALYTICS_CLOCK_OUT;
            case START_LUNCH_ID_INT:
                return ANALYTICS_STARTED_LUNCH;
            case END_LUNCH_ID_INT:
                return ANALYTICS_ENDED_LUNCH;
            case START_BREAK_ID_INT:
                return ANALYTICS_STARTED_BREAK;
            case END_BREAK_ID_INT:
                return ANALYTICS_ENDED_BREAK;
            case TRANSFER_ID_INT:
                return ANALYTICS_TRANSFER;
            case SWIPEANDGO_ID_INT:
                return ANALYTICS_SWIPEANDGO;
            default:
                return 0;
        }
    }

    /**
     * Swipe-and-go (9) has no past-tense entry, so it falls into the default like any unknown id.
     * Example: 7 returns ENDED_BREAK, while 9 returns 0.
     */
    public static int getPastTenseRes(int id) {
        switch (id) {
            case CLOCK_IN_ID_INT:
                return CLOCKED_IN;
            case CLOCK_OUT_ID_INT:
                return CLOCKED_OUT;
            case START_LUNCH_ID_INT:
                return STARTED_LUNCH;
            case END_LUNCH_ID_INT:
                return ENDED_LUNCH;
            case START_BREAK_ID_INT:
                return STARTED_BREAK;
            case END_BREAK_ID_INT:
                return ENDED_BREAK;
            case TRANSFER_ID_INT:
                return TRANSFERRED;
            default:
                return 0;
        }
    }

    /**
     * Counts a response as successful when its message contains the localized success text
     * anywhere in it, so extra text around that phrase still passes. A message worded any other
     * way fails the check.
     */
    public static boolean wasPunchSuccess(Context context, PunchSuccessResponse response) {
        return response.getMessage().contains(context.getString(R.string.punch_success_message));
    }

    /**
     * Labor-level prompting is configured on the kiosk for only four kinds: end lunch, end break,
     * clock in and transfer. Every other id, such as clock out or the start punches, and a null
     * punch type yield false.
     */
    public static boolean shouldPromptForPunchType(Kiosk kiosk, PunchType punchType) {
        if (punchType != null) {
            switch (punchType.getPunchId()) {
                case END_LUNCH_ID:
                    return kiosk.getLLPromptOnEndLunchEnabled();
                case END_BREAK_ID:
                    return kiosk.getLLPromptOnEndBreakEnabled();
                case CLOCK_IN_ID:
                    return kiosk.getLLPromptOnClockInEnabled();
                case TRANSFER_ID:
                    return kiosk.getLLPromptOnTransferEnabled();
                default:
                    // do nothing
            }
        }
        return false;
    }

    /**
     * Built on demand rather than looked up in a list: id 9, the name resolved from the SwipeAndGo
     * key, and icon 0, because getIconForPunch gives swipe-and-go no drawable.
     */
    public static PunchType getSwipeAndGoPunchType(Context context) {
        return new PunchType(SWIPE_AND_GO_ID, context.getString(getNameForPunch(SWIPE_AND_GO_KEY)), getIconForPunch(SWIPE_AND_GO_ID));
    }

    /**
     * Maps a punch key such as EndLunch to its display string resource. A null key throws, because
     * a switch on a String dereferences it.
     */
    public static int getNameForPunch(String punchName) {
        switch (punchName) {
            case CLOCK_IN_KEY:
                return R.string.clock_in;
            case CLOCK_OUT_KEY:
                return R.string.clock_out;
            case START_LUNCH_KEY:
                return R.string.start_lunch;
            case END_LUNCH_KEY:
                return R.string.end_lunch;
            case START_BREAK_KEY:
                return R.string.start_break;
            case END_BREAK_KEY:
                return R.string.end_break;
            case TRANSFER_KEY:
                return R.string.transfer;
            case SWIPE_AND_GO_KEY:
                return R.string.swipe_and_go;
        }
        // Any unmatched key falls back to the clock-in string, so a new punch kind added without a
        // case here shows as clock in.
        return R.string.clock_in;
    }

    /**
     * Lunch start and end share one icon, as do break start and end. Clock in, clock out and any
     * unknown id all get the clock icon.
     */
    public static int getIconForPunch(String id) {
        switch (id) {
            case START_LUNCH_ID:
            case END_LUNCH_ID:
                return R.drawable.icon_food;
            case START_BREAK_ID:
            case END_BREAK_ID:
                return R.drawable.icon_bell;
            case TRANSFER_ID:
                return R.drawable.icon_transfer;
            case SWIPE_AND_GO_ID:
                // swipe and go has no icon
                return 0;
        }
        return R.drawable.icon_clock;
    }

    /**
     * Pairs two parallel lists by index into PunchType objects. The name list drives the loop, so
     * ids must have at least as many entries or get(i) throws IndexOutOfBoundsException, and extra
     * ids are ignored.
     */
    public static List<PunchType> combinePunchInformation(Context context, List<String> ids, List<String> names) {
        List<PunchType> punchTypes = new ArrayList<>();
        String id, name;
        for (int i = 0; i < names.size(); i++) {
            id = ids.get(i);
            name = names.get(i);
            // Names are keys resolved through getNameForPunch, while icons come from the id.
            // Example: ids 2 and 3 with keys ClockIn and ClockOut give clock in and clock out,
            // both with the clock icon.
            punchTypes.add(new PunchType(id, context.getString(getNameForPunch(name)), getIconForPunch(id)));
        }
        return punchTypes;
    }

    /**
     * Moves the first type whose id equals punchId to index 0 and keeps the rest in their relative
     * order. It changes the passed list itself and returns that same list. Example: ids [2,3,4,5]
     * with punchId 4 become [4,2,3,5].
     */
    public static List<PunchType> rearrangePunchType(List<PunchType> punchTypes,
                                                     String punchId) {
        PunchType punchType = getPunchTypeFromList(punchTypes, punchId);
        int index = punchTypes.indexOf(punchType);
        // A found index is always below size, so the real guard is index >= 0. It skips the move
        // when no type matched, because the lookup then returned null and indexOf found nothing.
        if (index >= 0 && index < punchTypes.size()) {
            punchTypes.remove(index);
            punchTypes.add(0, punchType);
        }
        return punchTypes;
    }

    /**
     * Linear search returning the first match by string id, or null when there is none. Elements
     * must be non-null, since getPunchId is called on each one.
     */
    public static PunchType getPunchTypeFromList(List<PunchType> punchTypes, String id) {
        for (PunchType punchType : punchTypes) {
            if (punchType.getPunchId().equals(id))
                return punchType;
        }
        return null;
    }

    /**
     * Returns, in list order, each type in punchTypes whose id differs from punchType's id and
     * that the kiosk allows.
     */
    public static List<PunchType> getAllAllowedPunches(Kiosk kiosk, PunchType punchType,
                                                       List<PunchType> punchTypes) {
        List<PunchType> allAllowed = new ArrayList<>();
        for (PunchType type : punchTypes) {
            // Exclusion is by id, so every entry sharing the current punch's id is left out. Each
            // kept entry is looked up again by its own id, which returns the first entry with that
            // id, so repeated ids add that first occurrence more than once.
            if (!type.getPunchId().equals(punchType.getPunchId())) {
                addPunchTypeIfAllowed(kiosk, allAllowed, getPunchTypeById(type.getPunchId(),
                        punchTypes));
            }
        }
        return allAllowed;
    }

    /**
     * Suggests follow-up punches from the last punch's string id, dropping any the kiosk disallows
     * or allPunchTypes lacks. Clock out suggests transfer. Start lunch suggests start break, clock
     * out, then transfer. Start break suggests start lunch, clock out, then transfer. Clock in,
     * end lunch and end break suggest nothing.
     */
    public static List<PunchType> getLogicalNextPunches(Kiosk kiosk, PunchType lastPunch,
                                                        List<PunchType> allPunchTypes) {
        List<PunchType> list = new ArrayList<>();
        PunchType type;
        switch (lastPunch.getPunchId()) {
            case CLOCK_OUT_ID:
                type = getPunchTypeById(TRANSFER_ID, allPunchTypes);
                addPunchTypeIfAllowed(kiosk, list, type);
                break;
            case START_LUNCH_ID:
                type = getPunchTypeById(START_BREAK_ID, allPunchTypes);
                addPunchTypeIfAllowed(kiosk, list, type);
                type = getPunchTypeById(CLOCK_OUT_ID, allPunchTypes);
                addPunchTypeIfAllowed(kiosk, list, type);
                type = getPunchTypeById(TRANSFER_ID, allPunchTypes);
                addPunchTypeIfAllowed(kiosk, list, type);
                break;
            case START_BREAK_ID:
                type = getPunchTypeById(START_LUNCH_ID, allPunchTypes);
                addPunchTypeIfAllowed(kiosk, list, type);
                type = getPunchTypeById(CLOCK_OUT_ID, allPunchTypes);
                addPunchTypeIfAllowed(kiosk, list, type);
                type = getPunchTypeById(TRANSFER_ID, allPunchTypes);
                addPunchTypeIfAllowed(kiosk, list, type);
                break;
            case CLOCK_IN_ID:
            case END_LUNCH_ID:
            case END_BREAK_ID:
                break;
            // With no break before default, a transfer yields start break, start lunch, then clock
            // out from the default branch. Any id without its own case, such as swipe-and-go, gets
            // only clock out.
            case TRANSFER_ID:
                type = getPunchTypeById(START_BREAK_ID, allPunchTypes);
                addPunchTypeIfAllowed(kiosk, list, type);
                type = getPunchTypeById(START_LUNCH_ID, allPunchTypes);
                addPunchTypeIfAllowed(kiosk, list, type);
            default:
                type = getPunchTypeById(CLOCK_OUT_ID, allPunchTypes);
                addPunchTypeIfAllowed(kiosk, list, type);
                break;
        }

        return list;
    }

    /**
     * Accepts null so callers can pass a getPunchTypeById result straight in. A type missing from
     * the source list is simply not added.
     */
    public static void addPunchTypeIfAllowed(Kiosk kiosk,
                                             List<PunchType> list,
                                             PunchType pt) {
        if (pt != null) {
            if (isAllowedByKiosk(kiosk, pt)) {
                list.add(pt);
            }
        }
    }

    /**
     * Lunch punches follow the kiosk's lunch flag, break punches its break flag and transfer its
     * transfer flag. Clock in, clock out, swipe-and-go and unknown ids are always allowed, and for
     * them the kiosk is never read.
     */
    public static boolean isAllowedByKiosk(Kiosk kiosk, PunchType punchType) {
        boolean allowed = true;

        switch (punchType.getPunchId()) {
            case START_LUNCH_ID:
            case END_LUNCH_ID:
                allowed = kiosk.getLunchEnabled();
                break;
            case START_BREAK_ID:
            case END_BREAK_ID:
                allowed = kiosk.getBreakEnabled();
                break;
            case TRANSFER_ID:
                allowed = kiosk.getTransferEnabled();
                break;
            default:
                //do nothing
        }
        return allowed;
    }

    /**
     * Index-based twin of getPunchTypeFromList with the arguments swapped. It gives the same
     * first-match result, and null when the id is absent.
     */
    public static PunchType getPunchTypeById(String id, List<PunchType> punchTypes) {
        PunchType punchType;
        for (int i = 0; i < punchTypes.size(); i++) {
            punchType = punchTypes.get(i);
            if (punchType.getPunchId().equals(id)) {
                return punchType;
            }
        }
        return null;
    }

    /**
     * Builds the offline punch menu: the user's permitted types, reordered so the punch expected
     * after the last recorded one comes first. It returns null when there is no current user or
     * the user's available-punch string is null or empty, and in those cases no list is built.
     */
    public static List<PunchType> getAvailableOfflinePunchTypes(BoxStoreUtil boxStoreUtil) {
        //get last punch type
        String lastPunch = boxStoreUtil.getLastPunchType();

        //get user's available punches
        User user = boxStoreUtil.getCurrentUser();
        if (user == null) {
            return null;
        }
        String availablePunchTypes = user.getAvailablePunchTypes();

        //get all possible punches
        List<PunchType> allPunches = boxStoreUtil.getPunchTypes();

        //no user available punches
        if ((availablePunchTypes == null || availablePunchTypes.isEmpty())) {
            // This check comes after the last punch and all types are read. An empty permission
            // string is treated the same as null.
            return null;
        }
        //no last punch
        if (lastPunch == null || lastPunch.equals("0")) {
            allPunches = getPunchTypesForUser(allPunches, availablePunchTypes);
            return rearrangePunchType(allPunches, CLOCK_IN_ID);
        }

        // Two reorders stack. getPunchTypesForUser first moves one of start break, transfer, start
        // lunch or clock out to the front, then the switch moves the expected next punch ahead of
        // it. Example: last punch 4 and user ids 2,3,4,5 give [4,2,3,5] after filtering, then end
        // lunch moves up to give [5,4,2,3].
        PunchType punchType = boxStoreUtil.getPunchTypeById(lastPunch);
        allPunches = getPunchTypesForUser(allPunches, availablePunchTypes);
        // Clock in leads to start break, and clock out leads to clock in. End lunch, end break and
        // transfer all lead to clock out. A last punch with no case, such as swipe-and-go, keeps
        // the filtered order, as does any case whose target the user is not permitted.
        switch (punchType.getPunchId()) {
            case CLOCK_IN_ID:
                return rearrangePunchType(allPunches, START_BREAK_ID);
            case CLOCK_OUT_ID:
                return rearrangePunchType(allPunches, CLOCK_IN_ID);
            case START_LUNCH_ID:
                return rearrangePunchType(allPunches, END_LUNCH_ID);
            case END_LUNCH_ID:
            case END_BREAK_ID:
            case TRANSFER_ID:
                return rearrangePunchType(allPunches, CLOCK_OUT_ID);
            case START_BREAK_ID:
                return rearrangePunchType(allPunches, END_BREAK_ID);
        }
        return allPunches;

    }

    /**
     * Keeps the types named by the comma-delimited string, in the order the string lists them. Ids
     * with no matching type are dropped, and a repeated id adds that type again. A null string
     * returns null, while a string that matches nothing returns an empty list.
     */
    public static List<PunchType> getPunchTypesForUser(List<PunchType> punchTypes, String punches) {
        if (punches == null) {
            return null;
        }
        List<String> punchIds = StringUtils.getListFromCommaDelimitedString(punches);
        List<PunchType> userPunchTypes = new ArrayList<>();
        PunchType punchType;
        for (String id : punchIds) {
            punchType = getPunchTypeFromList(punchTypes, id);
            if (punchType != null) {
                userPunchTypes.add(punchType);
            }
        }

        // Only the first type present in the priority order start break, transfer, start lunch,
        // clock out is moved to the front. The later checks are skipped once one matches.
        if (getPunchTypeFromList(userPunchTypes, START_BREAK_ID) != null) {
            return rearrangePunchType(userPunchTypes, START_BREAK_ID);
        }
        if (getPunchTypeFromList(userPunchTypes, TRANSFER_ID) != null) {
            return rearrangePunchType(userPunchTypes, TRANSFER_ID);
        }
        if (getPunchTypeFromList(userPunchTypes, START_LUNCH_ID) != null) {
            return rearrangePunchType(userPunchTypes, START_LUNCH_ID);
        }
        if (getPunchTypeFromList(userPunchTypes, CLOCK_OUT_ID) != null) {
            return rearrangePunchType(userPunchTypes, CLOCK_OUT_ID);
        }
        return userPunchTypes;
    }

    /**
     * Rebuilds request parameters from a saved offline punch, copying its recorded date, employee,
     * coordinates and all fifteen labor levels. The auth token is read from preferences at call
     * time rather than from the saved punch.
     */
    public static PunchParams generatePunchParams(OfflinePunchType offlinePunchType, PreferenceUtil preferenceUtil,
                                                  Kiosk kiosk) {
        PunchParams params = new PunchParams(kiosk);
        params.setTransactionDateTime(offlinePunchType.getPunchDate());
        params.setAuthToken(preferenceUtil.getAuthToken());
        params.setEmpIdentifier(offlinePunchType.getEmpIdentifier());
        // The stored punch id must be numeric text, or Long.valueOf throws NumberFormatException.
        params.setTransactionType(Long.valueOf(offlinePunchType.getPunchId()));
        params.setLatitude(offlinePunchType.getLatitude());
        params.setLongitude(offlinePunchType.getLongitude());
        params.setLaborLevel1(offlinePunchType.getLaborLevel1());
        params.setLaborLevel2(offlinePunchType.getLaborLevel2());
        params.setLaborLevel3(offlinePunchType.getLaborLevel3());
        params.setLaborLevel4(offlinePunchType.getLaborLevel4());
        params.setLaborLevel5(offlinePunchType.getLaborLevel5());
        params.setLaborLevel6(offlinePunchType.getLaborLevel6());
        params.setLaborLevel7(offlinePunchType.getLaborLevel7());
        params.setLaborLevel8(offlinePunchType.getLaborLevel8());
        params.setLaborLevel9(offlinePunchType.getLaborLevel9());
        params.setLaborLevel10(offlinePunchType.getLaborLevel10());
        params.setLaborLevel11(offlinePunchType.getLaborLevel11());
        params.setLaborLevel12(offlinePunchType.getLaborLevel12());
        params.setLaborLevel13(offlinePunchType.getLaborLevel13());
        params.setLaborLevel14(offlinePunchType.getLaborLevel14());
        params.setLaborLevel15(offlinePunchType.getLaborLevel15());
        Timber.d("Punch type emp id: " + params.getEmpIdentifier());
        return params;
    }

    /**
     * Builds parameters for a live punch, taking the employee id and token from preferences.
     * Coordinates are set only when a location is given, and are otherwise left unset here.
     */
    public static PunchParams generatePunchParams(long transactionType, PreferenceUtil preferenceUtil,
                                                  List<ParentLaborLevel> parentLaborLevels, Kiosk kiosk, Location location) {
        PunchParams params = new PunchParams(kiosk);
        params.setAuthToken(preferenceUtil.getAuthToken());
        params.setEmpIdentifier(preferenceUtil.getEmpId());
        params.setTransactionType(transactionType);
        if (location != null) {
            params.setLatitude(location.getLatitude());
            params.setLongitude(location.getLongitude());
        }
        // Each labor level goes into the slot given by its ordinal position, with its selected
        // child id. The list must be non-null, since the for-each loop dereferences it.
        for (ParentLaborLevel pll : parentLaborLevels) {
            params.setLaborLevel(pll.getOrdinalPosition(), pll.getSelectedChildId());
        }
        return params;
    }

    /**
     * Captures a punch to be sent later, with the same fields as the live request except the
     * token. The token is added by generatePunchParams when the punch is converted back.
     */
    public static OfflinePunchType generateOfflinePunchType(long transactionId,
                                                            PreferenceUtil preferenceUtil,
                                                            List<ParentLaborLevel> parentLaborLevels,
                                                            Kiosk kiosk, Location location) {
        OfflinePunchType offlinePunchType = new OfflinePunchType();
        offlinePunchType.setEmpIdentifier(preferenceUtil.getEmpId());
        offlinePunchType.setPunchId(String.valueOf(transactionId));
        // The timestamp is stored as text in the form /Date(<millis>-0000)/, with millis from
        // TimeUtil for this kiosk and the current system time. Example: a TimeUtil result of 1000
        // gives /Date(1000-0000)/.
        offlinePunchType.setPunchDate("/Date(" + TimeUtil.getTimeInMillisForLong(kiosk, System.currentTimeMillis())
                + "-0000)/");
        if (location != null) {
            offlinePunchType.setLatitude(location.getLatitude());
            offlinePunchType.setLongitude(location.getLongitude());
        }
        // Unlike the live builder, this one accepts a null or empty labor-level list and leaves
        // every labor level unset.
        if (parentLaborLevels != null && !parentLaborLevels.isEmpty()) {
            for (ParentLaborLevel pll : parentLaborLevels) {
                offlinePunchType.setLaborLevel(pll.getOrdinalPosition(), pll.getSelectedChildId());
            }
        }

        return offlinePunchType;
    }

    /**
     * Joins the display names of each parent's selected child, in list order, with the separator
     * resource and a space between entries and a period at the end. Example: names A and B with
     * separator S give A, S, a space, B, then a period; an empty list gives just the period.
     */
    public static String getChildLaborLevelNames(List<ParentLaborLevel> laborLevels,
                                                 BoxStoreUtil laborLevelUtil,
                                                 Context context) {
        StringBuilder concatLaborLevels = new StringBuilder();
        for (int i = 0; i < laborLevels.size(); i++) {
            LaborLevel laborLevel = laborLevelUtil.getLaborLevelById(laborLevels.get(i).getSelectedChildId());
            // An id that BoxStoreUtil cannot resolve shows as the unassigned string rather than
            // being skipped, so the entry count always matches the list size.
            if (laborLevel == null) {
                laborLevel = new LaborLevel();
                laborLevel.setName(context.getString(R.string.unassigned));
            }
            // The same value on every pass. No separator follows the last name, so the period
            // attaches directly to it.
            int lastIndex = laborLevels.size() - 1;
            concatLaborLevels.append(laborLevel.getName());
            if (i != lastIndex) {
                concatLaborLevels.append(context.getString(R.string.comma_separator));
                concatLaborLevels.append(" ");
            }
        }
        concatLaborLevels.append(".");
        return concatLaborLevels.toString();
    }

    /**
     * Collects names for the fifteen labor-level ids on a time card punch, in slot order 01 to 15.
     * Ids that BoxStoreUtil cannot resolve are skipped, unlike getChildLaborLevelNames, which
     * substitutes unassigned. Each found name is followed by the separator and a space.
     */
    public static String getChildLaborLevelsForTimeCardPunch(TimeCardPunch punch, BoxStoreUtil laborLevelUtil,
                                                             Context context) {
        LaborLevel lll = laborLevelUtil.getLaborLevelById(punch.getLaborLevelID01());
        String listLabels = "";
        if (lll != null) {
            listLabels += lll.getName() + context.getString(R.string.comma_separator) + " ";
        }

        lll = laborLevelUtil.getLaborLevelById(punch.getLaborLevelID02());
        if (lll != null) {
            listLabels += lll.getName() + context.getString(R.string.comma_separator) + " ";
        }
        lll = laborLevelUtil.getLaborLevelById(punch.getLaborLevelID03());
        if (lll != null) {
            listLabels += lll.getName() + context.getString(R.string.comma_separator) + " ";
        }
        lll = laborLevelUtil.getLaborLevelById(punch.getLaborLevelID04());
        if (lll != null) {
            listLabels += lll.getName() + context.getString(R.string.comma_separator) + " ";
        }
        lll = laborLevelUtil.getLaborLevelById(punch.getLaborLevelID05());
        if (lll != null) {
            listLabels += lll.getName() + context.getString(R.string.comma_separator) + " ";
        }
        lll = laborLevelUtil.getLaborLevelById(punch.getLaborLevelID06());
        if (lll != null) {
            listLabels += lll.getName() + context.getString(R.string.comma_separator) + " ";
        }
        lll = laborLevelUtil.getLaborLevelById(punch.getLaborLevelID07());
        if (lll != null) {
            listLabels += lll.getName() + context.getString(R.string.comma_separator) + " ";
        }
        lll = laborLevelUtil.getLaborLevelById(punch.getLaborLevelID08());
        if (lll != null) {
            listLabels += lll.getName() + context.getString(R.string.comma_separator) + " ";
        }
        lll = laborLevelUtil.getLaborLevelById(punch.getLaborLevelID09());
        if (lll != null) {
            listLabels += lll.getName() + context.getString(R.string.comma_separator) + " ";
        }
        lll = laborLevelUtil.getLaborLevelById(punch.getLaborLevelID10());
        if (lll != null) {
            listLabels += lll.getName() + context.getString(R.string.comma_separator) + " ";
        }
        lll = laborLevelUtil.getLaborLevelById(punch.getLaborLevelID11());
        if (lll != null) {
            listLabels += lll.getName() + context.getString(R.string.comma_separator) + " ";
        }
        lll = laborLevelUtil.getLaborLevelById(punch.getLaborLevelID12());
        if (lll != null) {
            listLabels += lll.getName() + context.getString(R.string.comma_separator) + " ";
        }
        lll = laborLevelUtil.getLaborLevelById(punch.getLaborLevelID13());
        if (lll != null) {
            listLabels += lll.getName() + context.getString(R.string.comma_separator) + " ";
        }
        lll = laborLevelUtil.getLaborLevelById(punch.getLaborLevelID14());
        if (lll != null) {
            listLabels += lll.getName() + context.getString(R.string.comma_separator) + " ";
        }
        lll = laborLevelUtil.getLaborLevelById(punch.getLaborLevelID15());
        if (lll != null) {
            listLabels += lll.getName() + context.getString(R.string.comma_separator) + " ";
        }
        // Dropping the last two characters removes the trailing space and, for a one-character
        // separator, the separator itself. With a comma separator, "A, B, " becomes "A, B". When
        // no slot resolved, the none string is returned instead of an empty string.
        if (listLabels.length() > 0) {
            return listLabels.substring(0, listLabels.length() - 2);
        } else {
            return context.getString(R.string.none);
        }
    }

    /**
     * Same fifteen-slot lookup and formatting as the time card version, reading a Schedule's ids
     * 01 to 15. Unresolved ids are skipped.
     */
    public static String getChildLaborLevelsForSchedule(Schedule schedule, BoxStoreUtil laborLevelUtil,
                                                             Context context) {
        LaborLevel lll = laborLevelUtil.getLaborLevelById(schedule.getlL01ID());
        String listLabels = "";
        if (lll != null) {
            listLabels += lll.getName() + context.getString(R.string.comma_separator) + " ";
        }

        lll = laborLevelUtil.getLaborLevelById(schedule.getlL02ID());
        if (lll != null) {
            listLabels += lll.getName() + context.getString(R.string.comma_separator) + " ";
        }
        lll = laborLevelUtil.getLaborLevelById(schedule.getlL03ID());
        if (lll != null) {
            listLabels += lll.getName() + context.getString(R.string.comma_separator) + " ";
        }
        lll = laborLevelUtil.getLaborLevelById(schedule.getlL04ID());
        if (lll != null) {
            listLabels += lll.getName() + context.getString(R.string.comma_separator) + " ";
        }
        lll = laborLevelUtil.getLaborLevelById(schedule.getlL05ID());
        if (lll != null) {
            listLabels += lll.getName() + context.getString(R.string.comma_separator) + " ";
        }
        lll = laborLevelUtil.getLaborLevelById(schedule.getlL06ID());
        if (lll != null) {
            listLabels += lll.getName() + context.getString(R.string.comma_separator) + " ";
        }
        lll = laborLevelUtil.getLaborLevelById(schedule.getlL07ID());
        if (lll != null) {
            listLabels += lll.getName() + context.getString(R.string.comma_separator) + " ";
        }
        lll = laborLevelUtil.getLaborLevelById(schedule.getlL08ID());
        if (lll != null) {
            listLabels += lll.getName() + context.getString(R.string.comma_separator) + " ";
        }
        lll = laborLevelUtil.getLaborLevelById(schedule.getlL09ID());
        if (lll != null) {
            listLabels += lll.getName() + context.getString(R.string.comma_separator) + " ";
        }
        lll = laborLevelUtil.getLaborLevelById(schedule.getlL10ID());
        if (lll != null) {
            listLabels += lll.getName() + context.getString(R.string.comma_separator) + " ";
        }
        lll = laborLevelUtil.getLaborLevelById(schedule.getlL11ID());
        if (lll != null) {
            listLabels += lll.getName() + context.getString(R.string.comma_separator) + " ";
        }
        lll = laborLevelUtil.getLaborLevelById(schedule.getlL12ID());
        if (lll != null) {
            listLabels += lll.getName() + context.getString(R.string.comma_separator) + " ";
        }
        lll = laborLevelUtil.getLaborLevelById(schedule.getlL13ID());
        if (lll != null) {
            listLabels += lll.getName() + context.getString(R.string.comma_separator) + " ";
        }
        lll = laborLevelUtil.getLaborLevelById(schedule.getlL14ID());
        if (lll != null) {
            listLabels += lll.getName() + context.getString(R.string.comma_separator) + " ";
        }
        lll = laborLevelUtil.getLaborLevelById(schedule.getlL15ID());
        if (lll != null) {
            listLabels += lll.getName() + context.getString(R.string.comma_separator) + " ";
        }
        // Same trimming rule: the last two characters are removed, or the none string is returned
        // when no id resolved.
        if (listLabels.length() > 0) {
            return listLabels.substring(0, listLabels.length() - 2);
        } else {
            return context.getString(R.string.none);
        }
    }

    /**
     * Applies the same fifteen-slot rule to a ScheduleDetail, so a schedule and its detail format
     * identically when their ids match.
     */
    public static String getChildLaborLevelsForScheduleDetail(ScheduleDetail detail,
                                                              BoxStoreUtil laborLevelUtil,
                                                              Context context) {
        LaborLevel lll = laborLevelUtil.getLaborLevelById(detail.getlL01ID());
        String listLabels = "";
        if (lll != null) {
            listLabels += lll.getName() + context.getString(R.string.comma_separator) + " ";
        }

        lll = laborLevelUtil.getLaborLevelById(detail.getlL02ID());
        if (lll != null) {
            listLabels += lll.getName() + context.getString(R.string.comma_separator) + " ";
        }
        lll = laborLevelUtil.getLaborLevelById(detail.getlL03ID());
        if (lll != null) {
            listLabels += lll.getName() + context.getString(R.string.comma_separator) + " ";
        }
        lll = laborLevelUtil.getLaborLevelById(detail.getlL04ID());
        if (lll != null) {
            listLabels += lll.getName() + context.getString(R.string.comma_separator) + " ";
        }
        lll = laborLevelUtil.getLaborLevelById(detail.getlL05ID());
        if (lll != null) {
            listLabels += lll.getName() + context.getString(R.string.comma_separator) + " ";
        }
        lll = laborLevelUtil.getLaborLevelById(detail.getlL06ID());
        if (lll != null) {
            listLabels += lll.getName() + context.getString(R.string.comma_separator) + " ";
        }
        lll = laborLevelUtil.getLaborLevelById(detail.getlL07ID());
        if (lll != null) {
            listLabels += lll.getName() + context.getString(R.string.comma_separator) + " ";
        }
        lll = laborLevelUtil.getLaborLevelById(detail.getlL08ID());
        if (lll != null) {
            listLabels += lll.getName() + context.getString(R.string.comma_separator) + " ";
        }
        lll = laborLevelUtil.getLaborLevelById(detail.getlL09ID());
        if (lll != null) {
            listLabels += lll.getName() + context.getString(R.string.comma_separator) + " ";
        }
        lll = laborLevelUtil.getLaborLevelById(detail.getlL10ID());
        if (lll != null) {
            listLabels += lll.getName() + context.getString(R.string.comma_separator) + " ";
        }
        lll = laborLevelUtil.getLaborLevelById(detail.getlL11ID());
        if (lll != null) {
            listLabels += lll.getName() + context.getString(R.string.comma_separator) + " ";
        }
        lll = laborLevelUtil.getLaborLevelById(detail.getlL12ID());
        if (lll != null) {
            listLabels += lll.getName() + context.getString(R.string.comma_separator) + " ";
        }
        lll = laborLevelUtil.getLaborLevelById(detail.getlL13ID());
        if (lll != null) {
            listLabels += lll.getName() + context.getString(R.string.comma_separator) + " ";
        }
        lll = laborLevelUtil.getLaborLevelById(detail.getlL14ID());
        if (lll != null) {
            listLabels += lll.getName() + context.getString(R.string.comma_separator) + " ";
        }
        lll = laborLevelUtil.getLaborLevelById(detail.getlL15ID());
        if (lll != null) {
            listLabels += lll.getName() + context.getString(R.string.comma_separator) + " ";
        }
        // Trims the trailing separator and space, or returns the none string when no id resolved.
        if (listLabels.length() > 0) {
            return listLabels.substring(0, listLabels.length() - 2);
        } else {
            return context.getString(R.string.none);
        }
    }

}
