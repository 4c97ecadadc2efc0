/*
 * Stand-in for GPUImage's Rotation, the turn of an image in quarter steps, as the texture helper
 * util/TextureRotationUtil reads it.
 */
package jp.co.cyberagent.android.gpuimage;

public enum Rotation {
    NORMAL, ROTATION_90, ROTATION_180, ROTATION_270
}
