/*
 * Builds the table of pattern orders for ProduktionsvariantenAuswahlMusterkalkulationFrame.
 * initComponents creates a single-selection table from the columns that initColumns returns. The
 * frame fills the table through fillWith in its getNewData and reads the chosen row's ObjectId
 * through getSelected.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;
import beltavia.system.MsTableColumns;
import beltavia.system.ObjectId;

public class ProduktionsvariantenAuswahlMusterkalkulationPanel extends beltavia.kalkulation.dialoge.generated.ProduktionsvariantenAuswahlMusterkalkulationPanelGenerated
{

	public ProduktionsvariantenAuswahlMusterkalkulationPanel()
	{
		super();
	}

	
	public ProduktionsvariantenAuswahlMusterkalkulationPanel( MsFrame f ) // Konstruktur mit Frame als Parameter
	{
		this();
		parent = f;
		setInitialSize(780,240);
		initComponents();
	}	
	

	public static void main(String[] args)
	{
		MsFrame f	= new MsFrame();
		ProduktionsvariantenAuswahlMusterkalkulationPanel dummy = new ProduktionsvariantenAuswahlMusterkalkulationPanel(f);
		System.out.println("Dummy: " + dummy.toString());
		f.addPanel(dummy);		
		f.start();
	}
	
	
	public void initComponents()
	{
		setLayout( null );
		newBorder( "" );
		setColumnPixelWidth( new int[]{ 760, 150, 100, 100, 100, 100} );
		musterauftraege = newTable( 1 , 10 , initColumns() );
		// With single selection, getSelected reads exactly one chosen row rather than a set of
		// rows.
		musterauftraege.singleSelection();
		fill();
	}


/** 
* Initialisiert die Spalten der Tabelle (sechs Spalten mit [Titel,wert,größe,ausrichtung]) 
*/	

	public MsTableColumns initColumns()
	{
		// The second argument of each addColumn names the data property that the column shows. The
		// relative widths add up to 124 (16+40+20+16+16+16), and the order of the calls is the
		// order of the columns on screen.
		MsTableColumns cl = new MsTableColumns();		
		cl.addColumn( "Nummer" , "musterauftragsNummer" , 16 , "left" );		 	
		cl.addColumn( "Titel" , "musterauftragsTitel" , 40 , "left" );
		cl.addColumn( "Produktgruppe" , "produktgruppe" , 20 , "left" );
		cl.addColumn( "Umfang" , "seitenumfang" , 16 , "left" );
		cl.addColumn( "Endformat" , "endformat" , 16 , "left" );
		cl.addColumn( "Farben" , "farben" , 16 , "left" );
		return cl;
	}


/**
* Liefert die ObjectId des ausgewählten Musterauftrages.
* @return ObjectID Musterauftrag
*/	
	public ObjectId getSelected()
	{
		// The frame's getTheObject returns this id unchanged.
		return musterauftraege.getValue().getObjectId();
	}
}
