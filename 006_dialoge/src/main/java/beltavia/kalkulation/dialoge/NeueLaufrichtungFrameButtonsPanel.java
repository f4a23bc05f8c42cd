/*
 * Button bar for the Laufrichtung frame, with an ok and an abbrechen button in row 0.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeueLaufrichtungFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class NeueLaufrichtungFrameButtonsPanel
extends NeueLaufrichtungFrameButtonsPanelGenerated {
public NeueLaufrichtungFrameButtonsPanel () { super() ;}
public NeueLaufrichtungFrameButtonsPanel ( MsFrame parent) {
	this() ;
	this.parent = parent ; 
	this.setInitialSize ( 300, 40 ) ;
	initComponents() ;
}
public static void main ( String [] args) {
	MsFrame m = new MsFrame () ;
	NeueLaufrichtungFrameButtonsPanel md
		= new NeueLaufrichtungFrameButtonsPanel ( m ) ;
	System . out . println ( "Dummy: " + md . toString()) ;
	m . addPanel ( md ) ;
	m . start  () ;
}
public void initComponents () {
	// With a null layout, placement comes from the column widths. Two 120-pixel columns hold the
	// buttons, which fits in the 300-pixel width set in the constructor.
	setLayout ( null ) ;
	setColumnPixelWidth ( new int [] { 120, 120, 120, 120, 120, 120 } ) ;
	ok = newButton ( "ok", "ok", 0, 0) ;
	// The last two arguments place this button in column 1 of row 0, next to ok.
	abbrechen = newButton ( "abbrechen", "abbrechen", 1,0 ) ;
}
}
