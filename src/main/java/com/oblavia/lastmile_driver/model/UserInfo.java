/*
 * Gson fills the login fields by name, which is why the token field keeps the lower-case,
 * underscored access_token key; only Username and Password can be set by the app.
 */
package com.oblavia.lastmile_driver.model;

/** The login answer (OAuth token plus the user's ids); also keeps the remembered user name and password. */
public class UserInfo {
    private String access_token;
    private String UserId;
    private String ClientID;
    private String PartnerID;
    private String DisplayName;
    /**
     * An int code read as sent; 0 if the response lacks it.
     */
    private int SubscriptionType;
    private String Username;
    private String Password;

    public String getAccess_token() { return access_token; }
    public String getUserId() { return UserId; }
    public String getClientID() { return ClientID; }
    public String getPartnerID() { return PartnerID; }
    public String getDisplayName() { return DisplayName; }
    public int getSubscriptionType() { return SubscriptionType; }
    public String getUsername() { return Username; }
    public void setUsername(String username) { Username = username; }
    public String getPassword() { return Password; }
    public void setPassword(String password) { Password = password; }
}
