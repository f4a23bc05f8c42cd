/*
 * Panel for Bogenpapier parameters, with two percentage integers and two drop-down lists for
 * Volumen and Faserrichtung. fillWith loads both the values and the drop-down entry lists from a
 * ParameterHashtable.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeueParameterBogenpapierPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class NeueParameterBogenpapierPanel
extends NeueParameterBogenpapierPanelGenerated {
public NeueParameterBogenpapierPanel () { super() ;}
public NeueParameterBogenpapierPanel ( MsFrame parent) {
	this() ;
	this.parent = parent ; 
	this.setInitialSize ( 396, 180 ) ;
	initComponents() ;
}
public static void main ( String [] args) {
	MsFrame m = new MsFrame () ;
	NeueParameterBogenpapierPanel md
		= new NeueParameterBogenpapierPanel ( m ) ;
	System . out . println ( "Dummy: " + md . toString()) ;
	m . addPanel ( md ) ;
	m . start  () ;
}
public void initComponents () {
	setLayout ( null ) ;
	newBorder ( "" ) ;
	setColumnPixelWidth ( new int [] { 150, 120, 100, 100, 100, 100 } ) ;
	// The three creation calls here, and the one after the width change, pass 0 as the first
	// position argument and 0, 2, 4 and 6 as the second.
	druckerschwernis = newInteger ( "Druckerschwernis in %", 0, 0 ) ;
	falzerschwernis = newInteger ( "Falzerschwernis in %", 0, 2 ) ;
	volumen = newDropDownList ( "Volumen", 0, 4 ) ;
	// wider second column for the following drop-down list
	setColumnPixelWidth ( new int [] { 150, 200, 100, 100, 100, 100 } ) ;
	// Only this last drop-down list is created after the widths change. The three components above
	// were placed with the earlier widths.
	faserrichtung = newDropDownList ( "Faserrichtung", 0, 6 ) ;
	fill () ;
}
public void fillWith ( ParameterHashtable h ) {
	// Hashtable keys are capitalised, such as "Druckerschwernis", and do not match the field
	// names.
	druckerschwernis . setValue ( h . getInteger ( "Druckerschwernis" ) ) ;
	falzerschwernis . setValue ( h . getInteger ( "Falzerschwernis" ) ) ;
	// For each list, the contents are loaded before setValue. The entries use one key, such as
	// "BogenpapierVolumen", and the selected id uses another, such as "Volumen".
	volumen.contents ( h.getNamedObjectIds ( "BogenpapierVolumen" ) ) ;
	volumen.setValue ( h . getNamedObjectId ("Volumen") ) ;
	faserrichtung.contents ( h.getNamedObjectIds ("faserrichtungen") ) ;
	faserrichtung . setValue ( h . getNamedObjectId ( "Faserrichtung" ) ) ; 
}
}
