/*
 * Holds an employee's answer to one prompt question: the question id, either free text or a chosen
 * defined answer with its id, the text shown for that answer, and the selected position. It is
 * passed between components as a Parcelable. errorState is never written to the Parcel, so it
 * comes back false. definedAnswerDisplayText is parceled even though it is transient.
 */
package com.lannevik.kiosk.model.punchprompt;

import android.os.Parcel;
import android.os.Parcelable;

public class PunchPromptEmpAnswer implements Parcelable {

    public int punchPromptQuestionID;
    public String answerData;
    /**
     * transient only leaves this field out of Java serialization; writeToParcel still writes it.
     */
    public transient String definedAnswerDisplayText;
    /**
     * The constructor does not set this, so it stays 0 until setSelectedAnswerPosition is called.
     */
    public int selectedAnswerPosition;
    public int punchPromptDefinedAnswerID;
    /**
     * Not parceled, so any error flag is lost once the object passes through a Parcel.
     */
    public transient boolean errorState;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fills the fields through the setters, so any logic later added to a setter also applies
     * here.
     */
    public PunchPromptEmpAnswer(int punchPromptQuestionID, int punchPromptDefinedAnswerID, String answerData, String definedAnswerDisplayText){
        setPunchPromptQuestionID(punchPromptQuestionID);
        setPunchPromptDefinedAnswerID(punchPromptDefinedAnswerID);
        setAnswerData(answerData);
        setDefinedAnswerDisplayText(definedAnswerDisplayText);
    }

    /**
     * Must stay in the same order as the Parcel constructor: question id, defined answer id,
     * answer text, display text, selected position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.punchPromptQuestionID);
        dest.writeInt(this.punchPromptDefinedAnswerID);
        dest.writeString(this.answerData);
        dest.writeString(this.definedAnswerDisplayText);
        dest.writeInt(this.selectedAnswerPosition);
    }

    public PunchPromptEmpAnswer(Parcel in) {
        this.punchPromptQuestionID = in.readInt();
        this.punchPromptDefinedAnswerID = in.readInt();
        this.answerData = in.readString();
        this.definedAnswerDisplayText = in.readString();
        this.selectedAnswerPosition = in.readInt();
    }

    public static final Parcelable.Creator<PunchPromptEmpAnswer> CREATOR = new Parcelable.Creator<PunchPromptEmpAnswer>() {
        @Override
        public PunchPromptEmpAnswer createFromParcel(Parcel source) {
            return new PunchPromptEmpAnswer(source);
        }

        @Override
        public PunchPromptEmpAnswer[] newArray(int size) {
            return new PunchPromptEmpAnswer[size];
        }
    };

    public String getAnswerData() {
        return answerData;
    }

    public void setDefinedAnswerDisplayText(String definedAnswerDisplayText) {
        this.definedAnswerDisplayText = definedAnswerDisplayText;
    }

    public String getDefinedAnswerDisplayText() {
        return definedAnswerDisplayText;
    }

    public void setPunchPromptQuestionID(int punchPromptQuestionID) {
        this.punchPromptQuestionID = punchPromptQuestionID;
    }

    public void setAnswerData(String answerData) {
        this.answerData = answerData;
    }

    public void setErrorState(boolean state){
        this.errorState = state;
    }

    public boolean getErrorState(){
        return errorState;
    }

    public void setPunchPromptDefinedAnswerID(int punchPromptDefinedAnswerID) {
        this.punchPromptDefinedAnswerID = punchPromptDefinedAnswerID;
    }

    public int getPunchPromptDefinedAnswerID() {
        return punchPromptDefinedAnswerID;
    }

    public int getSelectedAnswerPosition() {
        return selectedAnswerPosition;
    }

    public void setSelectedAnswerPosition(int selectedAnswerPosition) {
        this.selectedAnswerPosition = selectedAnswerPosition;
    }


}
