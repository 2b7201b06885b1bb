/*
 * Runs one of many unrelated zero-argument actions chosen by kind. Each action casts payload to
 * the type it needs and returns its result, or yh5.a when it has no value. The largest action,
 * kind 5, decodes an image. It reads the bounds, reads EXIF orientation for JPEG, WebP, HEIC and
 * HEIF, picks the config, sample size and density scaling, decodes, then mirrors and rotates the
 * bitmap and wraps it in a drawable. Other kinds build SQLite open helpers, compute a memory
 * budget from the device's memory class, compile patterns, fetch system services or fire
 * callbacks. Any throwable leaves g() unwrapped through sneakyThrow.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.appfunctions.internal.AggregatedAppFunctionInvoker;
import androidx.room.RoomDatabase;

import java.io.File;
import java.io.IOException;
import java.util.Objects;
import java.util.regex.PatternSyntaxException;

import net.quasabex.expensetracker.MainActivity;

public final class DispatchTask2 implements xn1 {
    public final byte kind;
    public final Object payload;

    /**
     * kind selects the branch in g(), and payload is cast to whatever type that branch needs, so a
     * mismatched pair fails with ClassCastException only when g() runs.
     */
    public DispatchTask2(Object obj, byte b) {
        this.kind = b;
        this.payload = obj;
    }

    @Override
    public final Object g() {
        try {
            byte kind = this.kind;
            // Branches that produce no value of their own return this yh5.a.
            yh5 unit = yh5.a;

            Object result = null;
            Object payload = this.payload;
            // Bytes 0 to 27 have their own branches; every other value, including negatives, falls
            // to the default branch.
            switch (kind) {
                case 0:
                    return AggregatedAppFunctionInvoker.a((AggregatedAppFunctionInvoker) payload);
                case 1:
                    r72.z((le) payload);
                    return unit;
                case 2:
                    return ((v45) payload).u0();
                case 3: {
                    // A null d means there is no pattern, and null is returned.
                    String str = ((dl) payload).d;
                    if (str != null) {
                        try {
                            return new u84(str);
                        } catch (PatternSyntaxException e) {
                            // A pattern that fails to compile is logged and then treated like a
                            // missing one: null is returned.
                            Log.w("AppFunctions", "Failed to parse pattern regex \"".concat(str).concat("\"; bypassing pattern validation"), e);
                        }
                    }
                    return null;
                }
                case 4: {
                    Object[] objArr = (Object[]) payload;
                    // A null array throws NullPointerException here, before p0 is built.
                    objArr.getClass();
                    return new p0(objArr);
                }
                case 5: {
                    lv imageRequest = (lv) payload;
                    // One Options object serves both passes: first the bounds-only pass, then the
                    // full decode after its fields are filled in below.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    xl3 decodeSpec = imageRequest.b;
                    // The source from a0() is wrapped in iv, whose m field is checked after each
                    // read pass. The bounds and EXIF passes read through extra uq3 and g34
                    // wrappers over closeableSource, while the final decode reads closeableSource
                    // itself.
                    ty bufferedSource = ((w12) imageRequest.d).a0();
                    iv errorTrackingSource = new iv(bufferedSource);
                    g34 closeableSource = new g34(errorTrackingSource);
                    // With inJustDecodeBounds set, BitmapFactory fills outWidth, outHeight,
                    // outMimeType and outConfig without allocating pixels.
                    options.inJustDecodeBounds = true;
                    uq3 boundsPeek = new uq3(closeableSource);
                    g34 boundsSource = new g34(boundsPeek);
                    BitmapFactory.decodeStream(new vv(boundsSource, (byte) 2), null, options);
                    // An exception recorded on the tracking source is rethrown, so a read failure
                    // is not mistaken for an image that could not be decoded.
                    Exception boundsError = errorTrackingSource.m;
                    if (boundsError != null) {
                        throw boundsError;
                    }
                    options.inJustDecodeBounds = false;
                    Paint paint = jd1.a;
                    String mimeType = options.outMimeType;
                    ((id1) imageRequest.e).getClass();
                    zc1 exifOrientation;
                    // EXIF orientation is only read for these formats
                    if (mimeType != null && (mimeType.equals("image/jpeg") || mimeType.equals("image/webp")
                            || mimeType.equals("image/heic") || mimeType.equals("image/heif"))) {
                        boolean exifFlag = gd1.l;
                        uq3 exifPeek = new uq3(closeableSource);
                        g34 exifSource = new g34(exifPeek);
                        vv exifStream = new vv(exifSource, (byte) 2);
                        hd1 exifInput = new hd1(exifStream);
                        gd1 exif = new gd1(exifInput);
                        // Orientation values follow the EXIF standard. A missing tag, or a value
                        // that fails to parse, counts as 1, meaning no transform.
                        cd1 flipTag = exif.c("Orientation");
                        int flipValue;
                        if (flipTag != null) {
                            try {
                                flipValue = flipTag.e(exif.e);
                            } catch (NumberFormatException e) {
                                flipValue = 1;
                            }
                        } else {
                            flipValue = 1;
                        }
                        // EXIF orientations 2, 4, 5 and 7 include a mirror; the others do not.
                        boolean isFlipped = flipValue == 2 || flipValue == 7 || flipValue == 4 || flipValue == 5;
                        cd1 rotationTag = exif.c("Orientation");
                        int rotationValue;
                        if (rotationTag != null) {
                            try {
                                rotationValue = rotationTag.e(exif.e);
                            } catch (NumberFormatException e) {
                                rotationValue = 1;
                            }
                        } else {
                            rotationValue = 1;
                        }
                        int degrees;
                        // Degrees for each EXIF value: 3 and 4 give 180, 5 and 8 give 270, 6 and 7
                        // give 90, and anything else gives 0. So value 4 becomes a 180 degree turn
                        // plus the mirror found above.
                        switch (rotationValue) {
                            case 3:
                            case 4:
                                degrees = 180;
                                break;
                            case 5:
                            case 8:
                                degrees = 270;
                                break;
                            case 6:
                            case 7:
                                degrees = 90;
                                break;
                            default:
                                degrees = 0;
                                break;
                        }
                        exifOrientation = new zc1(degrees, isFlipped);
                    } else {
                        // Other formats, and a null mime type, use zc1.c.
                        exifOrientation = zc1.c;
                    }
                    int rotation = exifOrientation.b;
                    boolean flipped = exifOrientation.a;
                    Exception error = errorTrackingSource.m;
                    if (error != null) {
                        throw error;
                    }
                    // The decoded bitmap is requested immutable; the mirror and rotation below
                    // draw into a new bitmap rather than changing this one.
                    options.inMutable = false;
                    sv5 colorSpaceKey = u12.c;
                    ColorSpace colorSpace = (ColorSpace) fg5.A(decodeSpec, colorSpaceKey);
                    Context applicationContext = decodeSpec.a;
                    // The preferred color space is set only when the spec carries one; otherwise
                    // the platform default applies.
                    if (colorSpace != null) {
                        options.inPreferredColorSpace = (ColorSpace) fg5.A(decodeSpec, colorSpaceKey);
                    }
                    options.inPremultiplied = (Boolean) fg5.A(decodeSpec, u12.d);
                    Bitmap.Config config = (Bitmap.Config) fg5.A(decodeSpec, u12.b);
                    // When a mirror or rotation is needed, a null or HARDWARE config becomes
                    // ARGB_8888, because the transform below draws the bitmap onto a Canvas.
                    if ((flipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // When the u12.g option is on, an ARGB_8888 JPEG is decoded as RGB_565, since
                    // JPEG has no alpha. This runs after the fallback above, so it can also lower
                    // that choice.
                    if ((Boolean) fg5.A(decodeSpec, u12.g) && config == Bitmap.Config.ARGB_8888 && r72.i(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    // A source reported as RGBA_F16 keeps that wide format unless HARDWARE was
                    // asked for.
                    options.inPreferredConfig = options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE ? Bitmap.Config.RGBA_F16 : config;
                    int outWidth = options.outWidth;
                    int outHeight;
                    // If the bounds pass gave a non-positive width or height, all scaling is
                    // skipped and the image decodes at full size with sample size 1.
                    if (outWidth > 0 && (outHeight = options.outHeight) > 0) {
                        // Swap the source dimensions when the image is rotated by a quarter turn
                        int srcWidth;
                        if (rotation != 90 && rotation != 270) {
                            srcWidth = outWidth;
                        } else {
                            srcWidth = outHeight;
                        }
                        // After these two steps srcWidth holds the upright width and outWidth the
                        // upright height. A 4000 by 3000 image with rotation 90 gives 3000 and
                        // 4000.
                        if (rotation != 90 && rotation != 270) {
                            outWidth = outHeight;
                        }
                        lr4 size = decodeSpec.b;
                        ch4 scale = decodeSpec.c;
                        sv5 maxSizeKey = t12.b;
                        // pw.o returns the target size packed into a long, with the width in the
                        // high 32 bits and the height in the low 32.
                        long dstSize = pw.o(srcWidth, outWidth, size, scale, (lr4) fg5.A(decodeSpec, maxSizeKey));
                        int dstWidth = (int) (dstSize >> 32);
                        int dstHeight = (int) (dstSize & 0xffffffffL);
                        // Each ratio is rounded down to a power of two, the steps BitmapFactory
                        // samples by. For example, 4000 by 3000 down to 1000 by 1000 gives
                        // widthRatio 4 and heightRatio 2.
                        int widthRatio = Integer.highestOneBit(srcWidth / dstWidth);
                        int heightRatio = Integer.highestOneBit(outWidth / dstHeight);
                        // Scale ordinal 0 takes the smaller ratio and ordinal 1 the larger, so
                        // ratios 4 and 2 give 2 or 4. Any other ordinal calls rb1.c() and returns
                        // null.
                        int ordinal = scale.ordinal();
                        int sampleSize;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                rb1.c();
                                return null;
                            }
                            sampleSize = Math.max(widthRatio, heightRatio);
                        } else {
                            sampleSize = Math.min(widthRatio, heightRatio);
                        }
                        // highestOneBit gives 0 when the source is smaller than the target, so the
                        // sample size is raised to at least 1.
                        if (sampleSize < 1) {
                            sampleSize = 1;
                        }
                        options.inSampleSize = sampleSize;
                        // The remaining scale is measured against the sampled size. With sample 2,
                        // 4000 by 3000 becomes 2000 by 1500, which gives a width scale of 0.5 and
                        // a height scale of about 0.667 for a 1000 by 1000 target.
                        double sampleFactor = sampleSize;
                        double sampledWidth = srcWidth / sampleFactor;
                        double sampledHeight = outWidth / sampleFactor;
                        lr4 maxSize = (lr4) fg5.A(decodeSpec, maxSizeKey);
                        double widthScale = dstWidth / sampledWidth;
                        double heightScale = dstHeight / sampledHeight;
                        // Here the choice is reversed: ordinal 0 takes the larger scale, 0.667 in
                        // the example, and ordinal 1 the smaller, 0.5.
                        int scaleOrdinal = scale.ordinal();
                        double scaleFactor;
                        if (scaleOrdinal != 0) {
                            if (scaleOrdinal != 1) {
                                rb1.c();
                                return null;
                            }
                            scaleFactor = Math.min(widthScale, heightScale);
                        } else {
                            scaleFactor = Math.max(widthScale, heightScale);
                        }
                        // Only k11 limits cap the factor: each limit is divided by the sampled
                        // extent, and the factor is lowered to that quotient if it is larger.
                        m11 maxWidth = maxSize.a;
                        if (maxWidth instanceof k11) {
                            double limit = ((k11) maxWidth).a / sampledWidth;
                            if (scaleFactor > limit) {
                                scaleFactor = limit;
                            }
                        }
                        m11 maxHeight = maxSize.b;
                        if (maxHeight instanceof k11) {
                            double limit = ((k11) maxHeight).a / sampledHeight;
                            if (scaleFactor > limit) {
                                scaleFactor = limit;
                            }
                        }
                        // With uv3.INEXACT the image is never enlarged beyond its sampled size.
                        if (decodeSpec.d == uv3.INEXACT && scaleFactor > 1.0) {
                            scaleFactor = 1.0;
                        }
                        // Scaling is expressed through density, since BitmapFactory scales by
                        // inTargetDensity over inDensity. One side is pinned at Integer.MAX_VALUE
                        // so the other carries the factor with the most precision; for a factor of
                        // 0.5 the target density is derived from 2147483647 times 0.5.
                        boolean unscaled = scaleFactor == 1.0;
                        options.inScaled = !unscaled;
                        if (!unscaled) {
                            if (scaleFactor > 1.0) {
                                options.inDensity = u43.d0(2.147483647E9 / scaleFactor);
                                options.inTargetDensity = Integer.MAX_VALUE;
                            } else {
                                options.inDensity = Integer.MAX_VALUE;
                                options.inTargetDensity = u43.d0(2.147483647E9 * scaleFactor);
                            }
                        }
                    } else {
                        options.inSampleSize = 1;
                        options.inScaled = false;
                    }
                    Bitmap bitmap;
                    try {
                        // The final decode reads closeableSource itself, with the options chosen
                        // above.
                        bitmap = BitmapFactory.decodeStream(new vv(closeableSource, (byte) 2), null, options);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            // On any throwable, ll.j receives the source and the throwable in the
                            // finally block while the original throwable keeps propagating.
                            ll.j(closeableSource, e);
                        }
                    }
                    // The source is closed on the success path, and the tracking source is checked
                    // once more because the decoder may have stopped on a read error.
                    closeableSource.close();
                    Exception readError = errorTrackingSource.m;
                    if (readError != null) {
                        throw readError;
                    }
                    zs0 decodeResult;
                    if (bitmap != null) {
                        // The bitmap density is set to the display density, so the BitmapDrawable
                        // built below does not rescale it again.
                        bitmap.setDensity(applicationContext.getResources().getDisplayMetrics().densityDpi);
                        if (flipped || rotation > 0) {
                            Matrix matrix = new Matrix();
                            float centerX = bitmap.getWidth() / 2.0f;
                            float centerY = bitmap.getHeight() / 2.0f;
                            // The bitmap is mirrored first, then rotated, both about its centre.
                            // mapRect then gives the bounding box, and the translation moves its
                            // top-left corner back to the origin.
                            if (flipped) {
                                matrix.postScale(-1.0f, 1.0f, centerX, centerY);
                            }
                            if (rotation > 0) {
                                matrix.postRotate(rotation, centerX, centerY);
                            }
                            RectF rectF = new RectF(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight());
                            matrix.mapRect(rectF);
                            float left = rectF.left;
                            if (left != 0.0f || rectF.top != 0.0f) {
                                matrix.postTranslate(-left, -rectF.top);
                            }
                            Bitmap transformed;
                            // A 90 or 270 degree turn swaps the width and height of the new
                            // bitmap; a null source config falls back to ARGB_8888.
                            if (rotation != 90 && rotation != 270) {
                                int width = bitmap.getWidth();
                                int height = bitmap.getHeight();
                                Bitmap.Config bitmapConfig = bitmap.getConfig();
                                transformed = Bitmap.createBitmap(width, height,
                                        bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                            } else {
                                int height = bitmap.getHeight();
                                int width = bitmap.getWidth();
                                Bitmap.Config bitmapConfig = bitmap.getConfig();
                                transformed = Bitmap.createBitmap(height, width,
                                        bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                            }
                            new Canvas(transformed).drawBitmap(bitmap, matrix, jd1.a);
                            // Once drawn, the untransformed bitmap is recycled and only the new
                            // one is kept.
                            bitmap.recycle();
                            bitmap = transformed;
                        }
                        Resources resources = applicationContext.getResources();
                        i12 drawable = ln.k(new BitmapDrawable(resources, bitmap));
                        // The result is flagged when the image was downsampled or density-scaled.
                        boolean sampled = options.inSampleSize > 1 || options.inScaled;
                        decodeResult = new zs0(drawable, sampled);
                    } else {
                        // A null bitmap means the data could not be decoded; after rb1.r is
                        // called, null is returned.
                        rb1.r("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                        decodeResult = null;
                    }
                    return decodeResult;
                }
                case 6:
                    return (o54) payload;
                case 7:
                    ((LedgerHaptics) payload).playFeedback(ActionFeedback.TabScrub);
                    return unit;
                case 8:
                    return ((Iterable) payload).iterator();
                case 9: {
                    // X runs only if it is set; the result is TRUE either way.
                    xn1 callback = ((yc0) payload).X;
                    if (callback != null) {
                        callback.g();
                    }
                    return Boolean.TRUE;
                }
                case 10:
                    return t40.G((co3) payload);
                case 11:
                    // ":memory:" is the SQLite name for a database held only in memory.
                    return ((k42) payload).c(":memory:");
                case 12:
                    return ((iy2) payload).d();
                case 13: {
                    zl3 fadeSpec = (zl3) payload;
                    return new l65(fadeSpec, 0.0f);
                }
                case 14:
                    ((g55) payload).close();
                    return unit;
                case 15: {
                    y51 rawSource = (y51) payload;
                    return new x51(rawSource);
                }
                case 16: {
                    tn1 databaseConfig = (tn1) payload;
                    Context context = databaseConfig.l;
                    String name = databaseConfig.m;
                    SQLiteOpenHelper helper;
                    // With a name and flag o set, the database file goes into the app's no-backup
                    // directory by absolute path; otherwise m is passed as it is.
                    if (name != null && databaseConfig.o) {
                        File noBackupFilesDir = context.getNoBackupFilesDir();
                        String absolutePath = new File(Objects.requireNonNull(noBackupFilesDir), name).getAbsolutePath();
                        ud4 corruptionHandler = new ud4((byte) 14);
                        helper = new sn1(context, absolutePath, corruptionHandler, databaseConfig.n, databaseConfig.p);
                    } else {
                        ud4 corruptionHandler = new ud4((byte) 14);
                        helper = new sn1(context, databaseConfig.m, corruptionHandler, databaseConfig.n, databaseConfig.p);
                    }
                    // Write-ahead logging follows flag r in both branches.
                    helper.setWriteAheadLoggingEnabled(databaseConfig.r);
                    return helper;
                }
                case 17: {
                    kw1 connection = (kw1) payload;
                    connection.getClass();
                    try {
                        // Lets the IOException handler compile when the callee declares no checked exceptions
                        if (false) {
                            throw (IOException) null;
                        }
                        connection.H.z(2, 0, false);
                    } catch (IOException e) {
                        // An IOException from H.z closes the connection through c, with
                        // PROTOCOL_ERROR as both codes and the exception attached.
                        xa1 errorCode = xa1.PROTOCOL_ERROR;
                        connection.c(errorCode, errorCode, e);
                    }
                    return unit;
                }
                case 18: {
                    Context context2 = (Context) ((qa0) payload).m;
                    // The budget fraction defaults to 0.2 and is lowered to 0.15 on low-RAM
                    // devices. Any exception here, including a null service, leaves it at 0.2.
                    double memoryPercent = 0.2d;
                    try {
                        Object systemService = context2.getSystemService(ActivityManager.class);
                        systemService.getClass();
                        if (((ActivityManager) systemService).isLowRamDevice()) {
                            memoryPercent = 0.15d;
                        }
                    } catch (Exception ignored) {
                    }
                    if (0.0d <= memoryPercent && memoryPercent <= 1.0d) {
                        md0 stats = new md0();
                        // The memory class, in megabytes, stays at 256 if the service or the
                        // lookup fails.
                        int memoryClassMb = 256;
                        try {
                            Object systemService = context2.getSystemService(ActivityManager.class);
                            systemService.getClass();
                            ActivityManager manager = (ActivityManager) systemService;
                            // 0x100000 is the large-heap application flag
                            memoryClassMb = (context2.getApplicationInfo().flags & 0x100000) != 0 ? manager.getLargeMemoryClass()
                                    : manager.getMemoryClass();
                        } catch (Exception ignored) {
                        }
                        // The budget is in bytes: 0.2 of a 256 MB class is 0.2 times 268435456,
                        // about 53687091.
                        qv0 budget = new qv0((long) (memoryPercent * (memoryClassMb * 1048576L)), stats);
                        result = new v34(budget, stats);
                    } else {
                        rb1.i("percent must be in the range [0.0, 1.0].");
                    }
                    return result;
                }
                case 19:
                    return em2.m(((am0) payload).c());
                case 20: {
                    // If the view's context has no input method service, this throws
                    // NullPointerException, which sneakyThrow passes on.
                    Object systemService2 = ((View) ((k42) payload).m).getContext().getSystemService("input_method");
                    systemService2.getClass();
                    return (InputMethodManager) systemService2;
                }
                case 21: {
                    RoomDatabase database = ((h82) payload).a;
                    // This is true unless the database is in compatibility mode and not yet open.
                    return Boolean.valueOf(!database.inCompatibilityMode() || database.isOpenInternal$room_runtime());
                }
                case 22: {
                    Object obj = ((mh2) payload).l;
                    // x() is called only when l holds an ok2; any other object, or null, yields
                    // null.
                    ok2 completable = obj instanceof ok2 ? (ok2) obj : null;
                    if (completable != null) {
                        return completable.x();
                    }
                    return null;
                }
                case 23: {
                    // A null j skips r72.z but still returns unit.
                    cs2 job = (cs2) ((fs2) payload).j;
                    if (job != null) {
                        r72.z(job);
                    }
                    return unit;
                }
                case 24:
                    // With fullEditor false, the connection is a basic one on view a.
                    return new BaseInputConnection(((jy2) payload).a, false);
                case 25:
                    ((MainActivity) payload).pendingTab.setValue(null);
                    return unit;
                case 26:
                    ((c73) payload).p.g();
                    return unit;
                case 27:
                    return (o34) ((r34) payload).a.e.getValue();
                // Any kind not matched above casts payload through em3 to dm3 and returns d().
                default:
                    return ((dm3) (em3) payload).d();
            }
        } catch (Throwable thrown) {
            // Every throwable, including the checked exceptions rethrown in kind 5, leaves g()
            // unwrapped. The throw keyword here only satisfies the compiler, because sneakyThrow
            // never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is while
        // the compiler treats it as the unchecked type inferred at the call.
        throw (T) thrown;
    }
}
