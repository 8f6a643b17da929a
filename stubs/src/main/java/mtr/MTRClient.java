// Stand-in for MTR's MTRClient: the last frame's duration, which is 0 as no frames pass between draws here.
package mtr;

public class MTRClient {

    /**
     * Always 0 in this stub; MTR returns the measured duration of the last frame.
     */
    public static float getLastFrameDuration() {
        return 0;
    }
}
