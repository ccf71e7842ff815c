/*
 * Relates head angles to bearings. A bearing stands for a head turned by yawLimit and/or
 * pitchLimit degrees (right and down are positive), and an angle matches a bearing while each
 * axis is within that axis's tolerance of the bearing's angle.
 */
package com.dalvinex.verid.core;

/**
 * Holds the two limits and derives two things from them: the target angle of each bearing, and the
 * tolerance within which a measured angle counts as being on that bearing or between two bearings.
 */
public class AngleBearingEvaluation {

    public final VerIDSessionSettings sessionSettings;
    public final float yawLimit;
    public final float pitchLimit;

    public AngleBearingEvaluation(VerIDSessionSettings sessionSettings, float yawLimit, float pitchLimit) {
        this.sessionSettings = sessionSettings;
        this.yawLimit = yawLimit;
        this.pitchLimit = pitchLimit;
    }

    /**
     * The two switches are independent, so the horizontal part of a bearing sets yaw and the
     * vertical part sets pitch, and roll stays 0. With yawLimit 20 and pitchLimit 15, LEFT_DOWN
     * gives (-20, 15, 0). Any bearing not listed in a switch, such as STRAIGHT, keeps 0 on that
     * axis.
     */
    public EulerAngle getAngleForBearing(Bearing bearing) {
        float yaw = 0f;
        float pitch = 0f;
        switch (bearing) {
            case LEFT_UP:
            case LEFT:
            case LEFT_DOWN:
                // Left is negative yaw, because right is positive.
                yaw = 0f - yawLimit;
                break;
            case RIGHT_UP:
            case RIGHT:
            case RIGHT_DOWN:
                yaw = yawLimit;
                break;
            default:
                break;
        }
        switch (bearing) {
            case LEFT_UP:
            case UP:
            case RIGHT_UP:
                pitch = 0f - pitchLimit;
                break;
            case LEFT_DOWN:
            case DOWN:
            case RIGHT_DOWN:
                pitch = pitchLimit;
                break;
            default:
                break;
        }
        return new EulerAngle(yaw, pitch, 0f);
    }

    /**
     * Half the axis limit, so with yawLimit 20 the yaw tolerance is 10. Any axis other than YAW
     * gets the pitch tolerance.
     */
    public float getThresholdAngleToleranceForAxis(FaceDetectionService.Axis axis) {
        return axis == FaceDetectionService.Axis.YAW ? yawLimit / 2f : pitchLimit / 2f;
    }

    /**
     * Both differences must be strictly below the tolerance. With yawLimit 20, RIGHT expects yaw
     * 20 with tolerance 10, so yaw 11 matches and yaw 10 does not. STRAIGHT accepts yaw only in
     * (-10, 10), so the matching windows of neighbouring bearings never overlap.
     */
    public boolean angleMatchesBearing(EulerAngle angle, Bearing bearing) {
        EulerAngle expected = getAngleForBearing(bearing);
        return Math.abs(angle.getYaw() - expected.getYaw()) < getThresholdAngleToleranceForAxis(FaceDetectionService.Axis.YAW)
                && Math.abs(angle.getPitch() - expected.getPitch()) < getThresholdAngleToleranceForAxis(FaceDetectionService.Axis.PITCH);
    }

    /**
     * True while each axis lies between the two bearings' angles, widened by its tolerance.
     */
    public boolean isAngleBetweenBearings(EulerAngle angle, Bearing startBearing, Bearing endBearing) {
        EulerAngle start = getAngleForBearing(startBearing);
        EulerAngle end = getAngleForBearing(endBearing);
        float yawTolerance = getThresholdAngleToleranceForAxis(FaceDetectionService.Axis.YAW);
        float pitchTolerance = getThresholdAngleToleranceForAxis(FaceDetectionService.Axis.PITCH);
        // The bounds are inclusive, and min/max make the order of the two bearings irrelevant.
        // From STRAIGHT to RIGHT with yawLimit 20, any yaw in [-10, 30] passes.
        return angle.getYaw() >= Math.min(start.getYaw(), end.getYaw()) - yawTolerance
                && angle.getYaw() <= Math.max(start.getYaw(), end.getYaw()) + yawTolerance
                && angle.getPitch() >= Math.min(start.getPitch(), end.getPitch()) - pitchTolerance
                && angle.getPitch() <= Math.max(start.getPitch(), end.getPitch()) + pitchTolerance;
    }
}
