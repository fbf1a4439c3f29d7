package com.privania.enlargepic.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.privania.enlargepic.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareUtil {

    /**
     * Offers the pictures at paths to other apps through the system chooser: ACTION_SEND for one,
     * ACTION_SEND_MULTIPLE for several, as content URIs of the app's file provider (authority
     * "&lt;package&gt;.luckProvider", declared in the manifest). An empty list only shows a toast.
     */
    public static void shareImage(Context context, List<String> paths) {
        if (paths == null || paths.isEmpty()) {
            Toast.makeText(context, R.string.share_no_image, Toast.LENGTH_SHORT).show();
            return;
        }
        String authority = context.getPackageName() + ".luckProvider";
        ArrayList<Uri> uris = new ArrayList<>();
        for (String path : paths) {
            uris.add(FileProvider.getUriForFile(context, authority, new File(path)));
        }
        Intent intent;
        if (uris.size() == 1) {
            intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        } else {
            intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }
        intent.setType("image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, context.getString(R.string.share_title));
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
