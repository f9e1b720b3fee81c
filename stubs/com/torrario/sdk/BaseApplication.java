// Stand-in for the maker's ad SDK (no ad network here): the Application the game extends.
package com.torrario.sdk;

import android.app.Application;

public class BaseApplication extends Application {
}
