/*
 * Builds an edit panel for a proofing material with these parts: names, status and priority
 * drop-downs, three proofing-type radio buttons, and a format list with edit, new, delete and
 * delivery-info buttons. fillWith loads the values keyed in getFillDataDescription. getInput
 * returns only the seven editable ones. Format deletion goes through actionPerformed to the
 * hosting SpezifikationProofmaterialFrame, and the table and delete paths cast the frame to that
 * type.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.EinProofmaterialPanelGenerated;
import beltavia.system.MsButton;
import beltavia.system.MsButtonGroup;
import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ObjectId;
import beltavia.system.ParameterHashtable;

public class EinProofmaterialPanel extends EinProofmaterialPanelGenerated {
	protected ObjectId einkaufsMaterial;
	protected MsButton formatEditieren;
	
public EinProofmaterialPanel() {
	super();
}

public EinProofmaterialPanel( MsFrame parent ) {
	this();
	this.parent = parent;
	setInitialSize( 770, 260 );
	initComponents();
}

/**
 * Re-enables only the delivery-info button; every other control keeps its current state.
 */
public void enableButtonsDespiteOfBlocking() {
	lieferinformation.setEnabled( true );
}

public void fillWith( ParameterHashtable data ) {
	super.fillWith( data );
	einkaufsMaterial = data.getObjectId( "einkaufsMaterialId" );
	// editing and deleting only make sense when formats exist
	formatEditieren.setEnabled( !proofmaterialformate.getData().isEmpty() );
	format_löschen.setEnabled( !proofmaterialformate.getData().isEmpty() );
}

public String[] getFillDataDescription() {
	// Alternates type and key, twelve pairs in all; each single NamedObjectId entry is followed by
	// a NamedObjectIds entry, e.g. statusLogischesMaterial then statiLogischesMaterial.
	return new String[] {"String", "kurznameProofmaterial",
						 "String", "nameProofmaterial",
						 "NamedObjectId", "statusLogischesMaterial",
						 "NamedObjectIds", "statiLogischesMaterial",
						 "NamedObjectId", "prioritaetVorbelegungKalkulation",
						 "NamedObjectIds", "prioritaeten",
						 "Boolean", "proofmaterialTyp",
						 "Boolean", "proofmaterialTyp1",
						 "Boolean", "proofmaterialTyp2",
						 "NamedObjectId", "proofmaterialformate",
						 "NamedObjectIds", "alleProofmaterialformate",
 						 "ObjectId", "einkaufsMaterialId"};
}

public ParameterHashtable getInput() {
	// The seven puts below match the store description key for key; the choice lists and the
	// material id are only read here, never sent back.
	ParameterHashtable output = new ParameterHashtable( getStoreDataDescription() );
	output.putString( "kurznameProofmaterial", kurznameProofmaterial.getValue() );
	output.putString( "nameProofmaterial", nameProofmaterial.getValue() );
	output.putNamedObjectId( "statusLogischesMaterial", statusLogischesMaterial.getValue() );
	output.putNamedObjectId( "prioritaetVorbelegungKalkulation", prioritaetVorbelegungKalkulation.getValue() );
	output.putBoolean( "proofmaterialTyp", proofmaterialTyp.getValue() );
	output.putBoolean( "proofmaterialTyp1", proofmaterialTyp1.getValue() );
	output.putBoolean( "proofmaterialTyp2", proofmaterialTyp2.getValue() );
	return output;
}
public ObjectId getObjectIdForButton( MsButton button ) {
	if( button == lieferinformation ) {
		// Passes the current input and the format selected in the list to the frame's getNewData
		// and returns the id found under "lieferinformation".
		ParameterHashtable hashtable = getFrame().getNewData( getInput(), proofmaterialformate.getValue().getObjectId() );
		ObjectId lieferId = hashtable.getObjectId( "lieferinformation" );
		return lieferId;
	}
	else if( button == neues_Format || button == format_löschen ) { 
		// New and delete both use the row selected in the frame's proofmaterial table, not the
		// selected list entry.
		return getProofmaterialienTable().getValue().getObjectId();
	}
 	else if( button == formatEditieren ) {
 		return proofmaterialformate.getValue().getObjectId();
 	}
  	else {
 		return super.getObjectIdForButton( button );
 	}
}
public MsTable getProofmaterialienTable() {
	// Throws ClassCastException unless the frame is a SpezifikationProofmaterialFrame whose
	// proofmaterial panel is an MsPageControlPanel.
	return ((MsPageControlPanel)getSpezifikationProofmaterialFrame().getProofmaterialPanel()).getControlBox();
}
public SpezifikationProofmaterialFrame getSpezifikationProofmaterialFrame() {
	return (SpezifikationProofmaterialFrame)getFrame();
}
public String[] getStoreDataDescription() {
	return new String[] {"String", "kurznameProofmaterial",
						 "String", "nameProofmaterial",
						 "NamedObjectId", "statusLogischesMaterial",
						 "NamedObjectId", "prioritaetVorbelegungKalkulation",
						 "Boolean", "proofmaterialTyp",
						 "Boolean", "proofmaterialTyp1",
						 "Boolean", "proofmaterialTyp2"};
}
public MsTableColumns initColumns() {
	MsTableColumns columns = new MsTableColumns();
	columns.addColumn( "Formate", "Proofmaterialformat", 24, "left");
	return columns;
}

public void initComponents() {
	// Null layout: positions come from the panel's row and column helpers, with widths reset
	// before each group of fields.
	setLayout( null );
	newBorder( "" );
	skipLine();
	setColumnPixelWidth( new int[] {100,180,100,100,100,100} );
	kurznameProofmaterial = newText( "Kurzname" );
	nameProofmaterial = newText( "Name" );
	
	setColumnPixelWidth( new int[] {100,180,100,100,100,100} );
	statusLogischesMaterial = newDropDownList( "Status" );
	setColumnPixelWidth( new int[] {100,110,100,100,100,100} );
	prioritaetVorbelegungKalkulation = newDropDownList( "Priorität" );
	setColumnPixelWidth( new int[] {200,110,100,100,100,100} );
	skipLine();
	MsButtonGroup buttongroup = new MsButtonGroup();
	proofmaterialTyp = newRadioButton( "digitales Proofen" );
	buttongroup.add( proofmaterialTyp );
	proofmaterialTyp1 = newRadioButton( "konv. Proofen" );
	buttongroup.add( proofmaterialTyp1 );
	proofmaterialTyp2 = newRadioButton( "digitales u. konv.  Proofen" );
	buttongroup.add( proofmaterialTyp2 );
	// Preselects digital proofing, so a freshly built panel reports proofmaterialTyp as true.
	proofmaterialTyp.setSelected( true );

	setColumnPixelWidth( new int[] {570,160,100,100,100,100} );
	setColumnTop( 1 );
	proofmaterialformate = newListBox( "Formate", 5 );
	formatEditieren = newButton("Format editieren", "FormatBearbeiten", 1, 6 );
	neues_Format = newButton( "neues Format", "NeuesFormatProofmaterial", 1, 7 );
	format_löschen = newButton( "Format löschen", "löschen" );
	lieferinformation = newButton( "Lieferinformation", "EinkaufLieferinformationsdaten" );
	fill();
}

public static void main( String[] args ) {
	MsFrame frame = new MsFrame();
	EinProofmaterialPanel dummy = new EinProofmaterialPanel( frame );
	System.out.println( "Dummy: " + dummy.toString() );
	frame.addPanel( (MsPanel)dummy );
	frame.start();
}
public void actionPerformed(Object object) {
	// Events arrive as the Swing component, hence the getJComponent comparison; delete removes the
	// format selected in the list under the label "Format", and any other source goes to the
	// superclass.
	if( object == format_löschen.getJComponent() ) {
		((SpezifikationFrame)getSpezifikationProofmaterialFrame()).deleteObject( proofmaterialformate.getValue().getObjectId(), "Format" );
	}
	else {
		super.actionPerformed( object );
	}
}
}
