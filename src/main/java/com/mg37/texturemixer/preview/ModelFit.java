package com.mg37.texturemixer.preview;

/**
 * The measured extent of a posed model, gathered over several drawn frames
 * so that a moving pose is covered, plus the scale and center shown for it.
 */
public final class ModelFit {
    /** Samples after which the fit no longer takes any. */
    private static final int SAMPLES = 20;

    public float displayScale;
    public float displayCenter = Float.NaN;
    private float minY = Float.MAX_VALUE;
    private float maxY = -Float.MAX_VALUE;
    private float radius;
    private boolean sampleHasPoints;
    private int samples;

    /** Widens the current sample by a point. */
    public void add(float x, float y, float z) {
        this.minY = Math.min(this.minY, y);
        this.maxY = Math.max(this.maxY, y);
        this.radius = Math.max(this.radius, (float) Math.sqrt(x * x + z * z));
        this.sampleHasPoints = true;
    }

    /** Closes the current sample; one without points is not counted. */
    public void endSample() {
        if (this.sampleHasPoints) this.samples++;
        this.sampleHasPoints = false;
    }

    public boolean measured() {
        return this.samples > 0;
    }

    public boolean frozen() {
        return this.samples >= SAMPLES;
    }

    public float minY() {
        return this.minY;
    }

    public float maxY() {
        return this.maxY;
    }

    /** The farthest horizontal distance from the vertical axis. */
    public float radius() {
        return this.radius;
    }
}
