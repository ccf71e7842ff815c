/*
 * Stores one punch recorded while offline as an ObjectBox entity. It holds a punch id, a punch
 * date kept as text, an employee identifier, a latitude and longitude pair, fifteen numbered
 * labor-level values and a long id used as the store key. OfflinePunchTypeCursor reads every field
 * through the getters when saving and writes the store-assigned key back through setId.
 * getLaborLevel and setLaborLevel map a level number from 1 to 15 onto the matching field, so
 * callers can loop over levels instead of naming each accessor. Fields a constructor does not set
 * keep Java defaults: null for strings, 0 for numbers.
 */
package com.lannevik.kiosk.model.punch;

import io.objectbox.annotation.Entity;

@Entity
public class OfflinePunchType {
    public String punchId;
    /**
     * The punch date is kept as a plain string; nothing here checks or parses its format.
     */
    public String punchDate;
    public String empIdentifier;

    /**
     * Neither constructor takes latitude or longitude, so both stay 0.0 until their setters are
     * called.
     */
    public double latitude;
    public double longitude;

    /**
     * Unset labor levels hold 0, the same value getLaborLevel returns for an out-of-range level
     * number, so a 0 result alone doesn't show which case occurred.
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
     * Store key; the two shorter constructors leave it 0, and OfflinePunchTypeCursor.put
     * overwrites it with the key the store returns.
     */
    public long id;

    public OfflinePunchType() {}

    /**
     * Sets the id, the three strings and all fifteen labor levels; latitude and longitude are not
     * parameters and stay 0.0.
     */
    public OfflinePunchType(long id, String punchId, String punchDate, String empIdentifier, long laborLevel1, long laborLevel2, long laborLevel3, long laborLevel4, long laborLevel5, long laborLevel6, long laborLevel7, long laborLevel8, long laborLevel9, long laborLevel10, long laborLevel11, long laborLevel12, long laborLevel13, long laborLevel14, long laborLevel15) {
        this.id = id;
        this.punchId = punchId;
        this.punchDate = punchDate;
        this.empIdentifier = empIdentifier;
        this.laborLevel1 = laborLevel1;
        this.laborLevel2 = laborLevel2;
        this.laborLevel3 = laborLevel3;
        this.laborLevel4 = laborLevel4;
        this.laborLevel5 = laborLevel5;
        this.laborLevel6 = laborLevel6;
        this.laborLevel7 = laborLevel7;
        this.laborLevel8 = laborLevel8;
        this.laborLevel9 = laborLevel9;
        this.laborLevel10 = laborLevel10;
        this.laborLevel11 = laborLevel11;
        this.laborLevel12 = laborLevel12;
        this.laborLevel13 = laborLevel13;
        this.laborLevel14 = laborLevel14;
        this.laborLevel15 = laborLevel15;
    }

    /**
     * Sets only the three identifying strings; id stays 0, so the store assigns a new key on the
     * first put, and the labor levels and coordinates keep their zero defaults.
     */
    public OfflinePunchType(String punchId, String punchDate, String empIdentifier) {
        this.punchId = punchId;
        this.punchDate = punchDate;
        this.empIdentifier = empIdentifier;
    }

    public String getEmpIdentifier() {
        return empIdentifier;
    }

    public long getId() { return id; }

    /**
     * Maps a level number to its field; for example, getLaborLevel(7) returns laborLevel7, while
     * 0, 16 or any negative number falls to the default branch and returns 0 without an error.
     */
    public long getLaborLevel(int level) {
        switch(level) {
            case 1:
                return getLaborLevel1();
            case 2:
                return getLaborLevel2();
            case 3:
                return getLaborLevel3();
            case 4:
                return getLaborLevel4();
            case 5:
                return getLaborLevel5();
            case 6:
                return getLaborLevel6();
            case 7:
                return getLaborLevel7();
            case 8:
                return getLaborLevel8();
            case 9:
                return getLaborLevel9();
            case 10:
                return getLaborLevel10();
            case 11:
                return getLaborLevel11();
            case 12:
                return getLaborLevel12();
            case 13:
                return getLaborLevel13();
            case 14:
                return getLaborLevel14();
            case 15:
                return getLaborLevel15();
            default:
                return 0;
        }
    }

    /**
     * The single-level getters are what OfflinePunchTypeCursor.put calls when saving, so each
     * stored field needs its getter.
     */
    public long getLaborLevel1() { return laborLevel1; }

    public long getLaborLevel10() { return laborLevel10; }

    public long getLaborLevel11() { return laborLevel11; }

    public long getLaborLevel12() { return laborLevel12; }

    public long getLaborLevel13() { return laborLevel13; }

    public long getLaborLevel14() { return laborLevel14; }

    public long getLaborLevel15() { return laborLevel15; }

    public long getLaborLevel2() { return laborLevel2; }

    public long getLaborLevel3() { return laborLevel3; }

    public long getLaborLevel4() { return laborLevel4; }

    public long getLaborLevel5() { return laborLevel5; }

    public long getLaborLevel6() { return laborLevel6; }

    public long getLaborLevel7() { return laborLevel7; }

    public long getLaborLevel8() { return laborLevel8; }

    public long getLaborLevel9() { return laborLevel9; }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPunchDate() {
        return punchDate;
    }

    public String getPunchId() { return punchId; }

    public void setEmpIdentifier(String empIdentifier) {
        this.empIdentifier = empIdentifier;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Writes value into the field for levels 1 to 15; any other level matches no case, so the call
     * returns with no field changed.
     */
    public void setLaborLevel(int level, long value) {
        switch(level) {
            case 1:
                setLaborLevel1(value);
                break;
            case 2:
                setLaborLevel2(value);
                break;
            case 3:
                setLaborLevel3(value);
                break;
            case 4:
                setLaborLevel4(value);
                break;
            case 5:
                setLaborLevel5(value);
                break;
            case 6:
                setLaborLevel6(value);
                break;
            case 7:
                setLaborLevel7(value);
                break;
            case 8:
                setLaborLevel8(value);
                break;
            case 9:
                setLaborLevel9(value);
                break;
            case 10:
                setLaborLevel10(value);
                break;
            case 11:
                setLaborLevel11(value);
                break;
            case 12:
                setLaborLevel12(value);
                break;
            case 13:
                setLaborLevel13(value);
                break;
            case 14:
                setLaborLevel14(value);
                break;
            case 15:
                setLaborLevel15(value);
                break;
        }
    }

    /**
     * The single-level setters back setLaborLevel, so renaming one means updating its case in that
     * switch as well.
     */
    public void setLaborLevel1(long laborLevel1) {
        this.laborLevel1 = laborLevel1;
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

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPunchDate(String punchDate) {
        this.punchDate = punchDate;
    }

    public void setPunchId(String punchId) { this.punchId = punchId; }

}
