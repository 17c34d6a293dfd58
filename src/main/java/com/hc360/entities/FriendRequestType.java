package com.hc360.entities;

/**
 * Friend request direction: received or sent.
 */
public enum FriendRequestType {
    REQUEST_RECEIVED,
    REQUEST_SENT
}
