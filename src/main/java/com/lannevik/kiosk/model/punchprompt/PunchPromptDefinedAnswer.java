/*
 * Holds one fixed answer offered for a prompt question. It carries the answer text, its own id,
 * the id of the question it belongs to and an ordinal position, and it travels inside a
 * PunchPrompt's typed parcel list.
 */
package com.lannevik.kiosk.model.punchprompt;

import android.os.Parcel;
import android.os.Parcelable;

public class PunchPromptDefinedAnswer implements Parcelable {

    public int punchPromptQuestionID;
    public String answerData;
    public int punchPromptDefinedAnswerID;
    public int ordinalPosition;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The parameters take the question id before the answer id, while the Parcel order below puts
     * the answer id first, so take care when calling either one.
     */
    public PunchPromptDefinedAnswer(int punchPromptQuestionID, int punchPromptDefinedAnswerID, String answerData, int ordinalPosition){
        this.punchPromptQuestionID = punchPromptQuestionID;
        this.punchPromptDefinedAnswerID = punchPromptDefinedAnswerID;
        this.answerData = answerData;
        this.ordinalPosition = ordinalPosition;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in the same order as the Parcel constructor: answer id, question id, text,
        // position.
        dest.writeInt(this.punchPromptDefinedAnswerID);
        dest.writeInt(this.punchPromptQuestionID);
        dest.writeString(this.answerData);
        dest.writeInt(this.ordinalPosition);
    }

    public PunchPromptDefinedAnswer(Parcel in) {
        this.punchPromptDefinedAnswerID = in.readInt();
        this.punchPromptQuestionID = in.readInt();
        this.answerData = in.readString();
        this.ordinalPosition = in.readInt();
    }

    /**
     * Used by PunchPrompt's createTypedArrayList to rebuild each element of definedAnswers.
     */
    public static final Parcelable.Creator<PunchPromptDefinedAnswer> CREATOR = new Parcelable.Creator<PunchPromptDefinedAnswer>() {
        @Override
        public PunchPromptDefinedAnswer createFromParcel(Parcel source) {
            return new PunchPromptDefinedAnswer(source);
        }

        @Override
        public PunchPromptDefinedAnswer[] newArray(int size) {
            return new PunchPromptDefinedAnswer[size];
        }
    };

    public String getDefinedAnswerData() {
        return answerData;
    }

    public int getPunchPromptDefinedAnswerID() {
        return punchPromptDefinedAnswerID;
    }

    public int getPunchPromptQuestionID() {
        return punchPromptQuestionID;
    }

    /**
     * PunchPrompt.addDefaultDefinedAnswer checks for duplicates against this text, so changing it
     * affects that check.
     */
    public void setDefinedAnswerData(String answerData){
        this.answerData = answerData;
    }
}
