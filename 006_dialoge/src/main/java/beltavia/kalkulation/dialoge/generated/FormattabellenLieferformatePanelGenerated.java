/*
 * Panel listing delivery formats in a list box, with buttons to add, edit and delete whose command
 * strings are LieferformatHinzufuegen, LieferformatBearbeiten and loeschen. fillWith loads the
 * full set of entries and then the current selection, while getInput returns only the selection.
 * initColumns describes a single column for the entries.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsList;
import beltavia.system.MsPanel;
import beltavia.system.MsTableColumns;
import beltavia.system.ParameterHashtable;

public class FormattabellenLieferformatePanelGenerated extends MsPanel{
public FormattabellenLieferformatePanelGenerated(){
	super();
}

public FormattabellenLieferformatePanelGenerated(MsFrame parent){
	this();
	super.parent=parent;
	super.setInitialSize(396,240);
	initComponents();
}

public static void main(String[] args){
	MsFrame f=new MsFrame();
	FormattabellenLieferformatePanelGenerated dummy= new FormattabellenLieferformatePanelGenerated(f);
	System.out.println("Dummy: "+dummy.toString());
	f.addPanel(dummy);
	f.start();
}

protected MsList lieferformate;
protected MsButton hinzufügen;
protected MsButton bearbeiten;
protected MsButton löschen;

public void initComponents(){
	this.setLayout(null);
	super.newBorder("");
	super.setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
	lieferformate=super.newListBox("lieferformate",16);
	hinzufügen=super.newButton("hinzufügen","LieferformatHinzufuegen");
	bearbeiten=super.newButton("bearbeiten","LieferformatBearbeiten");
	löschen=super.newButton("löschen","loeschen");
	super.fill();
}

	/**
	 * Two type/key pairs: a single NamedObjectId under lieferformate for the selection, and
	 * NamedObjectIds under alleLieferformate for the full list.
	 */
	public String[] getFillDataDescription(){
		return new String[]{"NamedObjectId","lieferformate","NamedObjectIds","alleLieferformate"};
	}
	
	/**
	 * Only the selection pair is kept, so a store sends back the chosen entry and not the list.
	 */
	public String[] getStoreDataDescription(){
		return new String[]{"NamedObjectId","lieferformate"};
	}
	
	/**
	 * Contents are set before the value, so the selection is applied after the list holds its
	 * entries.
	 */
	public void fillWith(ParameterHashtable pht){
		lieferformate.contents(pht.getNamedObjectIds("alleLieferformate"));
		lieferformate.setValue(pht.getNamedObjectId("Lieferformate"));
		}
	
	public ParameterHashtable getInput(){
		ParameterHashtable pht = new ParameterHashtable(getStoreDataDescription());
		
		pht.putNamedObjectId("lieferformate",lieferformate.getValue());
		
		return pht;
	}
	
	/**
	 * One left-aligned column with the key lieferformat and a width of 12.
	 */
	public MsTableColumns initColumns(){
		MsTableColumns columns=new MsTableColumns();
		columns.addColumn("Lieferformat in cm","lieferformat",12,"left");
		return columns;
	}
}
