/*
 * Tracks face presence across successive frames, keeping the last three detected faces and
 * counting consecutive misses. A miss counts toward LOST unless the last seen face was well inside
 * the frame and near the expected bearing.
 */
package com.dalvinex.verid.core;

import android.graphics.RectF;

import java.util.LinkedList;

public class FacePresenceDetection
{
  public Status status = Status.NOT_FOUND;
  public final LinkedList<Face> faces = new LinkedList<>();
  public final AngleBearingEvaluation angleBearingEvaluation;
  public int maxMissingFaceCount;
  public int missingFaceCount = 0;

  public FacePresenceDetection(int maxMissingFaceCount, AngleBearingEvaluation angleBearingEvaluation)
  {
    this.maxMissingFaceCount = maxMissingFaceCount;
    this.angleBearingEvaluation = angleBearingEvaluation;
  }

  public void addFace(Face face, Size size, Bearing bearing)
  {
    // Status is reset on every call, so FOUND or TURNED_TOO_FAR lasts only for the frame that
    // produced it.
    this.status = Status.NOT_FOUND;
    if (face != null)
    {
      this.faces.add(face);
      while (this.faces.size() > 3) {
        this.faces.removeFirst();
      }
      this.missingFaceCount = 0;
      this.status = Status.FOUND;
    } else if (!this.faces.isEmpty()) {
      Face lastFace = this.faces.peekLast();
      double expectedAngle = this.angleBearingEvaluation.getAngleForBearing(bearing).getScreenAngle();
      double faceAngle = lastFace.getAngle().getScreenAngle();
      double tolerance = Math.toRadians(45.0D);
      // The margin is 5% of the shorter side, so a 640x480 frame gives an inset of 24 and bounds
      // (24, 24, 616, 456). The tolerance is 45 degrees either side of the bearing's angle.
      float inset = (float)(Math.min(size.width, size.height) * 0.05D);
      RectF bounds = new RectF(0.0F, 0.0F, size.width, size.height);
      bounds.inset(inset, inset);
      // A face that vanished while still inside the frame and near the expected bearing was turned too far
      if ((bounds.contains(lastFace.getBounds())) && (faceAngle > expectedAngle - tolerance) && (faceAngle < expectedAngle + tolerance)) {
        this.status = Status.TURNED_TOO_FAR;
      } else {
        this.missingFaceCount += 1;
      }
    }
    // This is checked after every branch, so once misses exceed the limit the status is LOST, even
    // over TURNED_TOO_FAR, until a face is found again.
    if (this.missingFaceCount > this.maxMissingFaceCount) {
      this.status = Status.LOST;
    }
  }

  public Status getStatus()
  {
    return this.status;
  }

  public enum Status
  {
    NOT_FOUND,
    FOUND,
    LOST,
    TURNED_TOO_FAR
  }
}
