/*
 * Maps a device's group, body type and color to icon resource names or Android drawable ids, and
 * defines enums that pair display labels with numeric or string codes. Icons come three ways:
 * getDeviceIconName builds a name string, getDrawable picks a compiled id from fixed switch
 * tables, and getMarkerDrawable builds a drawable name and resolves it at runtime through
 * Resources.getIdentifier, falling back to getDefaultIcon. The static methods keep no state and
 * only read their arguments. MovementStatus and CareChooserType have setters, so those constants
 * carry mutable state shared across the whole process.
 */
package com.weldazo.devices.vo;

import android.content.Context;

import com.weldazo.devices.ColorResources;
import com.weldazo.devices.DrawableResources;

/**
 * Holds only static members and nested enums; no instance state is declared.
 */
public class MappingConstants {
    /**
     * Package-private, so it is visible only inside com.weldazo.devices.vo.
     */
    static final String IMMOBILIZED = "Immobilized";

    /**
     * Picks a fixed icon by group, used by getMarkerDrawable when a built drawable name cannot be
     * resolved; the group must be non-null because its displayName is read directly.
     */
    private static int getDefaultIcon(DeviceGroupMapping group) {
        // This starting value is also the result for every group other than CAR, BIKE and PERSON,
        // for example TRUCK or SHARED.
        int icon = DrawableResources.ic_car_icon_suv_blue;
        // Matches by display name text rather than enum identity, so a change to a display name
        // changes which branch is taken; PERSON's display name is "Safemate".
        if (group.displayName.contentEquals(DeviceGroupMapping.CAR.displayName)) {
            icon = DrawableResources.ic_car_icon_suv_blue;
        } else if (group.displayName.contentEquals(DeviceGroupMapping.BIKE.displayName)) {
            icon = DrawableResources.ic_bike_icon_bike_blue;
        } else if (group.displayName.contentEquals(DeviceGroupMapping.PERSON.displayName)) {
            icon = DrawableResources.ic_person_orange;
        }
        return icon;
    }

    /**
     * Builds an icon name of the form type_color, such as "suv_darkblue", from free-form color
     * text and a body type.
     */
    public static String getDeviceIconName(String color,  String  iconType) {
        String icon = "";


        // An empty color becomes "white"; a null color throws NullPointerException here.
        if (color.isEmpty()) {
            color = "white";
        }
        // Removes all whitespace, so "Dark Blue" becomes "DarkBlue"; a color made only of spaces
        // becomes empty, and charAt(0) on the next line then throws
        // StringIndexOutOfBoundsException.
        color = color.replaceAll("\\s+", "");
        // Lowercasing the first character and the rest separately gives the same text as
        // lowercasing the whole string; every switch branch below reassigns this value.
        icon = iconType.toLowerCase() + "_" + ("" + color.charAt(0)).toLowerCase() + color.substring(1).toLowerCase();

        // The switch compares the original, case-sensitive iconType, so "SUV" misses the "suv"
        // case: ("Dark Blue", "SUV") gives "sedan_darkblue", while ("Dark Blue", "suv") gives
        // "suv_darkblue".
        switch (iconType) {
            case "sedan":
            case "hatchback":
            case "suv":
                icon = iconType.toLowerCase() + "_" + ("" + color.charAt(0)).toLowerCase() + color.substring(1).toLowerCase();
                break;
            case "bike":
                icon = "bike" + "_" + ("" + color.charAt(0)).toLowerCase() + color.substring(1).toLowerCase();

                break;
            // Any unlisted type falls back to the sedan prefix, so ("Red", "truck") gives
            // "sedan_red".
            default:
                icon = "sedan" + "_" + ("" + color.charAt(0)).toLowerCase() + color.substring(1).toLowerCase();

        }

        return icon;
    }

    /**
     * Returns a compiled drawable id from fixed tables keyed on body type and then color, unlike
     * getMarkerDrawable, which looks resources up by name at runtime.
     */
    public static int getDrawable(String color, String iconType) {
        int icon = DrawableResources.ic_car_icon_suv_blue;

        // A null type or color returns the SUV blue icon without looking at the other argument.
        if (iconType == null || color == null)
            return icon;
        // Inputs are lowercased but whitespace is kept, so "Dark Blue" becomes "dark blue" and
        // matches no color case.
        color = color.toLowerCase();
        iconType = iconType.toLowerCase();
        // Any type other than suv, hatchback or bike, including "sedan", uses the sedan table in
        // the default branch.
        switch (iconType) {
            case "suv":
                // A color with no case leaves icon at its SUV blue starting value, whatever the
                // type; for example ("Green", "Sedan") returns ic_car_icon_suv_blue.
                switch (color) {
                    case "blue":
                        icon = DrawableResources.ic_car_icon_suv_blue;
                        break;
                    case "dark_blue":
                        icon = DrawableResources.ic_car_icon_suv_darkblue;
                        break;
                    case "orange":
                        icon = DrawableResources.ic_car_icon_suv_orange;
                        break;
                    case "silver":
                        icon = DrawableResources.ic_car_icon_suv_silver;
                        break;
                    case "red":
                        icon = DrawableResources.ic_car_icon_suv_red;
                        break;
                    case "gray":
                        icon = DrawableResources.ic_car_icon_suv_gray;
                        break;
                    case "black":
                        icon = DrawableResources.ic_car_icon_suv_black;
                        break;
                    case "brown":
                        icon = DrawableResources.ic_car_icon_suv_brown;
                        break;
                    case "white":
                        icon = DrawableResources.ic_car_icon_suv_white;
                        break;
                }
                break;
            case "hatchback":
                switch (color) {
                    case "blue":
                        icon = DrawableResources.ic_car_icon_hatchback_blue;
                        break;
                    case "dark_blue":
                        icon = DrawableResources.ic_car_icon_hatchback_darkblue;
                        break;
                    case "orange":
                        icon = DrawableResources.ic_car_icon_hatchback_orange;
                        break;
                    case "silver":
                        icon = DrawableResources.ic_car_icon_hatchback_silver;
                        break;
                    case "red":
                        icon = DrawableResources.ic_car_icon_hatchback_red;
                        break;
                    case "gray":
                        icon = DrawableResources.ic_car_icon_hatchback_gray;
                        break;
                    case "black":
                        icon = DrawableResources.ic_car_icon_hatchback_black;
                        break;
                    case "brown":
                        icon = DrawableResources.ic_car_icon_hatchback_brown;
                        break;
                    case "white":
                        icon = DrawableResources.ic_car_icon_hatchback_white;
                        break;
                }
                break;


            case "bike":
                // Color keys here are compared against the lowercased input exactly as written in
                // each case label.
                switch (color) {
                    case "blue":
                        icon = DrawableResources.ic_bike_icon_bike_blue;
                        break;
                    case "darkblue":
                        icon = DrawableResources.ic_bike_icon_bike_darkblue;
                        break;
                    case "orange":
                        icon = DrawableResources.ic_bike_icon_bike_orange;
                        break;
                    case "silver":
                        icon = DrawableResources.ic_bike_icon_bike_silver;
                        break;
                    case "red":
                        icon = DrawableResources.ic_bike_icon_bike_red;
                        break;
                    case "gray":
                        icon = DrawableResources.ic_bike_icon_bike_gray;
                        break;
                    case "black":
                        icon = DrawableResources.ic_bike_icon_bike_black;
                        break;
                    case "brown":
                        icon = DrawableResources.ic_bike_icon_bike_brown;
                        break;
                    case "white":
                        icon = DrawableResources.ic_bike_icon_bike_white;
                        break;
                }
                break;
            // Also reached for unknown types such as "truck", so they get sedan icons when the
            // color matches.
            default:
                switch (color) {
                    case "blue":
                        icon = DrawableResources.ic_car_icon_sedan_blue;
                        break;
                    case "dark_blue":
                        icon = DrawableResources.ic_car_icon_sedan_darkblue;
                        break;
                    case "orange":
                        icon = DrawableResources.ic_car_icon_sedan_orange;
                        break;
                    case "silver":
                        icon = DrawableResources.ic_car_icon_sedan_silver;
                        break;
                    case "red":
                        icon = DrawableResources.ic_car_icon_sedan_red;
                        break;
                    case "gray":
                        icon = DrawableResources.ic_car_icon_sedan_gray;
                        break;
                    case "black":
                        icon = DrawableResources.ic_car_icon_sedan_black;
                        break;
                    case "brown":
                        icon = DrawableResources.ic_car_icon_sedan_brown;
                        break;
                    case "white":
                        icon = DrawableResources.ic_car_icon_sedan_white;
                        break;
                }
                break;
        }
        return icon;
    }

    /**
     * Resolves the drawable resource for a marker by name, falling back to the group's default icon.
     */
    public static int getMarkerDrawable(Context c, String color, DeviceGroupMapping group, String iconType) {
        // Kept as the name to resolve when group is null or is a group other than CAR, BIKE or
        // PERSON.
        String markerName = "ic_car_icon_suv_blue";

        if (group != null) {
            if (group.displayName.contentEquals(DeviceGroupMapping.CAR.displayName)) {
                // Example: CAR with iconType "Sedan" and color "Dark Blue" builds
                // "ic_car_icon_sedan_darkblue". This step runs outside the try block, so a null
                // iconType or color throws NullPointerException to the caller.
                markerName = "ic_" + group.displayName.toLowerCase() + "_" + "icon" + "_" + iconType.toLowerCase() + "_" + color.replaceAll("\\s+", "").toLowerCase();

            } else if (group.displayName.contentEquals(DeviceGroupMapping.BIKE.displayName)) {
                // The bike name ignores iconType; color "Red" gives "ic_bike_icon_bike_red".
                markerName = "ic_" + group.displayName.toLowerCase() + "_" + "icon" + "_" + "bike" + "_" + color.replaceAll("\\s+", "").toLowerCase();
            } else if (group.displayName.contentEquals(DeviceGroupMapping.PERSON.displayName)) {
                // Uses the fixed prefix "ic_person_" rather than the display name "Safemate"; a
                // "\\s" pattern removes each whitespace character, giving the same result as
                // "\\s+".
                markerName = "ic_person_" + color.replaceAll("\\s", "").toLowerCase();
                // Writes the built name to standard output on every PERSON lookup.
                System.out.println("Name : " + markerName);

            }
        }


        try {

            // getIdentifier searches the app's own package for a drawable with exactly this name
            // and returns 0 when none exists.
            int identifierName = c.getResources().getIdentifier(markerName, "drawable", c.getPackageName());

            // A result of 0 means the built name has no drawable, so the group's fixed icon is
            // used instead.
            if (identifierName < 1) {
                identifierName = getDefaultIcon(group);

            }
            return identifierName;

        } catch (Exception ex) {
        }

        // Reached when the lookup throws, for example with a null Context, since the empty catch
        // discards the exception.
        return getDefaultIcon(group);
    }

    /**
     * Builds an icon name whose prefix depends on the device group rather than on a list of known
     * body types.
     */
    public static String getDeviceIconName(String color, DeviceGroupMapping group, String iconType) {
        String icon = "";


        // Same rules as the two-argument overload: an empty color becomes "white", and a null
        // color throws NullPointerException.
        if (color.isEmpty()) {
            color = "white";
        }
        color = color.replaceAll("\\s+", "");
        // Every case of the switch reassigns this value; a null group throws NullPointerException
        // at the switch.
        icon = iconType.toLowerCase() + "_" + color.toLowerCase();
        switch (group) {
            // iconType is used as given without checking it against known types, so ("Red", CAR,
            // "Sedan") gives "sedan_red".
            case CAR:
                icon = iconType.toLowerCase() + "_" + color.toLowerCase();
                break;
            // The prefix comes from the display name "Bike", so color "Red" gives "bike_red";
            // color already has no whitespace at this point.
            case BIKE:
                String c = color.replaceAll("\\s+", "");
                icon = group.getDisplayName().toLowerCase() + "_" + c.toLowerCase();
                break;
            // Like CAR, uses iconType rather than the group name as the prefix.
            case PERSON:
                icon = iconType.toLowerCase() + "_" + color.toLowerCase();
                break;
            // Other groups use their lowercased display name, so TRUCK with "Red" gives
            // "truck_red" and STREET gives "light_red"; a color that stripped down to empty throws
            // at charAt(0).
            default:
                icon = group.getDisplayName().toLowerCase() + "_" + ("" + color.charAt(0)).toLowerCase() + color.substring(1).toLowerCase();
                break;

        }

        return icon;
    }


    /**
     * Alarm labels paired with server-side ids; the ids are neither consecutive nor in declaration
     * order, so ordinal() cannot stand in for getAlarmID().
     */
    public enum AlarmType {
        EXTERNAL_POWER_RESTORED("External power restored", 145),
        IGNITION("Ignition", 21),
        OVER_SPEED("Overspeeding", 22),
        UNPLUGGED("Device Unplugged", 23),
        PANIC("Panic", 24),
        AC("AC", 25),
        GEOFENCE("Zone (Geofence)", 26),
        STOPPAGE("Stoppage", 27),
        IDLE("Idling", 28),
        TOWING("Towing", 29),
        FEMALE_ALONE_PICK_DROP("Female Alone pick/drop", 30),
        JOB_DELAY("Job delay", 31),
        DOOR("Door", 32),
        POWER_LOW("Power Low", 33),
        TEMPERATURE("Temperature", 34),
        ROUTE_CLOSE("Route Close", 35),
        FORCEFULLY_CLOSE("Forcefully Close", 36),
        SERVICE("Service", 38),
        INSURANCE("Insurance", 39),
        REGISTRATION("Registration", 40),
        POLLUTION("Pollution", 41),
        LATE_ARRIVAL("lateArrival", 42),
        IMMOBILIZATION("Immobilization", 43),
        IMMOBILIZATION_SHORTING("Immobilization Shorting", 44),
        CRASH("Crash", 45),
        OBD_UNPLUGGED("OBD Unplugged", 46),
        ROUTE_START("Route Start", 47),
        STOP_POINT("Stop point", 48),
        ROUTE_END("Route End", 49),
        IDEA_ALARM_SWITCH_OFF("Idea Alarm Switch Off", 50),
        IDEA_ALARM_LOCATION_NOT_AVAIL("Idea Alarm Location Not Avail", 121),
        LONG_HALT("Long Halt", 122),
        ATAPAH_ALARM("Atapah", 123),
        ACCESS_CARD("Access Card", 124),
        DEVICE_TEMPER("Device Temper", 125),
        GPRS_CONNECTIVITY("GPRS Connectivity", 126),
        GREEN_DRIVING("Green Driving", 127),
        TYRE_ROTATION("Tyre Rotation", 128),
        BATTERY_LOW("Battery Low", 129),
        FUEL_THEFT("Fuel Theft (BETA)", 131),
        CONTINUOUS_DRIVING("Continuos Driving", 132),
        MILEAGE("Mileage", 133),
        DRIVING("Driving", 134),
        TECHNICAL_REVIEW("Technical Review", 135),
        OVER_STOPPAGE("Over Stoppage", 143),
        TIME_BASED_GEOFENCE_ALARMS("Time Based Geofence", 144),
        DASHCAM_VIOLATION("DashCam Violation", 380),
        VIBRATION("Vibration", 185),
        SD_CARD_MOUNT("SD Card Mount", 186),
        NO_DRIVER_DNS("No Driver Alert (DMS)", 391),
        PHONE_DETECTION_DNS("Phone Detection Alert (DMS)", 392),
        SMOKING_DETECTION_DNS("Smoking Detection Alert (DMS)", 393),
        DRIVER_DISTRACTION_DNS("Driver Distraction Alert (DMS)", 394),
        YAWNING_DISTRACTION_DNS("Yawning Detection Alert (DMS)", 402),
        DRIVER_FATIGUE_DNS("Driver Fatigue(DMS)", 409),
        VOICE_BOX_TEMPER("Voice Box Temper", 1115),
        DNS_TEMPER("DMS Tamper", 1121),
        SD_CARD_REMOVAL("SD Card Removal", 187);
        private long alarmID;
        private String alarmName;

        /**
         * The id arrives as an int and is widened to the long field.
         */
        AlarmType(String alarmName, int alarmID) {
            this.alarmName = alarmName;
            this.alarmID = alarmID;
        }

        public long getAlarmID() {
            return alarmID;
        }

        public String getAlarmName() {
            return alarmName;
        }
    }

    /**
     * Labels for car body styles; the labels are capitalized, unlike the lowercase type strings
     * the icon methods switch on.
     */
    public enum CarType {
        HATCH_BACK("Hatchback"),
        SEDAN("Sedan"),
        SUV("SUV");

        private String carType;

        CarType(String carType) {
            this.carType = carType;
        }

        public String getCarType() {
            return carType;
        }
    }

    /**
     * Each status carries a code from 1 to 6 in declaration order, a background color and a text
     * color; NO_GPS and NO_DATA share the same background color and use the secondary text color.
     */
    public enum MovementStatus {
        MOVING("Moving", 1, ColorResources.color_device_movement_status_moving, ColorResources.colorTextPrimary),
        STOPPED("Stopped", 2, ColorResources.color_device_movement_status_stopped, ColorResources.colorTextPrimary),
        IDLE("Idle", 3, ColorResources.color_device_movement_status_idle, ColorResources.colorTextPrimary),
        TOWING("Towing", 4, ColorResources.color_device_movement_status_towing, ColorResources.colorTextPrimary),
        NO_GPS("No GPS", 5, ColorResources.color_device_movement_status_no_gps, ColorResources.colorTextSecondary1),
        NO_DATA("No Data", 6, ColorResources.color_device_movement_status_no_gps, ColorResources.colorTextSecondary1);
        private long code;
        private String displayName;
        private int colorResource;
        private int textColorResource;

        MovementStatus(String displayName, int code, int colorResource, int textColorResource) {
            this.code = code;
            this.displayName = displayName;
            this.colorResource = colorResource;
            this.textColorResource = textColorResource;
        }

        public long getCode() {
            return code;
        }

        public int getColorResource() {
            return colorResource;
        }

        public String getDisplayName() {
            return displayName;
        }

        public int getTextColorResource() {
            return textColorResource;
        }

        /**
         * Enum constants are single instances per class loader, so this change is seen by every
         * user of the constant until it is set again.
         */
        public void setTextColorResource(int colorResource) {
            this.textColorResource = colorResource;
        }
    }

    /**
     * Codes run 1 to 6 in declaration order.
     */
    public enum CareChooserType {
        COLORCHOOSER(1),
        MODELCHOOSER(2),
        VEHICLETYPE(3),
        MODELNAME(4),
        YEAR(5),
        TYRESIZE(6);


        private int code;

        CareChooserType(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        /**
         * Changes the code on the shared constant for the whole process, just as MovementStatus's
         * text-color setter does.
         */
        public void setCode(int code) {
            this.code = code;
        }
    }

    /**
     * Codes 0 to 11 match the declaration order. The icon methods above compare and build names
     * from displayName, so renaming CAR, BIKE or PERSON here changes which drawables they resolve.
     */
    public enum DeviceGroupMapping {
        CAR("Car", 0, DrawableResources.ic_device_type_car),
        PERSON("Safemate", 1, DrawableResources.ic_device_type_safemate),
        ASSET("Asset", 2, DrawableResources.ic_device_type_car),
        BIKE("Bike", 3, DrawableResources.ic_device_type_bike),
        BUS("bus", 4, DrawableResources.ic_device_type_car),
        TRUCK("Truck", 5, DrawableResources.ic_device_type_car),
        TRACTOR("Tractor", 6, DrawableResources.ic_device_type_car),
        EXCAVATOR("Excavator", 7, DrawableResources.ic_device_type_car),
        JCB("JCB", 8, DrawableResources.ic_device_type_car),
        TRAIN("Train", 9, DrawableResources.ic_device_type_car),
        STREET("Light", 10, DrawableResources.ic_device_type_car),
        SHARED("Shared", 11, DrawableResources.ic_device_type_share);

        private long code;
        private String displayName;
        private int iconResource;

        DeviceGroupMapping(String displayName, int code, int iconResource) {
            this.code = code;
            this.displayName = displayName;
            this.iconResource = iconResource;
        }

        public long getCode() {
            return code;
        }

        public String getDisplayName() {
            return displayName;
        }

        public int getIconResource() {
            return iconResource;
        }
    }


    /**
     * Device models with their codes and list icons; the codes are not in declaration order and
     * display names are not unique, since DRIVEMATE and DRIVEMATE_PRO both show "Drivemate".
     */
    public enum DeviceTypeMapping {
        PHONE("Phone", 35, DrawableResources.ic_device_type_phone),
        SAFEMATE("Safemate", 5, DrawableResources.ic_drawable_safemate_home_icon),
        DRIVEMATE("Drivemate", 1, DrawableResources.ic_device_type_car),
        DRIVEMATE_PRO("Drivemate", 2, DrawableResources.ic_device_type_car),
        VT11("VT12", 9, DrawableResources.ic_device_type_car),
        VT12("VT12", 3, DrawableResources.ic_device_type_car),
        VT15("VT15", 14, DrawableResources.ic_device_type_car),
        ROVER200("Rover 200", 6, DrawableResources.ic_device_type_car),
        ROVER_LITE("Rover Lite", 7, DrawableResources.ic_device_type_car),
        ROVER_BIKE("Rover Bike", 11, DrawableResources.ic_device_type_car),
        ROVER_100("Rover 100", 23, DrawableResources.ic_device_type_car),
        ROVER_110("Rover 110", 12, DrawableResources.ic_device_type_car),
        ROVER_ASSET("Rover Asset", 12, DrawableResources.ic_device_type_car),
        ATLANTA("Atlanta", 10, DrawableResources.ic_device_type_car),
        GO_SAFE("Go Safe", 15, DrawableResources.ic_device_type_car),
        CELLOIQ("CelloIQ", 17, DrawableResources.ic_device_type_car),
        TRACKER_X1("Tracker X1", 18, DrawableResources.ic_device_type_car),
        FLEET_ROBBO("FleetRobbo", 19, DrawableResources.ic_device_type_car),
        MDVR("MDVR", 20, DrawableResources.ic_device_type_car),
        NAVITRACK("Navitrack", 21, DrawableResources.ic_device_type_car),
        WATCH("Watch", 22, DrawableResources.ic_device_type_car),
        PEPSI("Pepsi", 24, DrawableResources.ic_device_type_car),
        IDEA_MOBILE("Idea Mobile", 25, DrawableResources.ic_device_type_car),
        GARBAGE_BIN("Garbage Bin", 26, DrawableResources.ic_device_type_car),
        LORA_ELECTRICITY_METER("Lora Electricity Meter", 36, DrawableResources.ic_device_type_car),
        LORA_TMP_HUMIDITY("Lora Temperature Humidity", 37, DrawableResources.ic_device_type_car),
        LORA_GPS_TRACKER("Lora GPS Tracker", 38, DrawableResources.ic_device_type_car),
        PULL_BASED_DEVICES("Pull Based Devices", 41, DrawableResources.ic_device_type_car),
        WORKMATE("Workmate", 8, DrawableResources.ic_device_type_phone),
        I_TRIANGLE_CAN("I-Triangle Can", 13, DrawableResources.ic_device_type_car),
        PHASE_1_1_RELAY("1_Phase_1_Relay", 27, DrawableResources.ic_device_type_car),
        PHASE_1_1_RELAY_AM("1_Phase_1_Relay_AM", 28, DrawableResources.ic_device_type_car),
        PHASE_1_1_RELAY_AM_NM("1_Phase_1_Relay_AM_NM", 39, DrawableResources.ic_device_type_car),
        PHASE_3_1_RELAY("3_Phase_1_Relay", 29, DrawableResources.ic_device_type_car),
        PHASE_3_1_RELAY_AM("3_Phase_1_Relay_AM", 30, DrawableResources.ic_device_type_car),
        PHASE_3_3_RELAY("3_Phase_3_Relay", 31, DrawableResources.ic_device_type_car),
        PHASE_3_3_RELAY_AM("3_Phase_3_Relay_AM", 32, DrawableResources.ic_device_type_car),
        PHASE_3_1_RELAY_AM_NM("3_Phase_1_Relay_AM_NM", 40, DrawableResources.ic_device_type_car);
        private long code;
        private int iconResource;
        private String displayName;

        DeviceTypeMapping(String displayName, int code, int iconResource) {
            this.code = code;
            this.displayName = displayName;
            this.iconResource = iconResource;
        }

        public long getCode() {
            return code;
        }

        public String getDisplayName() {
            return displayName;
        }

        public int getIconResource() {
            return iconResource;
        }
    }

    public enum DeviceFeatureMapping {
        /**
         * The trailing comma before the semicolon is legal Java after the last constant.
         */
        FUEL_SENSOR(7),;
        /**
         * Package-private, so code in this package can read or change it directly, bypassing
         * getCode.
         */
        long code;

        DeviceFeatureMapping(int code) {
            this.code = code;
        }

        public long getCode() {
            return code;
        }
    }

    /**
     * Codes run 1 to 5 in declaration order.
     */
    public enum CautionStatus {
        NO_GPRS("No GPRS", 1),
        NO_GPS("No GPS", 2),
        PANIC("Panic", 3),
        UNPLUGGED("Unplugged", 4),
        IMMOBILISED("Immobilised", 5);
        private long code;
        private String displayName;

        CautionStatus(String displayName, int code) {
            this.code = code;
            this.displayName = displayName;
        }

        public long getCode() {
            return code;
        }

        public String getDisplayName() {
            return displayName;
        }
    }

    /**
     * Each constant holds only a label string.
     */
    public enum FeatureType {
        REPORT("Report"),
        ALARM("Alarm"),
        OTHER("Other");
        private String type;

        FeatureType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Codes run 1 to 3 in declaration order.
     */
    public enum DeviceTypeFeatureMapping {
        IGNITION("Ignition", 1),
        IDLE("Idle", 2),
        PANIC("Panic", 3);
        private long code;
        private String displayName;

        DeviceTypeFeatureMapping(String displayName, int code) {
            this.code = code;
            this.displayName = displayName;
        }

        public long getCode() {
            return code;
        }

        public String getDisplayName() {
            return displayName;
        }
    }

    /**
     * Has a single constant, with code 109.
     */
    public enum AccessFeatureMapping {
        IMMOBILIZATION("Immobilization", 109);
        private long code;
        private String displayName;

        AccessFeatureMapping(String displayName, int code) {
            this.code = code;
            this.displayName = displayName;
        }

        public long getCode() {
            return code;
        }

        public String getDisplayName() {
            return displayName;
        }
    }

    /**
     * Codes start at 1 and skip 2; this enum's code space is separate from DeviceFeatureMapping's,
     * where FUEL_SENSOR is 7 rather than 6.
     */
    public enum EntityFeatureMapping {
        SCHOOL_BUS("School Bus", 1),
        IMMOBILIZATION("Immobilization", 3),
        DELAYED_IMMOBILIZATION("Delayed Immobilization", 4),
        DOOR("Door", 5),
        FUEL_SENSOR("Fuel Sensor", 6),
        GATE_ATTENDANCE_SYSTEM("Gate Attendance System", 7);
        private long code;
        private String displayName;

        EntityFeatureMapping(String displayName, int code) {
            this.code = code;
            this.displayName = displayName;
        }

        public long getCode() {
            return code;
        }

        public String getDisplayName() {
            return displayName;
        }
    }

    /**
     * The numeric type repeats across alarm kinds (1 means both, 2 means on or entry, 3 means off
     * or exit, and 4 means long stay for Geofence), so a type number has meaning only together
     * with alarmType.
     */
    public enum AlarmSubType {
        IGNITION_ON("Ignition", 2),
        IGNITION_OFF("Ignition", 3),
        IGNITION_BOTH("Ignition", 1),
        GEOFENCE_ENTRY("Geofence", 2),
        GEOFENCE_EXIT("Geofence", 3),
        GEOFENCE_ENTRY_EXIT("Geofence", 1),
        GEOFENCE_LONG_STAY("Geofence", 4);
        private String alarmType;
        private int type;

        AlarmSubType(String alarmType, int type) {
            this.alarmType = alarmType;
            this.type = type;
        }

        public String getAlarmType() {
            return alarmType;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * The restriction strings have no spaces and must be compared as exact text.
     */
    public enum IgnitionRestriction {
        IGNITION_ON("IgnitionON"),
        IGNITION_OFF("IgnitionOFF"),
        IGNITION_BOTH("IgnitionBOTH");
        private String restrictionType;

        IgnitionRestriction(String type) {
            this.restrictionType = type;
        }

        public String getRestrictionType() {
            return restrictionType;
        }
    }

    /**
     * The file-type codes are stored as strings "1" to "6" rather than as numbers.
     */
    public enum FileTypeValue {
        INSURANCE_UPLOAD("1"),
        SERVICE_UPLOAD("2"),
        POLLUTION_UPLOAD("3"),
        REGISTRATION_UPLOAD("4"),
        DRIVING_LICENSE_UPLOAD("5"),
        AADHAAR_UPLOAD("6");
        private String fileType;

        FileTypeValue(String fileType) {
            this.fileType = fileType;
        }

        public String getFileType() {
            return fileType;
        }
    }

    /**
     * Priority rises with declaration order, from INFO at 1 to ERROR at 3.
     */
    public enum ALERT_PRIORITY {
        INFO(1),
        WARNING(2),
        ERROR(3);

        private int priority;

        ALERT_PRIORITY(int priority) {
            this.priority = priority;
        }

        public int getPriority() {
            return priority;
        }
    }
}
