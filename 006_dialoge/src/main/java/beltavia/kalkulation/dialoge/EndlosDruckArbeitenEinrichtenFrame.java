/*
 * Builds a tabbed frame titled for setting up the black-and-white endless machine. It has two
 * work-step tabs and a shared header panel above them. initPanels creates the tab pane, adds the
 * tabs, docks the header panel to the north and the tab pane to the centre, adds the frame
 * buttons, loads the data and then shows the frame.
 */
package beltavia.kalkulation.dialoge;

import java.awt.BorderLayout;

import beltavia.system.DialogManager;
import beltavia.system.MsPanel;
import beltavia.system.MsTabbedFrame;
import beltavia.system.MsTabbedPane;

public class EndlosDruckArbeitenEinrichtenFrame extends MsTabbedFrame {

	public EndlosDruckArbeitenEinrichtenFrame() {
		super();
	}

	public EndlosDruckArbeitenEinrichtenFrame(String title) {
		super(title);
	}

	public EndlosDruckArbeitenEinrichtenFrame(String title, DialogManager dm) {
		super(title, dm);
	}

	public void initPanels() {
		this.setTitle("Maschinenbogen 1 S/W Endlosmaschine Einrichten");

		// The tab pane has to exist before addPanel is called for the tabs below.
		tp = new MsTabbedPane(this);

		addPanel(new ArbeitsvorgaengeEins1Panel(this));

		addPanel(new ArbeitsvorgaengeZwei1Panel(this));

		// ------ gemeinsames KopfPanel --------------------------------

		MsPanel kopfPanel = new EndlosDruckArbeitenEinrichtenKopfPanel(this);
		// The header panel is added to the panels list directly, and not through addPanel, so it
		// stays outside the tabs while getTheData still covers it.
		this.panels.add(kopfPanel);
		this.getContentPane().add(kopfPanel, BorderLayout.NORTH);

		this.getContentPane().add(tp, BorderLayout.CENTER);

		this.initFrameButtons();
		this.getTheData();

		// The frame is made visible only after all the panels and buttons are in place and filled
		// with data.
		this.setVisible(true);
	}

	public static void main(String[] arg) {
		EndlosDruckArbeitenEinrichtenFrame theFrame = new EndlosDruckArbeitenEinrichtenFrame();
		// The size is set before initPanels, because initPanels ends by showing the frame.
		theFrame.setSize(798, 500);
		theFrame.initMenusAndListener();
		theFrame.initPanels();
	}
}
