package com.dalvinex.verid.core;

import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Grayscale test images of drawn faces: a light oval with two dark eyes and a dark mouth on a
 * mid-gray noisy background. A face's shape is given in units that scale with it.
 */
final class TestFaces {

    static final int WIDTH = 320;
    static final int HEIGHT = 240;

    /** The shape of one face: oval radii, eye offsets and radius, mouth width, height and offset. */
    static final float[] ALICE = {40, 52, 16, 12, 5, 24, 6, 24};
    static final float[] BOB = {46, 50, 11, 18, 7, 14, 6, 14};

    private TestFaces() {
    }

    static VerIDImage image(float[] shape, float centreX, float centreY, float scale, long seed) {
        byte[] pixels = new byte[WIDTH * HEIGHT];
        Random random = new Random(seed);
        for (int y = 0; y < HEIGHT; y++) {
            for (int x = 0; x < WIDTH; x++) {
                float dx = (x + 0.5f - centreX) / scale;
                float dy = (y + 0.5f - centreY) / scale;
                int value = 90;
                if (dx * dx / (shape[0] * shape[0]) + dy * dy / (shape[1] * shape[1]) <= 1) {
                    value = 210;
                }
                if (Math.hypot(dx - shape[2], dy + shape[3]) <= shape[4] || Math.hypot(dx + shape[2], dy + shape[3]) <= shape[4]) {
                    value = 20;
                }
                if (Math.abs(dx) <= shape[5] / 2 && Math.abs(dy - shape[7]) <= shape[6] / 2) {
                    value = 60;
                }
                pixels[y * WIDTH + x] = (byte) (value + random.nextInt(11) - 5);
            }
        }
        return new VerIDImage(pixels, WIDTH, HEIGHT);
    }

    /** Runs a call on a worker thread, as the SDK's database requires. */
    static <T> T offMainThread(Callable<T> call) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(call).get();
        } finally {
            executor.shutdown();
        }
    }
}
