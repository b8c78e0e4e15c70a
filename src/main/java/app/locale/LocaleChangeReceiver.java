/*
 * A broadcast receiver that, on each intent, recomputes the current AppLanguage and sends it into
 * the channel it was built with. The intent's contents are never read.
 */
package app.locale;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.SendChannel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.wallpaper.data2.g5_2;

public final class LocaleChangeReceiver extends BroadcastReceiver {
    public final AppLocaleProvider localeManager;
    public final SendChannel handler;

    public LocaleChangeReceiver(SendChannel localeBroadcastHandler, AppLocaleProvider appLocaleProvider) {
        this.handler = localeBroadcastHandler;
        this.localeManager = appLocaleProvider;
    }

    public final void onReceive(Context context, Intent intent) {
        g5_2.M(context, "context");
        g5_2.M(intent, "intent");
        AppLocaleProvider appLocaleProvider = this.localeManager;
        // The lookup is static, so the value sent reflects the app locales at the moment of the
        // broadcast. trySendBlocking can hold this thread until the channel accepts, and its
        // result is ignored.
        appLocaleProvider.getClass();
        // Pushes the language matching the new locale to the handler
        ChannelsKt.trySendBlocking(this.handler, AppLocaleProvider.getMatchingAppLanguage());
    }
}
