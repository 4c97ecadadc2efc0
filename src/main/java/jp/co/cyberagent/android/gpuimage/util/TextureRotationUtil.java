/*
 * Produces the four texture corner pairs for a quad from a Rotation and optional horizontal and
 * vertical mirroring. getRotation picks one of four fixed tables, then uses flip to build a
 * mirrored copy for each requested axis, horizontal first.
 */
package jp.co.cyberagent.android.gpuimage.util;

import jp.co.cyberagent.android.gpuimage.Rotation;

/**
 * Texture helper class
 */
public class TextureRotationUtil {

	/**
	 * Texture coordinates as four (u, v) pairs each, for no rotation, then 90, 180 and 270
	 * degrees, as the switch below picks them. These arrays are shared, so they must never be
	 * written to.
	 */
	public static final float TEXTURE_NO_ROTATION[] = {
			0.0f, 1.0f,
			1.0f, 1.0f,
			0.0f, 0.0f,
			1.0f, 0.0f,
	};

	public static final float TEXTURE_ROTATED_90[] = {
			1.0f, 1.0f,
			1.0f, 0.0f,
			0.0f, 1.0f,
			0.0f, 0.0f
	};

	public static final float TEXTURE_ROTATED_180[] = {
			1.0f, 0.0f,
			0.0f, 0.0f,
			1.0f, 1.0f,
			0.0f, 1.0f,
	};

	public static final float TEXTURE_ROTATED_270[] = {
			0.0f, 0.0f,
			0.0f, 1.0f,
			1.0f, 0.0f,
			1.0f, 1.0f,
	};

	/**
	 * Swaps 0 and 1. Any other value becomes 0, so this is only correct for the corner values in
	 * these tables.
	 */
	private static float flip(float f) {
		// Compares exactly, which holds because every table value is the literal 0.0f or 1.0f.
		return f == 0.0f ? 1.0f : 0.0f;
	}

	/**
	 * Gets all texture coordinates
	 * @param rotation	The rotation
	 * @param horizontal	Flip horizontally?
	 * @param vertical	Flip vertically?
	 * @return Coordinate array
	 */
	public static float[] getRotation(Rotation rotation, final boolean horizontal, final boolean vertical) {

		float[] textureCoords;

		// Any rotation other than the three cases gets the unrotated table. A null rotation throws
		// NullPointerException here.
		switch (rotation) {
			case ROTATION_90:
				textureCoords = TEXTURE_ROTATED_90;
				break;
			case ROTATION_180:
				textureCoords = TEXTURE_ROTATED_180;
				break;
			case ROTATION_270:
				textureCoords = TEXTURE_ROTATED_270;
				break;
			default:
				textureCoords = TEXTURE_NO_ROTATION;
				break;
		}

		// Builds a new array so the shared tables stay unchanged. Horizontal flips u, vertical
		// flips v. For example, TEXTURE_NO_ROTATION flipped horizontally gives {1,1, 0,1, 1,0, 0,0}.
		if(horizontal) {
			textureCoords = new float [] {
				flip(textureCoords[0]), textureCoords[1],
				flip(textureCoords[2]), textureCoords[3],
				flip(textureCoords[4]), textureCoords[5],
				flip(textureCoords[6]), textureCoords[7],
			};
		}

		// Setting both flags mirrors both axes: TEXTURE_NO_ROTATION becomes {1,0, 0,0, 1,1, 0,1},
		// which equals TEXTURE_ROTATED_180.
		if(vertical) {
			textureCoords = new float [] {
				textureCoords[0], flip(textureCoords[1]),
				textureCoords[2], flip(textureCoords[3]),
				textureCoords[4], flip(textureCoords[5]),
				textureCoords[6], flip(textureCoords[7]),
			};
		}

		// With neither flag set, this is the shared table itself, not a copy, so a caller that
		// writes into it changes every later result.
		return textureCoords;
	}
}
