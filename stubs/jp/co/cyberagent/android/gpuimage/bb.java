/*
 * Stand-in for one of GPUImage's filters, under its obfuscated name: renders nothing on the GPU;
 * keeps the values it is given.
 */
package jp.co.cyberagent.android.gpuimage;

public class bb extends GPUImageFilter {
    public float[] a;

    public void a(float first, float second, float third) {
        this.a = new float[]{first, second, third};
    }
}
