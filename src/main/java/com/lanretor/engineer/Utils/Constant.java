/*
 * Gathers app-wide constants: the backend base URL, string keys whose values equal their own
 * names, a splash delay, and one static order-reparation list shared through a getter and setter.
 */
package com.lanretor.engineer.Utils;

import com.lanretor.engineer.Model.OrderReparation.Bottom.OrderReparationsData;

import java.util.List;

public class Constant {

   public static final String BASE_URL="https://www.backend.example/";

    public static final String FIREBASE_USERID = "FIREBASE_USERID";
    public static final String TOKEN = "TOKEN";
    public static final String ENGINEER = "ENGINEER";

    public static final String MATIRIALINWARD_COUNT = "MATIRIALINWARD_COUNT";
    public static final String MATIRIALOUTWARD_COUNT = "MATIRIALOUTWARD_COUNT";

    public static final String IMAGE_BASE_URL = "IMAGE_BASE_URL";
    public static final String IMAGE_PATH = "IMAGE_PATH";
    /**
     * Null until setItems runs; getItems then returns that same list object, so any caller's
     * changes are seen everywhere.
     */
    public static List<OrderReparationsData> orderReparationsData;


    public static int SPLASH_TIME_OUT = 4000;

    public static List<OrderReparationsData> getItems() {
        return orderReparationsData;
    }

    public static void setItems(List<OrderReparationsData> orderReparationsData) {
        Constant.orderReparationsData = orderReparationsData;
    }
}
