package com.vallaro.paperoper.myapis;

public class BaseUrl {

    public static String getBaseUrl() {
        return "http://api.example/";
    }

}
