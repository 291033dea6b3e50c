// Stand-in for Fast Android Networking: the entry point of a request.
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public class AndroidNetworking {

    public static ANRequest get(String url) {
        return new ANRequest(url);
    }
}
