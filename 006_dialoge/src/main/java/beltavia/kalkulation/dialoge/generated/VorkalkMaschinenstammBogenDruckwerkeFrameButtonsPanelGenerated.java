/*
 * Button bar with three buttons, neu, löschen and beenden, laid out in columns 0, 1 and 2 of row 0
 * on a grid of 120-pixel columns. The MsFrame constructor stores the parent, sets the size and
 * calls initComponents, which creates the buttons.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;

public class VorkalkMaschinenstammBogenDruckwerkeFrameButtonsPanelGenerated extends MsFrameButtonPanel {
	protected MsButton neu;
	protected MsButton löschen;
	protected MsButton beenden;
	public VorkalkMaschinenstammBogenDruckwerkeFrameButtonsPanelGenerated()
	{}

public VorkalkMaschinenstammBogenDruckwerkeFrameButtonsPanelGenerated(MsFrame parent)
{
	this();
	super.parent = parent;

	// The width 360 is three columns of 120, one for each button.
	setInitialSize( 360, 40);

	initComponents();
}

public static void main(String[] args)
{
	// Test entry: shows the panel in a plain frame
	MsFrame mf = new MsFrame();
	VorkalkMaschinenstammBogenDruckwerkeFrameButtonsPanelGenerated panel = new VorkalkMaschinenstammBogenDruckwerkeFrameButtonsPanelGenerated( mf );
	System.out.println( "Dummy: " + panel.toString());
	mf.addPanel( panel);
	mf.start();
}
	public void initComponents()
	{	
		setLayout( null );

		setColumnPixelWidth( new int[] { 120, 120, 120, 120, 120, 120 } );
		neu = newButton("neu","neu",0,0);
		löschen = newButton("löschen","loeschen",1,0);
		beenden = newButton("beenden","beenden",2,0);
	}
}
