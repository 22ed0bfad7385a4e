// Stand-in for the Smaato SDK's ImageLoader: shows an image by URI through the ImageView itself (local URIs only; it fetches nothing).
package com.smaato.sdk.res;

import android.net.Uri;
import android.widget.ImageView;

public class ImageLoader {
    public void load(Uri uri, ImageView view) {
        view.setImageURI(uri);
    }
}
