// Stand-in for ChatKit (com.github.stfalcon:chatkit), which no registry serves: loads an avatar
// url into an image view; the app supplies the implementation.
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

import androidx.annotation.Nullable;

public interface ImageLoader {
    void loadImage(ImageView imageView, @Nullable String url, @Nullable Object payload);
}
