/*
 * Holds one overtime entry as a plain mutable bean: an overtime level, a count of minutes, and the
 * export and pay type codes, ID and name that go with it. Nothing is computed or checked; every
 * field is public, and each getter returns its field while each setter stores its argument as
 * given.
 */
package com.lannevik.kiosk.model.timecard;

/**
 * Provides overtime information for a punch.
 *
 */
public class OvertimeInfo {

	public String exportCode;
	public int OTLevel;
	public int OTMinutes;
	public String payTypeCode;
	public int payTypeID;
	public String payTypeName;
	
	public OvertimeInfo() {
		
	}
	
	public String getExportCode() {
		return exportCode;
	}
	
	public int getOTLevel() {
		return OTLevel;
	}
	
	public int getOTMinutes() {
		return OTMinutes;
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
	
	public void setExportCode(String exportCode) {
		this.exportCode = exportCode;
	}
	
	public void setOTLevel(int oTLevel) {
		OTLevel = oTLevel;
	}
	
	public void setOTMinutes(int oTMinutes) {
		OTMinutes = oTMinutes;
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
	
	
}
