package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

/**
 * Frame that combines the data panel and the button bar and loads its data.
 */
public class EndlosDruckarbeitenEinrichtenFrameGenerated extends MsFrame
{
	// ACHTUNG: diese Klasse wird immer neu generiert; somit ist nur der Constructor änderbar ! 
	// Title und gehaltene Panels sind in den Sub-Klassen änderbar.

	public EndlosDruckarbeitenEinrichtenFrameGenerated()
	{
		setTitle();
	}

     public  void setTitle()
	{
		// The title is written straight into the inherited field, not passed through a setter.
		super.title = "EndlosDruckarbeitenEinrichten";
	}

	// Dummy-Startup
	public static void main(String sdf[])
	{
		// Dummy-Startup
 		EndlosDruckarbeitenEinrichtenFrameGenerated mf = new EndlosDruckarbeitenEinrichtenFrameGenerated();
		System.out.println("Dummy: " + mf.toString());
		mf.initMenusAndListener();
		mf.start();
	}

	public  void initPanels()
	{
		// 798 x 600 is the initial frame size before the panel layout is computed.
		setInitialSize(798, 600);

		// "NE" is the placement key handed to addPanel for this panel.
		addPanel(new EndlosDruckarbeitenEinrichtenPanelGenerated(this)
			, "NE");
		addFrameButtonPanel(new EndlosDruckarbeitenEinrichtenFrameButtonsPanelGenerated(this));

		// Panel-Positionen vor dem Holen der Daten berechnen
		calcPanelPositions();

		// Runs after calcPanelPositions, as the comment above requires, so the filled fields land
		// in panels whose positions are known.
		getTheData();
	}

	public String getZugriffslogikName()
	{
		// Name of the access logic this frame uses for getTheData.
		return "KalkulationZugriffslogik";
	}
}
