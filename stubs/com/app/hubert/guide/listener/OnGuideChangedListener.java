// Stand-in for NewbieGuide's OnGuideChangedListener (not served): told when a guide appears and when it goes away.
package com.app.hubert.guide.listener;

import com.app.hubert.guide.core.Controller;

public interface OnGuideChangedListener {

    void onShowed(Controller controller);

    void onRemoved(Controller controller);
}
