/*
 * Input panel for a new Papierkategorie, with a free-text Kategorie field and an Oberflächen
 * drop-down list.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeuePapierKategoriePanelGenerated;
import beltavia.system.MsFrame;

public class NeuePapierKategoriePanel
extends NeuePapierKategoriePanelGenerated {
public NeuePapierKategoriePanel () { super () ; }
public NeuePapierKategoriePanel ( MsFrame parent ) {
	this () ;
	this.parent = parent ; 
	this.setInitialSize ( 340, 70 ) ;
	initComponents() ;
}
public static void main ( String [] args) {
	MsFrame m = new MsFrame () ;
	NeuePapierKategoriePanel md
		= new NeuePapierKategoriePanel ( m ) ;
	System . out . println ( "Dummy: " + md . toString()) ;
	m . addPanel ( md ) ;
	m . start  () ;
}
public void initComponents () {
	this.setLayout ( null ) ;
	newBorder ( "" ) ;
	setColumnPixelWidth ( new int [] { 100, 150, 100, 100, 100, 100 } ) ;
	papierkategorie = newText ( "Kategorie" ) ;
	// The drop-down list gets no entries or value in this class. Its contents must come from
	// elsewhere before it offers any choice.
	vorderUndRueckSeiteGleichOderUngleich = newDropDownList ( "Oberflächen" ) ;
	fill () ;
}
}
