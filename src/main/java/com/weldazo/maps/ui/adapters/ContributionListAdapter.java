/*
 * Shows a user's map contributions in a RecyclerView. Each row gets the place name, address, a
 * coloured type badge, a coloured status label, the time since creation and the eloc id, and
 * tapping a row opens report or place details on the home activity. The adapter works on the
 * caller's list directly, and addContributions appends further entries to it. Row animation goes
 * through a SpringSlideAnimator that exists only after attachRecyclerView is called; before that,
 * rows are created and bound without it.
 */
package com.weldazo.maps.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.app.module.http.model.allitem.Contribution;
import com.weldazo.maps.MapNavigator;
import com.weldazo.maps.R;
import com.weldazo.maps.ui.activities.HomeScreenActivity;
import com.weldazo.maps.ui.adapters.recyclerviewstuff.SpringSlideAnimator;
import com.weldazo.maps.utils.MapUtils2;

import java.util.List;

public class ContributionListAdapter extends RecyclerView.Adapter<ContributionListAdapter.ContributionViewHolder> {
    private final Context context;
    /**
     * This is the caller's list, used and extended in place, so it must be mutable for
     * addContributions to work. getItemCount treats null as empty.
     */
    private final List<Contribution> contributions;
    /**
     * Stays null until attachRecyclerView runs. Both onCreateViewHolder and onBindViewHolder skip
     * the animator while it is null.
     */
    private SpringSlideAnimator recyclerHelper;

    public ContributionListAdapter(Context context, List<Contribution> list) {
        this.context = context;
        this.contributions = list;
    }

    /**
     * Appends to the shared list and notifies only the inserted range, starting at the old size.
     * With 10 rows and 5 new ones, it reports 5 inserts from position 10, so existing rows are not
     * rebound.
     */
    public void addContributions(List<Contribution> list) {
        int size = this.contributions.size();
        this.contributions.addAll(list);
        notifyItemRangeInserted(size, list.size());
    }

    /**
     * Looks up the row's views once per inflated row, so binding does not repeat findViewById.
     */
    protected class ContributionViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout addedByLayout;
        private final TextView addressView;
        private final TextView distanceView;
        private final ImageView imageView;
        private final TextView elocView;
        private final TextView placeNameView;
        private final TextView statusTextView;
        private final TextView typeTextView;

        public ContributionViewHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.list_details_image_view);
            this.typeTextView = view.findViewById(R.id.item_world_view_status_text_view);
            this.placeNameView = view.findViewById(R.id.list_details_place_name);
            this.elocView = view.findViewById(R.id.place_eloc);
            this.distanceView = view.findViewById(R.id.text_view_distance);
            this.addressView = view.findViewById(R.id.list_details_place_address_text_view);
            this.statusTextView = view.findViewById(R.id.status_text_view);
            this.addedByLayout = view.findViewById(R.id.place_added_by_layout);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(final ContributionViewHolder contributionViewHolder, int i) {
        final Contribution contribution = this.contributions.get(i);
        // A null entry skips all text, colour and click setup; only the animator call below runs
        // for it.
        if (contribution != null) {
            // An empty or missing name hides the name view instead of showing a blank line.
            if (!TextUtils.isEmpty(contribution.getPlaceName())) {
                contributionViewHolder.placeNameView.setText(!TextUtils.isEmpty(contribution.getPlaceName()) ? contribution.getPlaceName().trim() : "");
                contributionViewHolder.placeNameView.setVisibility(View.VISIBLE);
            } else {
                contributionViewHolder.placeNameView.setVisibility(View.GONE);
            }

            // A missing or empty address shows "NA"; a present one is trimmed.
            contributionViewHolder.addressView.setText(!TextUtils.isEmpty(contribution.getPlaceAddress()) ? contribution.getPlaceAddress().trim() : "NA");
            // When the server supplies type display text, it is shown as-is and the badge
            // background is tinted with the server's colour string.
            if (contribution.getTypeDisplayTxt() != null) {
                contributionViewHolder.typeTextView.setText(contribution.getTypeDisplayTxt());
                contributionViewHolder.addedByLayout.setVisibility(View.VISIBLE);

                try {
                    // Color.parseColor accepts values such as "#FF8800" and throws
                    // IllegalArgumentException for unrecognised text such as "orange-ish". In that
                    // case the badge falls back to the warning orange colour.
                    contributionViewHolder.typeTextView.getBackground().setColorFilter(
                            new PorterDuffColorFilter(Color.parseColor(contribution.getTypeDisplayColor()), PorterDuff.Mode.SRC_IN));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    contributionViewHolder.typeTextView.getBackground().setColorFilter(
                            new PorterDuffColorFilter(ContextCompat.getColor(this.context, R.color.colorWarningOrange),
                                    PorterDuff.Mode.SRC_IN));
                }
            } else if ("Edited Place".equalsIgnoreCase(contribution.getTypeDisplayTxt())) {

                contributionViewHolder.typeTextView.setText(context.getString(R.string.text_edited_place));
                contributionViewHolder.typeTextView.getBackground()
                        .setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(this.context, R.color.colorWarningOrange), PorterDuff.Mode.SRC_IN));
                contributionViewHolder.addedByLayout.setVisibility(View.VISIBLE);

            } else if ("Added Place".equalsIgnoreCase(contribution.getTypeDisplayTxt())) {

                contributionViewHolder.typeTextView.setText(context.getString(R.string.text_added_place));
                contributionViewHolder.typeTextView.getBackground()
                        .setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(this.context, R.color.colorTowing), PorterDuff.Mode.SRC_IN));
                contributionViewHolder.addedByLayout.setVisibility(View.VISIBLE);

            } else if ("Map Issue".equalsIgnoreCase(contribution.getTypeDisplayTxt())) {

                contributionViewHolder.typeTextView.setText(context.getString(R.string.my_issues));
                contributionViewHolder.typeTextView.getBackground()
                        .setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(this.context, R.color.colorMoving), PorterDuff.Mode.SRC_IN));
                contributionViewHolder.addedByLayout.setVisibility(View.VISIBLE);

            }


            if (contribution.getStatusDisplayTxt() != null) {
                contributionViewHolder.statusTextView.setText(contribution.getStatusDisplayTxt());

                try {
                    // A status colour the parser rejects falls back to the activated rating-bar
                    // yellow.
                    contributionViewHolder.statusTextView.setTextColor(Color.parseColor(contribution.getStatusTextColor()));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    contributionViewHolder.statusTextView.setTextColor(this.context.getResources().getColor(R.color.colorRatingBarYellowActivated));
                }
            } else {
                contributionViewHolder.statusTextView.setText(contribution.getStatusDisplayTxt());
                // This path catches RuntimeException, which also covers a null colour string, and
                // falls back to the same yellow.
                try {
                    contributionViewHolder.statusTextView.setTextColor(Color.parseColor(contribution.getStatusTextColor()));
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    contributionViewHolder.statusTextView.setTextColor(this.context.getResources().getColor(R.color.colorRatingBarYellowActivated));
                }
            }
            // The distance view is filled with the time since the contribution was created,
            // formatted relatively from createdOn.
            contributionViewHolder.distanceView.setText(MapUtils2.formatRelativeTimeMoments(contribution.getCreatedOn()));
            // Fills the elocme string with the lower-cased contribution id, so the id must be
            // non-null here.
            contributionViewHolder.elocView.setText(this.context.getString(R.string.elocme, contribution.getId().toLowerCase()));
            // The tag holds the row's current contribution so the click handler can read the bound
            // item back from the view.
            contributionViewHolder.itemView.setTag(contribution);
            contributionViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A "Rejected" status, a "Duplicate" type or an empty type text only shows a
                    // refusal toast, and nothing is opened.
                    if ("Rejected".equalsIgnoreCase(contribution.getStatusDisplayTxt()) || "Duplicate".equalsIgnoreCase(contribution.getTypeDisplayTxt()) || "".equalsIgnoreCase(contribution.getTypeDisplayTxt())) {

                        Toast.makeText(contributionViewHolder.itemView.getContext(), "Sorry, your added place could not be approved", Toast.LENGTH_SHORT).show();

                    } else {
                        // Map issues open report details by id. Every other type opens place
                        // details for the contribution stored in the row tag. Both casts require
                        // the adapter's context to be a HomeScreenActivity.
                        if ("Map Issue".equalsIgnoreCase(contribution.getTypeDisplayTxt()))
                            MapNavigator.getInstance().showReportDetailsById((HomeScreenActivity) ContributionListAdapter.this.context, String.valueOf(contribution.getId()));
                        else {
                            Contribution contribution = (Contribution) view.getTag();
                            MapNavigator.getInstance().showPlaceDetailsById((HomeScreenActivity) ContributionListAdapter.this.context, contribution.getId());
                        }
                    }
                }
            });

        }
        // Runs on every bind, including null entries, and passes the position to the animator.
        SpringSlideAnimator springSlideAnimator = this.recyclerHelper;
        if (springSlideAnimator != null) {
            springSlideAnimator.slideOut(contributionViewHolder.itemView, i);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ContributionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_contribution_list_details, viewGroup, false);
        SpringSlideAnimator springSlideAnimator = this.recyclerHelper;
        if (springSlideAnimator != null) {
            springSlideAnimator.slideIn(inflate);
        }
        return new ContributionViewHolder(inflate);
    }

    public void attachRecyclerView(RecyclerView recyclerView) {
        // Call this before rows are created, so that onCreateViewHolder and onBindViewHolder pass
        // their rows to the animator.
        this.recyclerHelper = new SpringSlideAnimator(recyclerView);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<Contribution> list = this.contributions;
        if (list == null) {
            return 0;
        }
        return list.size();
    }
}
