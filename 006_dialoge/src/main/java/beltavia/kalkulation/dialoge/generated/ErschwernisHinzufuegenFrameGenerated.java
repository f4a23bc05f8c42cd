package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

/**
 * Frame for adding an Erschwernis, with the panel placed at "CC".
 */
public class ErschwernisHinzufuegenFrameGenerated extends MsFrame
{
	// ACHTUNG: diese Klasse wird immer neu generiert; somit ist nur der Constructor änderbar ! 
	// Title und gehaltene Panels sind in den Sub-Klassen änderbar.

	public ErschwernisHinzufuegenFrameGenerated()
	{
		setTitle();
	}

     public  void setTitle()
	{
		super.title = "ErschwernisHinzufuegen";
	}

	// Dummy-Startup
	public static void main(String sdf[])
	{
		// Dummy-Startup
 		ErschwernisHinzufuegenFrameGenerated mf = new ErschwernisHinzufuegenFrameGenerated();
		System.out.println("Dummy: " + mf.toString());
		mf.initMenusAndListener();
		mf.start();
	}

	public  void initPanels()
	{
		setInitialSize(798, 600);

		// "CC" is the placement key handed to addPanel.
		addPanel(new ErschwernisHinzufuegenPanelGenerated(this)
			, "CC");
		addFrameButtonPanel(new ErschwernisHinzufuegenFrameButtonsPanelGenerated(this));

		// Panel-Positionen vor dem Holen der Daten berechnen
		calcPanelPositions();

		// Must come after calcPanelPositions, as the comment above states.
		getTheData();
	}

	public String getZugriffslogikName()
	{
		return "KalkulationZugriffslogik";
	}
}
