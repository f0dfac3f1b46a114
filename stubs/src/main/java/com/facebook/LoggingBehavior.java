// Stand-in for the Facebook SDK's LoggingBehavior: no behaviours are used here.
package com.facebook;

public enum LoggingBehavior {
}
