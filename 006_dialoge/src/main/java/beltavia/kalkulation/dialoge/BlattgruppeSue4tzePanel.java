/*
 * Multi-page sheet-group panel variant that adds nothing and inherits every field and behaviour.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;

public class BlattgruppeSue4tzePanel extends BlattgruppeMehrseitigPanel {
public BlattgruppeSue4tzePanel() {
}


public BlattgruppeSue4tzePanel(MsFrame parent) {
    super(parent) ;
}
}
