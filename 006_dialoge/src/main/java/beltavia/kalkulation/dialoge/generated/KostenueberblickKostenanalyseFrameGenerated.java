/*
 * Defines the KostenueberblickKostenanalyse dialog window. The constructor sets its title.
 * initPanels adds KostenanalysePanelGenerated, KostenanalyseAnwendenPanelPanelGenerated and the
 * three-button bar, positions them, and then calls getTheData.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class KostenueberblickKostenanalyseFrameGenerated extends MsFrame
{

	public KostenueberblickKostenanalyseFrameGenerated ()
	{
		setTitle ();
	}


	// Der Name des Dialogs
	public void setTitle ()
	{
		super.title="KostenueberblickKostenanalyse";
	}

	// debug
	public static  void main (String[] args)
	{
		// Runs the frame itself rather than a panel inside a plain MsFrame, so it calls
		// initMenusAndListener before start.
		KostenueberblickKostenanalyseFrameGenerated dummy=new KostenueberblickKostenanalyseFrameGenerated ();
		System.out.println ("Dummy: "+dummy.toString());

		dummy.initMenusAndListener ();
		dummy.start ();
	}

	public void initPanels ()
	{
		setInitialSize (798,600);

		addPanel(new KostenanalysePanelGenerated(this),"NE");
		addPanel(new KostenanalyseAnwendenPanelPanelGenerated(this),"NE");
		addFrameButtonPanel(new KostenueberblickKostenanalyseFrameButtonsPanelGenerated (this));
		// alle bisher eingefuegten Panels in die vorgesehenen Positionen bringen
		calcPanelPositions();
		// Comes after calcPanelPositions, once all three panels are added and placed.
		getTheData();
	}

	public String getZugriffslogikName ()
	{
		return "KalkulationZugriffslogik";
	}
 }
