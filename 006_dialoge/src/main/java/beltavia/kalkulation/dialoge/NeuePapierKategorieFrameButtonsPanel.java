/*
 * Button bar for the Papierkategorie frame, with a hinzufügen button and an abbrechen button side
 * by side in row 0.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeuePapierKategorieFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class NeuePapierKategorieFrameButtonsPanel
	extends NeuePapierKategorieFrameButtonsPanelGenerated 
{
public NeuePapierKategorieFrameButtonsPanel () { super() ;}
public NeuePapierKategorieFrameButtonsPanel ( MsFrame parent) {
	this() ;
	this.parent = parent ; 
	this.setInitialSize ( 280, 40 ) ;
	initComponents() ;
}
public static void main ( String [] args) {
	MsFrame m = new MsFrame () ;
	NeuePapierKategorieFrameButtonsPanel md
		= new NeuePapierKategorieFrameButtonsPanel ( m ) ;
	System . out . println ( "Dummy: " + md . toString()) ;
	m . addPanel ( md ) ;
	m . start  () ;
}
public void initComponents () {
	setLayout ( null ) ;
	setColumnPixelWidth ( new int [] { 120, 120, 120, 120, 120, 120 } ) ;
	// Column 0 of row 0, with "ok" as the second argument.
	hinzufgen = newButton ( "hinzufügen", "ok", 0, 0) ;
	// The field is named beenden but is labelled abbrechen. Its second argument is "cancel", where
	// the other button bars here pass "abbrechen".
	beenden = newButton ( "abbrechen", "cancel", 1,0 ) ;
}
}
