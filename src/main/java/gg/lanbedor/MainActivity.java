package gg.lanbedor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.system.ErrnoException;
import android.system.Os;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.io.File;

public class MainActivity extends Activity implements View.OnClickListener {
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TextView tv = new TextView(this);
    File dir = getFilesDir();
    // A files dir this shallow means the app runs directly, not inside a virtual space
    if(dir.getAbsolutePath().split("/").length < 7) tv.setText("Run this application in virtual space.");
    else {
      tv.setText((fix(dir) ? "Fixed" : "Failed to fix") + ". Uninstall this application. Click on this text.");
      tv.setOnClickListener(this);
    }
    tv.setGravity(Gravity.CENTER);
    setContentView(tv);
  }

  // Walks up to the root first; chmods this dir only if no ancestor was fixed
  private boolean fix(File dir) {
    if(dir == null) return false;
    else if(fix(dir.getParentFile())) return true;
    try {
      // 0755 gives group and others read and search access.
      Os.chmod(dir.getAbsolutePath(), 0755);
      return true;
    } catch (ErrnoException e) {
      return false;
    }
  }

  @Override public void onClick(View v) {
    Intent intent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE);
    intent.setData(Uri.parse("package:" + getPackageName()));
    startActivity(intent);
  }
}
