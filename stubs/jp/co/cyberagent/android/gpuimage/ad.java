/*
 * Stand-in for one of GPUImage's filters, under its obfuscated name: renders nothing on the GPU;
 * keeps the value it is given.
 */
package jp.co.cyberagent.android.gpuimage;

public class ad extends GPUImageFilter {
    public float b;

    public void b(float value) {
        this.b = value;
    }
}
