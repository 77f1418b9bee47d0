package com.weldazo.devices.ui.common;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A generic RecyclerView adapter that uses Data Binding & DiffUtil.
 *
 * @param <T> Type of the items in the list
 * @param <V> The type of the ViewDataBinding
 */
public abstract class BindingListAdapter<T, V extends ViewDataBinding>
        extends RecyclerView.Adapter<BindingViewHolder<V>> {

    /**
     * Bumped on every submitList. A background diff is applied only if no newer submit has
     * happened since it started.
     */
    private int generation = 0;
    private List<T> items;

    /**
     * Returns the items currently in the adapter
     */

    public List<T> getItems() {
        return items;
    }

    @Override
    public final void onBindViewHolder(
            BindingViewHolder<V> holder,
            int position) {
        // Positions past the end of the list bind a null item, so bindItem must accept null.
        if (items != null && items.size() > position) {
            T _item = items.get(position);
            bindItem(holder.binding, _item, getItemViewType(position));
        } else{
            bindItem(holder.binding, null, getItemViewType(position));
        }
        // Applies the binding immediately so the row shows the new item before it is laid out, not
        // on the next frame.
        holder.binding.executePendingBindings();
    }

    @Override
    /**
     * Creates an instance of the ViewDataBinding using
     * {@link BindingListAdapter#createBinding(ViewGroup, int)}
     * and uses that to create a {@link BindingViewHolder}
     */
    public final BindingViewHolder<V> onCreateViewHolder(
            ViewGroup parent, int viewType) {
        V binding = createBinding(parent, viewType);
        return new BindingViewHolder<>(binding);
    }

    /**
     * Creates the binding with the layout used for this adapter
     * Override this method to define the layout and binding setup
     *
     * @param parent   The parent ViewGroup for the current ViewHolder
     * @param viewType The view type of the new View
     * @return Instance of the ViewDataBinding to be used for this adapter
     */
    protected abstract V createBinding(ViewGroup parent, int viewType);

    /**
     * Binds the data item passed in with the ViewDataBinding that can be
     * accessed using {@link BindingViewHolder#binding}
     *
     * @param binding  The ViewDataBinding which was returned by
     * 	 			   {@link BindingListAdapter#createBinding(ViewGroup, int)}
     * @param item     The data item represented by this View, or null
     * @param viewType The view type of the new View
     */
    protected abstract void bindItem(V binding, T item, int viewType);

    /**
     * Returns whether the two items represent the same entry.
     * Used by the DiffUtil callback.
     *
     * @param oldItem The old item in the previous list.
     * @param newItem The new item in the new list.
     * @return True if the items are the same else False.
     */
    protected abstract boolean areItemsTheSame(T oldItem, T newItem);

    /**
     * Returns whether the contents are the same between items or not.
     * Used by the DiffUtil callback.
     *
     * @param oldItem The old item in the previous list.
     * @param newItem The new item in the new list.
     * @return True if the contents of the items are equal else False.
     */
    protected abstract boolean areContentsTheSame(T oldItem, T newItem);


    @SuppressLint("StaticFieldLeak")
    public void submitList(final List<T> newList) {
        // The null-to-list and list-to-null paths also bump this, so they cancel any diff still
        // running.
        final int runGeneration = ++generation;

        if (items == null) {
            if (newList == null) {
                //nothing to do (initial empty list)
                return;
            }
            //was empty, now not
            items = newList;
            // There is no old list to diff against, so the whole data set is reported as changed.
            notifyDataSetChanged();
        } else if (newList == null) {
            //was not empty, now empty
            int countRemoved = items.size();
            items = null;
            // If the old list was empty, countRemoved is 0 and nothing is reported removed.
            notifyItemRangeRemoved(0, countRemoved);
        } else {
            // The adapter keeps showing oldList until the diff finishes. Neither list may be
            // mutated meanwhile, because the callback reads both off the main thread. If the same
            // instance is passed again after an in-place edit, old and new are the same object and
            // no change is found.
            final List<T> oldList = items;
            new AsyncTask<Void, Void, DiffUtil.DiffResult>() {
                @Override
                protected DiffUtil.DiffResult doInBackground(Void... voids) {
                    return DiffUtil.calculateDiff(new DiffUtil.Callback() {
                        @Override
                        public int getOldListSize() {
                            return oldList.size();
                        }

                        @Override
                        public int getNewListSize() {
                            return newList.size();
                        }

                        @Override
                        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                            final T oldItem = oldList.get(oldItemPosition);
                            final T newItem = newList.get(newItemPosition);
                            return BindingListAdapter.this.areItemsTheSame(oldItem, newItem);
                        }

                        @Override
                        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                            final T oldItem = oldList.get(oldItemPosition);
                            final T newItem = newList.get(newItemPosition);
                            return BindingListAdapter.this.areContentsTheSame(oldItem, newItem);
                        }
                    });
                }

                @Override
                protected void onPostExecute(DiffUtil.DiffResult diffResult) {
                    // A newer submitList ran while this diff was computing, so this result
                    // describes a stale pair of lists.
                    if (runGeneration != generation) {
                        // Generations changed
                        return;
                    }

                    // The list is swapped before dispatching, so the binds triggered by the
                    // dispatched updates read the new items.
                    items = newList;
                    diffResult.dispatchUpdatesTo(BindingListAdapter.this);
                }
            }.execute();

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items. An empty non-null list also counts as zero, but it
        // goes through the diff path on the next submit.
        return items == null ? 0 : items.size();
    }
}
