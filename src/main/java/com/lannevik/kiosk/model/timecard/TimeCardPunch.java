/*
 * Holds one employee punch as a flat mutable bean: who punched, the in and out times with their
 * types and actual times, pay type, regular and unpaid minutes, fifteen labor level ID and code
 * pairs, the coordinates at each end, and a list of OvertimeInfo entries. Nothing is parsed,
 * derived or checked; each getter returns its field and each setter stores its argument as given.
 * All fields are also public, so code can read or write them without going through the accessors.
 */
package com.lannevik.kiosk.model.timecard;

import java.util.List;

/**
 * Provides information on an employees punch time.
 *
 */
public class TimeCardPunch {

		/**
		 * Kept as a string; the class never checks it against firstName or lastName, so keeping
		 * the three consistent is up to whoever fills the object.
		 */
		public String empIdentifier;
		public String firstName;
		public String lastName;
		/**
		 * Each time and type is kept as the raw string supplied, with no format enforced, so
		 * comparing or ordering punches needs parsing elsewhere; a value never set stays null.
		 */
		public String inType;
		public String inTime;
		public String inTimeActual;
		public String outType;
		public String outTime;
		public String outTimeActual;
		/**
		 * The pay type is held as ID, code and name side by side with no link between them, so
		 * changing one leaves the other two as they were.
		 */
		public int payTypeID;
		public String payTypeCode;
		public String payTypeName;
		/**
		 * Defaults to false. Its accessors are isCheckedForApproval and setCheckedForApproval,
		 * which under JavaBeans naming describe a property called checkedForApproval rather than
		 * the field's own name.
		 */
		public boolean isCheckedForApproval;
		/**
		 * Minute counts are plain ints that default to 0, so an unset count and a real zero look
		 * the same.
		 */
		public int regularMinutes;
		public String exportCode;
		public String unpaidExportCode;
		public int unpaidMinutes;
		/**
		 * Kept as a string like the times, with no date parsing.
		 */
		public String applyToDate;
		/**
		 * Labor levels come as fifteen ID and code pairs. The ID fields use two-digit suffixes (01
		 * to 09) while the code fields use 1 to 9, so fields must be matched by number, not by
		 * text. IDs default to 0 and codes to null.
		 */
		public int laborLevelID01;
		public String laborLevelCode1;
		public int laborLevelID02;
		public String laborLevelCode2;
		public int laborLevelID03;
		public String laborLevelCode3;
		public int laborLevelID04;
		public String laborLevelCode4;
		public int laborLevelID05;
		public String laborLevelCode5;
		public int laborLevelID06;
		public String laborLevelCode6;
		public int laborLevelID07;
		public String laborLevelCode7;
		public int laborLevelID08;
		public String laborLevelCode8;
		public int laborLevelID09;
		public String laborLevelCode9;
		public int laborLevelID10;
		public String laborLevelCode10;
		public int laborLevelID11;
		public String laborLevelCode11;
		public int laborLevelID12;
		public String laborLevelCode12;
		public int laborLevelID13;
		public String laborLevelCode13;
		public int laborLevelID14;
		public String laborLevelCode14;
		public int laborLevelID15;
		/**
		 * Declared between laborLevelID15 and laborLevelCode15, so the fifteenth pair is split in
		 * the source; its code field follows these two.
		 */
		public int inTimeSlicePreID;
		public int outTimeSlicePreID;
		public String laborLevelCode15;
		/**
		 * Null until setOTInfo is called.
		 */
		public List<OvertimeInfo> oTInfo;
		/**
		 * Coordinates default to 0.0, which is also a valid latitude and longitude, so an unset
		 * location cannot be told apart by value from a real one at 0, 0.
		 */
		public double inLatitude;
		public double inLongitude;
		public double outLatitude;
		public double outLongitude;

		/**
		 * Leaves every field at its Java default: null for strings and the list, 0 for ints, 0.0
		 * for doubles and false for the flag.
		 */
		public TimeCardPunch(){
		}

		public String getApplyToDate() {
			return applyToDate;
		}

		public String getEmpIdentifier() {
			return empIdentifier;
		}

		public String getExportCode() {
			return exportCode;
		}

		public String getFirstName() {
			return firstName;
		}

		public double getInLatitude() {
			return inLatitude;
		}

		public double getInLongitude() {
			return inLongitude;
		}

		public String getInTime() {
			return inTime;
		}

		public String getInTimeActual() {
			return inTimeActual;
		}

		public int getInTimeSlicePreID() {
			return inTimeSlicePreID;
		}

		public String getInType() {
			return inType;
		}

		public String getLaborLevelCode1() {
			return laborLevelCode1;
		}

		public String getLaborLevelCode10() {
			return laborLevelCode10;
		}

		public String getLaborLevelCode11() {
			return laborLevelCode11;
		}

		public String getLaborLevelCode12() {
			return laborLevelCode12;
		}

		public String getLaborLevelCode13() {
			return laborLevelCode13;
		}

		public String getLaborLevelCode14() {
			return laborLevelCode14;
		}

		public String getLaborLevelCode15() {
			return laborLevelCode15;
		}

		public String getLaborLevelCode2() {
			return laborLevelCode2;
		}

		public String getLaborLevelCode3() {
			return laborLevelCode3;
		}

		public String getLaborLevelCode4() {
			return laborLevelCode4;
		}

		public String getLaborLevelCode5() {
			return laborLevelCode5;
		}

		public String getLaborLevelCode6() {
			return laborLevelCode6;
		}

		public String getLaborLevelCode7() {
			return laborLevelCode7;
		}

		public String getLaborLevelCode8() {
			return laborLevelCode8;
		}

		public String getLaborLevelCode9() {
			return laborLevelCode9;
		}

		public int getLaborLevelID01() {
			return laborLevelID01;
		}

		public int getLaborLevelID02() {
			return laborLevelID02;
		}

		public int getLaborLevelID03() {
			return laborLevelID03;
		}

		public int getLaborLevelID04() {
			return laborLevelID04;
		}

		public int getLaborLevelID05() {
			return laborLevelID05;
		}

		public int getLaborLevelID06() {
			return laborLevelID06;
		}

		public int getLaborLevelID07() {
			return laborLevelID07;
		}

		public int getLaborLevelID08() {
			return laborLevelID08;
		}

		public int getLaborLevelID09() {
			return laborLevelID09;
		}

		public int getLaborLevelID10() {
			return laborLevelID10;
		}

		public int getLaborLevelID11() {
			return laborLevelID11;
		}

		public int getLaborLevelID12() {
			return laborLevelID12;
		}

		public int getLaborLevelID13() {
			return laborLevelID13;
		}

		public int getLaborLevelID14() {
			return laborLevelID14;
		}

		public int getLaborLevelID15() {
			return laborLevelID15;
		}

		public String getLastName() {
			return lastName;
		}

		/**
		 * Returns the held list itself, or null when none was set.
		 */
		public List<OvertimeInfo> getOTInfo() {
			return oTInfo;
		}

		public double getOutLatitude() {
			return outLatitude;
		}

		public double getOutLongitude() {
			return outLongitude;
		}

		public String getOutTime() {
			return outTime;
		}

		public String getOutTimeActual() {
			return outTimeActual;
		}

		public int getOutTimeSlicePreID() {
			return outTimeSlicePreID;
		}

		public String getOutType() {
			return outType;
		}

		public String getPayTypeCode() {
			return payTypeCode;
		}

		public int getPayTypeID() {
			return payTypeID;
		}

		public String getPayTypeName() {
			return payTypeName;
		}

		public int getRegularMinutes() {
			return regularMinutes;
		}

		public String getUnpaidExportCode() {
			return unpaidExportCode;
		}

		public int getUnpaidMinutes() {
			return unpaidMinutes;
		}

		/**
		 * The flag is read through this is-prefixed getter; there is no getIsCheckedForApproval.
		 */
		public boolean isCheckedForApproval() {
			return isCheckedForApproval;
		}

		public void setApplyToDate(String applyToDate) {
			this.applyToDate = applyToDate;
		}

		/**
		 * Only stores the flag; nothing in this class acts on the approval state.
		 */
		public void setCheckedForApproval(boolean isCheckedForApproval) {
			this.isCheckedForApproval = isCheckedForApproval;
		}

		public void setEmpIdentifier(String empIdentifier) {
			this.empIdentifier = empIdentifier;
		}

		public void setExportCode(String exportCode) {
			this.exportCode = exportCode;
		}

		public void setFirstName(String firstName) {
			this.firstName = firstName;
		}

		/**
		 * Accepts any double; no range check keeps latitude within -90 to 90 or longitude within
		 * -180 to 180.
		 */
		public void setInLatitude(double inLatitude) {
			this.inLatitude = inLatitude;
		}

		public void setInLongitude(double inLongitude) {
			this.inLongitude = inLongitude;
		}

		public void setInTime(String inTime) {
			this.inTime = inTime;
		}

		public void setInTimeActual(String inTimeActual) {
			this.inTimeActual = inTimeActual;
		}

		public void setInTimeSlicePreID(int inTimeSlicePreID) {
			this.inTimeSlicePreID = inTimeSlicePreID;
		}

		public void setInType(String inType) {
			this.inType = inType;
		}

		public void setLaborLevelCode1(String laborLevelCode1) {
			this.laborLevelCode1 = laborLevelCode1;
		}

		public void setLaborLevelCode10(String laborLevelCode10) {
			this.laborLevelCode10 = laborLevelCode10;
		}

		public void setLaborLevelCode11(String laborLevelCode11) {
			this.laborLevelCode11 = laborLevelCode11;
		}

		public void setLaborLevelCode12(String laborLevelCode12) {
			this.laborLevelCode12 = laborLevelCode12;
		}

		public void setLaborLevelCode13(String laborLevelCode13) {
			this.laborLevelCode13 = laborLevelCode13;
		}

		public void setLaborLevelCode14(String laborLevelCode14) {
			this.laborLevelCode14 = laborLevelCode14;
		}

		public void setLaborLevelCode15(String laborLevelCode15) {
			this.laborLevelCode15 = laborLevelCode15;
		}

		public void setLaborLevelCode2(String laborLevelCode2) {
			this.laborLevelCode2 = laborLevelCode2;
		}

		public void setLaborLevelCode3(String laborLevelCode3) {
			this.laborLevelCode3 = laborLevelCode3;
		}

		public void setLaborLevelCode4(String laborLevelCode4) {
			this.laborLevelCode4 = laborLevelCode4;
		}

		public void setLaborLevelCode5(String laborLevelCode5) {
			this.laborLevelCode5 = laborLevelCode5;
		}

		public void setLaborLevelCode6(String laborLevelCode6) {
			this.laborLevelCode6 = laborLevelCode6;
		}

		public void setLaborLevelCode7(String laborLevelCode7) {
			this.laborLevelCode7 = laborLevelCode7;
		}

		public void setLaborLevelCode8(String laborLevelCode8) {
			this.laborLevelCode8 = laborLevelCode8;
		}

		public void setLaborLevelCode9(String laborLevelCode9) {
			this.laborLevelCode9 = laborLevelCode9;
		}

		/**
		 * Setting an ID leaves laborLevelCode1 untouched, so each of the fifteen pairs takes two
		 * separate setter calls to change together.
		 */
		public void setLaborLevelID01(int laborLevelID01) {
			this.laborLevelID01 = laborLevelID01;
		}

		public void setLaborLevelID02(int laborLevelID02) {
			this.laborLevelID02 = laborLevelID02;
		}

		public void setLaborLevelID03(int laborLevelID03) {
			this.laborLevelID03 = laborLevelID03;
		}

		public void setLaborLevelID04(int laborLevelID04) {
			this.laborLevelID04 = laborLevelID04;
		}

		public void setLaborLevelID05(int laborLevelID05) {
			this.laborLevelID05 = laborLevelID05;
		}

		public void setLaborLevelID06(int laborLevelID06) {
			this.laborLevelID06 = laborLevelID06;
		}

		public void setLaborLevelID07(int laborLevelID07) {
			this.laborLevelID07 = laborLevelID07;
		}

		public void setLaborLevelID08(int laborLevelID08) {
			this.laborLevelID08 = laborLevelID08;
		}

		public void setLaborLevelID09(int laborLevelID09) {
			this.laborLevelID09 = laborLevelID09;
		}

		public void setLaborLevelID10(int laborLevelID10) {
			this.laborLevelID10 = laborLevelID10;
		}

		public void setLaborLevelID11(int laborLevelID11) {
			this.laborLevelID11 = laborLevelID11;
		}

		public void setLaborLevelID12(int laborLevelID12) {
			this.laborLevelID12 = laborLevelID12;
		}

		public void setLaborLevelID13(int laborLevelID13) {
			this.laborLevelID13 = laborLevelID13;
		}

		public void setLaborLevelID14(int laborLevelID14) {
			this.laborLevelID14 = laborLevelID14;
		}

		public void setLaborLevelID15(int laborLevelID15) {
			this.laborLevelID15 = laborLevelID15;
		}

		public void setLastName(String lastName) {
			this.lastName = lastName;
		}

		/**
		 * Stores the caller's list reference as is, so later changes the caller makes to that list
		 * show up in this punch; passing null clears it.
		 */
		public void setOTInfo(List<OvertimeInfo> oTInfo) {
			this.oTInfo = oTInfo;
		}

		public void setOutLatitude(double outLatitude) {
			this.outLatitude = outLatitude;
		}

		public void setOutLongitude(double outLongitude) {
			this.outLongitude = outLongitude;
		}

		/**
		 * Accepts null or any string, with no format check.
		 */
		public void setOutTime(String outTime) {
			this.outTime = outTime;
		}

		public void setOutTimeActual(String outTimeActual) {
			this.outTimeActual = outTimeActual;
		}

		public void setOutTimeSlicePreID(int outTimeSlicePreID) {
			this.outTimeSlicePreID = outTimeSlicePreID;
		}

		public void setOutType(String outType) {
			this.outType = outType;
		}

		public void setPayTypeCode(String payTypeCode) {
			this.payTypeCode = payTypeCode;
		}

		public void setPayTypeID(int payTypeID) {
			this.payTypeID = payTypeID;
		}

		public void setPayTypeName(String payTypeName) {
			this.payTypeName = payTypeName;
		}

		/**
		 * Any int, including a negative one, is stored as given; nothing keeps minutes
		 * non-negative.
		 */
		public void setRegularMinutes(int regularMinutes) {
			this.regularMinutes = regularMinutes;
		}

		public void setUnpaidExportCode(String unpaidExportCode) {
			this.unpaidExportCode = unpaidExportCode;
		}

		public void setUnpaidMinutes(int unpaidMinutes) {
			this.unpaidMinutes = unpaidMinutes;
		}
	
}
