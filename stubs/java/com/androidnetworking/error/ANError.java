// Stand-in for Fast Android Networking: why a request failed.
package com.androidnetworking.error;

public class ANError extends Exception {

    public ANError(Throwable cause) { super(cause); }
}
