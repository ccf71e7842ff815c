package com.lannevik.kiosk.util;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.lannevik.kiosk.model.timecard.payperiod.PayPeriod;

import org.junit.Test;

import java.util.Date;

public class GsonUtilTest {

    @Test
    public void writesUpperCamelCaseNamesAndDotNetDatesThatReadBack() {
        PayPeriod period = new PayPeriod();
        period.iD = 7;
        period.payPeriodStartDate = new Date(1500000000000L);

        JsonObject json = GsonUtil.getGson().toJsonTree(period).getAsJsonObject();

        assertEquals(7, json.get("ID").getAsInt());
        assertEquals("/Date(1500000000000-0000)/", json.get("PayPeriodStartDate").getAsString());
        assertEquals(period.payPeriodStartDate, GsonUtil.getGson().fromJson(json, PayPeriod.class).getPayPeriodStartDate());
    }

    @Test
    public void readsServerDatesWithAndWithoutOffset() {
        PayPeriod period = GsonUtil.getGson().fromJson("{\"ID\":3,\"PayPeriodStartDate\":\"/Date(1500000000000)/\","
                + "\"PayPeriodEndDate\":\"/Date(1500086400000+0100)/\"}", PayPeriod.class);

        assertEquals(3, period.iD);
        assertEquals(1500000000000L, period.getPayPeriodStartDate().getTime());
        assertEquals(1500086400000L, period.getPayPeriodEndDate().getTime());
    }
}
