package com.hc360.entities;

/**
 * Which challenge result dialog applies: none, won or not won.
 */
public enum ChallengeModalDialog {
    NONE,
    CHALLENGE_WON,
    CHALLENGE_NOT_WON
}
