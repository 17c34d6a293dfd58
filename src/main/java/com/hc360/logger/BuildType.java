/*
 * Lists the build kinds the logger tells apart.
 */
package com.hc360.logger;

public enum BuildType {
    DEBUG, QA, RELEASE
}
