/*
 * Stand-in for the kiosk's backend web service, the server that services.BaseService talks to,
 * which can't be had. It serves every BaseService method over HTTP (the JDK's HttpServer, JSON as
 * GsonUtil writes it) from data it keeps in memory and computes: one customer alias with its kiosk
 * PIN and terminals, employees with badge, password, profile, policies and access, punch states
 * that follow each employee's last punch, labor levels, punch prompts, the punches it records, pay
 * periods, time cards built from those punches and their approvals, schedules, time-off balances
 * that requests draw down, pay adjustment types and submissions, kiosk users and face templates.
 * Errors answer as ErrorResponse bodies. Tests start it in-process with start(0); on its own:
 * main [port] (default 8089, the port Brand defaults to).
 */
package com.lannevik.kiosk.services;

import com.google.gson.Gson;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.lannevik.kiosk.model.customerconfig.Company;
import com.lannevik.kiosk.model.customerconfig.CustomerConfig;
import com.lannevik.kiosk.model.customerconfig.CustomerConfigReport;
import com.lannevik.kiosk.model.customerconfig.GlobalSettings;
import com.lannevik.kiosk.model.kiosk.Kiosk;
import com.lannevik.kiosk.model.kiosk.KioskReport;
import com.lannevik.kiosk.model.kioskuser.ApiKioskUser;
import com.lannevik.kiosk.model.kioskuser.FaceTemplateData;
import com.lannevik.kiosk.model.kioskuser.GetKioskUserParams;
import com.lannevik.kiosk.model.kioskuser.response.GetKioskUserResponse;
import com.lannevik.kiosk.model.kioskuser.response.KioskUserResponse;
import com.lannevik.kiosk.model.kioskuser.response.KioskUserResult;
import com.lannevik.kiosk.model.laborlevel.parent.ParentLaborLevel;
import com.lannevik.kiosk.model.laborlevel.parent.ParentLaborLevelReport;
import com.lannevik.kiosk.model.laborlevel.user.HomeLaborLevel;
import com.lannevik.kiosk.model.laborlevel.user.HomeLaborLevelReport;
import com.lannevik.kiosk.model.laborlevel.user.LaborLevel;
import com.lannevik.kiosk.model.laborlevel.user.LaborLevelReport;
import com.lannevik.kiosk.model.payadjustment.PayAdjustmentReport;
import com.lannevik.kiosk.model.payadjustment.PayAdjustmentType;
import com.lannevik.kiosk.model.punch.PunchReport;
import com.lannevik.kiosk.model.punch.PunchResult;
import com.lannevik.kiosk.model.punchprompt.PunchPrompt;
import com.lannevik.kiosk.model.punchprompt.PunchPromptDefinedAnswer;
import com.lannevik.kiosk.model.punchprompt.PunchPromptReport;
import com.lannevik.kiosk.model.punchprompt.UsersPunchPrompt;
import com.lannevik.kiosk.model.schedule.Schedule;
import com.lannevik.kiosk.model.schedule.ScheduleDetail;
import com.lannevik.kiosk.model.schedule.ScheduleReport;
import com.lannevik.kiosk.model.timecard.OvertimeInfo;
import com.lannevik.kiosk.model.timecard.TimeCardPunch;
import com.lannevik.kiosk.model.timecard.payperiod.GeneralPayPeriod;
import com.lannevik.kiosk.model.timecard.payperiod.PayPeriod;
import com.lannevik.kiosk.model.timecard.payperiod.PayPeriodReport;
import com.lannevik.kiosk.model.timeoff.TimeOff;
import com.lannevik.kiosk.model.timeoff.TimeOffReport;
import com.lannevik.kiosk.model.timeoff.TimeOffResult;
import com.lannevik.kiosk.model.useraccess.UserAccessReport;
import com.lannevik.kiosk.model.useraccess.UserAccessResult;
import com.lannevik.kiosk.model.userdetail.response.Access;
import com.lannevik.kiosk.model.userdetail.response.Policies;
import com.lannevik.kiosk.model.userdetail.response.Profile;
import com.lannevik.kiosk.model.userdetail.response.UserDetailReport;
import com.lannevik.kiosk.model.userdetail.response.UserResponse;
import com.lannevik.kiosk.remote.params.AuthParams;
import com.lannevik.kiosk.remote.params.KioskTerminalParams;
import com.lannevik.kiosk.remote.params.KioskTokenParameters;
import com.lannevik.kiosk.remote.params.PayAdjustParams;
import com.lannevik.kiosk.remote.params.PayPeriodParams;
import com.lannevik.kiosk.remote.params.Payload;
import com.lannevik.kiosk.remote.params.PunchParams;
import com.lannevik.kiosk.remote.params.PunchPromptParams;
import com.lannevik.kiosk.remote.params.TimeCardApproval;
import com.lannevik.kiosk.remote.params.TimeCardApprovalParams;
import com.lannevik.kiosk.remote.params.TimeCardParams;
import com.lannevik.kiosk.remote.params.TimeOffBalanceParams;
import com.lannevik.kiosk.remote.params.TimeOffPayload;
import com.lannevik.kiosk.remote.params.TimeOffSubmitParams;
import com.lannevik.kiosk.remote.params.UserAccessParams;
import com.lannevik.kiosk.remote.params.UserDetailParams;
import com.lannevik.kiosk.remote.params.UserScheduleParams;
import com.lannevik.kiosk.remote.response.ErrorResponse;
import com.lannevik.kiosk.remote.response.PunchSuccessResponse;
import com.lannevik.kiosk.remote.response.TimeCardApprovalReport;
import com.lannevik.kiosk.util.GsonUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendStandIn {
    public static final int DEFAULT_PORT = 8089;
    public static final String ALIAS = "demo";
    public static final String KIOSK_PIN = "1234";
    public static final long TOKEN_LIFETIME_MILLIS = 60 * 60 * 1000L;
    // Texts the app compares with its own strings (punch_success_message, invalid_auth_token,
    // auth_token_failed, error_submit_time_off_exceeds_*)
    public static final String PUNCH_SAVED = "Punch saved successfully";
    public static final String INVALID_AUTH_TOKEN = "INVALID_AUTH_TOKEN";
    public static final String AUTH_TOKEN_FAILED = "Auth token failed";
    public static final String EXCEEDS_AVAILABLE = "Request exceeds the maximum negative available balance.";
    public static final String EXCEEDS_PROJECTED = "Request exceeds the maximum negative projected balance.";
    public static final String EXCEEDS_BEFORE_ROLLOVER = "Request exceeds the maximum negative balance before rollover.";
    public static final String NO_SCHEDULE = "No schedules were found for this date range.";

    static final long MINUTE = 60 * 1000L, HOUR = 60 * MINUTE, DAY = 24 * HOUR;
    static final long PAY_PERIOD_ANCHOR = 1704067200000L; // Monday 2024-01-01 00:00 UTC
    static final Map<Integer, Integer> PAYROLL_DAYS = Map.of(1, 14, 2, 7);
    // Punch type ids and keys as PunchTypeUtil has them; time card pay types as TimeCardAdapter
    static final int CLOCK_IN = 2, CLOCK_OUT = 3, START_LUNCH = 4, END_LUNCH = 5, START_BREAK = 6, END_BREAK = 7,
            TRANSFER = 8, SWIPE_AND_GO = 9;
    static final String[] KEYS = {"", "", "ClockIn", "ClockOut", "StartLunch", "EndLunch", "StartBreak", "EndBreak", "Transfer"};
    static final String[] NAMES = {"", "", "Clock In", "Clock Out", "Start Lunch", "End Lunch", "Start Break", "End Break", "Transfer"};
    static final int WORK_PAY = -1, MEAL_PAY = -2, BREAK_PAY = -3;

    /** A recorded punch: its slice id, kiosk time, the punch type it counted as and what was sent. */
    public static class Punch {
        public final int id;
        public final long time;
        public final int type;
        public final PunchParams params;

        Punch(int id, long time, int type, PunchParams params) {
            this.id = id;
            this.time = time;
            this.type = type;
            this.params = params;
        }
    }

    static class Balance {
        final int payTypeId, maxNegativeSeconds, grantedSeconds, usedSeconds;
        final String name, code;
        final boolean rollover;
        final List<long[]> requests = new ArrayList<>(); // {start, seconds}

        Balance(int payTypeId, String name, String code, boolean rollover, int grantedHours, int usedHours, int maxNegativeHours) {
            this.payTypeId = payTypeId;
            this.name = name;
            this.code = code;
            this.rollover = rollover;
            this.grantedSeconds = grantedHours * 3600;
            this.usedSeconds = usedHours * 3600;
            this.maxNegativeSeconds = maxNegativeHours * 3600;
        }

        int available() {
            return grantedSeconds - usedSeconds;
        }

        /** The balance on the date's day, less the requests that start by the end of that day. */
        int projected(long date) {
            int projected = available();
            for (long[] request : requests) {
                if (request[0] / DAY <= date / DAY) projected -= request[1];
            }
            return projected;
        }
    }

    static class Employee {
        final String badge, password, empId, firstName, lastName, status, fat;
        final int payrollId;
        final boolean punchingAllowed;
        final long[] home; // child labor level per parent ordinal
        final List<Long> assigned;
        final List<Punch> punches = new ArrayList<>();
        final Map<Integer, Balance> balances = new LinkedHashMap<>();
        final List<Payload> payAdjustments = new ArrayList<>();
        List<FaceTemplateData> templates = new ArrayList<>();
        boolean acknowledged;
        long templatesUpdated;

        Employee(String badge, String password, String empId, String firstName, String lastName, String status,
                 String fat, int payrollId, boolean punchingAllowed, long[] home, Long... assigned) {
            this.badge = badge;
            this.password = password;
            this.empId = empId;
            this.firstName = firstName;
            this.lastName = lastName;
            this.status = status;
            this.fat = fat;
            this.payrollId = payrollId;
            this.punchingAllowed = punchingAllowed;
            this.home = home;
            this.assigned = Arrays.asList(assigned);
            balances.put(10, new Balance(10, "Vacation", "VAC", true, 80, 16, 0));
            balances.put(11, new Balance(11, "Sick", "SICK", false, 40, 0, 8));
            balances.put(12, new Balance(12, "Personal", "PER", false, 16, 0, 0));
        }

        int lastPunchType() {
            return punches.isEmpty() ? CLOCK_OUT : punches.get(punches.size() - 1).type;
        }

        String fullName() {
            return firstName + " " + lastName;
        }
    }

    static class Failure extends RuntimeException {
        final int status;
        final String code;

        Failure(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    final Gson gson = GsonUtil.getGson().newBuilder()
            .registerTypeAdapter(Date.class, (JsonSerializer<Date>) (date, type, context) -> new JsonPrimitive("/Date(" + date.getTime() + ")/"))
            .create();
    final HttpServer server;
    final Map<String, Function<String, Object>> routes = new HashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final List<Kiosk> kiosks = new ArrayList<>();
    final List<ParentLaborLevel> parents = new ArrayList<>();
    final List<LaborLevel> laborLevels = new ArrayList<>();
    final List<PunchPrompt> prompts = new ArrayList<>();
    final List<PayAdjustmentType> payAdjustmentTypes = new ArrayList<>();
    final Map<String, Employee> employees = new LinkedHashMap<>(); // by empIdentifier
    final Map<Integer, Boolean> approvals = new HashMap<>();         // by time slice id
    int nextPunchId = 1;

    BackendStandIn(int port) throws IOException {
        kiosks.add(kiosk(101, "Front Desk", 1, 1, true));
        kiosks.add(kiosk(102, "Dock Door", 1, Kiosk.PUNCH_SCREENTYPE_SWIPEANDGO, false));
        kiosks.add(kiosk(103, "Break Room", Kiosk.KIOSK_SELF_SERVICE, 1, true));
        kiosks.add(kiosk(104, "Face Kiosk", Kiosk.KIOSK_FACE_RECOGNITION, 1, false));
        kiosks.add(kiosk(105, "Old Lobby", 1, 1, true));
        kiosks.get(4).isDeleted = true;
        kiosks.get(2).allowPayAdjustmentEntry = false; // the break room takes no pay adjustments
        parents.add(new ParentLaborLevel(0, 1, "Department", 1, 0, null));
        parents.add(new ParentLaborLevel(0, 2, "Job", 2, 0, null));
        laborLevels.add(new LaborLevel(0, 11, "FRONT", "Front Office", 1, true));
        laborLevels.add(new LaborLevel(0, 12, "WH", "Warehouse", 1, true));
        laborLevels.add(new LaborLevel(0, 13, "ARCH", "Archive", 1, false));
        laborLevels.add(new LaborLevel(0, 21, "CASH", "Cashier", 2, true));
        laborLevels.add(new LaborLevel(0, 22, "STOCK", "Stocker", 2, true));
        laborLevels.add(new LaborLevel(0, 23, "LEAD", "Team Lead", 2, true));
        add(new Employee("1001", "1111", "E1001", "Ada", "Lovelace", "Active", "", 1, true, new long[]{11, 21}, 11L, 12L, 13L, 21L, 22L));
        add(new Employee("1002", "2222", "E1002", "Grace", "Hopper", "Active", "Admin", 1, true, new long[]{11, 23}, 11L, 12L, 21L, 22L, 23L));
        add(new Employee("1003", "3333", "E1003", "Alan", "Turing", "Inactive", "", 2, true, new long[]{12, 22}, 12L, 22L));
        add(new Employee("1004", "4444", "E1004", "Rosalind", "Franklin", "Active", "", 2, false, new long[]{11, 21}, 11L, 21L));
        prompts.add(prompt(1, "Did you take your full meal break?", PunchPrompt.ANSWER_FIELDTYPE_TEXT, true, "Yes", "No"));
        prompts.add(prompt(2, "Notes for your supervisor", PunchPrompt.ANSWER_FIELDTYPE_TEXT, false));
        prompts.add(prompt(3, "Miles driven today", PunchPrompt.ANSWER_FIELDTYPE_NUMBER, false));
        prompts.add(prompt(4, "Date of your last safety training", PunchPrompt.ANSWER_FIELDTYPE_DATE, false));
        payAdjustmentTypes.add(payAdjustmentType(1, "Mileage", "MILE", true, false));
        payAdjustmentTypes.add(payAdjustmentType(2, "Bonus", "BON", false, false));
        payAdjustmentTypes.add(payAdjustmentType(3, "Uniform", "UNI", false, true));
        payAdjustmentTypes.add(payAdjustmentType(4, "Old Tips", "TIPS", false, false));
        payAdjustmentTypes.get(3).isDeleted = true;

        route("Kiosk/RegisterKiosk", KioskTokenParameters.class, this::registerKiosk);
        route("Customer/GetCustomerConfig", AuthParams.class, p -> customerConfig(p.authToken));
        route("Kiosk/GetKioskTerminals", KioskTerminalParams.class, p -> kioskTerminals(p.authToken));
        route("User/GetUserAccess", UserAccessParams.class, this::userAccess);
        route("User/GetUserDetails", UserDetailParams.class, this::userDetails);
        route("Punch/GetPunchStates", UserDetailParams.class, this::punchStates);
        route("LaborLevel/GetKioskLaborLevels", KioskTerminalParams.class, p -> kioskLaborLevels(p.authToken));
        route("LaborLevel/GetUserLaborLevels", UserDetailParams.class, this::userLaborLevels);
        route("Punch/GetPunchPrompts", PunchPromptParams.class, this::punchPrompts);
        route("Punch/SubmitPunch", PunchParams.class, this::submitPunch);
        route("PayAdjustment/GetPayAdjustmentTypes", AuthParams.class, p -> payAdjustmentTypes(p.authToken));
        route("PayAdjustment/SubmitPayAdjustment", PayAdjustParams.class, this::submitPayAdjustment);
        route("TimeCard/GetPayPeriod", PayPeriodParams.class, this::payPeriod);
        route("TimeCard/GetTimeCard", TimeCardParams.class, this::timeCard);
        route("TimeCard/SubmitApproval", TimeCardApprovalParams.class, this::submitApproval);
        route("Schedule/GetSchedule", UserScheduleParams.class, this::schedule);
        route("TimeOff/GetTimeOffBalance", TimeOffBalanceParams.class, this::timeOffBalance);
        route("TimeOff/SubmitTimeOffRequest", TimeOffSubmitParams.class, this::submitTimeOff);
        route("KioskUser/GetKioskUsers", GetKioskUserParams.class, this::kioskUsers);
        route("KioskUser/UpdateKioskUser", ApiKioskUser.class, this::updateKioskUser);

        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a stand-in on the port (0 picks a free one). */
    public static BackendStandIn start(int port) throws IOException {
        BackendStandIn standIn = new BackendStandIn(port);
        standIn.server.start();
        return standIn;
    }

    public static void main(String[] args) throws IOException {
        BackendStandIn standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Backend stand-in at " + standIn.baseUrl() + " (alias " + ALIAS + ", kiosk PIN " + KIOSK_PIN
                + "; employees 1001/1111, 1002/2222 admin, 1003/3333 inactive, 1004/4444 may not punch)");
    }

    /** The address to give Brand.BASE_URL_PROPERTY. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Lets every token issued so far expire, as if its lifetime had passed. */
    public synchronized void expireTokens() {
        tokens.clear();
    }

    public synchronized List<Punch> punchesOf(String empIdentifier) {
        return new ArrayList<>(employee(empIdentifier).punches);
    }

    /** Records a punch of the given type id the employee made at a kiosk at that time, at the home labor levels. */
    public synchronized void punch(String empIdentifier, int type, long time) {
        Employee e = employee(empIdentifier);
        PunchParams params = new PunchParams(kiosks.get(0));
        params.empIdentifier = e.empId;
        params.transactionType = type;
        params.laborLevel1 = e.home[0];
        params.laborLevel2 = e.home[1];
        e.punches.add(new Punch(nextPunchId++, time, type, params));
    }

    /** Whether the time slice of the punch was approved on a time card. */
    public synchronized boolean approved(Punch punch) {
        return approvals.getOrDefault(punch.id, false);
    }

    public synchronized List<Payload> payAdjustmentsOf(String empIdentifier) {
        return new ArrayList<>(employee(empIdentifier).payAdjustments);
    }

    public synchronized List<String> templatesOf(String empIdentifier) {
        List<String> templates = new ArrayList<>();
        employee(empIdentifier).templates.forEach(template -> templates.add(template.getTemplate()));
        return templates;
    }

    /** Gives the employee these face templates, as another kiosk's upload does. */
    public synchronized void enrol(String empIdentifier, String... templates) {
        Employee e = employee(empIdentifier);
        e.templates = new ArrayList<>();
        Arrays.stream(templates).forEach(template -> e.templates.add(new FaceTemplateData(template)));
        e.acknowledged = true;
        e.templatesUpdated = System.currentTimeMillis();
    }

    // HTTP

    <P> void route(String path, Class<P> paramsType, Function<P, Object> method) {
        routes.put(path, body -> method.apply(gson.fromJson(body, paramsType)));
    }

    synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Function<String, Object> route = routes.get(exchange.getRequestURI().getPath().replaceFirst("^/+", ""));
            if (route == null) throw new Failure(404, "NOT_FOUND", "No method " + exchange.getRequestURI().getPath());
            answer = route.apply(body);
        } catch (Failure failure) {
            status = failure.status;
            answer = new ErrorResponse(failure.code, failure.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            answer = new ErrorResponse("BAD_REQUEST", String.valueOf(e.getMessage()));
        }
        byte[] json = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, json.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(json);
        }
    }

    // Customer, terminals and sign-in

    Object registerKiosk(KioskTokenParameters params) {
        if (params.customerAlias == null || !ALIAS.equalsIgnoreCase(params.customerAlias.trim())) {
            throw new Failure(404, "CUSTOMER_NOT_FOUND", "Unable to locate the customer alias '" + params.customerAlias + "'.");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, System.currentTimeMillis());
        return token;
    }

    boolean tokenValid(String token) {
        Long issued = token == null ? null : tokens.get(token);
        return issued != null && System.currentTimeMillis() - issued < TOKEN_LIFETIME_MILLIS;
    }

    void checkToken(String token) {
        if (!tokenValid(token)) throw new Failure(401, INVALID_AUTH_TOKEN, AUTH_TOKEN_FAILED);
    }

    CustomerConfigReport customerConfig(String token) {
        checkToken(token);
        GlobalSettings settings = new GlobalSettings();
        settings.setWebKioskPin(KIOSK_PIN);
        settings.setClockPin(KIOSK_PIN);
        settings.setLaborLevelDescription(parents.get(0).getName());
        settings.setLaborLevelDetailDescription(parents.get(1).getName());
        settings.setScheduledDaysInAdvance("14");
        settings.setTimeCardApprovalLevel("Employee");
        CustomerConfig config = new CustomerConfig();
        config.setCompanyInfo(new Company());
        config.setGlobalSettings(List.of(settings));
        CustomerConfigReport report = new CustomerConfigReport();
        report.setResults(List.of(config));
        return report;
    }

    KioskReport kioskTerminals(String token) {
        checkToken(token);
        KioskReport report = new KioskReport();
        report.setResults(kiosks);
        return report;
    }

    UserAccessReport userAccess(UserAccessParams params) {
        UserAccessReport report = new UserAccessReport();
        if (!tokenValid(params.authToken)) {
            report.errorCode = INVALID_AUTH_TOKEN;
            report.message = AUTH_TOKEN_FAILED;
            return report;
        }
        UserAccessResult result = new UserAccessResult();
        for (Employee e : employees.values()) {
            if (e.badge.equals(params.badge)) {
                result.setEmpIdentifier(e.empId);
                result.setFirstName(e.firstName);
                result.setLastName(e.lastName);
                result.setValidLogin(!params.checkPassword || e.password.equals(params.password));
            }
        }
        report.setResults(List.of(result));
        return report;
    }

    UserDetailReport userDetails(UserDetailParams params) {
        checkToken(params.authToken);
        List<UserResponse> results = new ArrayList<>();
        for (String empId : params.dataAction.getValues()) {
            Employee e = employees.get(empId);
            if (e == null) continue;
            UserResponse response = new UserResponse();
            Profile profile = new Profile();
            profile.badge = e.badge;
            profile.empIdentifier = e.empId;
            profile.firstName = e.firstName;
            profile.lastName = e.lastName;
            profile.status = e.status;
            Policies policies = new Policies();
            policies.payrollID = e.payrollId;
            policies.fAT = e.fat;
            Access access = new Access();
            access.kioskPunchingAllowed = e.punchingAllowed;
            response.setProfile(profile);
            response.setPolicies(policies);
            response.setAccess(access);
            results.add(response);
        }
        UserDetailReport report = new UserDetailReport();
        report.setResults(results);
        return report;
    }

    // Punches

    /** The punch that follows the last one, as the kiosk's offline rules order them. */
    static int nextPunch(int last) {
        switch (last) {
            case CLOCK_IN: return START_BREAK;
            case START_LUNCH: return END_LUNCH;
            case START_BREAK: return END_BREAK;
            case END_LUNCH: case END_BREAK: case TRANSFER: return CLOCK_OUT;
            default: return CLOCK_IN;
        }
    }

    /** Whether the punch may follow the last one: in, on lunch, on break or out. */
    static boolean allowedAfter(int last, int type) {
        switch (last) {
            case START_LUNCH: return type == END_LUNCH;
            case START_BREAK: return type == END_BREAK;
            case CLOCK_OUT: return type == CLOCK_IN;
            default: return type == CLOCK_OUT || type == START_LUNCH || type == START_BREAK || type == TRANSFER;
        }
    }

    PunchReport punchStates(UserDetailParams params) {
        checkToken(params.authToken);
        Employee e = employee(params.dataAction.getValues().get(0));
        int next = nextPunch(e.lastPunchType());
        List<String> ids = new ArrayList<>(List.of(String.valueOf(next)));
        List<String> keys = new ArrayList<>(List.of(KEYS[next]));
        for (int type = CLOCK_IN; type <= TRANSFER; type++) {
            if (type != next) {
                ids.add(String.valueOf(type));
                keys.add(KEYS[type]);
            }
        }
        PunchResult result = new PunchResult();
        result.setEmpIdentifier(e.empId);
        result.setPunchTypeId(String.join(",", ids));
        result.setPunchTypeName(String.join(",", keys));
        result.setPunchStatus(e.lastPunchType() == CLOCK_OUT ? "Out" : "In");
        result.setPunchMessage(e.punches.isEmpty() ? "" : "Last punch: " + NAMES[e.lastPunchType()]);
        PunchReport report = new PunchReport();
        report.setResults(List.of(result));
        return report;
    }

    PunchSuccessResponse submitPunch(PunchParams params) {
        checkToken(params.authToken);
        Employee e = employee(params.empIdentifier);
        int last = e.lastPunchType(), type = (int) params.transactionType;
        if (type == SWIPE_AND_GO) {
            type = last == START_LUNCH ? END_LUNCH : last == START_BREAK ? END_BREAK : last == CLOCK_OUT ? CLOCK_IN : CLOCK_OUT;
        }
        if (!e.punchingAllowed) {
            return new PunchSuccessResponse("Punch rejected: " + e.fullName() + " may not punch at a kiosk.");
        }
        if (type < CLOCK_IN || type > TRANSFER || !allowedAfter(last, type)) {
            return new PunchSuccessResponse("Punch rejected: " + (type < CLOCK_IN || type > TRANSFER ? "unknown punch type " + type
                    : NAMES[type] + " cannot follow " + NAMES[last]) + ".");
        }
        long time = parseDate(params.transactionDateTime);
        e.punches.add(new Punch(nextPunchId++, time, type, params));
        return new PunchSuccessResponse(PUNCH_SAVED + ": " + NAMES[type] + " for " + e.fullName() + " at " + format(time) + ".");
    }

    PunchPromptReport punchPrompts(PunchPromptParams params) {
        checkToken(params.authToken);
        Employee e = employee(params.dataAction.getValues().get(0));
        UsersPunchPrompt users = new UsersPunchPrompt();
        users.employeeIdentifier = e.empId;
        users.userID = e.badge;
        users.punchPrompts = new ArrayList<>();
        for (PunchPrompt prompt : prompts) {
            boolean[] askedOn = {false, false, prompt.promptOnClockIn, prompt.promptOnClockOut, prompt.promptOnBeginMeal,
                    prompt.promptOnEndMeal, prompt.promptOnBeginBreak, prompt.promptOnEndBreak, prompt.promptOnTransfer};
            if (params.punchTypeID >= 0 && params.punchTypeID < askedOn.length && askedOn[(int) params.punchTypeID]) users.punchPrompts.add(prompt);
        }
        PunchPromptReport report = new PunchPromptReport();
        report.setResults(List.of(users));
        return report;
    }

    // Labor levels

    ParentLaborLevelReport kioskLaborLevels(String token) {
        checkToken(token);
        ParentLaborLevelReport report = new ParentLaborLevelReport();
        report.setResults(parents);
        return report;
    }

    LaborLevelReport userLaborLevels(UserDetailParams params) {
        checkToken(params.authToken);
        Employee e = employee(params.dataAction.getValues().get(0));
        HomeLaborLevelReport home = new HomeLaborLevelReport();
        home.setEmpIdentifier(e.empId);
        List<LaborLevel> assigned = new ArrayList<>();
        HomeLaborLevel homeLevels = new HomeLaborLevel();
        for (LaborLevel level : laborLevels) {
            if (e.assigned.contains(level.getID())) assigned.add(level);
            for (ParentLaborLevel parent : parents) {
                int slot = parent.getOrdinalPosition();
                if (level.getID() == e.home[slot - 1]) {
                    setField(homeLevels, String.format("LL%02dID", slot), (int) level.getID());
                    setField(homeLevels, String.format("LL%02dParentID", slot), (int) parent.getID());
                    setField(homeLevels, String.format("LL%02dCode", slot), level.getCode());
                    setField(homeLevels, String.format("LL%02dName", slot), level.getName());
                }
            }
        }
        home.setAssignedLaborLevelDetails(assigned);
        home.setHomeLaborLevelDetails(homeLevels);
        LaborLevelReport report = new LaborLevelReport();
        report.setResults(List.of(home));
        return report;
    }

    // Pay periods, time cards and approvals

    PayPeriodReport payPeriod(PayPeriodParams params) {
        checkToken(params.authToken);
        Integer days = PAYROLL_DAYS.get(params.payrollID);
        if (days == null) throw new Failure(404, "PAY_PERIOD_NOT_FOUND", "No pay period was found for payroll " + params.payrollID + ".");
        long index = (System.currentTimeMillis() - PAY_PERIOD_ANCHOR) / (days * DAY);
        long start = PAY_PERIOD_ANCHOR + index * days * DAY;
        PayPeriod period = new PayPeriod();
        period.setiD((int) index + 1);
        period.setName(days == 7 ? "Weekly" : "Biweekly");
        period.setPayPeriodDays(days);
        period.setPayrollPolicyID(params.payrollID);
        period.setPayPeriodStartDate(new Date(start));
        period.setPayPeriodEndDate(new Date(start + (days - 1) * DAY));
        period.setEffectiveDate(new Date(PAY_PERIOD_ANCHOR));
        period.setEndDate(new Date(start + (days - 1) * DAY));
        period.setMembers((int) employees.values().stream().filter(e -> e.payrollId == params.payrollID).count());
        GeneralPayPeriod general = new GeneralPayPeriod();
        general.setGeneral(period);
        PayPeriodReport report = new PayPeriodReport();
        report.setResults(List.of(general));
        return report;
    }

    /** One entry per punch that starts a stretch of time, paired with the punch that ends it. */
    List<TimeCardPunch> timeCard(TimeCardParams params) {
        checkToken(params.authToken);
        long from = parseDate(params.startDate), to = parseDate(params.endDate) + DAY; // the end date counts whole
        List<TimeCardPunch> card = new ArrayList<>();
        for (String empId : params.empIdentifierList) {
            Employee e = employee(empId);
            List<Punch> punches = new ArrayList<>();
            for (Punch punch : e.punches) {
                if (punch.time >= from && punch.time < to) punches.add(punch);
            }
            punches.sort((a, b) -> Long.compare(a.time, b.time));
            Map<Long, Integer> workedPerDay = new HashMap<>();
            for (int i = 0; i < punches.size(); i++) {
                Punch in = punches.get(i), out = i + 1 < punches.size() ? punches.get(i + 1) : null;
                if (in.type == CLOCK_OUT) continue;
                TimeCardPunch entry = new TimeCardPunch();
                entry.empIdentifier = e.empId;
                entry.firstName = e.firstName;
                entry.lastName = e.lastName;
                entry.inType = KEYS[in.type];
                entry.inTime = entry.inTimeActual = format(in.time);
                entry.outType = out == null ? "" : KEYS[out.type];
                entry.outTime = entry.outTimeActual = out == null ? "" : format(out.time);
                entry.applyToDate = entry.inTime.substring(0, 10);
                entry.payTypeID = in.type == START_LUNCH ? MEAL_PAY : in.type == START_BREAK ? BREAK_PAY : WORK_PAY;
                entry.payTypeName = in.type == START_LUNCH ? "Meal" : in.type == START_BREAK ? "Break" : "Regular";
                entry.payTypeCode = entry.payTypeName.toUpperCase(Locale.US);
                int minutes = out == null ? 0 : (int) ((out.time - in.time) / MINUTE);
                if (entry.payTypeID == MEAL_PAY) {
                    entry.unpaidMinutes = minutes;
                } else {
                    // Time worked past eight hours in a day is overtime
                    int before = workedPerDay.merge(in.time / DAY, minutes, Integer::sum) - minutes;
                    entry.regularMinutes = Math.max(0, Math.min(minutes, 8 * 60 - before));
                    if (minutes > entry.regularMinutes) {
                        OvertimeInfo overtime = new OvertimeInfo();
                        overtime.OTLevel = 1;
                        overtime.OTMinutes = minutes - entry.regularMinutes;
                        overtime.payTypeName = "Overtime";
                        overtime.payTypeCode = "OT";
                        entry.oTInfo = List.of(overtime);
                    }
                }
                entry.inTimeSlicePreID = in.id;
                entry.outTimeSlicePreID = out == null ? 0 : out.id;
                entry.isCheckedForApproval = approvals.getOrDefault(in.id, false) && (out == null || approvals.getOrDefault(out.id, false));
                entry.inLatitude = in.params.latitude;
                entry.inLongitude = in.params.longitude;
                if (out != null) {
                    entry.outLatitude = out.params.latitude;
                    entry.outLongitude = out.params.longitude;
                }
                for (int level = 1; level <= 15; level++) {
                    long child = in.params.getLaborLevel(level);
                    setField(entry, String.format("laborLevelID%02d", level), (int) child);
                    for (LaborLevel known : laborLevels) {
                        if (known.getID() == child) setField(entry, "laborLevelCode" + level, known.getCode());
                    }
                }
                card.add(entry);
            }
        }
        return card;
    }

    TimeCardApprovalReport submitApproval(TimeCardApprovalParams params) {
        checkToken(params.authToken);
        for (TimeCardApproval approval : params.payload) {
            boolean found = false;
            for (Punch punch : employee(approval.empIdentifier).punches) {
                found |= punch.id == approval.timePreSliceID;
            }
            if (!found) throw new Failure(404, "TIME_SLICE_NOT_FOUND", "Time slice " + approval.timePreSliceID + " was not found.");
        }
        // A punch that ends one row and starts the next comes once per row: approved when any entry approves it
        Map<Integer, Boolean> request = new HashMap<>();
        for (TimeCardApproval approval : params.payload) {
            request.merge(approval.timePreSliceID, approval.empApproved, Boolean::logicalOr);
        }
        approvals.putAll(request);
        return new TimeCardApprovalReport(params.payload);
    }

    // Schedules: each active employee works weekdays 8:00 to 16:30 at the home labor levels,
    // with a break at 10:00 and a meal at 12:00

    ScheduleReport schedule(UserScheduleParams params) {
        checkToken(params.authToken);
        Employee e = employee(params.dataAction.getValues().get(0));
        long from = parseDate(params.startDate), to = parseDate(params.endDate);
        List<Schedule> schedules = new ArrayList<>();
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        for (long day = from - Math.floorMod(from, DAY); day <= to && "Active".equals(e.status); day += DAY) {
            calendar.setTimeInMillis(day);
            int weekday = calendar.get(Calendar.DAY_OF_WEEK);
            long start = day + 8 * HOUR;
            if (weekday == Calendar.SATURDAY || weekday == Calendar.SUNDAY || start < from || start > to) continue;
            Schedule schedule = new Schedule();
            schedule.iD = (int) (day / DAY);
            schedule.empIdentifier = e.empId;
            schedule.payTypeID = WORK_PAY;
            schedule.startDateTime = new Date(start);
            schedule.endDateTime = new Date(day + 16 * HOUR + 30 * MINUTE);
            schedule.lL01ID = (int) e.home[0];
            schedule.lL02ID = (int) e.home[1];
            schedule.detail = new ArrayList<>(List.of(
                    scheduleDetail(schedule, BREAK_PAY, day + 10 * HOUR, 15),
                    scheduleDetail(schedule, MEAL_PAY, day + 12 * HOUR, 30)));
            schedules.add(schedule);
        }
        ScheduleReport report = new ScheduleReport();
        if (schedules.isEmpty()) {
            report.message = NO_SCHEDULE;
        } else {
            report.results = schedules;
        }
        return report;
    }

    static ScheduleDetail scheduleDetail(Schedule schedule, int payTypeId, long start, int minutes) {
        ScheduleDetail detail = new ScheduleDetail();
        detail.iD = schedule.iD * 10 - payTypeId;
        detail.parentID = schedule.iD;
        detail.payTypeID = payTypeId;
        detail.startDateTime = new Date(start);
        detail.endDateTime = new Date(start + minutes * MINUTE);
        detail.lL01ID = schedule.lL01ID;
        detail.lL02ID = schedule.lL02ID;
        return detail;
    }

    // Time off

    List<TimeOff> timeOffBalance(TimeOffBalanceParams params) {
        checkToken(params.authToken);
        long date = parseDate(params.projectedBalanceDate);
        List<TimeOff> balances = new ArrayList<>();
        for (String empId : params.empIdentifiers) {
            Employee e = employee(empId);
            for (Balance balance : e.balances.values()) {
                TimeOff timeOff = new TimeOff();
                timeOff.userID = Integer.valueOf(e.badge);
                timeOff.empIdentifier = e.empId;
                timeOff.firstName = e.firstName;
                timeOff.lastName = e.lastName;
                timeOff.payType = balance.name;
                timeOff.payTypeCode = balance.code;
                timeOff.payTypeID = balance.payTypeId;
                timeOff.isRollover = balance.rollover;
                timeOff.rolloverSecs = balance.rollover ? balance.grantedSeconds / 2 : 0;
                timeOff.grantedSeconds = balance.grantedSeconds;
                timeOff.accruedSeconds = 0;
                timeOff.adjustmentSeconds = 0;
                timeOff.usedSeconds = balance.usedSeconds;
                timeOff.availableBalanceSeconds = balance.available();
                timeOff.projectedBalanceSeconds = balance.projected(date);
                balances.add(timeOff);
            }
        }
        return balances;
    }

    /** Accepts a request its balance covers, which then draws the projected balance down. */
    TimeOffReport submitTimeOff(TimeOffSubmitParams params) {
        checkToken(params.AuthToken);
        List<TimeOffResult> results = new ArrayList<>();
        for (TimeOffPayload request : params.payload) {
            Balance balance = employee(request.empIdentifier).balances.get(request.payTypeID);
            long start = parseDate(request.startDateTimeRange), end = parseDate(request.endDateTimeRange);
            String refusal = null;
            if (balance == null) {
                refusal = "Unknown pay type " + request.payTypeID + ".";
            } else if (end < start) {
                refusal = "The end date is before the start date.";
            } else {
                int seconds = (int) Math.round(workingDays(start, end, Boolean.TRUE.equals(request.includeWeekends)) * request.hoursPerDay * 3600);
                Calendar rollover = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                rollover.set(rollover.get(Calendar.YEAR) + 1, Calendar.JANUARY, 1, 0, 0, 0);
                if (seconds > balance.available() + balance.maxNegativeSeconds) {
                    refusal = balance.rollover && start < rollover.getTimeInMillis() ? EXCEEDS_BEFORE_ROLLOVER : EXCEEDS_AVAILABLE;
                } else if (seconds > balance.projected(start) + balance.maxNegativeSeconds) {
                    refusal = EXCEEDS_PROJECTED;
                } else {
                    balance.requests.add(new long[]{start, seconds});
                }
            }
            TimeOffResult result = new TimeOffResult();
            result.setStatus(refusal == null ? 1 : 0);
            result.setMessages(refusal == null ? List.of("Time off request submitted.") : List.of(refusal));
            results.add(result);
        }
        TimeOffReport report = new TimeOffReport();
        report.setResults(results);
        return report;
    }

    static int workingDays(long start, long end, boolean includeWeekends) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        int days = 0;
        for (long day = start - Math.floorMod(start, DAY); day <= end; day += DAY) {
            calendar.setTimeInMillis(day);
            int weekday = calendar.get(Calendar.DAY_OF_WEEK);
            if (includeWeekends || (weekday != Calendar.SATURDAY && weekday != Calendar.SUNDAY)) days++;
        }
        return days;
    }

    // Pay adjustments

    PayAdjustmentReport payAdjustmentTypes(String token) {
        checkToken(token);
        PayAdjustmentReport report = new PayAdjustmentReport();
        report.results = payAdjustmentTypes;
        return report;
    }

    PayAdjustmentReport submitPayAdjustment(PayAdjustParams params) {
        checkToken(params.authToken);
        List<PayAdjustmentType> used = new ArrayList<>();
        for (Payload payload : params.values) {
            employee(payload.empIdentifier);
            PayAdjustmentType type = payAdjustmentTypes.stream()
                    .filter(t -> t.payAdjustID == payload.payAdjustmentID && !t.isDeleted).findFirst()
                    .orElseThrow(() -> new Failure(404, "PAY_ADJUSTMENT_TYPE_NOT_FOUND", "Pay adjustment type " + payload.payAdjustmentID + " was not found."));
            double amount;
            try {
                amount = Double.parseDouble(payload.amount);
            } catch (NumberFormatException | NullPointerException e) {
                amount = 0;
            }
            if (amount <= 0) throw new Failure(400, "INVALID_AMOUNT", "The amount must be a number greater than zero.");
            used.add(type);
        }
        for (Payload payload : params.values) {
            employee(payload.empIdentifier).payAdjustments.add(payload);
        }
        PayAdjustmentReport report = new PayAdjustmentReport();
        report.results = used;
        return report;
    }

    // Kiosk users and face templates

    GetKioskUserResponse kioskUsers(GetKioskUserParams params) {
        checkToken(params.authToken);
        String action = params.dataAction == null ? null : params.dataAction.getName();
        boolean updatesOnly = "UPDATES-ONLY".equals(action);
        if (!updatesOnly && !"SELECT-ALL".equals(action)) throw new Failure(400, "UNKNOWN_DATA_ACTION", "Unknown data action " + action + ".");
        long since = params.effectiveDate == null ? 0 : parseDate(params.effectiveDate);
        List<KioskUserResult> results = new ArrayList<>();
        for (Employee e : employees.values()) {
            if (!updatesOnly || e.templatesUpdated > since) results.add(kioskUser(e, e.templatesUpdated > since));
        }
        return new GetKioskUserResponse(results);
    }

    KioskUserResponse updateKioskUser(ApiKioskUser user) {
        checkToken(user.authToken);
        Employee e = employee(user.empIdentifier);
        e.templates = user.faceMinutiae == null ? new ArrayList<>() : new ArrayList<>(user.faceMinutiae);
        e.acknowledged = user.faceMinutiaeUserAcknowledgement;
        e.templatesUpdated = System.currentTimeMillis();
        return new KioskUserResponse(kioskUser(e, true));
    }

    static KioskUserResult kioskUser(Employee e, boolean templateUpdated) {
        KioskUserResult result = new KioskUserResult(e.badge, e.empId, e.firstName, e.lastName, templateUpdated);
        result.faceMinutiaeUserAcknowledgement = e.acknowledged;
        result.setFaceMinutiae(e.templates);
        return result;
    }

    // Seeding and helpers

    void add(Employee employee) {
        employees.put(employee.empId, employee);
    }

    Employee employee(String empIdentifier) {
        Employee e = empIdentifier == null ? null : employees.get(empIdentifier);
        if (e == null) throw new Failure(404, "EMPLOYEE_NOT_FOUND", "Employee " + empIdentifier + " was not found.");
        return e;
    }

    static Kiosk kiosk(long id, String name, int kioskType, int punchScreenType, boolean passwordRequired) {
        Kiosk kiosk = new Kiosk();
        kiosk.iD = id;
        kiosk.name = name;
        kiosk.kioskType = kioskType;
        kiosk.punchScreenType = punchScreenType;
        kiosk.empPasswordRequiredEnabled = passwordRequired;
        kiosk.formTimeOutSecs = 120;
        kiosk.lunchEnabled = kiosk.breakEnabled = kiosk.transferEnabled = true;
        kiosk.allowPayAdjustmentEntry = kiosk.allowTimeCardEntries = kiosk.allowTimeOffRequestEntries = kiosk.allowViewSchedule = true;
        kiosk.timeCardApprovalEnabled = kiosk.timeCardApprovalMessageEnabled = true;
        kiosk.timeCardApprovalMessage = "I confirm that my time card is accurate.";
        kiosk.timeCardDefaultPeriodType = 1;
        kiosk.timeZoneUTCOffset = 0.0;
        kiosk.timeZoneKey = "UTC";
        boolean prompts = punchScreenType != Kiosk.PUNCH_SCREENTYPE_SWIPEANDGO;
        kiosk.lLPromptOnClockInEnabled = kiosk.lLPromptOnTransferEnabled = kiosk.lLPromptOnPayAdjustmentEnabled = prompts;
        return kiosk;
    }

    static PunchPrompt prompt(int id, String question, int fieldType, boolean required, String... answers) {
        PunchPrompt prompt = new PunchPrompt();
        prompt.punchPromptQuestionID = id;
        prompt.questionText = question;
        prompt.answerFieldType = fieldType;
        prompt.ordinalPosition = id;
        prompt.isRequired = required;
        prompt.hasDefinedAnswers = answers.length > 0;
        for (int i = 0; i < answers.length; i++) {
            prompt.definedAnswers.add(new PunchPromptDefinedAnswer(id, id * 10 + i + 1, answers[i], i + 1));
        }
        prompt.promptOnClockOut = true;
        prompt.promptOnTransfer = id != 1;
        return prompt;
    }

    static PayAdjustmentType payAdjustmentType(int id, String name, String code, boolean useFormula, boolean deduction) {
        PayAdjustmentType type = new PayAdjustmentType();
        type.iD = type.payAdjustID = id;
        type.name = name;
        type.code = code;
        type.useFormula = useFormula;
        type.isDeduction = deduction;
        type.startDateTime = new Date(PAY_PERIOD_ANCHOR);
        type.endDateTime = new Date(4102444800000L); // 2100-01-01
        return type;
    }

    static final Pattern DATE = Pattern.compile("/Date\\((-?\\d+)");

    /** Reads "/Date(ms-0000)/" as the app writes it. */
    static long parseDate(String date) {
        Matcher matcher = DATE.matcher(date == null ? "" : date);
        if (!matcher.find()) throw new Failure(400, "BAD_DATE", "Not a date: " + date);
        return Long.parseLong(matcher.group(1));
    }

    /** Kiosk times as the time card shows them: "MM/dd/yyyy hh:mm AM". */
    static String format(long time) {
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(time));
    }

    static void setField(Object target, String field, Object value) {
        try {
            target.getClass().getField(field).set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
