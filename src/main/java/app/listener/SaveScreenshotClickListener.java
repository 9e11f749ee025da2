/*
 * Saves a picture of the share dialog's canvas view through AppUtils.saveBitmap under a name taken
 * from the current time, then toasts that name.
 */
package app.listener;

import android.graphics.Bitmap;
import android.view.View;

import app.util.AppUtils;

import java.text.SimpleDateFormat;

public final class SaveScreenshotClickListener implements View.OnClickListener {
    public final ShareQrDialog view;

    @Override
    public final void onClick(View view) {
        // The onClick parameter hides the field named view, so the dialog is read through this.
        ShareQrDialog dialog = this.view;
        try {
            View contentView = dialog.canvas;
            contentView.setDrawingCacheEnabled(true);
            contentView.buildDrawingCache();
            // The cached bitmap is copied before the cache is switched off, because switching it
            // off may free that bitmap.
            Bitmap bitmap = Bitmap.createBitmap(contentView.getDrawingCache());
            contentView.setDrawingCacheEnabled(false);
            long currentTimeMillis = System.currentTimeMillis();
            // The pattern yields 15 characters, so every name is 19 characters with ".jpg". Two
            // saves within the same second get the same name.
            String name = new SimpleDateFormat("yyyyMMdd_HHmmss").format(Long.valueOf(currentTimeMillis)) + ".jpg";
            AppUtils.saveBitmap(dialog.getContext(), bitmap, name);
            AppUtils.showToast(dialog.getContext(), "\u5df2\u4fdd\u5b58\u4e3a" + name);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public SaveScreenshotClickListener(ShareQrDialog view) {
        this.view = view;
    }
}
