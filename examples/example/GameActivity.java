/*
 * Starts the SDK when the game's activity is created and prints each command the SDK sends, with
 * its JSON data, to standard output.
 */
package example;

import android.app.Activity;
import android.os.Bundle;

import cn.norrovia.base.NorroViaManager;

/**
 * The game's part: its activity starts the SDK and prints every command the SDK sends it.
 */
public class GameActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NorroViaManager.init(this, (cmd, data) -> System.out.println("JsonRpcCall " + cmd + " " + data));
    }
}
