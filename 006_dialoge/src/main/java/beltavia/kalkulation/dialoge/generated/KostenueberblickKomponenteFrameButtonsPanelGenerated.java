/*
 * Builds the six-button bar for the KostenueberblickKomponente frame: Berichte, Analyse,
 * Einstellungen, drucken, Vorschau and beenden. The frame-taking constructor sets the parent and a
 * 720 by 40 size, then initComponents creates the buttons, passing 0 to 5 and then 0 as the last
 * two arguments.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class KostenueberblickKomponenteFrameButtonsPanelGenerated extends MsFrameButtonPanel
{
	protected MsButton berichte;
	protected MsButton analyse;
	protected MsButton einstellungen;
	protected MsButton drucken;
	protected MsButton vorschau;
	protected MsButton beenden;

	public KostenueberblickKomponenteFrameButtonsPanelGenerated ()
	{
	}

	public KostenueberblickKomponenteFrameButtonsPanelGenerated (MsFrame parent)
	{
		this();

		super.parent=parent;
		// 720 is six times the 120-pixel column width, one column per button.
		setInitialSize (720,40);
		initComponents ();
	}

	// debug
	public static  void main (String[] args)
	{
		MsFrame frame=new MsFrame();
		KostenueberblickKomponenteFrameButtonsPanelGenerated dummy=new KostenueberblickKomponenteFrameButtonsPanelGenerated (frame);
		System.out.println ("Dummy: "+dummy.toString());

		frame.addPanel(dummy);
		frame.start ();
	}

	public  void initComponents ()
	{
		setLayout (null);
	setColumnPixelWidth( new int[]{120,120,120,120,120,120});
		berichte=newButton("Berichte","Kosten\u00fcberblickBerichte", 0,0);
		analyse=newButton("Analyse","Kosten\u00fcberblickKostenanalyse", 1,0);
		einstellungen=newButton("Einstellungen","Einstellungen", 2,0);
		drucken=newButton("drucken","drucken", 3,0);
		vorschau=newButton("Vorschau","Vorschau", 4,0);
		beenden=newButton("beenden","beenden", 5,0);
	}
 }
