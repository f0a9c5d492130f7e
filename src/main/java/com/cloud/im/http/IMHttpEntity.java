package com.cloud.im.http;

/**
 * The successful result of an IM http request.
 */
public class IMHttpEntity<T> {
    public T bean;

    public IMHttpEntity(T bean) {
        this.bean = bean;
    }
}
