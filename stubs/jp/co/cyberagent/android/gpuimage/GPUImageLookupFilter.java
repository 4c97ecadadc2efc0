/*
 * Stand-in for GPUImage's lookup filter, as the Amatorka effect uses it, which has no setting the app adjusts: renders nothing on
 * the GPU.
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageLookupFilter extends GPUImageFilter {
}
