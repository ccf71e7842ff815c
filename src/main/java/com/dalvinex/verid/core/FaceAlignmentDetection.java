/*
 * Tracks whether a face has settled near the centre of the image and then held an angle that
 * matches a requested bearing. Status goes from FOUND to FIXED when a face's bounds fit around the
 * default face box, then, once the session's pause duration has passed, to ALIGNED or MISALIGNED
 * based on a rolling buffer of recent faces sized by the session settings. Callers feed frames
 * through addFace and read getStatus; reset returns to FOUND with an empty buffer.
 */
package com.dalvinex.verid.core;

import android.graphics.RectF;

import java.util.LinkedList;

public class FaceAlignmentDetection {

    public final AngleBearingEvaluation angleBearingEvaluation;
    public final LinkedList<Face> faces = new LinkedList<>();
    public Status status = Status.FOUND;
    public Long fixTime;

    public FaceAlignmentDetection(final AngleBearingEvaluation angleBearingEvaluation) {
        this.angleBearingEvaluation = angleBearingEvaluation;
    }

    public enum Status {
        FOUND,
        FIXED,
        ALIGNED,
        MISALIGNED
    }

    public void addFace(final Face face, final Size imageSize, final Bearing bearing) {
        // ALIGNED lasts for one frame only; the next frame falls back to FIXED and waits a new
        // pause counted from the fixTime set when alignment was reached.
        if (status == Status.ALIGNED) {
            status = Status.FIXED;
        }
        faces.add(face);
        // Oldest faces are dropped first so the buffer never holds more than faceBufferSize
        // entries.
        while (faces.size() > angleBearingEvaluation.sessionSettings.getFaceBufferSize()) {
            faces.removeFirst();
        }
        Long currentTime = System.currentTimeMillis();
        if (status == Status.FOUND && isFaceWithBoundsFixedInImageSize(face.getBounds(), imageSize)) {
            fixTime = currentTime;
            status = Status.FIXED;
        }
        if (fixTime != null && currentTime - fixTime >= angleBearingEvaluation.sessionSettings.getPauseDuration()) {
            // With a partly filled buffer the angle check is skipped and the frame is accepted as
            // ALIGNED; a full buffer requires every buffered angle to match the bearing.
            if (faces.size() >= angleBearingEvaluation.sessionSettings.getFaceBufferSize()) {
                for (Face f : faces) {
                    if (!angleBearingEvaluation.angleMatchesBearing(f.getAngle(), bearing)) {
                        status = Status.MISALIGNED;
                        // Returns without clearing the buffer or resetting fixTime, so every later
                        // frame repeats the check until all buffered angles match.
                        return;
                    }
                }
            }
            faces.clear();
            status = Status.ALIGNED;
            fixTime = currentTime;
        }
    }

    public RectF getDefaultFaceBounds(Size imageSize) {
        float faceBoundsWidth;
        float faceBoundsHeight;
        // The box keeps a width to height ratio of 1 to 1.25: a 640 x 480 image with a y fraction
        // of 0.8 gives height 384 and width 307.2, centred at left 166.4, top 48.
        if (imageSize.width > imageSize.height) {
            faceBoundsHeight = imageSize.height * angleBearingEvaluation.sessionSettings.getFaceBoundsFraction().y;
            faceBoundsWidth = faceBoundsHeight / 1.25f;
        } else {
            faceBoundsWidth = imageSize.width * angleBearingEvaluation.sessionSettings.getFaceBoundsFraction().x;
            faceBoundsHeight = faceBoundsWidth * 1.25f;
        }
        float left = imageSize.width / 2f - faceBoundsWidth / 2f;
        float top = imageSize.height / 2f - faceBoundsHeight / 2f;
        return new RectF(left, top, left + faceBoundsWidth, top + faceBoundsHeight);
    }

    public Status getStatus() {
        return status;
    }

    public boolean isFaceWithBoundsFixedInImageSize(final RectF faceBounds, final Size imageSize) {
        RectF defaultFaceBounds = getDefaultFaceBounds(imageSize);
        // The negative inset grows a copy by 30% of the box size on each side, while the positive
        // inset below shrinks another copy by 40% per side, leaving a central core 20% of the
        // default size; the face must cover that core and stay inside the enlarged box.
        final float outsetX = 0f - defaultFaceBounds.width() * 0.3f;
        final float outsetY = 0f - defaultFaceBounds.height() * 0.3f;
        RectF extents = new RectF(defaultFaceBounds);
        extents.inset(outsetX, outsetY);
        final float insetX = defaultFaceBounds.width() * 0.4f;
        final float insetY = defaultFaceBounds.height() * 0.4f;
        RectF extents2 = new RectF(defaultFaceBounds);
        extents2.inset(insetX, insetY);
        return faceBounds.contains(extents2) && extents.contains(faceBounds);
    }

    public void reset() {
        faces.clear();
        status = Status.FOUND;
        fixTime = null;
    }
}
