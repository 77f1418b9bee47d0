/*
 * Shows picked photo files after a leading add button and keeps at most four of them. The
 * constructor stores the list it is given, so addPhotos and the remove buttons change the caller's
 * list, and getPhotos returns that same list. Row 0 is always the add button and photo i sits at
 * row i + 1; getItemCount, getItemViewType and onBindViewHolder all depend on this layout.
 */
package com.weldazo.maps.ui.reports;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.galvivio.app.base.ui.BaseActivity;
import com.weldazo.maps.R;

import java.io.File;
import java.util.List;

public class ReportPhotosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Called only when the add row is tapped while fewer than four photos are held.
     */
    public interface OnAddPhotoListener {
        void onAddPhotoRequested();
    }

    private final Context context;
    private final List<File> photos;
    private final OnAddPhotoListener listener;

    private final int photoViewType = 0;
    private final int addViewType = 1;

    public ReportPhotosAdapter(@NonNull Context context, List<File> photos, OnAddPhotoListener listener) {
        this.context = context;
        this.photos = photos;
        this.listener = listener;
    }

    /**
     * Below four photos the listener is asked for more. At four a snackbar states the limit
     * instead, and the cast requires the context to be a BaseActivity.
     */
    private void onAddClicked(View view) {
        if (listener != null) {

            if(photos.size() < 4) {
                listener.onAddPhotoRequested();
            }
            else {
                ((BaseActivity)context).showSnackbar(context.getResources().getString(R.string.report_sorry_only)+" 4"+context.getResources().getString(R.string.report_photo_uploaded_at_a_time));
            }
        }
    }

    public void addPhotos(List<File> photos) {
        if (photos != null) {
            // Copies in order until the input runs out or four photos are held; with three held
            // and five offered, only the first new file is added and the rest are dropped.
            for(int i=0;(i<photos.size()) && (this.photos.size()<4) ;i++) {
                this.photos.add(photos.get(i));
            }
            notifyDataSetChanged();
        }
    }

    public List<File> getPhotos() {
        return photos;
    }

    @Override
    public int getItemCount() {
        // The extra row is the add button, so an empty or null list still shows one row.
        return photos != null ? photos.size() + 1 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == photoViewType) {

            // Position 0 holds the add button, so photos are shifted by one.
            final int photoIndex = position - 1;
            File photo = photos.get(photoIndex);
            if (photo != null) {

                RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                        .load(photo)
                        .centerCrop()
                        .error(ContextCompat.getDrawable(context, R.drawable.ic_evtetro_logo_light));
                PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
                requestBuilder.into(photoViewHolder.photoView);
                // The index is read from the holder's current position when clicked, so it stays
                // correct even before notifyDataSetChanged has rebound the rows.
                photoViewHolder.removeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            int currentIndex = photoViewHolder.getAdapterPosition() - 1;
                            // getAdapterPosition gives -1 for an unbound holder, which makes the
                            // index -2, so such taps are ignored; tapping remove on row 3 deletes
                            // photos[2].
                            if (currentIndex >= 0 && currentIndex < photos.size()) {
                                photos.remove(currentIndex);
                                notifyDataSetChanged();
                            }
                        }
                    }
                });
            }

        } else {
            holder.itemView.setOnClickListener(this::onAddClicked);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types use PhotoViewHolder; the add row uses only its itemView, for the click
        // listener.
        View rootView = viewType == photoViewType
                ? LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_photos_review, parent, false)
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_image_button, parent, false);
        return new PhotoViewHolder(rootView);
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? addViewType : photoViewType;
    }

    private class PhotoViewHolder extends RecyclerView.ViewHolder {

        private final ImageView photoView;
        private final Button removeButton;

        private PhotoViewHolder(View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.item_photos_rv);
            removeButton = itemView.findViewById(R.id.item_remove_iv);
        }
    }
}
