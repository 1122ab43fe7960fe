/*
 * Write-only request body: callers set the four values and Gson serializes the fields under their
 * own names; a value never set stays null, and default Gson leaves it out.
 */
package com.oblavia.lastmile_driver.model;

/** The change-password request body. */
public class ResetPassword {
    private String UserId;
    private String OldPassword;
    private String NewPassword;
    private String ConfirmPassword;

    public void setUserId(String userId) { UserId = userId; }
    public void setOldPassword(String oldPassword) { OldPassword = oldPassword; }
    public void setNewPassword(String newPassword) { NewPassword = newPassword; }
    public void setConfirmPassword(String confirmPassword) { ConfirmPassword = confirmPassword; }
}
