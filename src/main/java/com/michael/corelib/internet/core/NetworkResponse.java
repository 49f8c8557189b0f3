/*
 * Holds an HTTP reply: status code, body text and header array, all final fields set once by a
 * constructor. The two shorter constructors delegate to the full one with status HttpStatus.SC_OK
 * (200), and the one-argument form also sets headers to null. Header arrays are stored as given,
 * not copied.
 */
package com.michael.corelib.internet.core;

import java.io.Serializable;
import java.util.Arrays;

import org.apache.http.Header;
import org.apache.http.HttpStatus;

/**
 * 请求的网络返回对象
 */
public class NetworkResponse implements Serializable {

    /** The HTTP status code. */
    public final int statusCode;

    /** Raw data from this response. */
    public final String data;

    /** Response headers. */
    public final Header[] headers;

    /**
     * A fixed serialVersionUID keeps serialized instances readable as long as the fields stay
     * compatible.
     */
    private final static long serialVersionUID = -20150728102000L;

    public NetworkResponse(int statusCode, String data, Header[] headers) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
    }

    public NetworkResponse(String data) {
        this(HttpStatus.SC_OK, data, null);
    }

    public NetworkResponse(String data, Header[] headers) {
        this(HttpStatus.SC_OK, data, headers);
    }

    @Override
    public String toString() {
        // Arrays.toString prints "null" when headers is null, so responses built with the
        // one-argument constructor print safely.
        return "NetworkResponse{" +
                "statusCode=" + statusCode +
                ", data='" + data + '\'' +
                ", headers=" + Arrays.toString(headers) +
                '}';
    }
}
