/*
 * Panel that offers the three Laufrichtung options BB, SB and unbestimmt as radio buttons.
 * unbestimmt is preselected, so the panel always starts with a choice.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeueLaufrichtungPanelGenerated;
import beltavia.system.MsButtonGroup;
import beltavia.system.MsFrame;

public class NeueLaufrichtungPanel
extends NeueLaufrichtungPanelGenerated {
public NeueLaufrichtungPanel () { super () ; }
public NeueLaufrichtungPanel ( MsFrame parent ) {
	this () ;
	this.parent = parent ; 
	this.setInitialSize ( 450, 80 ) ;
	initComponents() ;
}
public static void main ( String [] args) {
	MsFrame m = new MsFrame () ;
	NeueLaufrichtungPanel md
		= new NeueLaufrichtungPanel ( m ) ;
	System . out . println ( "Dummy: " + md . toString()) ;
	m . addPanel ( md ) ;
	m . start  () ;
}
public void initComponents () {
	this.setLayout ( null ) ;
	newBorder ( "" ) ;
	setColumnPixelWidth ( new int [] { 100, 150, 100, 100, 100, 100 } ) ;
	laufrichtungBB = newRadioButton ( "BB" ) ;
	laufrichtungSB = newRadioButton ( "SB" ) ;
	laufrichtungUnbestimmt = newRadioButton ( "unbestimmt" ) ;
	// All three buttons are added to a single MsButtonGroup local to this method. The group is not
	// kept in a field.
	MsButtonGroup bg = new MsButtonGroup () ;
	bg.add ( laufrichtungBB ) ;
	bg.add ( laufrichtungSB ) ;
	bg.add ( laufrichtungUnbestimmt ) ;
	// The selection is made before fill so that unbestimmt is in place when the panel is filled.
	laufrichtungUnbestimmt.setSelected ( true ) ;
	fill () ;
}
}
