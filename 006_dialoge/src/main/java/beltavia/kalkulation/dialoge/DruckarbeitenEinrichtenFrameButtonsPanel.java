/*
 * Button row for the print set-up frame, with an ok and an abbrechen button in the first two
 * columns of a six-column grid; main shows it alone in an empty frame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.DruckarbeitenEinrichtenFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class DruckarbeitenEinrichtenFrameButtonsPanel extends DruckarbeitenEinrichtenFrameButtonsPanelGenerated
{

	public DruckarbeitenEinrichtenFrameButtonsPanel() {
		super();
	}

	/**
	 * The parent is assigned and the size fixed before initComponents creates the buttons.
	 */
	public DruckarbeitenEinrichtenFrameButtonsPanel(MsFrame _parent) {
		this();
		parent = _parent;
		setInitialSize(270, 40);
		initComponents();
	}

	/**
	 * "main" - Methode
	 * Diese Methode wird aufgerufen, wenn die Klasse direkt gestartet wird.
	 */
	public static void main(String args[])
	{
	  MsFrame dummyFrame = new MsFrame();
		DruckarbeitenEinrichtenFrameButtonsPanel dummyFrameButtonsPanel =
      new DruckarbeitenEinrichtenFrameButtonsPanel(dummyFrame);
    System.out.println("Dummy: " + dummyFrameButtonsPanel.toString());
		dummyFrame.addPanel(dummyFrameButtonsPanel);
		dummyFrame.start();
	}

	public void initComponents()
	{
		setLayout(null);

		// Six columns of 120 pixels each, of which only the first two get buttons.
		setColumnPixelWidth(new int[] {
			120,
			120,
			120,
			120,
			120,
			120 });

		// Fields

		ok = newButton("ok", "ok", 0, 0);
		abbrechen = newButton("abbrechen", "abbrechen", 1, 0);

	}


}
