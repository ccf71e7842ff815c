package com.lannevik.kiosk.model.customerconfig;

/**
 * The company information of a customer config. The kiosk reads none of its fields.
 */
public class Company {
}
