package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

/**
 * Frame for editing an Erschwernis, with the panel placed at "NW".
 */
public class ErschwernisBearbeitenFrameGenerated extends MsFrame
{
	// ACHTUNG: diese Klasse wird immer neu generiert; somit ist nur der Constructor änderbar ! 
	// Title und gehaltene Panels sind in den Sub-Klassen änderbar.

	public ErschwernisBearbeitenFrameGenerated()
	{
		setTitle();
	}

     public  void setTitle()
	{
		super.title = "ErschwernisBearbeiten";
	}

	// Dummy-Startup
	public static void main(String sdf[])
	{
		// Dummy-Startup
 		ErschwernisBearbeitenFrameGenerated mf = new ErschwernisBearbeitenFrameGenerated();
		System.out.println("Dummy: " + mf.toString());
		mf.initMenusAndListener();
		mf.start();
	}

	public  void initPanels()
	{
		setInitialSize(798, 600);

		// "NW" is the placement key handed to addPanel.
		addPanel(new ErschwernisBearbeitenPanelGenerated(this)
			, "NW");
		addFrameButtonPanel(new ErschwernisBearbeitenFrameButtonsPanelGenerated(this));

		// Panel-Positionen vor dem Holen der Daten berechnen
		calcPanelPositions();

		// Loads data only after calcPanelPositions has laid out the panels.
		getTheData();
	}

	public String getZugriffslogikName()
	{
		// The same access logic as the other Kalkulation frames.
		return "KalkulationZugriffslogik";
	}
}
