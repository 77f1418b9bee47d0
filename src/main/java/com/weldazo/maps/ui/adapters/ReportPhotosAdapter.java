/*
 * Shows an add-photo button followed by the photos chosen for a report, capped at four photos. Row
 * 0 is always the button and row n shows photoUris[n - 1], so every lookup subtracts one. Adding
 * goes through PhotoActionListener.onAddPhotoRequested and then addPhotos. Removing updates the
 * list, gives the listener the list index and then animates the row out. The snackbar for the cap
 * needs the context to be a BaseActivity.
 */
package com.weldazo.maps.ui.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galvivio.app.base.ui.BaseActivity;
import com.weldazo.maps.R;

import java.util.List;

public class ReportPhotosAdapter extends RecyclerView.Adapter<ReportPhotosAdapter.PhotoViewHolder> {
    private final int TYPE_PHOTO = 0;
    private final int TYPE_ADD_BUTTON = 1;
    /**
     * Belongs to the caller and is changed in place by addPhotos and removePhoto.
     */
    private List<Uri> photoUris;
    private Context context;
    private PhotoActionListener listener;

    public ReportPhotosAdapter(Context context, List<Uri> photoUris, PhotoActionListener listener) {
        this.context = context;
        this.photoUris = photoUris;
        this.listener = listener;
    }

    private void removePhoto(PhotoViewHolder holder, View view) {
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION)
            return;
        // Adapter position 2 maps to list index 1. The holder keeps its old position until
        // notifyItemRemoved runs, so the removal, the listener call and the notification all use
        // matching positions.
        photoUris.remove(holder.getAdapterPosition() - 1);
        if (listener != null)
            listener.onPhotoRemoved(holder.getAdapterPosition() - 1);
        notifyItemRemoved(holder.getAdapterPosition());
    }

    private void onAddPhotoClicked(View view) {
        if (listener != null) {
            // When four photos are already chosen, the request is blocked and a message is shown
            // instead; with no listener, nothing happens.
            if (photoUris.size() < 4) {
                listener.onAddPhotoRequested();
            } else
                ((BaseActivity) context).showSnackbar("Sorry! Only 4 photos can be uploaded at a time.");
        }
    }

    public void addPhotos(List<Uri> photoUris) {
        if (photoUris != null) {
            for (int i = 0; i < photoUris.size(); i++) {
                // Photos are copied in order until four are held, then the message is shown once
                // and the rest are dropped; with 3 held and 3 given, only the first is added.
                if (this.photoUris.size() < 4) {
                    this.photoUris.add(photoUris.get(i));
                } else {
                    ((BaseActivity) context).showSnackbar("Sorry! Only 4 photos can be uploaded at a time.");
                    break;
                }
            }
            // The whole list is refreshed, since the number of rows actually inserted is not
            // tracked.
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_PHOTO) {
            // Position 1 shows photoUris[0], because the button takes position 0.
            Uri photoUri = photoUris.get(position - 1);
            if (photoUri != null) {
                // If a photo fails to load, the bundled logo is shown instead.
                Glide.with(context).load(photoUri).centerCrop().error(AppCompatResources.getDrawable(context, R.drawable.ic_evtetro_logo_light)).into(holder.photoView);
            }
            holder.removeButton.setOnClickListener(view -> removePhoto(holder, view));
        } else {
            holder.itemView.setOnClickListener(view -> onAddPhotoClicked(view));
        }
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_PHOTO) {
            view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_report_photos_review, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_add_image_button_full, parent, false);
        }
        return new PhotoViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The button row is counted even when the list is null, which gives a count of 1.
        return (photoUris != null ? photoUris.size() + 1 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Chooses the layout, and whether a row binds a photo or the add action.
        return (position == 0 ? TYPE_ADD_BUTTON : TYPE_PHOTO);
    }

    public interface PhotoActionListener {
        void onAddPhotoRequested();

        void onPhotoRemoved(int position);
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder {
        private final ImageView photoView;
        private final Button removeButton;

        PhotoViewHolder(View view) {
            super(view);
            photoView = view.findViewById(R.id.item_photos_rv);
            removeButton = view.findViewById(R.id.item_remove_iv);
        }
    }
}
