/*
 * Button strip with ok and abbrechen buttons for the preset mass-entry frame. The frame
 * constructor sets a 268 by 40 size and builds both buttons in initComponents; main shows the
 * strip alone in a bare frame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.VorbelegungMasseneingabeAendernFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class VorbelegungMasseneingabeAendernFrameButtonsPanel extends VorbelegungMasseneingabeAendernFrameButtonsPanelGenerated
{
	/**
	 * PanelConstructor
	 */
	public VorbelegungMasseneingabeAendernFrameButtonsPanel(){}

	/**
	 * Constructor.
	 */
	public VorbelegungMasseneingabeAendernFrameButtonsPanel(MsFrame frame)
	{
		this();
		parent= frame;
		setInitialSize(268, 40);
		initComponents();
	}

	/**
	 * Init components.
	 */
	public void initComponents()
	{
		setLayout(null);
		// Unlike the other panels here, initComponents does not end with fill().
		setColumnPixelWidth(new int[]{ 120, 120, 120, 120, 120, 120 });

		// The two buttons differ only in their texts and first numeric argument, 0 for ok and 1
		// for abbrechen.
		ok= newButton("ok", "ok", 0, 0);
		abbrechen= newButton("abbrechen", "abbrechen", 1, 0);		

	}

	/**
	 * Main for testing
	 */
	public static void main(String[] args)
	{
		MsFrame frame= new MsFrame();
		VorbelegungMasseneingabeAendernFrameButtonsPanel panel= new VorbelegungMasseneingabeAendernFrameButtonsPanel(frame);

		System.out.println("Dummy: " + panel.toString());
		frame.addPanel(panel);
		frame.start();
	}
}
