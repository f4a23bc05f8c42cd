/*
 * Defines the KostenueberblickBerichte dialog window. The constructor sets its title. initPanels
 * adds the two Kostenberichte panels and the drucken/beenden button bar, positions them, and then
 * loads data.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class KostenueberblickBerichteFrameGenerated extends MsFrame
{

	public KostenueberblickBerichteFrameGenerated ()
	{
		// Setting the title in the constructor means it is already in place before initPanels or
		// start runs.
		setTitle ();
	}


	// Der Name des Dialogs
	public void setTitle ()
	{
		super.title="KostenueberblickBerichte";
	}

	// debug
	public static  void main (String[] args)
	{
		KostenueberblickBerichteFrameGenerated dummy=new KostenueberblickBerichteFrameGenerated ();
		System.out.println ("Dummy: "+dummy.toString());

		dummy.initMenusAndListener ();
		dummy.start ();
	}

	public void initPanels ()
	{
		setInitialSize (798,600);

		addPanel(new KostenberichtePanelGenerated(this),"NE");
		addPanel(new KostenberichteAnwendenPanelPanelGenerated(this),"NE");
		addFrameButtonPanel(new KostenueberblickBerichteFrameButtonsPanelGenerated (this));
		// alle bisher eingefuegten Panels in die vorgesehenen Positionen bringen
		calcPanelPositions();
		// Runs last, after all three panels have been added and positioned.
		getTheData();
	}

	/**
	 * Returns a fixed name; the other two frames shown return the same string.
	 */
	public String getZugriffslogikName ()
	{
		return "KalkulationZugriffslogik";
	}
 }
