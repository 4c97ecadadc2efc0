/*
 * Abstract base for this package's wallpaper services, restricted by annotation to API level 11.
 */
package photo.cube.wallpaper;

import android.annotation.TargetApi;
import android.service.wallpaper.WallpaperService;

@TargetApi(11)
public abstract class BaseWallpaperService extends WallpaperService {

}
