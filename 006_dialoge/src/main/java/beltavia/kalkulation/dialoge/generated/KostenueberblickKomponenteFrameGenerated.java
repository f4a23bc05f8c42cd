/*
 * Defines the KostenueberblickKomponente dialog window. The constructor sets its title. initPanels
 * adds the KosteninformationKomponente panel, a KostenufcberblickAnwendenPanelPanelGenerated panel
 * and the six-button bar, positions them, and then calls getTheData.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;

public class KostenueberblickKomponenteFrameGenerated extends MsFrame
{

	public KostenueberblickKomponenteFrameGenerated ()
	{
		setTitle ();
	}


	// Der Name des Dialogs
	public void setTitle ()
	{
		super.title="KostenueberblickKomponente";
	}

	// debug
	public static  void main (String[] args)
	{
		KostenueberblickKomponenteFrameGenerated dummy=new KostenueberblickKomponenteFrameGenerated ();
		System.out.println ("Dummy: "+dummy.toString());

		dummy.initMenusAndListener ();
		dummy.start ();
	}

	public void initPanels ()
	{
		setInitialSize (798,600);

		addPanel(new KosteninformationKomponentePanelGenerated(this),"NE");
		addPanel(new KostenufcberblickAnwendenPanelPanelGenerated(this),"NE");
		addFrameButtonPanel(new KostenueberblickKomponenteFrameButtonsPanelGenerated (this));
		// alle bisher eingefuegten Panels in die vorgesehenen Positionen bringen
		calcPanelPositions();
		// Runs only after every panel has been added and calcPanelPositions has placed them.
		getTheData();
	}

	public String getZugriffslogikName ()
	{
		return "KalkulationZugriffslogik";
	}
 }
