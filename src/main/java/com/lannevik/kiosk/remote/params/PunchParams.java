/*
 * Holds the body of a punch request: who is punching, the punch type, when it happened, up to
 * fifteen labor level values, an optional location and any answers to punch prompts. The
 * constructor stamps the transaction time, so a new instance is ready to send once the caller sets
 * the token, employee and type. Labor levels can be set one field at a time or by number through
 * setLaborLevel and getLaborLevel, which route ids 1 to 15 to the matching field.
 */
package com.lannevik.kiosk.remote.params;

import com.lannevik.kiosk.model.kiosk.Kiosk;
import com.lannevik.kiosk.model.punchprompt.PunchPromptEmpAnswer;
import com.lannevik.kiosk.util.GsonUtil;
import com.lannevik.kiosk.util.TimeUtil;

import com.google.gson.annotations.JsonAdapter;

import java.util.List;
import java.util.Locale;

public class PunchParams {
    public String authToken;

    public String empIdentifier;

    public long transactionType;

    /**
     * Set by the constructor as "/Date(" + millis + "-0000)/", so a TimeUtil result of 1000 gives
     * "/Date(1000-0000)/"; setTransactionDateTime replaces the whole string and does not add the
     * wrapper.
     */
    public String transactionDateTime;

    /**
     * Each level defaults to 0 until set, so a level that was never set reads the same as one set
     * to 0.
     */
    public long laborLevel1;
    public long laborLevel2;
    public long laborLevel3;
    public long laborLevel4;
    public long laborLevel5;
    public long laborLevel6;
    public long laborLevel7;
    public long laborLevel8;
    public long laborLevel9;
    public long laborLevel10;
    public long laborLevel11;
    public long laborLevel12;
    public long laborLevel13;
    public long laborLevel14;
    public long laborLevel15;

    /**
     * No setter is shown, so every instance carries "Web" unless the public field is assigned
     * directly.
     */
    public String processingMode = "Web";

    /**
     * Serialized through GsonUtil.EmptyDoubleAdapter instead of Gson's default handling for
     * doubles; an unset coordinate is 0.0.
     */
    @JsonAdapter(GsonUtil.EmptyDoubleAdapter.class)
    public double latitude;

    @JsonAdapter(GsonUtil.EmptyDoubleAdapter.class)
    public double longitude;

    /**
     * Null until setPunchPromptEmpAnswers is called.
     */
    public List<PunchPromptEmpAnswer> punchPromptEmpAnswers;

    public PunchParams(Kiosk kiosk) {
        // The time comes from TimeUtil using the kiosk and the current clock, so it records when
        // the object was built, not when it is sent.
        this.transactionDateTime = "/Date(" + TimeUtil.getTimeInMillisForLong(kiosk, System.currentTimeMillis()) + "-0000)/";
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getEmpIdentifier() {
        return empIdentifier;
    }

    /**
     * Maps a level number to its field, so id 3 returns laborLevel3. Any id outside 1 to 15 falls
     * through the switch and returns 0, which cannot be told apart from an unset level.
     */
    public long getLaborLevel(int id) {
        switch(id) {
            case 1: return getLaborLevel1();
            case 2: return getLaborLevel2();
            case 3: return getLaborLevel3();
            case 4: return getLaborLevel4();
            case 5: return getLaborLevel5();
            case 6: return getLaborLevel6();
            case 7: return getLaborLevel7();
            case 8: return getLaborLevel8();
            case 9: return getLaborLevel9();
            case 10: return getLaborLevel10();
            case 11: return getLaborLevel11();
            case 12: return getLaborLevel12();
            case 13: return getLaborLevel13();
            case 14: return getLaborLevel14();
            case 15: return getLaborLevel15();
        }
        return 0;
    }

    public long getLaborLevel1() {
        return laborLevel1;
    }

    public long getLaborLevel2() {
        return laborLevel2;
    }

    public long getLaborLevel3() {
        return laborLevel3;
    }

    public long getLaborLevel4() {
        return laborLevel4;
    }

    public long getLaborLevel5() {
        return laborLevel5;
    }

    public long getLaborLevel6() {
        return laborLevel6;
    }

    public long getLaborLevel7() {
        return laborLevel7;
    }

    public long getLaborLevel8() {
        return laborLevel8;
    }

    public long getLaborLevel9() {
        return laborLevel9;
    }

    public long getLaborLevel10() {
        return laborLevel10;
    }

    public long getLaborLevel11() {
        return laborLevel11;
    }

    public long getLaborLevel12() {
        return laborLevel12;
    }

    public long getLaborLevel13() {
        return laborLevel13;
    }

    public long getLaborLevel14() {
        return laborLevel14;
    }

    public long getLaborLevel15() {
        return laborLevel15;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProcessingMode() {
        return processingMode;
    }

    public String getTransactionDateTime() {
        return transactionDateTime;
    }

    public long getTransactionType() {
        return transactionType;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setEmpIdentifier(String empIdentifier) {
        this.empIdentifier = empIdentifier;
    }

    /**
     * Writes l into the field for the given level number, so setLaborLevel(7, 42) sets laborLevel7
     * to 42. An id outside 1 to 15 matches no case and is ignored without an error.
     */
    public void setLaborLevel(int id, long l) {
        switch(id) {
            case 1: setLaborLevel1(l);break;
            case 2: setLaborLevel2(l);break;
            case 3: setLaborLevel3(l);break;
            case 4: setLaborLevel4(l);break;
            case 5: setLaborLevel5(l);break;
            case 6: setLaborLevel6(l);break;
            case 7: setLaborLevel7(l);break;
            case 8: setLaborLevel8(l);break;
            case 9: setLaborLevel9(l);break;
            case 10: setLaborLevel10(l);break;
            case 11: setLaborLevel11(l);break;
            case 12: setLaborLevel12(l);break;
            case 13: setLaborLevel13(l);break;
            case 14: setLaborLevel14(l);break;
            case 15: setLaborLevel15(l);break;
        }
    }

    public void setLaborLevel1(long laborLevel1) {
        this.laborLevel1 = laborLevel1;
    }

    public void setLaborLevel2(long laborLevel2) {
        this.laborLevel2 = laborLevel2;
    }

    public void setLaborLevel3(long laborLevel3) {
        this.laborLevel3 = laborLevel3;
    }

    public void setLaborLevel4(long laborLevel4) {
        this.laborLevel4 = laborLevel4;
    }

    public void setLaborLevel5(long laborLevel5) {
        this.laborLevel5 = laborLevel5;
    }

    public void setLaborLevel6(long laborLevel6) {
        this.laborLevel6 = laborLevel6;
    }

    public void setLaborLevel7(long laborLevel7) {
        this.laborLevel7 = laborLevel7;
    }

    public void setLaborLevel8(long laborLevel8) {
        this.laborLevel8 = laborLevel8;
    }

    public void setLaborLevel9(long laborLevel9) {
        this.laborLevel9 = laborLevel9;
    }

    public void setLaborLevel10(long laborLevel10) {
        this.laborLevel10 = laborLevel10;
    }

    public void setLaborLevel11(long laborLevel11) {
        this.laborLevel11 = laborLevel11;
    }

    public void setLaborLevel12(long laborLevel12) {
        this.laborLevel12 = laborLevel12;
    }

    public void setLaborLevel13(long laborLevel13) {
        this.laborLevel13 = laborLevel13;
    }

    public void setLaborLevel14(long laborLevel14) {
        this.laborLevel14 = laborLevel14;
    }

    public void setLaborLevel15(long laborLevel15) {
        this.laborLevel15 = laborLevel15;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list show up in this
     * request.
     */
    public void setPunchPromptEmpAnswers(List<PunchPromptEmpAnswer> punchPromptEmpAnswers) {
        this.punchPromptEmpAnswers = punchPromptEmpAnswers;
    }

    public void setTransactionDateTime(String transactionDateTime) {
        this.transactionDateTime = transactionDateTime;
    }

    public void setTransactionType(long transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * Builds a debug string that starts with a newline and has one "n: value" line per level in
     * order 1 to 15; if level 3 holds 42, that line reads "3: 42". The default locale drives the
     * formatting, so the digits follow that locale.
     */
    public String llString() {
        return String.format(Locale.getDefault(),"\n1: %d\n2: %d\n3: %d\n4: %d\n5: %d\n6: %d\n7: %d\n8: %d\n9: %d\n10: %d\n11: %d\n12: %d\n13: %d\n14: %d\n15: %d",
                getLaborLevel1(), getLaborLevel2(), getLaborLevel3(), getLaborLevel4(), getLaborLevel5(), getLaborLevel6(),
                getLaborLevel7(), getLaborLevel8(), getLaborLevel9(), getLaborLevel10(), getLaborLevel11(),
                getLaborLevel12(), getLaborLevel13(), getLaborLevel14(), getLaborLevel15());
    }
}
