/*
 * Stand-in for GPUImage's Amatorka lookup filter, which has no setting the app adjusts: renders nothing on
 * the GPU.
 */
package jp.co.cyberagent.android.gpuimage;

public class LookupAmatorkaFilter extends ah {
}
