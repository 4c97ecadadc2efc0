/*
 * Stand-in for GPUImage's RGB dilation filter, which has no setting the app adjusts: renders nothing on
 * the GPU.
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageRGBDilationFilter extends GPUImageFilter {
}
