/*
 * Stand-in for one of GPUImage's filters, under its obfuscated name: renders nothing on the GPU;
 * keeps the value it is given.
 */
package jp.co.cyberagent.android.gpuimage;

public class bl extends GPUImageFilter {
    public float a;

    public void a(float value) {
        this.a = value;
    }
}
