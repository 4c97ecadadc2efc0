/*
 * Stand-in for GPUImage's posterize filter, which has no setting the app adjusts: renders nothing on
 * the GPU.
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImagePosterizeFilter extends GPUImageFilter {
}
