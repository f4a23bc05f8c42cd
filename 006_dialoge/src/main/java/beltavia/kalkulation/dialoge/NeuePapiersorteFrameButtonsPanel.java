/*
 * Button bar for the Papiersorte frame, with übernehmen and abbrechen buttons.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeuePapiersorteFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class NeuePapiersorteFrameButtonsPanel
	extends NeuePapiersorteFrameButtonsPanelGenerated 
{
public NeuePapiersorteFrameButtonsPanel () { super() ;}
public NeuePapiersorteFrameButtonsPanel ( MsFrame parent) {
	this() ;
	this.parent = parent ; 
	this.setInitialSize ( 280, 40 ) ;
	initComponents() ;
}
public static void main ( String [] args) {
	MsFrame m = new MsFrame () ;
	NeuePapiersorteFrameButtonsPanel md
		= new NeuePapiersorteFrameButtonsPanel ( m ) ;
	System . out . println ( "Dummy: " + md . toString()) ;
	m . addPanel ( md ) ;
	m . start  () ;
}
public void initComponents () {
	setLayout ( null ) ;
	// narrow first column as left margin, buttons start in column 1
	setColumnPixelWidth ( new int [] { 12, 120, 120, 120, 120, 120, 120 } ) ;
	// Columns 1 and 2 are used because column 0 is the narrow margin. The übernehmen button gets
	// "ok" as its second argument, and abbrechen gets "abbrechen".
	übernehmen = newButton ( "übernehmen", "ok", 1, 0) ;
	abbrechen = newButton ( "abbrechen", "abbrechen", 2,0 ) ;
}
}
