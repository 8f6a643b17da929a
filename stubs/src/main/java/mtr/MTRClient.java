// Stand-in for MTR's MTRClient: holds the last frame's duration, set by the game each frame.
package mtr;

public class MTRClient {

    private static volatile float lastFrameDuration;

    public static float getLastFrameDuration() {
        return lastFrameDuration;
    }

    public static void setLastFrameDuration(float duration) {
        lastFrameDuration = duration;
    }
}
