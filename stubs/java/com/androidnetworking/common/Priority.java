// Stand-in for Fast Android Networking: a request's priority.
package com.androidnetworking.common;

/**
 * Only HIGH exists in this stub; the library also has LOW, MEDIUM and IMMEDIATE.
 */
public enum Priority { HIGH }
