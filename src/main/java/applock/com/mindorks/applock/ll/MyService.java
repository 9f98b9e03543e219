package applock.com.mindorks.applock.ll;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Runs while Front is shown: Front starts it and stops it when it is paused or left.
 * Nothing binds to it.
 */
public class MyService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Null gives a binding client no interface; it is only started and stopped.
        return null;
    }
}
