// Stand-in for the gestures library's manager (no touch input on the car surface here).
package com.evtetro.sdk.gestures;

public class AndroidGesturesManager {
}
