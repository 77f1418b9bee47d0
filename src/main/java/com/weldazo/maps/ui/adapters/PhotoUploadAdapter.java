/*
 * Keeps the list of file paths picked for upload and shows them in a RecyclerView, with one extra
 * trailing cell that acts as the add button. The adapter works directly on the list handed to its
 * constructor, so getPhotoPaths returns that same list with every add and remove applied. New
 * files arrive through addPhotos, which stops at four, or through appendPhotoPaths. Removal
 * happens from a row's remove button. Taps are reported to OnPhotoActionListener as
 * onAddPhotoClick or as the removed position.
 */
package com.weldazo.maps.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.galvivio.app.base.ui.BaseActivity;
import com.weldazo.maps.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the photos picked for upload, followed by an add-photo button.
 */

public class PhotoUploadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int VIEW_TYPE_PHOTO = 0;
    private final int VIEW_TYPE_ADD = 1;
    private List<String> photoPaths;
    private Context context;
    private OnPhotoActionListener listener;

    public PhotoUploadAdapter(Context context, List<String> photoPaths, OnPhotoActionListener onClearPhotoList) {
        this.context = context;
        this.photoPaths = photoPaths;
        this.listener = onClearPhotoList;
    }

    public void addPhotos(List<File> photoList) {
        if (photoList != null) {
            // start is where the first new path lands, and it is used below to tell the
            // RecyclerView which range was inserted.
            int start = photoPaths.size();
            for (int i = 0; i < photoList.size(); i++) {

                // The cap is checked per file. With 3 paths already held and 2 files passed, the
                // first is added, the second shows the snackbar and the loop stops, so the insert
                // notice is (3, 1). The snackbar needs context to be a BaseActivity.
                if (photoPaths.size() < 4) {
                    photoPaths.add(photoList.get(i).getAbsolutePath());
                } else {
                    ((BaseActivity) context).showSnackbar("Sorry! Only 4 photos can be uploaded at a time.");
                    break;
                }
            }

            // If nothing fit, the inserted range has a count of zero.
            notifyItemRangeInserted(start, photoPaths.size() - start);
        }
    }

    public void appendPhotoPaths(ArrayList<String> photoPathsTemp) {
        if (photoPathsTemp != null) {
            // Every given path is added without the four-photo check that addPhotos applies, and
            // the whole list is redrawn.
            photoPaths.addAll(photoPathsTemp);
            notifyDataSetChanged();
        }
    }

    /**
     * @return list of images path
     */
    public List<String> getPhotoPaths() {
        return photoPaths;
    }

    @Override
    public int getItemCount() {
        // The extra item is the add cell. With a null list only that cell is shown.
        if (photoPaths != null)
            return photoPaths.size() + 1;
        else
            return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the add cell: with 3 paths the count is 4, positions 0 to 2
        // are photos and 3 is the add cell. A count of one is the empty list, where position 0 is
        // also the last.
        if (getItemCount() == 1 || position == getItemCount() - 1) {
            return VIEW_TYPE_ADD;
        } else {
            return VIEW_TYPE_PHOTO;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int pos) {
        if (getItemViewType(pos) == VIEW_TYPE_PHOTO) {
            String path = photoPaths.get(pos);
            if (path != null) {
                // Glide loads the file center-cropped and shows the logo drawable if loading
                // fails.
                RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(path)
                        .centerCrop().error(AppCompatResources.getDrawable(context, R.drawable.ic_evtetro_logo_light));
                requestBuilder.into(((PhotoViewHolder) holder).photoImage);

                ((PhotoViewHolder) holder).removeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than taken from pos, because
                        // earlier removals shift rows after binding. NO_POSITION means the row is
                        // already leaving. Nothing is removed when no listener is set.
                        if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                            photoPaths.remove(holder.getAdapterPosition());
                            listener.onPhotoRemoved(holder.getAdapterPosition());
                            notifyItemRemoved(holder.getAdapterPosition());
                        }
                    }
                });
            }
        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onAddPhotoClick();
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View itemView;
        if (viewType == VIEW_TYPE_PHOTO) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_photos_review, parent, false);
        } else {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_add_image_button_full, parent, false);
        }
        // Both view types use PhotoViewHolder. The add cell only needs its itemView, which gets
        // the click listener set in onBindViewHolder.
        return new PhotoViewHolder(itemView);
    }

    /**
     * Callbacks for adding and removing photos
     */
    public interface OnPhotoActionListener {
        void onAddPhotoClick();

        void onPhotoRemoved(int position);
    }

    /**
     * View holder for a photo or the add-photo button
     */
    private class PhotoViewHolder extends RecyclerView.ViewHolder {
        /**
         * View object for user photo
         */
        private ImageView photoImage;

        /**
         * Button to remove photo from the list
         */
        private Button removeButton;

        private PhotoViewHolder(View itemView) {
            super(itemView);
            photoImage = itemView.findViewById(R.id.item_photos_rv);
            removeButton = itemView.findViewById(R.id.item_remove_iv);
        }
    }
}
