/*
 * Stand-in for GPUImage's Rotation, the turn of an image in quarter steps, as the texture helper
 * a/a_2 reads it.
 */
package jp.co.cyberagent.android.gpuimage;

public enum Rotation {
    NORMAL, ROTATION_90, ROTATION_180, ROTATION_270
}
