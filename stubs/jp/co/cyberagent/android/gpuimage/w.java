/*
 * Stand-in for one of GPUImage's filters, under its obfuscated name: renders nothing on the GPU;
 * keeps the values it is given.
 */
package jp.co.cyberagent.android.gpuimage;

public class w extends GPUImageFilter {
    public float a, b;

    public void a(float value) {
        this.a = value;
    }

    public void b(float value) {
        this.b = value;
    }
}
