/*
 * Judges whether a face moved plausibly from one bearing to another, using the yaw of the faces
 * recorded along the way. Callers record each detected face with addFace and then call getStatus
 * with the start and end bearings. The history keeps growing until reset, so it must be reset
 * between movements. The target yaws and the tolerance come from the AngleBearingEvaluation.
 */
package com.dalvinex.verid.core;

import java.util.ArrayList;

public class SpoofingDetection {

    public enum Status {
        OK,
        MOVED_TOO_FAST,
        MOVED_OPPOSITE
    }

    /**
     * Unbounded; it grows by one entry per addFace call, and only reset empties it.
     */
    public final ArrayList<EulerAngle> angleHistory = new ArrayList<>();
    public final AngleBearingEvaluation angleBearingEvaluation;

    public SpoofingDetection(AngleBearingEvaluation angleBearingEvaluation) {
        this.angleBearingEvaluation = angleBearingEvaluation;
    }

    /**
     * Only the face's angle is kept, in arrival order.
     */
    public void addFace(Face face) {
        angleHistory.add(face.getAngle());
    }

    public Status getStatus(Bearing startBearing, Bearing endBearing) {
        Status status = Status.OK;
        boolean movedOpposite = false;
        boolean movedTooFast = false;
        // Equal bearings need no movement, so the result is OK whatever the history holds.
        if (startBearing != endBearing) {
            // With fewer than two recorded angles the movement is never judged too fast.
            movedTooFast = angleHistory.size() > 1;
            EulerAngle startAngle = angleBearingEvaluation.getAngleForBearing(startBearing);
            EulerAngle endAngle = angleBearingEvaluation.getAngleForBearing(endBearing);
            // For start yaw 0, end yaw 20 and tolerance 5, only a yaw strictly between 5 and 15
            // clears the too-fast flag. If the tolerance is at least half the gap between the
            // yaws, no angle can clear it.
            float minAngle = Math.min(startAngle.getYaw(), endAngle.getYaw());
            float maxAngle = Math.max(startAngle.getYaw(), endAngle.getYaw());
            float yawThreshold = angleBearingEvaluation.getThresholdAngleToleranceForAxis(FaceDetectionService.Axis.YAW);
            for (EulerAngle angle : angleHistory) {
                float yaw = angle.getYaw();
                // An angle captured between the two bearings means the movement was not too fast
                if (yaw > minAngle + yawThreshold && yaw < maxAngle - yawThreshold) {
                    movedTooFast = false;
                }
                // This check uses the whole angle through the evaluation, not just the yaw. A
                // single angle outside the bearings is enough to flag opposite movement.
                if (!angleBearingEvaluation.isAngleBetweenBearings(angle, startBearing, endBearing)) {
                    movedOpposite = true;
                }
            }
            // Too fast wins over opposite when both flags are set.
            if (movedTooFast) {
                status = Status.MOVED_TOO_FAST;
            } else if (movedOpposite) {
                status = Status.MOVED_OPPOSITE;
            }
        }
        return status;
    }

    public void reset() {
        angleHistory.clear();
    }
}
