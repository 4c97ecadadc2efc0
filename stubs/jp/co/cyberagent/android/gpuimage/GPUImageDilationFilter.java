/*
 * Stand-in for GPUImage's dilation filter, which has no setting the app adjusts: renders nothing on
 * the GPU.
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageDilationFilter extends GPUImageFilter {
}
