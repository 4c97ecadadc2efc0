/*
 * Stand-in for GPUImage's filter base class: plain, renders nothing on
 * the GPU.
 */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageFilter {
}
