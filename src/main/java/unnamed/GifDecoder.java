/*
 * Declares a GIF frame decoder. Data is handed over as a GifHeader plus a ByteBuffer or byte
 * array, or read from a stream or byte array. Frames are then stepped through with advance,
 * fetched with getNextFrame and timed by the delay methods. BitmapProvider supplies bitmaps and
 * byte and int arrays in obtain and release pairs. The int constants are status codes, and
 * GifStatus has source retention and no members.
 */
package unnamed;

import com.bumptech.glide.gifdecoder.GifHeader;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.ByteBuffer;

public interface GifDecoder {

    interface BitmapProvider {

        @NonNull
        Bitmap obtainBitmap(int width, int height, @NonNull Bitmap.Config config);

        void releaseBitmap(@NonNull Bitmap bitmap);

        @NonNull
        byte[] obtainByteArray(int size);

        void releaseByteArray(@NonNull byte[] bytes);

        @NonNull
        int[] obtainIntArray(int size);

        void releaseIntArray(@NonNull int[] array);
    }

    @Retention(RetentionPolicy.SOURCE)
    @interface GifStatus {}

    int STATUS_OK = 0;

    int STATUS_FORMAT_ERROR = 1;

    int STATUS_OPEN_ERROR = 2;

    int STATUS_PARTIAL_DECODE = 3;

    int STATUS_UNSET = 0;

    int getWidth();

    int getHeight();

    @NonNull
    ByteBuffer getData();

    int getStatus();

    void advance();

    @Deprecated
    int getBlockSize();

    @Nullable
    Bitmap getNextFrame();

    int getNextDelay();

    int getDelay(int n);

    int getFrameCount();

    int getCurrentFrameIndex();

    int getTotalIterationCount();

    int getLoopCount();

    void clear();

    void resetFrameIndex();

    /**
     * Each setData variant pairs a GifHeader with the raw data, as ByteBuffer or byte array;
     * setDataSampled also takes a sample size.
     */
    void setData(@NonNull GifHeader header, @NonNull ByteBuffer buffer);

    void setDataSampled(@NonNull GifHeader header, @NonNull ByteBuffer buffer, int sampleSize);

    void setDataBytes(@NonNull GifHeader header, @NonNull byte[] data);

    int read(@Nullable InputStream is, int contentLength);

    int read(@Nullable byte[] data);

    void setBitmapConfig(@NonNull Bitmap.Config config);

    int getNextFrameIndex();
}
