/*
 * Reads a "urls" parameter of comma-separated entries, each a URI optionally followed by ";" and
 * an intent action. For each entry it asks the package manager whether any activity resolves that
 * intent, then sends the entry-to-boolean map back as "openableURLs".
 */
package app.ads;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import logging.DebugLog;

public final class OpenUrlHandler implements GmsgHandler {
    public static final OpenUrlHandler INSTANCE = new OpenUrlHandler();

    @Override // app.ads.GmsgHandler
    public final void onGmsg(Object obj, Map map) {
        String action;
        AdWebContainer container = (AdWebContainer) obj;
        GmsgHandler gmsgHandler = GmsgHandlers.defaultHandler;
        String urls = (String) map.get("urls");
        // A missing or empty value logs an error and returns without sending any reply.
        if (TextUtils.isEmpty(urls)) {
            AdLog.error("");
            return;
        }
        String[] split = urls.split(",");
        HashMap hashMap = new HashMap();
        PackageManager packageManager = container.getContext().getPackageManager();
        for (String entry : split) {
            // The limit of 2 keeps later semicolons inside the action; an entry with no action
            // defaults to VIEW.
            String[] parts = entry.split(";", 2);
            Uri parse = Uri.parse(parts[0].trim());
            if (parts.length > 1) {
                action = parts[1].trim();
            } else {
                action = "android.intent.action.VIEW";
            }
            // 65536 is PackageManager.MATCH_DEFAULT_ONLY.
            Boolean valueOf = Boolean.valueOf(packageManager.resolveActivity(new Intent(action, parse), 65536) != null);
            // Keys are the untrimmed entries, so a repeated entry overwrites its earlier result.
            hashMap.put(entry, valueOf);
            DebugLog.log("/canOpenURLs;" + entry + ";" + valueOf);
        }
        ((MessageSender) container).send("openableURLs", hashMap);
    }
}
