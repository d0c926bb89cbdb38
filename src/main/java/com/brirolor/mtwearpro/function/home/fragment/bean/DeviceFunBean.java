/*
 * Pairs a DeviceFunction with a display name, and getFunIcon maps the function to a mipmap
 * resource id for its icon. The name can be changed later through setFunName, but the function is
 * fixed once the bean is built.
 */
package com.brirolor.mtwearpro.function.home.fragment.bean;

import com.brirolor.mtwearpro.R;

public class DeviceFunBean {
    private String funName;
    private DeviceFunction function;


    /**
     * Leaves function null, so calling getFunIcon on such a bean throws NullPointerException, as
     * any switch on a null enum does.
     */
    public DeviceFunBean(){
        funName = "";
    }

    /**
     * Neither argument is checked; a null function is accepted here and only fails once getFunIcon
     * is called.
     */
    public DeviceFunBean(DeviceFunction function,String funName){
        this.function = function;
        this.funName = funName;
    }

    public String getFunName() {
        return funName;
    }

    public void setFunName(String funName) {
        this.funName = funName;
    }

    /**
     * Starts from the travel reminder icon, which TRAVEL and MEDICINE keep because their cases
     * only break; every other listed constant overwrites it with its own mipmap.
     */
    public int getFunIcon() {
        int funIconId = R.mipmap.icon_travel_reminder;
        switch (function){
            case FIND_DEVICE:
                funIconId = R.mipmap.icon_device_fun_find_device;
                break;
            case SYNC_TIME:
                funIconId = R.mipmap.icon_device_fun_sync_time;
                break;
            case RAISE_TO_WAKE:
                funIconId = R.mipmap.icon_device_fun_raise_to_wake;
                break;
            case DND:
                funIconId = R.mipmap.icon_device_fun_dnd;
                break;
            case REMOTE_PHOTO:
                funIconId = R.mipmap.icon_device_fun_remote_photo;
                break;
            case ALARM_SETTING:
                funIconId = R.mipmap.icon_device_fun_alarm;
                break;
            case CONTACT:
                funIconId = R.mipmap.icon_device_fun_contact;
                break;
            case LANGUAGE_SETTING:
                funIconId = R.mipmap.icon_device_fun_language;
                break;
            case WALLET:
                funIconId = R.mipmap.icon_device_fun_wallet;
                break;
            case NUCLEIC_ACID_CODE:
                funIconId = R.mipmap.icon_device_fun_nucleic_acid_code;
                break;
            case PUSH_WEATHER:
                funIconId = R.mipmap.icon_device_fun_push_weather;
                break;
            case NFC:
                funIconId = R.mipmap.icon_device_fun_nfc;
                break;
            case RESTORE_FACTORY:
                funIconId = R.mipmap.icon_device_fun_restore_factory;
                break;
            case POWER_SAVING:
                funIconId = R.mipmap.icon_device_fun_power_saving;
                break;
            case OTA:
                funIconId = R.mipmap.icon_device_fun_ota;
                break;
            case HID:
                funIconId = R.mipmap.icon_device_fun_tiktok_like;
                break;
            case DRINK_WATER:
                funIconId = R.mipmap.icon_device_fun_drink_water;
                break;
            case SOCIAL_QR:
                funIconId = R.mipmap.ic_social;
                break;
            case TRAVEL:
                break;
            case READING:
                funIconId = R.mipmap.icon_reading_reminder;
                break;
            case FITNESS:
                funIconId = R.mipmap.icon_fitness_reminder;
                break;
            case GAZE_DISTANCE:
                funIconId = R.mipmap.icon_distant_reminder;
                break;
            case MEDICINE:
                break;
                // Every constant DeviceFunction now declares has a case above, so -1 is returned
                // only for a constant added later without its own case.
                default:
                    funIconId = -1;
        }
        return funIconId;
    }

    public DeviceFunction getFunction() {
        return function;
    }
}
