/*
 * Maps each name to a distinct int constant, numbered consecutively from 0 to 62 with no gaps or
 * repeats and in ASCII order of the names, so other code can name a property or variable by a
 * compile-time int instead of a string. The class holds only these static final values, with no
 * state or methods.
 */
package com.oblavia.lastmile_driver;

public class BR {
  /**
   * _all takes 0, ahead of every other name, because the underscore sorts before any lowercase
   * letter in ASCII ordering.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int additionalInfo = 2;

  public static final int alerts = 3;

  public static final int attachment = 4;

  public static final int clickListener = 5;

  public static final int clientID = 6;

  public static final int color = 7;

  public static final int count = 8;

  public static final int countryOfOrigin = 9;

  public static final int deliveryProof = 10;

  public static final int driver = 11;

  public static final int driverID = 12;

  public static final int driverIdentification = 13;

  public static final int driverName = 14;

  public static final int fuelSensorType = 15;

  public static final int fuelTankCapacity = 16;

  public static final int fuelType = 17;

  public static final int haltTime = 18;

  public static final int horometer = 19;

  /**
   * iMEINo (20) comes before index (21) because uppercase letters sort before lowercase ones, just
   * as rFID (41) comes before registration (42).
   */
  public static final int iMEINo = 20;

  public static final int index = 21;

  public static final int isContact = 22;

  public static final int isLast = 23;

  public static final int isLastTaskCompleted = 24;

  public static final int isOnDuty = 25;

  public static final int isRecords = 26;

  public static final int item = 27;

  public static final int itemClick = 28;

  public static final int kmsTime = 29;

  public static final int latitude = 30;

  public static final int longitude = 31;

  public static final int mobileNo = 32;

  public static final int model = 33;

  public static final int name = 34;

  public static final int notificationType = 35;

  public static final int odometer = 36;

  public static final int orderItemAdapter = 37;

  public static final int partnerID = 38;

  public static final int portalSetting = 39;

  public static final int purchaseDate = 40;

  public static final int rFID = 41;

  public static final int registration = 42;

  public static final int remoteImmobilization = 43;

  public static final int route = 44;

  /**
   * route1 and route2 sit between route (44) and routeCount (47) because digits sort before
   * uppercase letters.
   */
  public static final int route1 = 45;

  public static final int route2 = 46;

  public static final int routeCount = 47;

  public static final int routeInfo = 48;

  public static final int settingOnOffDutyEnabled = 49;

  public static final int subscriptionExpiryOn = 50;

  public static final int subscriptionType = 51;

  public static final int task = 52;

  public static final int tripTime = 53;

  public static final int vehicle = 54;

  public static final int vehicleDevice = 55;

  public static final int vehicleGroup = 56;

  public static final int vehicleID = 57;

  public static final int vehicleModel = 58;

  public static final int vehicleNo = 59;

  public static final int vehicleType = 60;

  public static final int viewModel = 61;

  /**
   * year holds 62, the highest value, so the set spans 63 ids.
   */
  public static final int year = 62;
}
