/*
 * Button bar for the Bogenpapier parameter frame, with ok and abbrechen buttons in row 0.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeueParameterBogenpapierFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class NeueParameterBogenpapierFrameButtonsPanel
	extends NeueParameterBogenpapierFrameButtonsPanelGenerated 
{
public NeueParameterBogenpapierFrameButtonsPanel () { super() ;}
public NeueParameterBogenpapierFrameButtonsPanel ( MsFrame parent) {
	this() ;
	this.parent = parent ; 
	this.setInitialSize ( 275, 40 ) ;
	initComponents() ;
}
public static void main ( String [] args) {
	MsFrame m = new MsFrame () ;
	NeueParameterBogenpapierFrameButtonsPanel md
		= new NeueParameterBogenpapierFrameButtonsPanel ( m ) ;
	System . out . println ( "Dummy: " + md . toString()) ;
	m . addPanel ( md ) ;
	m . start  () ;
}
public void initComponents () {
	// With a null layout, each button is positioned from the column widths. Two 120-pixel columns
	// hold the buttons, inside the 275-pixel width set in the constructor.
	setLayout ( null ) ;
	setColumnPixelWidth ( new int [] { 120, 120, 120, 120, 120, 120 } ) ;
	ok = newButton ( "ok", "ok", 0, 0) ;
	// Column 1 of row 0, to the right of ok.
	abbrechen = newButton ( "abbrechen", "abbrechen", 1,0 ) ;
}
}
