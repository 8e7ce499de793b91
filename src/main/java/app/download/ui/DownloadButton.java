/*
 * Text view drawn as a download button, with a nine-patch background built from an embedded bitmap
 * and its chunk, darkened by a color filter while pressed.
 */
package app.download.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.widget.TextView;

import app.images.EmbeddedBitmaps;

public class DownloadButton extends TextView {

	public DownloadButton(Context context){
		super(context);

		Bitmap bmp = EmbeddedBitmaps.getDownloadBtnBg();
		byte[] chunk = bmp.getNinePatchChunk();
		// The empty Rect gives the drawable zero padding.
		NinePatchDrawable nineDrawable = new NinePatchDrawable(getContext()
				.getResources(), bmp, chunk, new Rect(), null);
		this.setBackgroundDrawable(nineDrawable);

	}

	@Override
	public void refreshDrawableState() {
		super.refreshDrawableState();
		// darken the background while pressed
		if (this.getBackground() != null) {
			// 0x80000000 is black at half alpha.
			if (isPressed())
				this.getBackground().setColorFilter(0x80000000,
						PorterDuff.Mode.SRC_ATOP);
			else
				this.getBackground().clearColorFilter();
		}
	}
}
