/*
 * Generic envelope for a JSON reply, filled by Gson through the SerializedName keys: a payload of
 * type D sits beside the code, message and status values, and only the payload and status have
 * getters.
 */
package com.brisaria.live.api.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public class BaseResponse<D> implements Serializable {
    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    /**
     * Read from the JSON key "result", not "data"; the Java name can change freely but the
     * annotation must keep that key.
     */
    @SerializedName("result")
    private D data;

    @SerializedName("status")
    private int status;

    public D getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "IBaseResponse{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                ", status=" + status +
                '}';
    }
}
