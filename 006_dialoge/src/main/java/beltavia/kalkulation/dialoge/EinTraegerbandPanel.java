/*
 * Builds an edit panel for a carrier tape with short and long name, status and priority
 * drop-downs, and a list of tape widths with edit, new, delete and delivery-info buttons. fillWith
 * loads the keys of getFillDataDescription and enables edit and delete only when the width list
 * has entries. getInput returns the four editable values. The table lookup and width deletion both
 * go through the frame cast to SpezifikationTraegerbandFrame.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.EinTraegerbandPanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class EinTraegerbandPanel extends EinTraegerbandPanelGenerated {
	/**
	 * Taken from "einkaufsMaterialId" on every fillWith call.
	 */
	protected ObjectId einkaufsMaterial;
	protected MsButton formatEditieren;
	
public EinTraegerbandPanel() {
	super();
}

public EinTraegerbandPanel( MsFrame parent ) {
	this();
	this.parent = parent;
	setInitialSize( 770, 250 );
	initComponents();
}
public void fillWith( ParameterHashtable data ) {
	super.fillWith( data );
	einkaufsMaterial = data.getObjectId( "einkaufsMaterialId" );
	// editing and deleting only make sense when widths exist
	formatEditieren.setEnabled( !traegerbandbreiten.getData().isEmpty() );
	format_löschen.setEnabled( !traegerbandbreiten.getData().isEmpty() );
}

public String[] getFillDataDescription() {
	// Nine type/key pairs; each single NamedObjectId entry is followed by a NamedObjectIds entry
	// holding its choices.
	return new String[] {"String", "kurznameTraegerband",
						 "String", "nameTraegerband",
						 "NamedObjectId", "statusLogischesMaterial",
						 "NamedObjectIds", "statiLogischesMaterial",
						 "NamedObjectId", "prioritaetVorbelegungKalkulation",
						 "NamedObjectIds", "allePrioritaeten",
						 "NamedObjectId", "traegerbandbreiten",
						 "NamedObjectIds", "alleTraegerbandbreiten",
 						 "ObjectId", "einkaufsMaterialId"};
}
public ParameterHashtable getInput() {
	// The four puts cover exactly the four keys of the store description.
	ParameterHashtable output = new ParameterHashtable( getStoreDataDescription() );
	output.putString( "kurznameTraegerband", kurznameTraegerband.getValue() );
	output.putString( "nameTraegerband", nameTraegerband.getValue() );
	output.putNamedObjectId( "statusLogischesMaterial", statusLogischesMaterial.getValue() );
	output.putNamedObjectId( "prioritaetVorbelegungKalkulation", prioritaetVorbelegungKalkulation.getValue() );
	return output;
}
public ObjectId getObjectIdForButton( MsButton button ) {
	if( button == lieferinformation ) {
		// Passes the current input and the width selected in the list to getNewData and returns
		// the id stored under "lieferinformation".
		ParameterHashtable hashtable = getFrame().getNewData( getInput(), traegerbandbreiten.getValue().getObjectId() );
		ObjectId lieferId = hashtable.getObjectId( "lieferinformation" );
		return lieferId;
	}
	else if( button == neues_Format || button == format_löschen ) {
		// New takes its id from the selected row of the frame's carrier tape table, not from the
		// width list; "Breite löschen" is handled in actionPerformed.
		return getTrägerbänderTable().getValue().getObjectId();
	}
 	else if( button == formatEditieren ) {
 		// Edit targets the width currently selected in the list.
 		return traegerbandbreiten.getValue().getObjectId();
 	}
 	else {
		return super.getObjectIdForButton( button );
	}
}
public SpezifikationTraegerbandFrame getSpezifikationTraegerbandFrame() {
	return (SpezifikationTraegerbandFrame)getFrame();
}
public String[] getStoreDataDescription() {
	// Only the four editable values; the lists and the material id are left out.
	return new String[] {"String", "kurznameTraegerband",
						 "String", "nameTraegerband",
						 "NamedObjectId", "statusLogischesMaterial",
						 "NamedObjectId", "prioritaetVorbelegungKalkulation"};
}
public MsTable getTrägerbänderTable() {
	// Throws ClassCastException unless the frame is a SpezifikationTraegerbandFrame and its
	// carrier tape panel is an MsPageControlPanel.
	return ((MsPageControlPanel)getSpezifikationTraegerbandFrame().getTraegerbaenderPanel()).getControlBox();
}
public MsTableColumns initColumns() {
	MsTableColumns columns = new MsTableColumns();
	// One left-aligned column headed "Breite in mm", reading "traegerbandbreite", width 24.
	columns.addColumn( "Breite in mm", "traegerbandbreite", 24, "left");
	return columns;
}
public void initComponents() {
	setLayout( null );
	newBorder( "" );
	skipLine();
	setColumnPixelWidth( new int[] {100,180,100,100,100,100} );
	kurznameTraegerband = newText( "Kurzname" );
	nameTraegerband = newText( "Name" );
	
	setColumnPixelWidth( new int[] {100,180,100,100,100,100} );
	statusLogischesMaterial = newDropDownList( "Status" );
	setColumnPixelWidth( new int[] {100,110,100,100,100,100} );
	prioritaetVorbelegungKalkulation = newDropDownList( "Priorität" );
	setColumnPixelWidth( new int[] {590,140,100,100,100,100} );
	setColumnTop( 1 );
	traegerbandbreiten = newListBox( "Traegerbandbreiten", 5 );
	formatEditieren = newButton("Breite editieren", "BreiteBearbeiten", 1, 6 );
	neues_Format = newButton( "neue Breite", "NeueBreite", 1, 7 );
	format_löschen = newButton( "Breite löschen", "loeschen" );
	lieferinformation = newButton( "Lieferinformation", "EinkaufLieferinformationsdaten" );
	fill();
}

public static void main( String[] args ) {
	// Shows the panel in a plain MsFrame and prints its toString.
	MsFrame frame = new MsFrame();
	EinTraegerbandPanel dummy = new EinTraegerbandPanel( frame );
	System.out.println( "Dummy: " + dummy.toString() );
	frame.addPanel( (MsPanel)dummy );
	frame.start();
}

public void actionPerformed( Object source ) {
	// "Breite löschen" asks, then removes the width chosen in the list, not the carrier tape
	if( source == format_löschen.getJComponent() ) {
		getSpezifikationTraegerbandFrame().deleteObject( traegerbandbreiten.getValue().getObjectId(), "Breite" );
	}
	else {
		super.actionPerformed( source );
	}
}
}
