// Stand-in for Fast Android Networking: receives a parsed answer or the error.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface ParsedRequestListener<T> {
    void onResponse(T response);
    void onError(ANError anError);
}
