/*
 * Holds named int constants for style entries, declared in groups that do not follow numeric
 * order. Each static final int set from a literal is copied into calling code when that code
 * compiles.
 */
package com.evtetro.sdk.maps;

/**
 * Class representing style resources.
 */
public final class StyleRes {

  public static final int evtetro_maps_LocationComponent = 2132084045;
  public static final int evtetro_maps_layer_radio_button = 2132084046;
  /**
   * The Danger fields here and below take the consecutive values 2132083010 to 2132083013, split
   * between this line and three TextAppearance lines further down.
   */
  public static final int DangerActionButtonAppearance = 2132083010;
  /**
   * Lies alone at 2132082689, the lowest value in the class.
   */
  public static final int ActionButtonAppearance = 2132082689;
  /**
   * The Safe fields take 2132083204 to 2132083207, and the Safety fields continue from 2132083208
   * to 2132083210, so the two prefixes form one unbroken run.
   */
  public static final int SafeActionButtonAppearance = 2132083204;
  public static final int DangerSafetySubSubTitleTextAppearance = 2132083011;
  public static final int DangerSafetySubTitleTextAppearance = 2132083012;
  public static final int DangerSafetyTitleTextAppearance = 2132083013;
  public static final int SafetySubSubTitleTextAppearance = 2132083208;
  public static final int SafetySubTitleTextAppearance = 2132083209;
  public static final int SafeSafetySubSubTitleTextAppearance = 2132083205;
  public static final int SafeSafetySubTitleTextAppearance = 2132083206;
  public static final int SafeSafetyTitleTextAppearance = 2132083207;
  public static final int SafetyTitleTextAppearance = 2132083210;

  /**
   * These ten Compat notification appearances run without gaps from 2132083330 to 2132083339 in
   * declaration order.
   */
  public static final int TextAppearance_Compat_Notification = 2132083330;
  public static final int TextAppearance_Compat_Notification_Info = 2132083331;
  public static final int TextAppearance_Compat_Notification_Info_Media = 2132083332;
  public static final int TextAppearance_Compat_Notification_Line2 = 2132083333;
  public static final int TextAppearance_Compat_Notification_Line2_Media = 2132083334;
  public static final int TextAppearance_Compat_Notification_Media = 2132083335;
  public static final int TextAppearance_Compat_Notification_Time = 2132083336;
  public static final int TextAppearance_Compat_Notification_Time_Media = 2132083337;
  public static final int TextAppearance_Compat_Notification_Title = 2132083338;
  public static final int TextAppearance_Compat_Notification_Title_Media = 2132083339;
  public static final int Widget_Compat_NotificationActionContainer = 2132083720;
  public static final int Widget_Compat_NotificationActionText = 2132083721;
  /**
   * Sits at 2132084032, below the evtetro_maps_ pair at 2132084045 and 2132084046, which hold the
   * highest values here.
   */
  public static final int Widget_Support_CoordinatorLayout = 2132084032;
}
