package org.cocos2dx.game.activity;

import android.app.Activity;

/**
 * The app's activity. The game engine's own activity is not part of this project.
 */
public class MainActivity extends Activity {
}
