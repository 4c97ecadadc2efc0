package jp.co.cyberagent.android.gpuimage.a;

import jp.co.cyberagent.android.gpuimage.Rotation;

/**
 * Texture helper class
 */
public class a_2 {

	/**
	 * Texture coordinates as four (u, v) pairs each. The switch below picks a for no rotation, b
	 * for 90, c for 180 and d for 270 degrees. These arrays are shared, so they must never be
	 * written to.
	 */
	public static final float a[] = {
			0.0f, 1.0f,
			1.0f, 1.0f,
			0.0f, 0.0f,
			1.0f, 0.0f,
	};

	public static final float b[] = {
			1.0f, 1.0f,
			1.0f, 0.0f,
			0.0f, 1.0f,
			0.0f, 0.0f
	};

	public static final float c[] = {
			1.0f, 0.0f,
			0.0f, 0.0f,
			1.0f, 1.0f,
			0.0f, 1.0f,
	};

	public static final float d[] = {
			0.0f, 0.0f,
			0.0f, 1.0f,
			1.0f, 0.0f,
			1.0f, 1.0f,
	};

	/**
	 * Swaps 0 and 1. Any other value becomes 0, so this is only correct for the corner values in
	 * these tables.
	 */
	private static float a(float f) {
		return f == 0.0f ? 1.0f : 0.0f;
	}

	/**
	 * Gets all texture coordinates
	 * @param rotation	The rotation
	 * @param horizontal	Flip horizontally?
	 * @param vertical	Flip vertically?
	 * @return Coordinate array
	 */
	public static float[] a(Rotation rotation, final boolean horizontal, final boolean vertical) {

		float[] textureCoords;

		// Any rotation other than the three cases gets the unrotated table. A null rotation throws
		// NullPointerException here.
		switch (rotation) {
			case ROTATION_90:
				textureCoords = b;
				break;
			case ROTATION_180:
				textureCoords = c;
				break;
			case ROTATION_270:
				textureCoords = d;
				break;
			default:
				textureCoords = a;
				break;
		}

		// Builds a new array so the shared tables stay unchanged. Horizontal flips u, vertical
		// flips v. For example, a flipped horizontally gives {1,1, 0,1, 1,0, 0,0}.
		if(horizontal) {
			textureCoords = new float [] {
				a(textureCoords[0]), textureCoords[1],
				a(textureCoords[2]), textureCoords[3],
				a(textureCoords[4]), textureCoords[5],
				a(textureCoords[6]), textureCoords[7],
			};
		}

		if(vertical) {
			textureCoords = new float [] {
				textureCoords[0], a(textureCoords[1]),
				textureCoords[2], a(textureCoords[3]),
				textureCoords[4], a(textureCoords[5]),
				textureCoords[6], a(textureCoords[7]),
			};
		}

		return textureCoords;
	}
}
