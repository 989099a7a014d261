// Stand-in for the gun mod's mouse handlers, which note that they ran.
package com.vicmatskiv.obviren.client;

public class ClientEventHandler {

    public String ran;

    public void onMouseButton(int button, boolean pressed) {
        if (button == 0) {
            if (pressed) leftMouseDown(); else leftMouseButtonRelease();
        }
        else if (pressed) rightMouseButtonDown(); else rightMouseButtonRelease();
    }

    private void leftMouseDown() { ran = "leftMouseDown"; }

    private void rightMouseButtonDown() { ran = "rightMouseButtonDown"; }

    private void leftMouseButtonRelease() { ran = "leftMouseButtonRelease"; }

    private void rightMouseButtonRelease() { ran = "rightMouseButtonRelease"; }
}
