/*
 * Loads drawable resources into ImageViews through Picasso with rounded corners. loadRoundedImage
 * attaches a RoundCornerTransformation, which paints a rounded-rectangle mask and draws the source
 * onto it. A lazily created singleton gives shared access.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

public class ImageLoader {
    public static ImageLoader instance;

    /**
     * The instance is created on the first call, inside a lock on the class.
     */
    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    public void loadRoundedImage(int resId,ImageView imageView ,float radius) {
        RoundCornerTransformation roundCornerTransformation = new RoundCornerTransformation(radius);
        Picasso.get().load(resId)
                .transform(roundCornerTransformation)
                .into(imageView);
    }

    /**
     * Inner class, so each transformation holds a reference to its ImageLoader.
     */
    public class RoundCornerTransformation implements Transformation {
        public float radius;

        public RoundCornerTransformation(float radius) {
            this.radius = radius;
        }

        @Override
        public Bitmap transform(Bitmap source) {
            int w = source.getWidth();
            int h = source.getHeight();

            // The output starts fully transparent; after the mask is drawn, only the rounded
            // rectangle has opaque pixels.
            Bitmap output = Bitmap.createBitmap(source.getWidth(), source
                    .getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            Paint paint = new Paint();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            RectF rect = new RectF(new Rect(0, 0, w, h));
            canvas.drawRoundRect(rect, radius, radius, paint);
            // 仅在圆角区域内绘制原图
            Paint paint1 = new Paint();
            // SRC_ATOP draws the source only where the mask already has alpha, so the corners stay
            // clear. With radius 20 on a 100×100 image, a 20-pixel arc is left transparent at each
            // corner.
            paint1.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
            canvas.drawBitmap(source, 0, 0, paint1);
            // Picasso requires the source to be recycled when transform returns a different
            // bitmap.
            source.recycle();
            return output;
        }

        @Override
        public String key() {
            return "roundcorner";
        }
    }
}
