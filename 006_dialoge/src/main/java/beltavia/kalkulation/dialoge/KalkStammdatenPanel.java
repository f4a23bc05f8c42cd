/*
 * Calculation portal panel variant that builds the basic components and gives testKalkulation a
 * button that it does not place on the panel.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;

public class KalkStammdatenPanel extends KalkulationPortalPanel {

	public KalkStammdatenPanel() {
	}

	public KalkStammdatenPanel(MsFrame parent) {
		super(parent);
	}

	public void initComponents() {
		initComponentsBasic();

		testKalkulation = new MsButton();

		fill();
		queryPanelActive = true;

	}

}
