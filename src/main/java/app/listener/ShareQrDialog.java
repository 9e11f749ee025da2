package app.listener;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.domain.vo.InviteInfo;

import com.feiming.jxyl.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

/**
 * info must be non-null before show(); link problems are handled inside the try.
 */
public class ShareQrDialog extends CancelDelayDialog {

    public ImageView qrView;
    public View canvas;
    public InviteInfo info;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_qr_dialog);
        qrView = findViewById(R.id.qr);
        String qrValue = info.link;
        Bitmap qrBitmap = null;
        try {
            // smallest QR version that fits the link, scaled by a whole factor to at most 200px; at
            // the default error correction (L) versions 2 to 5 hold 32, 53, 78 and 106 bytes
            int version = qrValue.length() < 33 ? 2 : (qrValue.length() < 54 ? 3 : (qrValue.length() < 79 ? 4 : (qrValue.length() < 107 ? 5 : 6)));
            int size = 17 + version * 4;
            // A 20-character link gives version 2: 25 modules, factor 8, 200px. Version 6 gives 41
            // modules, factor 4, 164px.
            int density = 200 / size;
            int width = size * density;
            Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
            // A link longer than version 6 holds (134 bytes) gets the version the writer picks,
            // drawn at a whole scale within the same width.
            if (qrValue.length() < 135) hints.put(EncodeHintType.QR_VERSION, version);
            // With zero margin and a width that is an exact multiple of the module count, the
            // writer adds no padding.
            hints.put(EncodeHintType.MARGIN, 0);
            BitMatrix matrix = new QRCodeWriter().encode(qrValue, BarcodeFormat.QR_CODE, width, width, hints);
            int[] pixels = new int[width * width];
            for (int i = 0; i < width; i++) {
                for (int j = 0; j < width; j++) {
                    // get takes x then y, so j is the column and i is the row of the row-major
                    // array.
                    if (matrix.get(j, i)) {
                        // Dark modules become opaque black and light ones fully transparent.
                        pixels[i * width + j] = Color.BLACK;
                    } else {
                        pixels[i * width + j] = Color.TRANSPARENT;
                    }
                }
            }
            qrBitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
            qrBitmap.setPixels(pixels, 0, width, 0, 0, width, width);
        } catch (Exception e) {
            // On any failure, such as a null link, the bitmap stays null and the image view is
            // cleared.
            e.printStackTrace();
        }
        qrView.setImageBitmap(qrBitmap);
        canvas = findViewById(R.id.canvas);
        findViewById(R.id.save).setOnClickListener(new SaveScreenshotClickListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        getWindow().getAttributes().horizontalMargin = 0F;
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    public ShareQrDialog(Context context) {
        super(context);
    }

}
