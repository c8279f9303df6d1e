// Stand-in for the CircularImageView of the maker's view library com.garvovik.mylibrary, which no
// registry serves. The app only declares a field of it, so it is a plain ImageView here.
package com.garvovik.mylibrary.Edittext;

import android.content.Context;
import android.widget.ImageView;

public class CircularImageView extends ImageView {
    public CircularImageView(Context context) {
        super(context);
    }
}
