/*
 * Loads and caches small bitmaps (character portraits, corporation logos, type images and icons)
 * from files on disk. Decoded bitmaps are kept in per-kind maps of soft references, so the garbage
 * collector may reclaim them under memory pressure. A single instance, made by getInstance, holds
 * the folder layout: portraits and logos go under the app cache folder, and types and icons go
 * under an "aura/images" folder on external storage. Each get method checks memory, then the file
 * through load, and on a miss calls ImageService with the id and returns null. Each fetch method
 * downloads one file over HTTP into its folder, with the address passed through Utils.serverUrl.
 */
package com.talvivo.android.aura.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.talvivo.android.aura.service.ImageService;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.HashMap;

public class ImageLoader {

    private Context context;

    private File imagesDir;
    private File typesDir;
    private File iconsDir;

    private File portraitsDir;
    private File corpLogoDir;

    /**
     * Each cache maps an id to a SoftReference, so an entry can point to a cleared bitmap;
     * getBitmapFromCache treats that as a miss, and the get methods reload the file and overwrite
     * the entry.
     */
    private HashMap<Integer, SoftReference<Bitmap>> portraitCache = new HashMap<Integer, SoftReference<Bitmap>>();
    private HashMap<Integer, SoftReference<Bitmap>> corpCache = new HashMap<Integer, SoftReference<Bitmap>>();
    private HashMap<Integer, SoftReference<Bitmap>> iconCache = new HashMap<Integer, SoftReference<Bitmap>>();
    private HashMap<Integer, SoftReference<Bitmap>> typeCache = new HashMap<Integer, SoftReference<Bitmap>>();

    /**
     * SRC_IN keeps source pixels only where the destination is already drawn, so the bitmap drawn
     * after the rounded shape is clipped to that shape.
     */
    private static final PorterDuffXfermode sSrcXferMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

    /**
     * Returns a new size-by-size ARGB bitmap holding bm with its corners rounded at a fixed
     * 5-pixel radius; bm itself is not changed. It first paints an opaque rounded rectangle, then
     * draws bm in SRC_IN mode so only the pixels inside the shape survive.
     */
    public static Bitmap roundBitmapCorners(Bitmap bm, int size) {
        Bitmap bitmap = Bitmap.createBitmap(size, size,Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        final Paint paint = new Paint( Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // The eight values are x and y radius pairs for the four corners: top-left, top-right,
        // bottom-right, bottom-left.
        final float[] radius = {5,5,5,5,5,5,5,5};

        // Null inset and inner radii give a filled rounded rectangle with no hole.
        RoundRectShape shape = new android.graphics.drawable.shapes.RoundRectShape(radius, null, null);
        shape.resize(size, size);

        shape.draw(canvas, paint);

        paint.setXfermode(sSrcXferMode );
        // Input of the same size is drawn as is; otherwise the whole source is scaled into the
        // square, so a 128x64 bitmap with size 64 is squeezed to 64x64 without keeping its aspect
        // ratio.
        if (bm.getWidth() == size && bm.getHeight() == size) {
            canvas.drawBitmap(bm, 0, 0, paint);
        } else {
            Rect src = new Rect(0, 0, bm.getWidth(), bm.getHeight());
            Rect dest = new Rect(0, 0, size, size);
            canvas.drawBitmap(bm, src, dest, paint);
        }

        return bitmap;
    }

    private static ImageLoader instance = null;

    /**
     * Creates the single instance lazily under the class lock; the context passed on later calls
     * is ignored.
     */
    public static ImageLoader getInstance(Context context) {
        synchronized (ImageLoader.class) {
            if (instance == null) {
                instance = new ImageLoader(context);
            }
            return instance;
        }
    }

    private ImageLoader(Context context) {

        // Keeping the application context rather than the caller's stops the long-lived instance
        // from holding on to an activity.
        this.context = context.getApplicationContext();

        // Paths are only computed here; the folders are created by the fetch methods through
        // mkdirs.
        imagesDir = Environment.getExternalStorageDirectory();
        imagesDir = new File(imagesDir, "aura");
        imagesDir = new File(imagesDir, "images");

        typesDir = new File(imagesDir, "types");

        iconsDir = new File(imagesDir, "icons");

        portraitsDir = new File(context.getCacheDir(), "portraits");

        corpLogoDir = new File(context.getCacheDir(), "corps");
    }

    private String portraitFileName(int characterId) {
        return new StringBuilder(Integer.toString(characterId)).append(".jpg").toString();
    }

    private String corpLogoFileName(int corporationId) {
        return new StringBuilder(Integer.toString(corporationId)).append(".png").toString();
    }

    /**
     * Returns the portrait from memory or from its cache file. When neither yields a bitmap, it
     * calls ImageService.getPortrait and returns null, so callers must handle null and ask again
     * later. A file that fails to decode is left in place, unlike in getType and getIcon.
     */
    public Bitmap getPortrait(int characterId) {
        synchronized (this) {
            // are we currently holding the bitmap in memory
            Bitmap bm = getBitmapFromCache(portraitCache, characterId);
            // if we arent, than load it from the cache dir
            if (bm == null) {
                File file = new File(portraitsDir, portraitFileName(characterId));
                bm = load(file);

                if (bm == null) {
                        ImageService.getPortrait(context, characterId);
                } else {
                    portraitCache.put(characterId, new SoftReference<Bitmap>(bm));
                }
            }
            return bm;
        }
    }

    /**
     * Same flow as getPortrait, for logos stored as id.png in the corps cache folder.
     */
    public Bitmap getCorporationLogo(int corporationId) {
        synchronized (this) {
            // are we currently holding the bitmap in memory
            Bitmap bm = getBitmapFromCache(corpCache, corporationId);
            // if we arent, than load it from the cache dir
            if (bm == null) {
                File file = new File(corpLogoDir, corpLogoFileName(corporationId));
                bm = load(file);

                if (bm == null) {
                        ImageService.getCorporationLogo(context, corporationId);
                } else {
                    corpCache.put(corporationId, new SoftReference<Bitmap>(bm));
                }
            }
            return bm;
        }
    }

    /**
     * Builds the remote image address for a scope and id. For example, id 42 at density 2.0 with
     * type "jpg" gives the path Character/42_128.jpg, while densities below 1.5 ask for 64-pixel
     * images. The result goes through Utils.serverUrl, so a configured server can replace the
     * scheme and host.
     */
    private Uri getImagePath(String scope, int id, String imageType) {
        String pixels;

        DisplayMetrics util = context.getResources().getDisplayMetrics();
        if(util.density >= 1.5f) {
            pixels = "128";
        } else{
            pixels = "64";
        }
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("http");
        builder.authority("image.eveonline.com");
        builder.appendPath(scope);
        builder.appendPath(new StringBuilder(Integer.toString(id)).append("_").append(pixels).append(".").append(imageType).toString());
        return Utils.serverUrl(builder.build());
    }

    /**
     * A file needs fetching when it is absent or was last modified 24 hours or more ago; a file
     * written 23 hours ago is kept.
     */
    private boolean needsFetching(File checkFile){
        if(!checkFile.exists()){
            return true;
        }

        if(System.currentTimeMillis() - checkFile.lastModified() >= Utils.TWENTY_FOUR_HOURS) {
            return true;
        }

        return false;
    }

    /**
     * Downloads the portrait when its file is missing or stale. Returns true only when a download
     * ran and succeeded, and false both when nothing was needed and when the download failed.
     */
    public boolean fetchPortrait(int characterId) {
        portraitsDir.mkdirs();
        File checkFile = new File(portraitsDir, portraitFileName(characterId));
        if(needsFetching(checkFile)) {
            Uri fetchFile = getImagePath("Character", characterId, "jpg");
            if(Utils.downloadFile(fetchFile, checkFile)){
                return true;
            }
        }
        return false;
    }

    /**
     * Logo counterpart of fetchPortrait, always asking for the png image.
     */
    public boolean fetchCorporationLogo(int corporationId) {
        corpLogoDir.mkdirs();
        File checkFile = new File(corpLogoDir, corpLogoFileName(corporationId));
        if(needsFetching(checkFile)) {
            Uri fetchFile = getImagePath("Corporation", corporationId, "png");
            if(Utils.downloadFile(fetchFile, checkFile)){
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike portraits, type images never expire: an existing file returns false with no download,
     * so a bad file is only replaced after getType deletes it.
     */
    public boolean fetchType(int typeId) {
        typesDir.mkdirs();

        File checkFile = new File(typesDir, new StringBuilder(Integer.toString(typeId)).append(".png").toString());

        if(checkFile.exists()){
            return false;
        }

        // Always asks for the 64-pixel size, whatever the screen density.
        Uri fetchFile = Utils.serverUrl(Uri.parse(new StringBuilder("http://image.eveonline.com/InventoryType/").append(typeId).append("_").append(64).append(".").append("png").toString()));
        if(Utils.downloadFile(fetchFile, checkFile)){
            return true;
        }

        return false;
    }

    /**
     * Uses the same memory-then-file lookup. On a failed decode, the file is deleted before
     * ImageService.getType is called, so the next fetchType finds no file and downloads it again.
     */
    public Bitmap getType(int typeId) {
        synchronized (this) {
            // are we currently holding the bitmap in memory
            Bitmap bm = getBitmapFromCache(typeCache, typeId);
            // if we arent, than load it from sdcard
            if (bm == null) {
                File file = new File(typesDir, new StringBuilder(Integer.toString(typeId)).append(".png").toString());
                bm = load(file);

                if (bm == null) {
                    // The image could not be loaded; remove the file so the
                    // next "fetch" will download it again.
                    file.delete();
                    ImageService.getType(context, typeId);
                } else {
                    typeCache.put(typeId, new SoftReference<Bitmap>(bm));
                }
            }
            return bm;
        }
    }

    /**
     * Picks the loader from the icon file name. For example, "c_12_34" is loaded by iconId under
     * the name "12_34".
     */
    public Bitmap getIconForType(int typeId, int iconId, String iconFile) {

        if (TextUtils.isEmpty(iconFile)) {
            // Unknown icon mapping, not possible to load an icon
            return null;
        } else if (iconFile.startsWith("res:")) {
            // Normal type icon, reuse the type fetch logic
            return getType(typeId);
        } else {
            // Icon loaded by icon id, with the c_ prefix removed from
            // the filename.
            return getIcon(iconId, iconFile.replaceFirst("^c_", ""));
        }
    }

    /**
     * Caches by iconId but reads and fetches by iconName, so each id must map to one name for the
     * memory cache to hand back the matching bitmap.
     */
    @Deprecated
    public Bitmap getIcon(int iconId, String iconName) {

        if (TextUtils.isEmpty(iconName)) {
            return null;
        }

        synchronized (this) {
            // are we currently holding the bitmap in memory
            Bitmap bm = getBitmapFromCache(iconCache, iconId);

            // if we arent, than load it from sdcard
            if (bm == null) {
                File file = new File(iconsDir, new StringBuilder(iconName).append(".png").toString());
                bm = load(file);

                if (bm == null) {
                    // The image could not be loaded; remove the file so the
                    // next "fetch" will download it again.
                    file.delete();
                    ImageService.getIcon(context, iconName);
                } else {
                    iconCache.put(iconId, new SoftReference<Bitmap>(bm));
                }
            }
            return bm;
        }
    }

    /**
     * Downloads icon iconName to iconsDir/iconName.png only when that file does not exist; as with
     * fetchType, an existing file is never refreshed.
     */
    public boolean fetchIcon(String iconName) {

        iconsDir.mkdirs();

        File checkFile = new File(iconsDir, new StringBuilder(iconName).append(".png").toString());

        if(checkFile.exists()){
            return false;
        }

        Uri fetchFile = Utils.serverUrl(Uri.parse(new StringBuilder("http://icons.example/images/Icons/items/64_64/icon").append(iconName).append(".png").toString()));
        if(Utils.downloadFile(fetchFile, checkFile)){
            return true;
        }

        return false;
    }

    /**
     * Returns null both when the id was never cached and when its soft reference has been cleared.
     */
    private Bitmap getBitmapFromCache(HashMap<Integer, SoftReference<Bitmap>> cache, int id) {
        Bitmap result = null;

        SoftReference<Bitmap> ref = cache.get(id);
        if (ref != null) {
            result = ref.get();
        }
        return result;
    }

    /**
     * Returns null when the file cannot be opened or BitmapFactory cannot decode it; the stream is
     * closed in every case.
     */
    public static Bitmap load(File file) {

        Bitmap result = null;
        InputStream is = null;

        try {
            is = new FileInputStream(file);
            result = BitmapFactory.decodeStream(is);
        } catch (FileNotFoundException e) {
        } finally {
            closeStream(is);
        }
        return result;
    }

    /**
     * Closes without throwing and logs any failure, so a close error does not hide an already
     * decoded result.
     */
    private static void closeStream(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                Log.e("Aura", "Could not close stream", e);
            }
        }
    }
}
