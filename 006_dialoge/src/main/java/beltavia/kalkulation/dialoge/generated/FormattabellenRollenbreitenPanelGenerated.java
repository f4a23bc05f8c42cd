/*
 * Panel listing roll widths in a list box, with buttons to add, edit and delete whose command
 * strings are RollenbreiteHinzufuegen, RollenbreiteBearbeiten and loeschen. fillWith loads the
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

public class FormattabellenRollenbreitenPanelGenerated extends MsPanel{
public FormattabellenRollenbreitenPanelGenerated(){
	super();
}

public FormattabellenRollenbreitenPanelGenerated(MsFrame parent){
	this();
	super.parent=parent;
	super.setInitialSize(396,240);
	initComponents();
}

public static void main(String[] args){
	MsFrame f=new MsFrame();
	FormattabellenRollenbreitenPanelGenerated dummy= new FormattabellenRollenbreitenPanelGenerated(f);
	System.out.println("Dummy: "+dummy.toString());
	f.addPanel(dummy);
	f.start();
}

protected MsList rollenbreiten;
protected MsButton hinzufügen;
protected MsButton bearbeiten;
protected MsButton löschen;

public void initComponents(){
	this.setLayout(null);
	super.newBorder("");
	super.setColumnPixelWidth(new int[] {100, 150, 100, 100, 100, 100});
	rollenbreiten=super.newListBox("rollenbreiten",16);
	hinzufügen=super.newButton("hinzufügen","RollenbreiteHinzufuegen");
	bearbeiten=super.newButton("bearbeiten","RollenbreiteBearbeiten");
	löschen=super.newButton("löschen","loeschen");
	super.fill();
}

	/**
	 * Two type/key pairs: a single NamedObjectId under rollenbreiten for the selection, and
	 * NamedObjectIds under alleRollenbreiten for the full list.
	 */
	public String[] getFillDataDescription(){
		return new String[]{"NamedObjectId","rollenbreiten","NamedObjectIds","alleRollenbreiten"};
	}
	
	/**
	 * Only the selection pair is kept, so a store sends back the chosen entry and not the list.
	 */
	public String[] getStoreDataDescription(){
		return new String[]{"NamedObjectId","rollenbreiten"};
	}
	
	/**
	 * Contents are set before the value, so the selection is applied after the list holds its
	 * entries.
	 */
	public void fillWith(ParameterHashtable pht){
		rollenbreiten.contents(pht.getNamedObjectIds("alleRollenbreiten"));
		rollenbreiten.setValue(pht.getNamedObjectId("Rollenbreiten"));
		}
	
	public ParameterHashtable getInput(){
		ParameterHashtable pht = new ParameterHashtable(getStoreDataDescription());
		
		pht.putNamedObjectId("rollenbreiten",rollenbreiten.getValue());
		
		return pht;
	}
	
	/**
	 * One left-aligned column with the key rollenbreite and a width of 12.
	 */
	public MsTableColumns initColumns(){
		MsTableColumns columns=new MsTableColumns();
		columns.addColumn("Rollenbreite in cm","rollenbreite",12,"left");
		return columns;
	}
}
