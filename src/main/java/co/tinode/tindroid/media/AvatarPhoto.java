package co.tinode.tindroid.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;

/**
 * Image is either given as a Bitmap (mImage) or as an array of bytes.
 */
public class AvatarPhoto implements Serializable {
    public String type;
    public String uri;
    public byte[] data;
    // 缓存 bitmap，避免每次调用 getBitmap() 都触发 Bitmap.createScaledBitmap
    // 导致内存抖动。transient 标记保证序列化时跳过该字段，且反序列化后重建
    public transient Bitmap mImage = null;

    public AvatarPhoto() {}

    public AvatarPhoto(Bitmap bmp) {
        // This bitmap is kept at its own size, unlike the 128x128 one built from bytes.
        mImage = bmp;
        serializeBitmap();
    }
    public AvatarPhoto(byte[] bytes) {
        data = bytes;
        constructBitmap();
    }

    /**
     * 将 mImage 压缩为 JPEG 字节，以便序列化
     */
    private void serializeBitmap() {
        if (mImage != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // JPEG keeps no alpha, and data replaces any bytes held before.
            mImage.compress(Bitmap.CompressFormat.JPEG, 80, out);
            data = out.toByteArray();
            type = "jpeg";
        }
    }

    public void constructBitmap() {
        if(data!=null) {
            // 解码失败时 bmp 为 null
            Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
            if (bmp!=null){
                // Always 128x128 without filtering, so other aspect ratios get stretched. The
                // source is recycled only when a separate copy came back.
                Bitmap scaledBmp = Bitmap.createScaledBitmap(bmp, 128, 128, false);
                if (bmp != scaledBmp) {
                    bmp.recycle();
                    bmp = scaledBmp;
                }
                mImage = bmp;
            }
        }
    }

    public Bitmap getBitmap() {
        // 缓存 bitmap 以避免重复创建（优化内存和 GC）
        if (mImage == null) {
            // After deserialization only data remains, so the bitmap is rebuilt here. If decoding
            // fails, mImage stays null and every call tries again.
            constructBitmap();
        }
        return mImage;
    }
}
