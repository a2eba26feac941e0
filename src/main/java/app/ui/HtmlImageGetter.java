/*
 * Supplies 40x40 drawables for images in HTML rendered through Html.ImageGetter. A source not
 * starting with http gets ApiConfig.baseUrl prefixed, and the full string is looked up in a static
 * cache shared by every instance. On a miss, an http source is downloaded on the calling thread;
 * any other source is looked up as a drawable resource.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.WeakHashMap;

import config.ApiConfig;
import app.di.AppIcons;

class HtmlImageGetter implements Html.ImageGetter {

    /**
     * Weak keys mean an entry stays only while its key string is strongly reachable elsewhere, so
     * entries can vanish after garbage collection.
     */
    private static final WeakHashMap<String, Drawable> drawableCache = new WeakHashMap<>();

    private Context context;

    HtmlImageGetter(Context context){
        this.context = context;
    }


        @Override
    public Drawable getDrawable(String uri) {
        Drawable drawable;

        // try cache
        uri = (uri.startsWith("http") ? "" : ApiConfig.baseUrl) + uri;

        synchronized (drawableCache){
            // Check and insert are separate locked blocks, so two threads can both miss and both
            // load. The first to store wins, while each returns its own drawable.
            if(drawableCache.containsKey(uri))
                return drawableCache.get(uri);
        }

        // Relative sources were prefixed above, so this branch is taken for them whenever the base
        // URL begins with http.
        if (uri.startsWith("http")) {
            try {
                URL url = new URL(uri);
                URLConnection connection = url.openConnection();
                connection.connect();
                InputStream input = connection.getInputStream();
                Bitmap image;
                try {
                    // The Rect is the padding out-parameter, so the bitmap is decoded at full
                    // size; setBounds below decides the drawn size.
                    image = BitmapFactory.decodeStream(new BufferedInputStream(input), new Rect(0, 0, getDefaultWidth(), getDefaultHeight()), null);
                } finally {
                    input.close();
                }
                drawable = new BitmapDrawable(getContext().getResources(), image);
                drawable.setBounds(0, 0, getDefaultWidth(), getDefaultHeight());
            } catch (IOException e) {
                // A failed download caches the default image under this key, so it is not retried
                // while the entry lasts.
                drawable = getDefaultDrawable(0);
            }
        } else {
            //Special case for loading local names from resources
            int imageResourceId = getContext().getResources().getIdentifier(uri.replace(".png", ""), "drawable", getContext().getPackageName());
            drawable = getDefaultDrawable(imageResourceId);
        }
        synchronized (drawableCache){
            if(!drawableCache.containsKey(uri))
                drawableCache.put(uri, drawable);
        }
        return drawable;

    }

    private Context getContext() {
        return context;
    }

    private int getDefaultHeight() {
        return 40;
    }

    private int getDefaultWidth() {
        return 40;
    }

    private Drawable getDefaultDrawable(int imageResourceId) {
        // 0 comes from the IOException path or from getIdentifier finding no drawable with the
        // name stripped of ".png".
        if(imageResourceId ==0)
            imageResourceId = AppIcons.DEFAULT_IMAGE;

        Drawable d = getContext().getResources().getDrawable(imageResourceId);

        d.setBounds(0, 0, getDefaultWidth(), getDefaultHeight());
        return d;
    }

}
