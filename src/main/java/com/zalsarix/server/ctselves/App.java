package com.zalsarix.server.ctselves;

import android.app.Application;

/** The application class that the manifest names. */
public class App extends Application {
}
