/*
 * Nine directions the face can be turned toward: straight ahead plus the eight directions around
 * it. JSON uses the constant names.
 */
package com.dalvinex.verid.core;

import com.google.gson.annotations.JsonAdapter;

import java.io.Serializable;

/** Enumeration of bearing directions to the face */
@JsonAdapter(BearingJsonAdapter.class)
public enum Bearing implements Serializable {
    STRAIGHT,
    UP,
    RIGHT_UP,
    RIGHT,
    RIGHT_DOWN,
    DOWN,
    LEFT_DOWN,
    LEFT,
    LEFT_UP
}
