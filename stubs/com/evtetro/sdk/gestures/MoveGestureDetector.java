// Stand-in for the map SDK's gesture library: the move (pan) gesture a move listener is told about.
package com.evtetro.sdk.gestures;

public class MoveGestureDetector {
    private float lastDistanceX;
    private float lastDistanceY;

    public void setLastDistance(float x, float y) {
        lastDistanceX = x;
        lastDistanceY = y;
    }

    public float getLastDistanceX() { return lastDistanceX; }

    public float getLastDistanceY() { return lastDistanceY; }
}
