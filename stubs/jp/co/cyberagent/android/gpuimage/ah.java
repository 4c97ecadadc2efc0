/*
 * Stand-in for GPUImage's filter base class, under its obfuscated name: plain, renders nothing on
 * the GPU.
 */
package jp.co.cyberagent.android.gpuimage;

public class ah {
}
