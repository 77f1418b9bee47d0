/*
 * Converts AlarmLog objects and lists to and from JSON with Gson. Malformed JSON never throws: a
 * single log comes back null and a list comes back empty, and the error is logged. Serializing
 * null, or a null or empty list, yields an empty string.
 */
package com.weldazo.devices.util.converters;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.weldazo.devices.vo.AlarmLog;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class AlarmLogConverters {
  public static AlarmLog parseAlarmLog(String json) {
    if (json != null) {
      try {
        return new Gson().fromJson(json, AlarmLog.class);
      } catch (JsonSyntaxException ex) {
        Timber.e(ex);
        return null;
      }
    }
    return null;
  }

  public static List<AlarmLog> parseAlarmLogs(String json) {
    if(json != null) {
      try {
        List<AlarmLog> logs = new Gson().fromJson(json, new TypeToken<List<AlarmLog>>() {
        }.getType());
        // Gson returns null for a JSON null literal, so that case also falls through to a new
        // empty list.
        if (logs != null) {
          return logs;
        }
      } catch (JsonSyntaxException ex) {
        Timber.e(ex);
      }
    }
    return new ArrayList<AlarmLog>();
  }

  public static String alarmLogToJson(AlarmLog alarmLog) {
    if (alarmLog == null) {
      return "";
    }
    return new Gson().toJson(alarmLog);
  }

  public static String alarmLogsToJson(List<AlarmLog> alarmLogList) {
    if (alarmLogList == null || alarmLogList.size() <= 0) {
      return "";
    }
    return new Gson().toJson(alarmLogList);
  }
}
