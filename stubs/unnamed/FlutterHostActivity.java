// Stand-in: Flutter's host activity.
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public class FlutterHostActivity extends Activity {
  public EngineHost engine;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    engine = new EngineHost();
    configureFlutterEngine(engine);
  }

  /**
   * Empty here; Flutter's own activity registers generated plugins.
   */
  public void configureFlutterEngine(EngineHost flutterEngine) {
  }
}
