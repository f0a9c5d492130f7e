// Stand-in for NewbieGuide's RelativeGuide (not served): the type of addHighLight's last argument; the app only passes null, so a guide placed next to a highlight is not supported.
package com.app.hubert.guide.model;

public class RelativeGuide {
}
