package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsFrame;
import beltavia.system.MsPageControlPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class SortenRollenpapierePanelGenerated extends MsPageControlPanel
{

protected MsTable sorten;

public SortenRollenpapierePanelGenerated() {
	super();
}

public SortenRollenpapierePanelGenerated( MsFrame parent )
{
        this();
        this.parent = parent;
	setInitialSize(360, 140);
	initComponents();
}

public static void main(String[] args) {
	beltavia.system.MsFrame theFrame = new beltavia.system.MsFrame();
	SortenRollenpapierePanelGenerated thePanel;
	
	thePanel = new SortenRollenpapierePanelGenerated( theFrame );
	System.out.println( "Dummy: " + thePanel.toString() );
	theFrame.addPanel( thePanel );
	theFrame.start();
}

public void initComponents()
{
	setLayout( null );
	setColumnPixelWidth( new int[] {getInitialWidth()-12});
	// One table starting at grid cell 1,5, with columns from initColumns, in a single column as
	// wide as the panel less 12 pixels, for example 360 - 12 = 348 pixels.
	controlBox = sorten = newTable (1,5,initColumns());
	// Only one grade can be selected at a time, since getInput stores a single id.
	controlBox.singleSelection();
}

/**
 * Public method to get data specification for fillWith().
 * The returned array lists recordtypes and field types.
 */
public String[] getFillDataDescription()
{
	String[] retData;
	retData = new String[4];
	int i = 0;
	// Entries come in pairs of record type and field name, so the array length is twice the number
	// of fields: two pairs give 4.
	retData[i++] = "NamedObjectId";
	retData[i++] = "sorten";
	retData[i++] = "NamedObjectIds";
	retData[i++] = "alleSorten";
	return retData;
}

/**
 * Public method to get data specification for getInput().
 * The returned array lists recordtypes and field types.
 */
public String[] getStoreDataDescription()
{
	String[] retData;
	// One pair, the selected id only, so length 2; the list itself is never stored.
	retData = new String[2];
	int i = 0;
	retData[i++] = "NamedObjectId";
	retData[i++] = "sorten";
	return retData;
}

public void fillWith(ParameterHashtable data)
{
	// The list is filled before the selection is set, so the selected value can be found among the
	// rows.
	sorten.contents(data.getNamedObjectIds("alleSorten"));
	// This reads the key "sorten", the same key that getInput writes.
	sorten.setValue(data.getNamedObjectId("sorten"));
}

/**
 * This method returns all filled data.
 * @return beltavia.system.ParameterHashtable
 */
public ParameterHashtable getInput()
{
	// The result is built from the store description, so the keys written here must match that
	// description.
	ParameterHashtable theData = new ParameterHashtable( getStoreDataDescription() );
	theData.putNamedObjectId("sorten", sorten.getValue());
	return theData;
}

public MsTableColumns initColumns()
{
	MsTableColumns cols = new MsTableColumns();
	// The widths 24 and 40 are relative column sizes; the second argument names the record field
	// shown in each column.
	cols.addColumn("Kategorie", "papierkategorie", 24, "left");
	cols.addColumn("Sorte", "papiersortenbezeichnung", 40, "left");
	return cols;
}
}
