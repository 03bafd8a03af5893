// Stand-in for StfalconImageViewer (com.github.stfalcon:stfalcon-imageviewer), which no registry
// serves: shows the images in a full-screen dialog, one page each, loaded by the caller's
// ImageLoader. A tap on an image closes it; the view given to withTransitionFrom is hidden while
// the viewer is open.
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * Unlike the library, whose viewer zooms images with a pinch, closes on a swipe and animates the
 * image open from and back to the transition view, this stub shows each image as a plain ImageView
 * page in a ViewPager2, with no zoom, no swipe-to-dismiss and no animation.
 */
public class StfalconImageViewer<T> {
    private final Dialog dialog;

    private StfalconImageViewer(Builder<T> builder) {
        ViewPager2 pager = new ViewPager2(builder.context);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new ImagesAdapter(builder.images, builder.imageLoader));
        dialog = new Dialog(builder.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(pager);
        ImageView from = builder.transitionView;
        if (from != null) {
            dialog.setOnShowListener(d -> from.setVisibility(View.INVISIBLE));
            dialog.setOnDismissListener(d -> from.setVisibility(View.VISIBLE));
        }
    }

    public interface ImageLoader<T> {
        void loadImage(ImageView imageView, T image);
    }

    public static class Builder<T> {
        private final Context context;
        private final List<T> images;
        private final ImageLoader<T> imageLoader;
        private ImageView transitionView;

        public Builder(Context context, List<T> images, ImageLoader<T> imageLoader) {
            this.context = context;
            this.images = images;
            this.imageLoader = imageLoader;
        }

        public Builder<T> withTransitionFrom(ImageView imageView) {
            transitionView = imageView;
            return this;
        }

        public StfalconImageViewer<T> show() {
            StfalconImageViewer<T> viewer = new StfalconImageViewer<>(this);
            viewer.dialog.show();
            return viewer;
        }
    }

    private final class ImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<T> images;
        private final ImageLoader<T> imageLoader;

        ImagesAdapter(List<T> images, ImageLoader<T> imageLoader) {
            this.images = images;
            this.imageLoader = imageLoader;
        }

        @Override
        public int getItemCount() {
            return images.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setOnClickListener(v -> dialog.dismiss());
            return new RecyclerView.ViewHolder(image) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            imageLoader.loadImage((ImageView) holder.itemView, images.get(position));
        }
    }
}
