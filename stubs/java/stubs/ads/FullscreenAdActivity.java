// Stand-in for the full-screen ad activity that the MoPub and StartApp SDKs declare (ad services are not
// rebuilt): a placeholder with the word "Ad" that the user closes with a tap.
package stubs.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class FullscreenAdActivity extends Activity {

    private static Runnable onClosed;

    public static void show(Context context, Runnable onClosed) {
        FullscreenAdActivity.onClosed = onClosed;
        context.getApplicationContext().startActivity(
                new Intent(context, FullscreenAdActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static TextView placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = placeholder(this);
        view.setOnClickListener(v -> finish());
        setContentView(view);
    }

    @Override
    public void finish() {
        super.finish();
        Runnable closed = onClosed;
        onClosed = null;
        if (closed != null) closed.run();
    }
}
