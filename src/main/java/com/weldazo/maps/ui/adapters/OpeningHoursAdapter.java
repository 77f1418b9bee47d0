/*
 * Edits a list of opening-hour entries for a place. Each entry is a PlaceTimingsData holding a set
 * of week days, a 24-hour flag, and opening and closing times kept as epoch milliseconds in which
 * only the hour and minute count. Rows show the days as comma-joined three-letter prefixes and the
 * times as "h:mm aa" text. Each row routes its taps through one HourClickListener, which removes
 * the entry, opens the days dialog or opens a time picker. The days dialog is backed by an
 * OpeningDaysAdapter whose checked days and 24-hour flag are read back on confirm; timed entries
 * then get a chained opening and closing TimePickerDialog, and showNewTimingDialog follows the
 * same steps to append a new entry.
 */
package com.weldazo.maps.ui.adapters;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galvivio.app.module.http.model.addplace.PlaceTimingsData;
import com.weldazo.maps.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class OpeningHoursAdapter extends RecyclerView.Adapter<OpeningHoursAdapter.HourViewHolder> {

  final Context context;
  final ArrayList<PlaceTimingsData> timings;

  public OpeningHoursAdapter(Context context, ArrayList<PlaceTimingsData> timings) {
    this.context = context;
    this.timings = timings;
  }

  /**
   * Walks the array in ascending key order and takes the first three characters of the week_days
   * string at each key; keys 1 and 4 give the prefixes of entries 1 and 4 joined as "xxx,yyy".
   * Keys are used whatever their boolean value, and every week_days entry must be at least three
   * characters long.
   */
  private String formatSelectedDays(SparseBooleanArray days) {

    String formattedDays = "";
    if (days == null || days.size() == 0) {
      return formattedDays;
    }

    final String[] dayArr = context.getResources().getStringArray(R.array.week_days);
    StringBuilder daysBuilder = new StringBuilder();
    for (int i = 0; i < days.size(); i++) {
      String day = dayArr[days.keyAt(i)].substring(0,3);
      daysBuilder.append(day);
      if (i != days.size() - 1) {
        daysBuilder.append(",");
      }
    }

    return daysBuilder.toString();
  }

  /**
   * For example, 18 and 30 format as "6:30 PM" in an English locale.
   */
  private String formatTime(int hr, int min) {

    Calendar c = timeToCalendar(hr, min);

    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("h:mm aa");
    return simpleDateFormat.format(c.getTime());
  }

  private String formatMillis(long millis) {
    Calendar c = Calendar.getInstance();
    c.setTimeInMillis(millis);

    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("h:mm aa");
    return simpleDateFormat.format(c.getTime());
  }

  /**
   * Sets year 0, January, day 0 (which the lenient Calendar rolls back a day) with the given hour
   * and minute. The millisecond field keeps the current instant's value, so only hour and minute
   * matter when formatMillis reads the result back. The resulting millis are far from 0, which
   * leaves 0 free to mean "no time set".
   */
  final Calendar timeToCalendar(int hr, int min) {
    final Calendar c = Calendar.getInstance();
    c.set(0,0,0,hr, min ,0);

    return c;
  }

  private boolean onDaysSelected(
      PlaceTimingsData clickedItem,
      final int position,
      final HourViewHolder holder,
      MaterialDialog dialog,
      Integer[] which,
      CharSequence[] text) {
    // The cast depends on showDaysPicker having installed an OpeningDaysAdapter in the dialog.
    OpeningDaysAdapter adapter = (OpeningDaysAdapter) dialog.getRecyclerView().getAdapter();
    SparseBooleanArray checkedDays = adapter.getCheckedDays();
    boolean open24Hours = adapter.getOpen24Hours();
    if (checkedDays == null || checkedDays.size() == 0) {
      Toast.makeText(context, "Please select at least one day", Toast.LENGTH_LONG).show();
      return false;
    }

    clickedItem.setSelectedDays(checkedDays);
    clickedItem.setIs24HoursOpen(open24Hours);
    // There are three outcomes: a 24-hour entry just redraws with its times hidden; an entry
    // missing a time gets 9:30 and 18:30 defaults and then the picker chain; an entry that already
    // has both times keeps them.
    if(open24Hours){
      notifyItemChanged(position);
    } else if (clickedItem.getSelectedOpeningTime() == 0 || clickedItem.getSelectedClosingTime() == 0) {
      if(clickedItem.getSelectedOpeningTime() == 0) {
        clickedItem.setSelectedOpeningTime(timeToCalendar(9, 30).getTimeInMillis());
      }

      if(clickedItem.getSelectedClosingTime() == 0) {
        clickedItem.setSelectedClosingTime(timeToCalendar(18, 30).getTimeInMillis());
      }

      notifyItemChanged(position);
      // The closing picker is created only inside the opening picker's callback, so the two
      // dialogs appear one after the other.
      showTimePicker(holder.openTimeText, true, new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
          clickedItem.setSelectedOpeningTime(timeToCalendar(hourOfDay, minuteOfHour).getTimeInMillis());
          notifyItemChanged(position);
          showTimePicker(holder.closeTimeText, false, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
              clickedItem.setSelectedClosingTime(timeToCalendar(hourOfDay, minuteOfHour).getTimeInMillis());
              if(clickedItem.getSelectedDays() != null && clickedItem.getSelectedDays().size() > 0
                  && clickedItem.getSelectedOpeningTime() != 0
                  && clickedItem.getSelectedClosingTime() != 0){
                notifyItemChanged(position);
              }
            }
          });
        }
      });
    } else {
      notifyItemChanged(position);
    }

    return true;
  }

  private void showDaysDialog(int position, final HourViewHolder holder, PlaceTimingsData clickedItem) {
    showDaysPicker(clickedItem.getSelectedDays(), clickedItem.is24HoursOpen(), (dialog, which, text) -> onDaysSelected(clickedItem, position, holder, dialog, which, text));
  }

  private void showDaysPicker(final SparseBooleanArray selectedDays, final boolean is24HoursOpen, final MaterialDialog.ListCallbackMultiChoice selectionListener) {
    new MaterialDialog.Builder(context)
        .title(R.string.select_days)
        .adapter(new OpeningDaysAdapter(context, R.array.week_days, selectedDays, is24HoursOpen), null)
        .itemsCallbackMultiChoice(null, selectionListener)
        .positiveText(R.string.ok)
        .positiveColor(context.getResources().getColor(R.color.colorAccent))
        .show();
  }

  final void showTimePicker(final TextView target, boolean opensAt, TimePickerDialog.OnTimeSetListener listener) {
    // The picker is preset to 9:30 for opening or 18:30 for closing, unless target already shows a
    // time, in which case that time is parsed and used instead.
    int h = opensAt ? 9 : 18, m = 30;

    if (target != null && !TextUtils.isEmpty(target.getText().toString())) {
      Calendar ct = parseTime(target.getText().toString());
      h = ct.get(Calendar.HOUR_OF_DAY);
      m = ct.get(Calendar.MINUTE);
    }

    // This default listener writes the chosen time into target, so target must not be null when no
    // listener is given.
    if(listener == null) {
      listener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
          target.setText(formatTime(hourOfDay, minuteOfHour));
        }
      };
    }
    TimePickerDialog dialog = new TimePickerDialog(context, R.style.TimePickerDialogTheme, listener, h, m, false);
    View customView = LayoutInflater.from(context).inflate(R.layout.time_picker_custom_title, null);
    TextView text = customView.findViewById(R.id.title);
    if(opensAt) {
      text.setText("Opens at");
    } else {
      text.setText("Closes at");
    }
    dialog.setCustomTitle(customView);
    // Button colours are set after show() because the dialog creates its buttons only when it is
    // shown; the picker runs in 12-hour mode.
    dialog.show();
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.colorAccent));

  }

  /**
   * Returns the current time when time is null or does not parse as "h:mm aa", so text that cannot
   * be read presets the picker to now.
   */
  private Calendar parseTime(String time) {
    Calendar c = Calendar.getInstance();
    if (time == null)
      return c;

    DateFormat format = new SimpleDateFormat("h:mm aa");
    try {
      c.setTime(format.parse(time));
    } catch (Exception e) {
      e.printStackTrace();
    }
    return c;
  }

  @Override
  public void onBindViewHolder(final HourViewHolder holder, int position) {
    // The shared click listener is rebound on every bind, so a recycled holder acts on its current
    // position and entry.
    holder.clickListener.bind(position, timings.get(position), holder);
    PlaceTimingsData pt = timings.get(position);
    String days = "";
    if(pt.getSelectedDays() != null && pt.getSelectedDays().size() > 0){
      days = formatSelectedDays(pt.getSelectedDays());
      holder.daysText.setText(days);
    } else {
      holder.daysText.setText("");
    }

    // A 24-hour entry hides the time row and shows a checked box; otherwise the box is empty and
    // each time is shown only when it is non-zero.
    if(pt.is24HoursOpen()){
      holder.layoutView.setVisibility(View.GONE);
      holder.twentyFourHoursView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_box_blue_24dp,0,0,0);
    }
    else {
      holder.layoutView.setVisibility(View.VISIBLE);
      holder.twentyFourHoursView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_box_outline_blank_theme_blue_24dp, 0, 0, 0);
      if (pt.getSelectedOpeningTime() != 0) {
        holder.openTimeText.setText(formatMillis(pt.getSelectedOpeningTime()));
      } else {
        holder.openTimeText.setText("");
      }
      if (pt.getSelectedClosingTime() != 0) {
        holder.closeTimeText.setText(formatMillis(pt.getSelectedClosingTime()));
      } else {
        holder.closeTimeText.setText("");
      }
    }
  }

  @Override
  public HourViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_add_hours, parent, false);
    return new HourViewHolder(view);
  }

  public void showNewTimingDialog() {
    // The new entry starts empty, and the days dialog opens with no day preselected and 24 hours
    // off.
    final PlaceTimingsData clickedItem = new PlaceTimingsData();
    showDaysPicker(null, false, new MaterialDialog.ListCallbackMultiChoice() {
      @Override
      public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
        OpeningDaysAdapter adapter = (OpeningDaysAdapter) dialog.getRecyclerView().getAdapter();
        SparseBooleanArray checkedDays = adapter.getCheckedDays();
        boolean open24Hours = adapter.getOpen24Hours();
        if (checkedDays == null || checkedDays.size() == 0) {
          Toast.makeText(context, "Please select at least one day", Toast.LENGTH_LONG).show();
          return false;
        }

        clickedItem.setSelectedDays(checkedDays);
        clickedItem.setIs24HoursOpen(open24Hours);

        // Entries whose day set has the same string form as the new one are first collected,
        // depending on the 24-hour flags checked below, and then removed; removing after the loop
        // keeps indices from shifting while it runs.
        ArrayList<PlaceTimingsData> togetherTimings = new ArrayList<PlaceTimingsData>();
        for(int i=0; i < timings.size(); i++){
          if (timings.get(i).getSelectedDays().toString().equalsIgnoreCase(checkedDays.toString())) {
            if(timings.get(0).is24HoursOpen()) {
              togetherTimings.add(timings.get(i));
            } else if(open24Hours) {
              togetherTimings.add(timings.get(i));
            }
          }
        }

        if (togetherTimings.size() > 0) {
          for(int i=0; i< togetherTimings.size(); i++){
            timings.remove(togetherTimings.get(i));
          }
          notifyDataSetChanged();
        }

        // A 24-hour timing is added at once; otherwise opening and closing time are asked first
        if(open24Hours) {
          addTiming(clickedItem);
          return true;
        } else {
          // With a null target, each picker starts from its default, 9:30 and then 18:30.
          showTimePicker(null, true, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
              clickedItem.setSelectedOpeningTime(timeToCalendar(hourOfDay, minuteOfHour).getTimeInMillis());
              showTimePicker(null, false, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
                  clickedItem.setSelectedClosingTime(timeToCalendar(hourOfDay, minuteOfHour).getTimeInMillis());
                  // The entry is added only after both times are picked, so cancelling either
                  // picker leaves it out of the list.
                  if(clickedItem.getSelectedDays() != null && clickedItem.getSelectedDays().size() > 0
                      && clickedItem.getSelectedOpeningTime() != 0
                      && clickedItem.getSelectedClosingTime() != 0){
                    addTiming(clickedItem);
                  }
                }
              });
            }
          });
        }

        return true;

      }
    });
  }

  public void addTiming(PlaceTimingsData clickedItem) {
    // A null entry is ignored; otherwise the new entry is appended and the whole list is redrawn.
    if (clickedItem != null) {
      timings.add(clickedItem);
      notifyDataSetChanged();
    }
  }

  public void removeTiming(int position) {
    // The position comes from the listener's last bind; the full redraw rebinds every later row,
    // so each of their positions drops by one.
    timings.remove(position);
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return timings == null ? 0 : timings.size();
  }

  /**
   * All five tappable views share one HourClickListener, which tells them apart by view id.
   */
  class HourViewHolder extends RecyclerView.ViewHolder {

    HourClickListener clickListener;
    private final AppCompatTextView twentyFourHoursView;
    private final TextView daysText;
    private final ImageView cancelIcon;
    private final TextView openTimeText;
    final TextView closeTimeText;
    private final View layoutView;

    public HourViewHolder(View itemView) {
      super(itemView);

      daysText = itemView.findViewById(R.id.add_edit_place_open_hours_days_txt);
      cancelIcon = itemView.findViewById(R.id.add_edit_place_open_hours_cancel_iv);
      openTimeText = itemView.findViewById(R.id.add_edit_place_open_hours_open_time_txt);
      closeTimeText = itemView.findViewById(R.id.add_edit_place_open_hours_close_time_txt);
      twentyFourHoursView = itemView.findViewById(R.id.add_edit_place_open_twenty_four_hours);
      layoutView = itemView.findViewById(R.id.add_edit_place_open_hours_layout);

      clickListener = new HourClickListener();
      daysText.setOnClickListener(clickListener);
      cancelIcon.setOnClickListener(clickListener);
      openTimeText.setOnClickListener(clickListener);
      closeTimeText.setOnClickListener(clickListener);
      twentyFourHoursView.setOnClickListener(clickListener);
    }

  }

  class HourClickListener implements View.OnClickListener {

    /**
     * These fields are set by bind on each onBindViewHolder, and onClick uses the values from the
     * latest bind.
     */
    private PlaceTimingsData clickedItem;
    private int position;
    private HourViewHolder holder;

    public void bind(int position, PlaceTimingsData placeTimingsData, HourViewHolder holder) {
      this.position = position;
      this.clickedItem = placeTimingsData;
      this.holder = holder;
    }

    @Override
    public void onClick(final View v) {
      switch (v.getId()) {
        case R.id.add_edit_place_open_hours_cancel_iv:
          removeTiming(position);
          break;
        case R.id.add_edit_place_open_hours_days_txt:
          showDaysDialog(position, holder, clickedItem);
          break;
        case R.id.add_edit_place_open_hours_open_time_txt:
          // A time tap updates the entry and the tapped text at once, without rebinding the row.
          showTimePicker((TextView) v, true, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
              clickedItem.setSelectedOpeningTime(timeToCalendar(hourOfDay, minuteOfHour).getTimeInMillis());
              ((TextView) v).setText(formatTime(hourOfDay, minuteOfHour));
            }
          });
          break;
        case R.id.add_edit_place_open_hours_close_time_txt:
          showTimePicker((TextView) v, false, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
              clickedItem.setSelectedClosingTime(timeToCalendar(hourOfDay, minuteOfHour).getTimeInMillis());
              ((TextView) v).setText(formatTime(hourOfDay, minuteOfHour));
            }
          });
          break;
        case R.id.add_edit_place_open_twenty_four_hours:
          // The 24-hour view opens the same days dialog, which is where the 24-hour choice is
          // made.
          showDaysDialog(position, holder, clickedItem);
          break;

      }
    }
  }
}
