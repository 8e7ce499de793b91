/*
 * Bitmaps that ship inside the SDK's classes rather than as app resources. The download button's
 * background is a compiled nine-patch PNG beside this class, so the decoded Bitmap carries its chunk.
 */
package app.images;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class EmbeddedBitmaps {

	public static Bitmap getDownloadBtnBg() {
		return BitmapFactory.decodeStream(EmbeddedBitmaps.class
				.getResourceAsStream("download_btn_bg.png"));
	}
}
