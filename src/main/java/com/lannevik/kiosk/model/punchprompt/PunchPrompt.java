/*
 * Models one prompt question asked at punch time, with its answer field type, optional fixed
 * answers and flags that say for which punch events it is shown. Instances travel between Android
 * components as a Parcelable: writeToParcel and the Parcel constructor handle the same fields in
 * the same order, with the list of defined answers written as a typed list of
 * PunchPromptDefinedAnswer. addDefaultDefinedAnswer puts an answer in front of the others unless
 * an answer with the same text is already there.
 */
package com.lannevik.kiosk.model.punchprompt;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PunchPrompt implements Parcelable {

    /**
     * The values that answerFieldType is expected to take.
     */
    public static final int ANSWER_FIELDTYPE_TEXT = 0;
    public static final int ANSWER_FIELDTYPE_DATE = 1;
    public static final int ANSWER_FIELDTYPE_NUMBER = 2;

    public int punchPromptQuestionID;
    public String questionText;
    public int answerFieldType;
    public boolean hasDefinedAnswers;
    public List<PunchPromptDefinedAnswer> definedAnswers;
    public int ordinalPosition;
    public boolean isRequired;
    public boolean promptOnClockIn;
    public boolean promptOnBeginBreak;
    public boolean promptOnEndBreak;
    public boolean promptOnTransfer;
    public boolean promptOnBeginMeal;
    public boolean promptOnEndMeal;
    public boolean promptOnClockOut;

    /**
     * Starts with an empty list, so addDefaultDefinedAnswer can run on a new prompt without a null
     * check.
     */
    public PunchPrompt(){
        definedAnswers = new ArrayList<>();
    }

    /**
     * Looks for duplicates by answer text alone and ignores the ids; every entry already in the
     * list must have non-null text, because equals is called on it. For example, with the list
     * ["Yes", "No"], adding "Yes" leaves the list unchanged, while adding "N/A" gives ["N/A",
     * "Yes", "No"].
     */
    public void addDefaultDefinedAnswer(int questionID, int answerID, String answerData, int ordinalPosition){
        boolean exists = false;
        for(PunchPromptDefinedAnswer definedAnswer : definedAnswers)
            if(definedAnswer.getDefinedAnswerData().equals(answerData))
                exists = true;
        // Inserting at index 0 puts the default ahead of the other answers, whatever
        // ordinalPosition it carries.
        if(!exists)
            definedAnswers.add(0, new PunchPromptDefinedAnswer(questionID, answerID, answerData, ordinalPosition));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of fields here must match the Parcel constructor exactly, because a Parcel is read
     * back by position with no field names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.punchPromptQuestionID);
        dest.writeString(this.questionText);
        dest.writeInt(this.answerFieldType);
        // Booleans are written as single bytes, and the reader treats any byte other than 0 as
        // true.
        dest.writeByte(this.hasDefinedAnswers ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.definedAnswers);
        dest.writeInt(this.ordinalPosition);
        dest.writeByte(this.isRequired ? (byte) 1 : (byte) 0);
        dest.writeByte(this.promptOnClockIn ? (byte) 1 : (byte) 0);
        dest.writeByte(this.promptOnBeginBreak ? (byte) 1 : (byte) 0);
        dest.writeByte(this.promptOnEndBreak ? (byte) 1 : (byte) 0);
        dest.writeByte(this.promptOnTransfer ? (byte) 1 : (byte) 0);
        dest.writeByte(this.promptOnBeginMeal ? (byte) 1 : (byte) 0);
        dest.writeByte(this.promptOnEndMeal ? (byte) 1 : (byte) 0);
        dest.writeByte(this.promptOnClockOut ? (byte) 1 : (byte) 0);
    }

    public PunchPrompt(Parcel in) {
        this.punchPromptQuestionID = in.readInt();
        this.questionText = in.readString();
        this.answerFieldType = in.readInt();
        this.hasDefinedAnswers = in.readByte() != 0;
        // Returns null if a null list was written, so definedAnswers can be null after unparceling
        // even though the no-argument constructor never leaves it null.
        this.definedAnswers = in.createTypedArrayList(PunchPromptDefinedAnswer.CREATOR);
        this.ordinalPosition = in.readInt();
        this.isRequired = in.readByte() != 0;
        this.promptOnClockIn = in.readByte() != 0;
        this.promptOnBeginBreak = in.readByte() != 0;
        this.promptOnEndBreak = in.readByte() != 0;
        this.promptOnTransfer = in.readByte() != 0;
        this.promptOnBeginMeal = in.readByte() != 0;
        this.promptOnEndMeal = in.readByte() != 0;
        this.promptOnClockOut = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field when it rebuilds a PunchPrompt from a Parcel.
     */
    public static final Parcelable.Creator<PunchPrompt> CREATOR = new Parcelable.Creator<PunchPrompt>() {
        @Override
        public PunchPrompt createFromParcel(Parcel source) {
            return new PunchPrompt(source);
        }

        @Override
        public PunchPrompt[] newArray(int size) {
            return new PunchPrompt[size];
        }
    };

    public int getAnswerFieldType() {
        return answerFieldType;
    }

    public List<PunchPromptDefinedAnswer> getDefinedAnswers() {
        return definedAnswers;
    }

    public boolean getHasDefinedAnswers() {
        return hasDefinedAnswers;
    }

    public boolean getIsRequired() {
        return isRequired;
    }

    public int getPunchPromptQuestionID() {
        return punchPromptQuestionID;
    }

    /**
     * Returns questionText, despite the different spelling of the method name.
     */
    public String getQuestionsText() {
        return questionText;
    }
}
