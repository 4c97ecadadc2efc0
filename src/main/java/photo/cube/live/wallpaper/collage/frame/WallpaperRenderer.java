/*
 * Runs on a GLSurfaceView's render thread. onSurfaceCreated builds one shader program, points it
 * at one interleaved vertex buffer and loads the textures. onSurfaceChanged sets a perspective
 * projection. onDrawFrame draws a flat background quad, then the six cube faces with depth
 * testing. Other screens reach it only through the "SharePrefCube" preferences:
 * "changeinsidephoto" set to "true" makes the next frame reload the faces and reset the flag, and
 * "wallpaper_bgs" picks the background, which is reloaded when the choice or Back.jpg's
 * modification time changes.
 */
package photo.cube.live.wallpaper.collage.frame;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.os.Environment;
import android.os.SystemClock;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the six photos of FlyCube/CubePhoto as a turning cube over the background "wallpaper_bgs"
 * names, and reloads them on the next frame after the other screens change them.
 */
public class WallpaperRenderer implements GLSurfaceView.Renderer {

    private static final String VERTEX_SHADER =
            "uniform mat4 uMatrix;\n"
            + "attribute vec4 aPosition;\n"
            + "attribute vec2 aTexCoord;\n"
            + "varying vec2 vTexCoord;\n"
            + "void main() {\n"
            + "    gl_Position = uMatrix * aPosition;\n"
            + "    vTexCoord = aTexCoord;\n"
            + "}\n";

    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n"
            + "uniform sampler2D uTexture;\n"
            + "varying vec2 vTexCoord;\n"
            + "void main() {\n"
            + "    gl_FragColor = texture2D(uTexture, vTexCoord);\n"
            + "}\n";

    /**
     * x, y, z, s, t of the full screen background quad, then of the cube's faces for mypic1 to
     * mypic6 (front, back, left, right, top, bottom). Each is a triangle strip of 4 vertices:
     * bottom left, bottom right, top left, top right as seen from outside.
     */
    private static final float[] VERTICES = {
            -1, -1, 0, 0, 1,   1, -1, 0, 1, 1,   -1, 1, 0, 0, 0,   1, 1, 0, 1, 0,
            -1, -1, 1, 0, 1,   1, -1, 1, 1, 1,   -1, 1, 1, 0, 0,   1, 1, 1, 1, 0,
            1, -1, -1, 0, 1,   -1, -1, -1, 1, 1,   1, 1, -1, 0, 0,   -1, 1, -1, 1, 0,
            -1, -1, -1, 0, 1,   -1, -1, 1, 1, 1,   -1, 1, -1, 0, 0,   -1, 1, 1, 1, 0,
            1, -1, 1, 0, 1,   1, -1, -1, 1, 1,   1, 1, 1, 0, 0,   1, 1, -1, 1, 0,
            -1, 1, 1, 0, 1,   1, 1, 1, 1, 1,   -1, 1, -1, 0, 0,   1, 1, -1, 1, 0,
            -1, -1, -1, 0, 1,   1, -1, -1, 1, 1,   -1, -1, 1, 0, 0,   1, -1, 1, 1, 0,
    };

    /**
     * The presets "2" to "15" of "wallpaper_bgs", the images the background screen shows.
     */
    private static final int[] PRESETS = {
            R.drawable.back2, R.drawable.back3, R.drawable.back4, R.drawable.back5,
            R.drawable.back6, R.drawable.back7, R.drawable.back8, R.drawable.back9,
            R.drawable.back10, R.drawable.back11, R.drawable.back12, R.drawable.back13,
            R.drawable.back14, R.drawable.back15
    };

    private final Context context;
    private final SharedPreferences prefs;
    /**
     * A direct buffer in native order, 4 bytes per float, because GLES reads vertex data from
     * native memory.
     */
    private final FloatBuffer vertices;
    /**
     * Texture names of the six faces, then of the background.
     */
    private final int[] textures = new int[7];
    private final float[] projection = new float[16];
    private final float[] rotation = new float[16];
    /**
     * The matrix sent to uMatrix, reused each frame: identity for the background, then projection
     * times rotation for the cube.
     */
    private final float[] matrix = new float[16];
    private int matrixHandle;
    /**
     * Set in onSurfaceChanged, which GLSurfaceView calls before the first onDrawFrame, so it is
     * ready when loadBackground decodes Back.jpg to it.
     */
    private Point screenSize;
    /**
     * The "wallpaper_bgs" value whose image is loaded; null until a frame loads one.
     */
    String background;
    private final File ownPhoto = new File(Environment.getExternalStorageDirectory(), "FlyCube/back/Back.jpg");
    /**
     * The last-modified time of Back.jpg when "1" was loaded; a later save is loaded again.
     */
    long ownPhotoModified;

    public WallpaperRenderer(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("SharePrefCube", Context.MODE_PRIVATE);
        vertices = ByteBuffer.allocateDirect(VERTICES.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        vertices.put(VERTICES);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, loadShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, loadShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);
        GLES20.glUseProgram(program);
        matrixHandle = GLES20.glGetUniformLocation(program, "uMatrix");

        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        vertices.position(0);
        // Stride 20 bytes is 5 floats per vertex; the buffer's position at each call sets where
        // reading starts, float 0 for x, y, z and float 3 for s, t.
        GLES20.glVertexAttribPointer(position, 3, GLES20.GL_FLOAT, false, 20, vertices);
        GLES20.glEnableVertexAttribArray(position);
        vertices.position(3);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 20, vertices);
        GLES20.glEnableVertexAttribArray(texCoord);

        // A new context holds none of the old textures, so all are loaded again.
        GLES20.glGenTextures(7, textures, 0);
        loadFaces();
        // Clearing background makes the next frame upload the chosen background into the fresh
        // texture 6, even if the choice is unchanged.
        background = null;
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        screenSize = new Point(width, height);
        // The narrower side of the screen spans -1 to 1 on the near plane; the cube stands at
        // z = -7.
        float x = Math.max(1f, (float) width / height);
        // E.g. a 1080x1920 portrait screen gives x = 1, y = 1.78, so the near plane at 3 spans ±1
        // by ±1.78 and the far plane is 15.
        float y = Math.max(1f, (float) height / width);
        Matrix.frustumM(projection, 0, -x, x, -y, y, 3, 15);
        // The -7 is folded into projection; the cube's corners lie at most about 1.73 from its
        // centre, so its depth stays between 5.27 and 8.73, inside 3 to 15.
        Matrix.translateM(projection, 0, 0, 0, -7);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if ("true".equals(prefs.getString("changeinsidephoto", "false"))) {
            loadFaces();
            // Resetting the flag after the reload makes each request reload the faces once.
            prefs.edit().putString("changeinsidephoto", "false").commit();
        }
        // Nothing chosen yet shows the first preset.
        String chosen = prefs.getString("wallpaper_bgs", "2");
        if (!chosen.equals(background)
                || chosen.equals("1") && ownPhoto.lastModified() != ownPhotoModified) {
            loadBackground(chosen);
        }

        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        // With the depth test off the quad also writes no depth, so the cube drawn after it always
        // covers it; under identity it spans the whole screen.
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        Matrix.setIdentityM(matrix, 0);
        GLES20.glUniformMatrix4fv(matrixHandle, 1, false, matrix, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[6]);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        // One turn every 12 seconds about a tilted axis.
        GLES20.glEnable(GLES20.GL_DEPTH_TEST);
        // The remainder in milliseconds times 0.03 degrees runs 0 to 360; e.g. 3000 ms into the
        // cycle is 90 degrees.
        Matrix.setRotateM(rotation, 0, (SystemClock.uptimeMillis() % 12000L) * 0.03f, 1, 1, 0);
        // projection times rotation turns the cube about its own centre before the folded-in
        // translation moves it away.
        Matrix.multiplyMM(matrix, 0, projection, 0, rotation, 0);
        GLES20.glUniformMatrix4fv(matrixHandle, 1, false, matrix, 0);
        for (int i = 0; i < 6; i++) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[i]);
            // Face i starts at vertex 4 + 4i, after the background's 4 vertices.
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 4 + i * 4, 4);
        }
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    private void loadFaces() {
        String folder = Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/FlyCube/CubePhoto/";
        for (int i = 0; i < 6; i++) {
            // Faces are decoded with a 512x512 target instead of the screen size; a face whose
            // decode gives null keeps its previous texture.
            loadTexture(textures[i], ImageDecoder.decodeFile(folder + "mypic" + (i + 1) + ".jpg",
                    new Point(512, 512)));
        }
    }

    /**
     * "1" is the user's own photo FlyCube/back/Back.jpg, "2" to "15" the presets.
     */
    private void loadBackground(String chosen) {
        // Set before decoding, so a decode that gives null is not retried every frame; only a new
        // choice, or a new Back.jpg time, tries again.
        background = chosen;
        Bitmap bitmap;
        if (chosen.equals("1")) {
            // The time is read before decoding, so a save that lands during the decode leaves a
            // newer time and is loaded on a later frame.
            ownPhotoModified = ownPhoto.lastModified();
            bitmap = ImageDecoder.decodeFile(ownPhoto.getPath(), screenSize);
        } else {
            // Read as raw, so the image is not scaled up to the screen's density.
            bitmap = BitmapFactory.decodeStream(context.getResources()
                    .openRawResource(PRESETS[Integer.parseInt(chosen) - 2]));
        }
        loadTexture(textures[6], bitmap);
    }

    /**
     * Uploads bitmap into texture and recycles it. A missing photo (null) leaves the texture as
     * it was.
     */
    private static void loadTexture(int texture, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        // Photos are rarely a power of two in size, which ES 2.0 draws only without mipmaps and
        // clamped to the edge.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        // GL keeps its own copy after texImage2D, so the pixels are freed here and callers must
        // not use the bitmap afterwards.
        bitmap.recycle();
    }
}
