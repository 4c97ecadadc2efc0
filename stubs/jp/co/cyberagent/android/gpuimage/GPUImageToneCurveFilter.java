/*
 * Stand-in for GPUImage's tone curve filter, which has no setting the app adjusts: renders nothing on
 * the GPU.
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageToneCurveFilter extends GPUImageFilter {
}
