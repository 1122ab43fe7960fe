/*
 * Gson fills these settings from the server's JSON by field name; fields missing from the JSON
 * keep Java defaults, so absent frequencies read as 0, absent flags as false and TaskConfiguration
 * as null.
 */
package com.oblavia.lastmile_driver.model;

import java.util.List;

/** The client's portal settings; IsOfflineMode and DeliveryModeList are filled in by the app. */
public class PortalSettings {
    private String TemperatureSensor1;
    private String TemperatureSensor2;
    /**
     * Whatever Gson parses into this field is replaced when setOfflineMode is called, so the last
     * call wins.
     */
    private boolean IsOfflineMode;
    private List<DeliveryMode> DeliveryModeList;
    private int DataPacketCollectionFrequency;
    private int DataPacketSendingFrequency;
    /**
     * Callers reaching the delivery proofs go through this object and then DeliveryProof; each
     * level can be null.
     */
    private TaskConfiguration TaskConfiguration;
    private int TelematicsMode;
    private boolean SettingOnOffDutyEnabled;

    public String getTemperatureSensor1() { return TemperatureSensor1; }
    public String getTemperatureSensor2() { return TemperatureSensor2; }
    public boolean isOfflineMode() { return IsOfflineMode; }
    public void setOfflineMode(boolean offlineMode) { IsOfflineMode = offlineMode; }
    public List<DeliveryMode> getDeliveryModeList() { return DeliveryModeList; }
    public void setDeliveryModeList(List<DeliveryMode> deliveryModeList) { DeliveryModeList = deliveryModeList; }
    public int getDataPacketCollectionFrequency() { return DataPacketCollectionFrequency; }
    public int getDataPacketSendingFrequency() { return DataPacketSendingFrequency; }
    public TaskConfiguration getTaskConfiguration() { return TaskConfiguration; }
    public int getTelematicsMode() { return TelematicsMode; }
    public boolean isSettingOnOffDutyEnabled() { return SettingOnOffDutyEnabled; }
}
