/*
 * Collects a colour's Lieferant, supplier designation, Farbnummer and status inside a
 * NeueFarbeFrame, and packs these values plus symbolfarbe into a ParameterHashtable through
 * getInput. Any insert or remove event calls insertUpdate, which asks the frame to re-check its
 * register button. queryComplete decides completeness from the two text fields alone, and
 * clearFields resets only the number, so repeated entries can keep the supplier data.
 */
package beltavia.kalkulation.dialoge;

import javax.swing.event.DocumentEvent;

import beltavia.kalkulation.dialoge.generated.NeueFarbeSpezifikationPanelGenerated;
import beltavia.system.MsComboBox;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class NeueFarbeSpezifikationPanel
extends NeueFarbeSpezifikationPanelGenerated {
public NeueFarbeSpezifikationPanel () { super() ;}
public NeueFarbeSpezifikationPanel ( MsFrame parent) {
	this() ;
	this.parent = parent ; 
	this.setInitialSize ( 490, 120 ) ;
	initComponents() ;
}
/**
 * The cast throws ClassCastException when the enclosing frame is not a NeueFarbeFrame.
 */
public NeueFarbeFrame getNeueFarbeFrame () { return (NeueFarbeFrame)getFrame() ; }
public void initComponents () {
	this . setLayout ( null ) ;
	newBorder ( "" ) ;
	setColumnPixelWidth ( new int [] { 100, 150, 100, 100, 100, 100 } ) ;
	lieferant = newComboBox ( "Lieferant" ) ;
	lieferantenbezeichnung = newText ( "Lief.Bezeichnung" ) ;
	farbnummer = newText ( "Farbnummer" ) ;
	statusLogischesMaterial = newDropDownList ( "Status" );
	// not laid out on the panel, only holds the value for getInput
	symbolfarbe = new MsComboBox (this);
	fill () ;
}
public void insertUpdate ( DocumentEvent e ) { 
	getNeueFarbeFrame () . setEnabledRegistrieren () ;
}
public static void main ( String [] args) {
	MsFrame m = new MsFrame () ;
	NeueFarbeSpezifikationPanel md
		= new NeueFarbeSpezifikationPanel ( m ) ;
	System . out . println ( "Dummy: " + md . toString()) ;
	m . addPanel ( md ) ;
	m . start  () ;
}
public boolean queryComplete () {
	// Each text field must pass both checks, isNotEmpty and not equal to "". If either check fails
	// on either field, the panel is incomplete. The Lieferant and status selections are not
	// checked.
	if ( ! lieferantenbezeichnung . isNotEmpty () || lieferantenbezeichnung . getValue () . equals ( "" )
		|| ! farbnummer . isNotEmpty () || farbnummer . getValue () . equals ( "" ) )
	return false ;
	return true ; 
}
public void removeUpdate ( DocumentEvent e ) {
	insertUpdate ( e ) ; 
}

public void clearFields () { 
	farbnummer . clear() ;
}
public ParameterHashtable getInput () {
	// Keys are the lowercase field names. The three selection values are stored as named object
	// ids and the two text fields as strings.
	ParameterHashtable h = new ParameterHashtable ( getStoreDataDescription () ) ;
	h . putNamedObjectId ( "lieferant" , lieferant . getValue () ) ;
	h . putString ( "lieferantenbezeichnung" , lieferantenbezeichnung . getValue () ) ;
	h . putString ( "farbnummer" , farbnummer . getValue () ) ;	
	h . putNamedObjectId ( "symbolfarbe" , symbolfarbe.getValue() ) ;
	h . putNamedObjectId ( "statusLogischesMaterial" ,  statusLogischesMaterial . getValue() );
	return h ;
	
}
}
