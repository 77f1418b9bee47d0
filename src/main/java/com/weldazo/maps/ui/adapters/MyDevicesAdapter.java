/*
 * Shows one list that mixes section headers and devices, with isHeader on each model choosing the
 * row type. Header rows show their header text. Device rows show a name, a status line for the
 * primary or current device, and an options button. The button reports itself, the model and the
 * current adapter position to OnDeviceOptionsListener. Because headers and devices share one list,
 * adapter positions equal list indices.
 */
package com.weldazo.maps.ui.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivio.app.module.http.model.MyDevicesModel;
import com.weldazo.maps.R;

import java.util.ArrayList;

public class MyDevicesAdapter extends RecyclerView.Adapter {

  private final int TYPE_HEADER = 1;
  private final int TYPE_ITEM = 2;
  private Context context;
  private OnDeviceOptionsListener listener;
  private ArrayList<MyDevicesModel> devices;

  public MyDevicesAdapter(Context context, ArrayList<MyDevicesModel> devices, OnDeviceOptionsListener listener) {
    this.context = context;
    this.devices = devices;
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    if (devices == null)
      return 0;
    return devices.size();
  }

  /**
   * Only called for positions below getItemCount, which returns 0 when devices is null.
   */
  @Override
  public int getItemViewType(int position) {
    if (devices.get(position).isHeader())
      return TYPE_HEADER;
    return TYPE_ITEM;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    final MyDevicesModel device = devices.get(position);
    switch (holder.getItemViewType()) {
      case TYPE_HEADER:
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        headerViewHolder.headerNameView.setText(device.isHeader() ? device.getHeaderText() : "");
        break;
      case TYPE_ITEM:
        final DeviceViewHolder deviceViewHolder = (DeviceViewHolder) holder;
        deviceViewHolder.deviceNameView.setText(!TextUtils.isEmpty(device.getDeviceName()) ? device.getDeviceName() : "");
        // Primary wins over current when both are set. Hiding the line in the last case keeps a
        // recycled row from showing stale status text.
        if (device.isPrimaryDevice()) {
          deviceViewHolder.deviceStatusView.setText("is your Primary Device");
          deviceViewHolder.deviceStatusView.setVisibility(View.VISIBLE);
        } else if (device.isCurrentDevice()) {
          deviceViewHolder.deviceStatusView.setText("is your Current Device");
          deviceViewHolder.deviceStatusView.setVisibility(View.VISIBLE);
        } else
          deviceViewHolder.deviceStatusView.setVisibility(View.GONE);
        // The adapter position is read at click time, so it reflects moves since bind; it is
        // RecyclerView.NO_POSITION (-1) once the row has been removed.
        deviceViewHolder.moreOptionsButton.setOnClickListener(view -> {
          if (listener != null)
            listener.onDeviceOptionsClicked(deviceViewHolder.moreOptionsButton, device, holder.getAdapterPosition());
        });
        break;
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    // Any view type other than TYPE_HEADER gets the device layout.
    switch (viewType) {
      case TYPE_HEADER:
        View headerView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_devices_header, viewGroup, false);
        return new HeaderViewHolder(headerView);
      default:
        View deviceView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_devices, viewGroup, false);
        return new DeviceViewHolder(deviceView);
    }
  }

  public interface OnDeviceOptionsListener {
    void onDeviceOptionsClicked(View view, MyDevicesModel device, int position);
  }

  /**
   * Non-static so the constructor can reach the adapter's context for the tint.
   */
  private class DeviceViewHolder extends RecyclerView.ViewHolder {
    private final ImageView iconView;
    private final ImageButton moreOptionsButton;
    private final TextView deviceNameView;
    private final TextView deviceStatusView;

    DeviceViewHolder(View itemView) {
      super(itemView);
      iconView = itemView.findViewById(R.id.image_view_my_devices);
      moreOptionsButton = itemView.findViewById(R.id.button_more_options);
      deviceNameView = itemView.findViewById(R.id.text_view_device_name);
      deviceStatusView = itemView.findViewById(R.id.text_view_device_status);
      // Tints the icon background app_blue once per holder with SRC_IN, so rebinding does not
      // repeat it.
      iconView.getBackground().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.app_blue), PorterDuff.Mode.SRC_IN));
    }
  }

  private class HeaderViewHolder extends RecyclerView.ViewHolder {
    private final TextView headerNameView;

    HeaderViewHolder(View itemView) {
      super(itemView);
      headerNameView = itemView.findViewById(R.id.text_view_header_name);
    }
  }
}
