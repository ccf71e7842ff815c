/*
 * Holds one employee's home labor level assignment as a flat record that ObjectBox can persist: a
 * long id, an employee identifier string, and fifteen numbered levels, LL01 through LL15. Each
 * level carries the same five values: a code, a name, an effective date, an int ID and an int
 * parent ID. Callers either fill everything at once through the 77-argument constructor, or start
 * from the empty constructor and use the setters or the public fields. Getters and setters read
 * and write the same public fields directly, so both routes share one state. No method validates,
 * copies or links values between levels.
 */
package com.lannevik.kiosk.model.laborlevel.user;

import io.objectbox.annotation.Entity;

import java.util.Date;

/**
 * Marks the class as an ObjectBox entity, so the library treats its fields as stored properties;
 * renaming or retyping a field changes the stored model, not just the Java API.
 */
@Entity
public class HomeLaborLevel {
    /**
     * The only long field; the empty constructor leaves it at 0 until a caller or the store sets
     * it.
     */
    public long   id;
    /**
     * Free-form employee key; nothing here checks it for null, emptiness or uniqueness, so two
     * records may carry the same value.
     */
    public String empIdentifier;

    /**
     * Each level uses the same five-field shape, differing only in the two-digit prefix; the
     * strings and the Date default to null and the two ints default to 0 when the empty
     * constructor is used.
     */
    public String LL01Code;
    public String LL01Name;
    /**
     * The Date is held by reference, so a caller that mutates the Date object it passed in also
     * changes this record.
     */
    public Date   LL01EffDate;
    /**
     * Being a primitive int, an unset level ID reads as 0 and cannot be told apart from a real ID
     * of 0.
     */
    public int    LL01ID;
    /**
     * Nothing in this class checks that a parent ID matches the ID of any other level or record.
     */
    public int    LL01ParentID;

    public String LL02Code;
    public String LL02Name;
    public Date   LL02EffDate;
    public int    LL02ID;
    public int    LL02ParentID;

    /**
     * Levels are independent fields: setting a higher level does not require or fill any lower
     * one, so gaps such as LL03 set with LL02 null are allowed.
     */
    public String LL03Code;
    public String LL03Name;
    public Date   LL03EffDate;
    public int    LL03ID;
    public int    LL03ParentID;

    public String LL04Code;
    public String LL04Name;
    public Date   LL04EffDate;
    public int    LL04ID;
    public int    LL04ParentID;

    public String LL05Code;
    public String LL05Name;
    public Date   LL05EffDate;
    public int    LL05ID;
    public int    LL05ParentID;

    public String LL06Code;
    public String LL06Name;
    public Date   LL06EffDate;
    public int    LL06ID;
    public int    LL06ParentID;

    public String LL07Code;
    public String LL07Name;
    public Date   LL07EffDate;
    public int    LL07ID;
    public int    LL07ParentID;

    public String LL08Code;
    public String LL08Name;
    public Date   LL08EffDate;
    public int    LL08ID;
    public int    LL08ParentID;

    public String LL09Code;
    public String LL09Name;
    public Date   LL09EffDate;
    public int    LL09ID;
    public int    LL09ParentID;

    public String LL10Code;
    public String LL10Name;
    public Date   LL10EffDate;
    public int    LL10ID;
    public int    LL10ParentID;

    public String LL11Code;
    public String LL11Name;
    public Date   LL11EffDate;
    public int    LL11ID;
    public int    LL11ParentID;

    public String LL12Code;
    public String LL12Name;
    public Date   LL12EffDate;
    public int    LL12ID;
    public int    LL12ParentID;

    public String LL13Code;
    public String LL13Name;
    public Date   LL13EffDate;
    public int    LL13ID;
    public int    LL13ParentID;

    public String LL14Code;
    public String LL14Name;
    public Date   LL14EffDate;
    public int    LL14ID;
    public int    LL14ParentID;

    /**
     * LL15 is the highest level; adding another would need five new fields, five more constructor
     * parameters, their assignments, and ten accessors to keep the pattern consistent.
     */
    public String LL15Code;
    public String LL15Name;
    public Date   LL15EffDate;
    public int    LL15ID;
    public int    LL15ParentID;

    /**
     * Leaves every field at its Java default: id 0, all strings and dates null, all level IDs and
     * parent IDs 0.
     */
    public HomeLaborLevel() {
    }

    /**
     * Parameters run Code, EffDate, ID, Name, ParentID for each level, not the field order Code,
     * Name, EffDate, ID, ParentID; swapping Code with Name, or ID with ParentID, still compiles
     * because the types match, so positional callers must follow this exact order.
     */
    public HomeLaborLevel(
            long id, String empIdentifier,
            String LL01Code, Date LL01EffDate, int LL01ID, String LL01Name, int LL01ParentID,
            String LL02Code, Date LL02EffDate, int LL02ID, String LL02Name, int LL02ParentID,
            String LL03Code, Date LL03EffDate, int LL03ID, String LL03Name, int LL03ParentID,
            String LL04Code, Date LL04EffDate, int LL04ID, String LL04Name, int LL04ParentID,
            String LL05Code, Date LL05EffDate, int LL05ID, String LL05Name, int LL05ParentID,
            String LL06Code, Date LL06EffDate, int LL06ID, String LL06Name, int LL06ParentID,
            String LL07Code, Date LL07EffDate, int LL07ID, String LL07Name, int LL07ParentID,
            String LL08Code, Date LL08EffDate, int LL08ID, String LL08Name, int LL08ParentID,
            String LL09Code, Date LL09EffDate, int LL09ID, String LL09Name, int LL09ParentID,
            String LL10Code, Date LL10EffDate, int LL10ID, String LL10Name, int LL10ParentID,
            String LL11Code, Date LL11EffDate, int LL11ID, String LL11Name, int LL11ParentID,
            String LL12Code, Date LL12EffDate, int LL12ID, String LL12Name, int LL12ParentID,
            String LL13Code, Date LL13EffDate, int LL13ID, String LL13Name, int LL13ParentID,
            String LL14Code, Date LL14EffDate, int LL14ID, String LL14Name, int LL14ParentID,
            String LL15Code, Date LL15EffDate, int LL15ID, String LL15Name, int LL15ParentID
    ) {
        // Every assignment copies the argument as given, with no null checks, trimming or range
        // checks; strings and dates are stored by reference.
        this.id = id;
        this.empIdentifier = empIdentifier;
        // The assignments follow the parameter order, so each level's five lines read Code,
        // EffDate, ID, Name, ParentID, which makes a mismatched pair easy to spot against the
        // signature.
        this.LL01Code = LL01Code;
        this.LL01EffDate = LL01EffDate;
        this.LL01ID = LL01ID;
        this.LL01Name = LL01Name;
        this.LL01ParentID = LL01ParentID;
        this.LL02Code = LL02Code;
        this.LL02EffDate = LL02EffDate;
        this.LL02ID = LL02ID;
        this.LL02Name = LL02Name;
        this.LL02ParentID = LL02ParentID;
        this.LL03Code = LL03Code;
        this.LL03EffDate = LL03EffDate;
        this.LL03ID = LL03ID;
        this.LL03Name = LL03Name;
        this.LL03ParentID = LL03ParentID;
        this.LL04Code = LL04Code;
        this.LL04EffDate = LL04EffDate;
        this.LL04ID = LL04ID;
        this.LL04Name = LL04Name;
        this.LL04ParentID = LL04ParentID;
        this.LL05Code = LL05Code;
        this.LL05EffDate = LL05EffDate;
        this.LL05ID = LL05ID;
        this.LL05Name = LL05Name;
        this.LL05ParentID = LL05ParentID;
        this.LL06Code = LL06Code;
        this.LL06EffDate = LL06EffDate;
        this.LL06ID = LL06ID;
        this.LL06Name = LL06Name;
        this.LL06ParentID = LL06ParentID;
        this.LL07Code = LL07Code;
        this.LL07EffDate = LL07EffDate;
        this.LL07ID = LL07ID;
        this.LL07Name = LL07Name;
        this.LL07ParentID = LL07ParentID;
        this.LL08Code = LL08Code;
        this.LL08EffDate = LL08EffDate;
        this.LL08ID = LL08ID;
        this.LL08Name = LL08Name;
        this.LL08ParentID = LL08ParentID;
        this.LL09Code = LL09Code;
        this.LL09EffDate = LL09EffDate;
        this.LL09ID = LL09ID;
        this.LL09Name = LL09Name;
        this.LL09ParentID = LL09ParentID;
        this.LL10Code = LL10Code;
        this.LL10EffDate = LL10EffDate;
        this.LL10ID = LL10ID;
        this.LL10Name = LL10Name;
        this.LL10ParentID = LL10ParentID;
        this.LL11Code = LL11Code;
        this.LL11EffDate = LL11EffDate;
        this.LL11ID = LL11ID;
        this.LL11Name = LL11Name;
        this.LL11ParentID = LL11ParentID;
        this.LL12Code = LL12Code;
        this.LL12EffDate = LL12EffDate;
        this.LL12ID = LL12ID;
        this.LL12Name = LL12Name;
        this.LL12ParentID = LL12ParentID;
        this.LL13Code = LL13Code;
        this.LL13EffDate = LL13EffDate;
        this.LL13ID = LL13ID;
        this.LL13Name = LL13Name;
        this.LL13ParentID = LL13ParentID;
        this.LL14Code = LL14Code;
        this.LL14EffDate = LL14EffDate;
        this.LL14ID = LL14ID;
        this.LL14Name = LL14Name;
        this.LL14ParentID = LL14ParentID;
        this.LL15Code = LL15Code;
        this.LL15EffDate = LL15EffDate;
        this.LL15ID = LL15ID;
        this.LL15Name = LL15Name;
        // This is the last of the 77 assignments; a parameter that is added without a matching
        // line here would be silently dropped.
        this.LL15ParentID = LL15ParentID;
    }

    /**
     * Returns the stored reference as it is, which is null if neither constructor argument nor
     * setter nor direct field write supplied one.
     */
    public String getEmpIdentifier() {
        return empIdentifier;
    }

    /**
     * Reports 0 for a record built with the empty constructor until something assigns an id.
     */
    public long getId() {
        return id;
    }

    public String getLL01Code() {
        return LL01Code;
    }

    /**
     * Hands back the same Date instance the record holds, so changing the returned object changes
     * this record's state too.
     */
    public Date getLL01EffDate() {
        return LL01EffDate;
    }

    public int getLL01ID() {
        return LL01ID;
    }

    public String getLL01Name() {
        return LL01Name;
    }

    /**
     * A result of 0 may mean either an explicit parent ID of 0 or a level that was never filled.
     */
    public int getLL01ParentID() {
        return LL01ParentID;
    }

    public String getLL02Code() {
        return LL02Code;
    }

    public Date getLL02EffDate() {
        return LL02EffDate;
    }

    public int getLL02ID() {
        return LL02ID;
    }

    public String getLL02Name() {
        return LL02Name;
    }

    public int getLL02ParentID() {
        return LL02ParentID;
    }

    public String getLL03Code() {
        return LL03Code;
    }

    public Date getLL03EffDate() {
        return LL03EffDate;
    }

    public int getLL03ID() {
        return LL03ID;
    }

    public String getLL03Name() {
        return LL03Name;
    }

    public int getLL03ParentID() {
        return LL03ParentID;
    }

    public String getLL04Code() {
        return LL04Code;
    }

    public Date getLL04EffDate() {
        return LL04EffDate;
    }

    public int getLL04ID() {
        return LL04ID;
    }

    public String getLL04Name() {
        return LL04Name;
    }

    public int getLL04ParentID() {
        return LL04ParentID;
    }

    public String getLL05Code() {
        return LL05Code;
    }

    public Date getLL05EffDate() {
        return LL05EffDate;
    }

    public int getLL05ID() {
        return LL05ID;
    }

    public String getLL05Name() {
        return LL05Name;
    }

    public int getLL05ParentID() {
        return LL05ParentID;
    }

    /**
     * Like every level getter, it only reads the public field, so a direct write to LL06Code is
     * visible here immediately.
     */
    public String getLL06Code() {
        return LL06Code;
    }

    public Date getLL06EffDate() {
        return LL06EffDate;
    }

    public int getLL06ID() {
        return LL06ID;
    }

    public String getLL06Name() {
        return LL06Name;
    }

    public int getLL06ParentID() {
        return LL06ParentID;
    }

    public String getLL07Code() {
        return LL07Code;
    }

    public Date getLL07EffDate() {
        return LL07EffDate;
    }

    public int getLL07ID() {
        return LL07ID;
    }

    public String getLL07Name() {
        return LL07Name;
    }

    public int getLL07ParentID() {
        return LL07ParentID;
    }

    public String getLL08Code() {
        return LL08Code;
    }

    public Date getLL08EffDate() {
        return LL08EffDate;
    }

    public int getLL08ID() {
        return LL08ID;
    }

    public String getLL08Name() {
        return LL08Name;
    }

    public int getLL08ParentID() {
        return LL08ParentID;
    }

    public String getLL09Code() {
        return LL09Code;
    }

    public Date getLL09EffDate() {
        return LL09EffDate;
    }

    public int getLL09ID() {
        return LL09ID;
    }

    public String getLL09Name() {
        return LL09Name;
    }

    public int getLL09ParentID() {
        return LL09ParentID;
    }

    /**
     * Returns null for an unfilled level; callers that build display text should expect null for
     * any level they did not set.
     */
    public String getLL10Code() {
        return LL10Code;
    }

    public Date getLL10EffDate() {
        return LL10EffDate;
    }

    public int getLL10ID() {
        return LL10ID;
    }

    public String getLL10Name() {
        return LL10Name;
    }

    public int getLL10ParentID() {
        return LL10ParentID;
    }

    public String getLL11Code() {
        return LL11Code;
    }

    public Date getLL11EffDate() {
        return LL11EffDate;
    }

    public int getLL11ID() {
        return LL11ID;
    }

    public String getLL11Name() {
        return LL11Name;
    }

    public int getLL11ParentID() {
        return LL11ParentID;
    }

    public String getLL12Code() {
        return LL12Code;
    }

    public Date getLL12EffDate() {
        return LL12EffDate;
    }

    public int getLL12ID() {
        return LL12ID;
    }

    public String getLL12Name() {
        return LL12Name;
    }

    public int getLL12ParentID() {
        return LL12ParentID;
    }

    public String getLL13Code() {
        return LL13Code;
    }

    public Date getLL13EffDate() {
        return LL13EffDate;
    }

    public int getLL13ID() {
        return LL13ID;
    }

    public String getLL13Name() {
        return LL13Name;
    }

    public int getLL13ParentID() {
        return LL13ParentID;
    }

    public String getLL14Code() {
        return LL14Code;
    }

    public Date getLL14EffDate() {
        return LL14EffDate;
    }

    public int getLL14ID() {
        return LL14ID;
    }

    public String getLL14Name() {
        return LL14Name;
    }

    public int getLL14ParentID() {
        return LL14ParentID;
    }

    /**
     * Reads the highest-numbered level; there is no accessor that scans for the deepest level that
     * is actually filled.
     */
    public String getLL15Code() {
        return LL15Code;
    }

    /**
     * Returns the shared Date reference, with the same mutation caveat as the lower levels.
     */
    public Date getLL15EffDate() {
        return LL15EffDate;
    }

    public int getLL15ID() {
        return LL15ID;
    }

    public String getLL15Name() {
        return LL15Name;
    }

    /**
     * Ends the getters; any other stored value exists only as a public field without an accessor
     * if it is added without one.
     */
    public int getLL15ParentID() {
        return LL15ParentID;
    }

    /**
     * Stores the value unchecked; null or an empty string is accepted and kept.
     */
    public void setEmpIdentifier(String empIdentifier) {
        this.empIdentifier = empIdentifier;
    }

    /**
     * Overwrites the id with any long, including 0 or a negative value; this class does not guard
     * against reusing an existing id.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setLL01Code(String LL01Code) {
        this.LL01Code = LL01Code;
    }

    /**
     * Keeps the caller's Date object itself rather than a copy, so later changes the caller makes
     * to that object show through this record.
     */
    public void setLL01EffDate(Date LL01EffDate) {
        this.LL01EffDate = LL01EffDate;
    }

    public void setLL01ID(int LL01ID) {
        this.LL01ID = LL01ID;
    }

    public void setLL01Name(String LL01Name) {
        this.LL01Name = LL01Name;
    }

    /**
     * Accepts any int; nothing compares it with LL01ID or with another record's IDs.
     */
    public void setLL01ParentID(int LL01ParentID) {
        this.LL01ParentID = LL01ParentID;
    }

    public void setLL02Code(String LL02Code) {
        this.LL02Code = LL02Code;
    }

    public void setLL02EffDate(Date LL02EffDate) {
        this.LL02EffDate = LL02EffDate;
    }

    public void setLL02ID(int LL02ID) {
        this.LL02ID = LL02ID;
    }

    public void setLL02Name(String LL02Name) {
        this.LL02Name = LL02Name;
    }

    public void setLL02ParentID(int LL02ParentID) {
        this.LL02ParentID = LL02ParentID;
    }

    public void setLL03Code(String LL03Code) {
        this.LL03Code = LL03Code;
    }

    public void setLL03EffDate(Date LL03EffDate) {
        this.LL03EffDate = LL03EffDate;
    }

    public void setLL03ID(int LL03ID) {
        this.LL03ID = LL03ID;
    }

    public void setLL03Name(String LL03Name) {
        this.LL03Name = LL03Name;
    }

    public void setLL03ParentID(int LL03ParentID) {
        this.LL03ParentID = LL03ParentID;
    }

    public void setLL04Code(String LL04Code) {
        this.LL04Code = LL04Code;
    }

    public void setLL04EffDate(Date LL04EffDate) {
        this.LL04EffDate = LL04EffDate;
    }

    public void setLL04ID(int LL04ID) {
        this.LL04ID = LL04ID;
    }

    public void setLL04Name(String LL04Name) {
        this.LL04Name = LL04Name;
    }

    public void setLL04ParentID(int LL04ParentID) {
        this.LL04ParentID = LL04ParentID;
    }

    public void setLL05Code(String LL05Code) {
        this.LL05Code = LL05Code;
    }

    public void setLL05EffDate(Date LL05EffDate) {
        this.LL05EffDate = LL05EffDate;
    }

    public void setLL05ID(int LL05ID) {
        this.LL05ID = LL05ID;
    }

    public void setLL05Name(String LL05Name) {
        this.LL05Name = LL05Name;
    }

    public void setLL05ParentID(int LL05ParentID) {
        this.LL05ParentID = LL05ParentID;
    }

    /**
     * Each setter changes only its own field, so updating one part of a level, such as its code,
     * leaves that level's name, date and IDs as they were.
     */
    public void setLL06Code(String LL06Code) {
        this.LL06Code = LL06Code;
    }

    public void setLL06EffDate(Date LL06EffDate) {
        this.LL06EffDate = LL06EffDate;
    }

    public void setLL06ID(int LL06ID) {
        this.LL06ID = LL06ID;
    }

    public void setLL06Name(String LL06Name) {
        this.LL06Name = LL06Name;
    }

    public void setLL06ParentID(int LL06ParentID) {
        this.LL06ParentID = LL06ParentID;
    }

    public void setLL07Code(String LL07Code) {
        this.LL07Code = LL07Code;
    }

    public void setLL07EffDate(Date LL07EffDate) {
        this.LL07EffDate = LL07EffDate;
    }

    public void setLL07ID(int LL07ID) {
        this.LL07ID = LL07ID;
    }

    public void setLL07Name(String LL07Name) {
        this.LL07Name = LL07Name;
    }

    public void setLL07ParentID(int LL07ParentID) {
        this.LL07ParentID = LL07ParentID;
    }

    public void setLL08Code(String LL08Code) {
        this.LL08Code = LL08Code;
    }

    public void setLL08EffDate(Date LL08EffDate) {
        this.LL08EffDate = LL08EffDate;
    }

    public void setLL08ID(int LL08ID) {
        this.LL08ID = LL08ID;
    }

    public void setLL08Name(String LL08Name) {
        this.LL08Name = LL08Name;
    }

    public void setLL08ParentID(int LL08ParentID) {
        this.LL08ParentID = LL08ParentID;
    }

    public void setLL09Code(String LL09Code) {
        this.LL09Code = LL09Code;
    }

    public void setLL09EffDate(Date LL09EffDate) {
        this.LL09EffDate = LL09EffDate;
    }

    public void setLL09ID(int LL09ID) {
        this.LL09ID = LL09ID;
    }

    public void setLL09Name(String LL09Name) {
        this.LL09Name = LL09Name;
    }

    public void setLL09ParentID(int LL09ParentID) {
        this.LL09ParentID = LL09ParentID;
    }

    public void setLL10Code(String LL10Code) {
        this.LL10Code = LL10Code;
    }

    /**
     * A caller that clears a level must set all five of its fields; setting only the code to null
     * leaves the other four in place.
     */
    public void setLL10EffDate(Date LL10EffDate) {
        this.LL10EffDate = LL10EffDate;
    }

    public void setLL10ID(int LL10ID) {
        this.LL10ID = LL10ID;
    }

    public void setLL10Name(String LL10Name) {
        this.LL10Name = LL10Name;
    }

    public void setLL10ParentID(int LL10ParentID) {
        this.LL10ParentID = LL10ParentID;
    }

    public void setLL11Code(String LL11Code) {
        this.LL11Code = LL11Code;
    }

    public void setLL11EffDate(Date LL11EffDate) {
        this.LL11EffDate = LL11EffDate;
    }

    public void setLL11ID(int LL11ID) {
        this.LL11ID = LL11ID;
    }

    public void setLL11Name(String LL11Name) {
        this.LL11Name = LL11Name;
    }

    public void setLL11ParentID(int LL11ParentID) {
        this.LL11ParentID = LL11ParentID;
    }

    public void setLL12Code(String LL12Code) {
        this.LL12Code = LL12Code;
    }

    public void setLL12EffDate(Date LL12EffDate) {
        this.LL12EffDate = LL12EffDate;
    }

    public void setLL12ID(int LL12ID) {
        this.LL12ID = LL12ID;
    }

    public void setLL12Name(String LL12Name) {
        this.LL12Name = LL12Name;
    }

    public void setLL12ParentID(int LL12ParentID) {
        this.LL12ParentID = LL12ParentID;
    }

    public void setLL13Code(String LL13Code) {
        this.LL13Code = LL13Code;
    }

    /**
     * The setters are interchangeable with direct field writes because the fields are public;
     * neither route runs extra logic.
     */
    public void setLL13EffDate(Date LL13EffDate) {
        this.LL13EffDate = LL13EffDate;
    }

    public void setLL13ID(int LL13ID) {
        this.LL13ID = LL13ID;
    }

    public void setLL13Name(String LL13Name) {
        this.LL13Name = LL13Name;
    }

    public void setLL13ParentID(int LL13ParentID) {
        this.LL13ParentID = LL13ParentID;
    }

    public void setLL14Code(String LL14Code) {
        this.LL14Code = LL14Code;
    }

    public void setLL14EffDate(Date LL14EffDate) {
        this.LL14EffDate = LL14EffDate;
    }

    public void setLL14ID(int LL14ID) {
        this.LL14ID = LL14ID;
    }

    public void setLL14Name(String LL14Name) {
        this.LL14Name = LL14Name;
    }

    public void setLL14ParentID(int LL14ParentID) {
        this.LL14ParentID = LL14ParentID;
    }

    /**
     * Writes the highest level's code with no dependency on levels 01 through 14 being filled.
     */
    public void setLL15Code(String LL15Code) {
        this.LL15Code = LL15Code;
    }

    /**
     * The stored Date is shared with the caller, as in every EffDate setter.
     */
    public void setLL15EffDate(Date LL15EffDate) {
        this.LL15EffDate = LL15EffDate;
    }

    public void setLL15ID(int LL15ID) {
        this.LL15ID = LL15ID;
    }

    public void setLL15Name(String LL15Name) {
        this.LL15Name = LL15Name;
    }

    /**
     * The last setter; like the others it returns nothing and records no change, so callers that
     * need dirty tracking must keep it themselves.
     */
    public void setLL15ParentID(int LL15ParentID) {
        this.LL15ParentID = LL15ParentID;
    }
}
