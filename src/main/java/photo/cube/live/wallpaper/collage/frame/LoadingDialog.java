/*
 * Shows a translucent, non-cancelable, title-less dialog with an animated image and optional
 * message text. The constructor builds it at once from process_dialog, so the Context passed in
 * must be an Activity, and the image's drawable must be an AnimationDrawable. show starts the
 * animation and opens the dialog only when it is not already showing. dismiss stops the animation
 * and closes the dialog.
 */
package photo.cube.live.wallpaper.collage.frame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

public class LoadingDialog {
    private Context context;
    private Dialog dialog;
    private ImageView imageView;
    private TextView textView;
    private AnimationDrawable animation;

    public LoadingDialog(Context context) {
        this.context = context;
        initDialog();
    }

    @SuppressLint("InflateParams")
    private void initDialog() {
        dialog = new Dialog(context, android.R.style.Theme_Translucent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(((Activity) context).getLayoutInflater().inflate(
                R.layout.process_dialog, null));
        dialog.setCancelable(false);
        imageView = (ImageView) dialog.findViewById(R.id.processimageview);
        textView = (TextView) dialog.findViewById(R.id.processtextview);
        // Animation
        animation = (AnimationDrawable) imageView.getDrawable();
        animation.setCallback(imageView);
        animation.setVisible(true, true);
    }

    public void show() {
        if (animation != null && !dialog.isShowing()) {
            animation.start();
            dialog.show();
        }
    }

    public void setMessage(String message) {
        if (textView != null) {
            // Visibility is forced on here, so a text view hidden by the layout appears once a
            // message is set.
            textView.setVisibility(View.VISIBLE);
            textView.setText(message);
        }
    }

    public void dismiss() {
        if (animation != null) {
            animation.stop();
        }
        dialog.dismiss();
    }
}
