/*
 * Carries one detected face: its bounds, Euler angle, optional eye, nose and mouth points,
 * landmark array, template bytes and quality. Fields are public and the setters store references
 * as given, so two faces can share the same mutable points or arrays. The copy constructor and
 * copy() instead build new RectF, EulerAngle, PointF and array objects to give a deep copy.
 * writeToParcel and the Parcel constructor must stay in lockstep, field for field and in the same
 * order, for a face to survive being passed through a Parcel.
 */
package com.dalvinex.verid.core;

import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;

import java.util.Arrays;

@JsonAdapter(FaceJsonAdapter.class)
public class Face implements Parcelable {

    public RectF bounds;
    public EulerAngle angle;
    public PointF leftEye;
    public PointF rightEye;
    public PointF nose;
    public PointF mouth;
    public byte[] data;
    public PointF[] landmarks;
    public float quality;

    public Face() {}

    public Face(Parcel in) {
        // Each nested object is read with its class's loader; a null written by writeParcelable
        // comes back as null, so absent eye, nose or mouth points stay absent.
        bounds = in.readParcelable(RectF.class.getClassLoader());
        angle = in.readParcelable(EulerAngle.class.getClassLoader());
        leftEye = in.readParcelable(PointF.class.getClassLoader());
        rightEye = in.readParcelable(PointF.class.getClassLoader());
        // Mouth is read before nose, mirroring the order in writeToParcel; changing one side alone
        // would swap the two points.
        mouth = in.readParcelable(PointF.class.getClassLoader());
        nose = in.readParcelable(PointF.class.getClassLoader());
        // A null template or landmark array written on the other side is read back as null here
        // rather than as an empty array.
        data = in.createByteArray();
        landmarks = in.createTypedArray(PointF.CREATOR);
        quality = in.readFloat();
    }

    /**
     * Optional points are copied only when present, so missing features stay null; angle and data
     * are dereferenced unconditionally and must be set on the source face.
     */
    public Face(Face face) {
        bounds = copyRect(face.getBounds());
        angle = new EulerAngle(face.getAngle());
        if (face.getLeftEye() != null) {
            leftEye = copyPoint(face.getLeftEye());
        }
        if (face.getRightEye() != null) {
            rightEye = copyPoint(face.getRightEye());
        }
        if (face.getNose() != null) {
            nose = copyPoint(face.getNose());
        }
        if (face.getMouth() != null) {
            mouth = copyPoint(face.getMouth());
        }
        // A new array, so later changes to either face's template bytes do not reach the other.
        data = Arrays.copyOf(face.getData(), face.getData().length);
        if (face.landmarks != null) {
            landmarks = new PointF[face.landmarks.length];
            int i = 0;
            for (PointF point : face.landmarks) {
                // Each landmark is rebuilt rather than referenced, because PointF is mutable and
                // sharing it would tie the two faces together.
                landmarks[i++] = new PointF(point.x, point.y);
            }
        }
        quality = face.getQuality();
    }

    private PointF copyPoint(PointF source) {
        return new PointF(source.x, source.y);
    }

    private RectF copyRect(RectF source) {
        return new RectF(source);
    }

    /**
     * Produces the same deep copy as the copy constructor but assembles it through the setters;
     * the two paths should keep copying the same fields.
     */
    public Face copy() {
        Face face = new Face();
        face.setBounds(new RectF(getBounds()));
        face.setAngle(new EulerAngle(getAngle()));
        if (getLeftEye() != null) {
            face.setLeftEye(copyPoint(getLeftEye()));
        }
        if (getRightEye() != null) {
            face.setRightEye(copyPoint(getRightEye()));
        }
        if (getNose() != null) {
            face.setNose(copyPoint(getNose()));
        }
        if (getMouth() != null) {
            face.setMouth(copyPoint(getMouth()));
        }
        // getData is dereferenced here, so calling copy on a face without template data throws.
        face.setData(Arrays.copyOf(getData(), getData().length));
        if (getLandmarks() != null) {
            PointF[] landmarksCopy = new PointF[getLandmarks().length];
            for (int i=0; i<landmarksCopy.length; i++) {
                landmarksCopy[i] = copyPoint(getLandmarks()[i]);
            }
            face.setLandmarks(landmarksCopy);
        }
        face.setQuality(getQuality());
        return face;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null nested objects, such as a face without eye points, are written as null markers that
        // readParcelable in the Parcel constructor turns back into null.
        dest.writeParcelable(getBounds(), flags);
        dest.writeParcelable(getAngle(), flags);
        dest.writeParcelable(getLeftEye(), flags);
        dest.writeParcelable(getRightEye(), flags);
        dest.writeParcelable(getMouth(), flags);
        dest.writeParcelable(getNose(), flags);
        dest.writeByteArray(getData());
        // writeTypedArray writes each landmark's fields in order, matched on the read side by
        // createTypedArray with PointF.CREATOR.
        dest.writeTypedArray(landmarks, flags);
        dest.writeFloat(getQuality());
    }

    public static final Creator<Face> CREATOR = new Creator<Face>() {
        @Override
        public Face createFromParcel(Parcel in) {
            return new Face(in);
        }

        @Override
        public Face[] newArray(int size) {
            return new Face[size];
        }
    };

    /**
     * Get the face bounds
     * @return Face bounds
     */
    public RectF getBounds() {
        return bounds;
    }

    /**
     * Set the face bounds
     * @param bounds Face bounds
     */
    public void setBounds(RectF bounds) {
        this.bounds = bounds;
    }

    /**
     * Get the left eye position
     * @return Left eye position
     */
    public PointF getLeftEye() {
        return leftEye;
    }

    /**
     * Set the left eye position
     * @param leftEye Left eye position
     */
    public void setLeftEye(PointF leftEye) {
        this.leftEye = leftEye;
    }

    /**
     * Get the right eye position
     * @return Right eye position
     */
    public PointF getRightEye() {
        return rightEye;
    }

    /**
     * Set the right eye position
     * @param rightEye Right eye position
     */
    public void setRightEye(PointF rightEye) {
        this.rightEye = rightEye;
    }

    /**
     * Get the position of the nose
     * @return Nose position
     */
    public PointF getNose() {
        return nose;
    }

    /**
     * Set the position of the nose
     * @param nose Nose position
     */
    public void setNose(PointF nose) {
        this.nose = nose;
    }

    /**
     * Get the position of the mouth
     * @return Mouth position
     */
    public PointF getMouth() {
        return mouth;
    }

    /**
     * Set the position of the mouth
     * @param mouth Mouth position
     */
    public void setMouth(PointF mouth) {
        this.mouth = mouth;
    }

    /**
     * Get the angle of the face
     * @return Face angle
     */
    public EulerAngle getAngle() {
        return angle;
    }

    /**
     * Set the angle of the face
     * @param angle Face angle
     */
    public void setAngle(EulerAngle angle) {
        this.angle = angle;
    }

    /**
     * Get the face template data
     * @return Template data
     */
    public byte[] getData() {
        return data;
    }

    /**
     * Set the face template data
     * @param data Template data
     */
    public void setData(byte[] data) {
        this.data = data;
    }

    /**
     * Get the landmark positions
     * @return Array of landmark positions
     */
    public PointF[] getLandmarks() {
        return landmarks;
    }

    /**
     * Set the landmark positions
     * @param landmarks Array of landmark positions
     */
    public void setLandmarks(PointF[] landmarks) {
        this.landmarks = landmarks;
    }

    /**
     * Get the detected face quality
     * @return A value between 0 (worst quality) and 1 (best quality)
     */
    public float getQuality() {
        return quality;
    }

    /**
     * Set the detected face quality
     * @param quality A value between 0 (worst quality) and 1 (best quality)
     */
    public void setQuality(float quality) {
        this.quality = quality;
    }

    /**
     * Get the recognizable type
     * @return {@code RecognizableType.NONE}
     */
    public RecognizableType getType() {
        return RecognizableType.NONE;
    }
}
