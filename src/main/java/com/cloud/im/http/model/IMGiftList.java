package com.cloud.im.http.model;

public class IMGiftList {
}
