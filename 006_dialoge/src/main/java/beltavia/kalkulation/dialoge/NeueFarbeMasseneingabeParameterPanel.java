/*
 * Builds a parameter panel for a NeueFarbeFrame with one integer field labelled "Deckung g/1000qm"
 * and two combo boxes for the Waschaufwand and Farbw.aufwand choices. Both insertUpdate and
 * removeUpdate ask the owning frame to re-check its register button. queryComplete looks only at
 * the integer field, and clearFields resets only that field.
 */
package beltavia.kalkulation.dialoge;

import javax.swing.event.DocumentEvent;

import beltavia.kalkulation.dialoge.generated.NeueFarbeMasseneingabeParameterPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsSystem;

public class NeueFarbeMasseneingabeParameterPanel extends NeueFarbeMasseneingabeParameterPanelGenerated {

public NeueFarbeMasseneingabeParameterPanel () { super() ;}

public NeueFarbeMasseneingabeParameterPanel ( MsFrame parent) {
	this() ;
	this.parent = parent ; 
	this.setInitialSize ( 396 , 240 ) ;
	initComponents() ;
}

/**
 * The cast throws ClassCastException when the panel sits in a frame that is not a NeueFarbeFrame,
 * such as the plain MsFrame used in main.
 */
public NeueFarbeFrame getNeueFarbeFrame () { return (NeueFarbeFrame)getFrame();}
public void initComponents () {
	this.setLayout ( null ) ;
	newBorder ( "" ) ;
	setColumnPixelWidth ( new int [] { 100, 150, 100, 100, 100, 100 } ) ;
	verbrauch = newIntegerField ( "Deckung g/1000qm" ) ;
	waschaufwand = newComboBox ( "Waschaufwand" ) ;
	farbwaschAufwand = newComboBox ( "Farbw.aufwand" ) ;
	fill () ;
}
public void insertUpdate ( DocumentEvent e ) { 
	MsSystem.println ( "NeueFarbeParameterPanel insertUpdate: " ) ;
	getNeueFarbeFrame () . setEnabledRegistrieren () ; 
}
public static void main ( String [] args) {
	MsFrame m = new MsFrame () ;
	NeueFarbeMasseneingabeParameterPanel md
		= new NeueFarbeMasseneingabeParameterPanel ( m ) ;
	System . out . println ( "Dummy: " + md . toString()) ;
	m . addPanel ( md ) ;
	m . start  () ;
}
public boolean queryComplete () {
	// The isEmpty test runs first, so getValue().get() is only reached when a value exists. An
	// entry of 0 also counts as incomplete.
	if ( verbrauch . isEmpty() || verbrauch . getValue () . get () == 0 ) return false ;
	return true ; 
}
public void removeUpdate ( DocumentEvent e ) {
	MsSystem.println ( "NeueFarbeParameterPanel reomoveUpdate: " ) ;
	// Removals take the same path as insertions, so the frame re-checks after either kind of edit.
	insertUpdate ( e ) ; 
}

public void clearFields () { 
	// The two combo boxes keep their current selection.
	verbrauch . clear() ;
}
}
