/*
 * Defines a dialog panel for an envelope-material entry: short name, name, status and priority
 * drop-downs, a single-selection format table, and three buttons that carry command strings. The
 * frame constructor builds the layout, and fillWith loads each drop-down and the table with its
 * choice list before selecting the current value. getInput collects the five editable values into
 * a table shaped by the store description. The table's columns come from initColumns, which
 * initComponents calls while creating the table.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.MsTable;
import beltavia.system.MsTableColumns;
import beltavia.system.MsTextField;
import beltavia.system.ParameterHashtable;

public class EinKuvertiermaterialPanelGenerated extends MsPanel {
    protected MsTextField kurznameKuvertiermaterial;
    protected MsTextField nameKuvertiermaterial;
    protected MsDropDownList statusLogischesMaterial;
    protected MsDropDownList prioritaetVorbelegungKalkulation;
    protected MsTable kuvertiermaterialienformate;
    protected MsButton neues_Format;
    protected MsButton format_löschen;
    protected MsButton lieferinformation;

public EinKuvertiermaterialPanelGenerated() {
    super();
}

/**
 * Records the frame as parent, sets a size of 396 by 240 and builds every component; the
 * no-argument constructor leaves the fields null.
 */
public EinKuvertiermaterialPanelGenerated(MsFrame frame) {
    this();
    parent = frame;
    setInitialSize(396, 240);
    initComponents();
}

public static void main(String[] args) {
	MsFrame frame = new MsFrame();
	EinKuvertiermaterialPanelGenerated panel = new EinKuvertiermaterialPanelGenerated(frame);
	System.out.println("Dummy: " + panel.toString());
	frame.addPanel(panel);
	frame.start();
}

public void initComponents() {
	this.setLayout(null);
	newBorder("");
	setColumnPixelWidth(new int[]{100,150,100,100,100,100});
	kurznameKuvertiermaterial = newText("Kurzname");
	nameKuvertiermaterial = newText("Name");
	statusLogischesMaterial = newDropDownList("Status");
	prioritaetVorbelegungKalkulation = newDropDownList("Priorität");
	// The column definition is built here by initColumns, so the table needs no separate setup.
	kuvertiermaterialienformate = newTable(1, 5, initColumns());
	// Restricts the format table to one selected row at a time, matching the single NamedObjectId
	// stored for it.
	kuvertiermaterialienformate.singleSelection();
	// The second argument of each button is a command string, for example neuesPackformat for the
	// new-format button.
	neues_Format = newButton("neues Format", "neuesPackformat");
	format_löschen = newButton("Format löschen", "loeschen");
	lieferinformation = newButton("Lieferinformation", "EinkaufLieferinformationenNachKategorieSuchen");
	fill();
}

	public String[] getFillDataDescription(){
		// Eight type/key pairs; each of the three NamedObjectIds lists provides the choices for
		// the drop-down or table named just before it.
		return new String[]{"String","kurznameKuvertiermaterial","String","nameKuvertiermaterial","NamedObjectId","statusLogischesMaterial","NamedObjectIds","alleStatiLogischesMaterial","NamedObjectId","prioritaetVorbelegungKalkulation","NamedObjectIds","allePrioritaeten","NamedObjectId","kuvertiermaterialienformate","NamedObjectIds","alleKuvertiermaterialienformate"};
	}

	public String[] getStoreDataDescription(){
		// Five pairs: the stored selections without their choice lists.
		return new String[]{"String","kurznameKuvertiermaterial","String","nameKuvertiermaterial","NamedObjectId","statusLogischesMaterial","NamedObjectId","prioritaetVorbelegungKalkulation","NamedObjectId","kuvertiermaterialienformate"};
	}

	public void fillWith(ParameterHashtable data){
		kurznameKuvertiermaterial.setValue (data.getString("KurznameKuvertiermaterial"));
		nameKuvertiermaterial.setValue (data.getString("NameKuvertiermaterial"));
		statusLogischesMaterial.contents(data.getNamedObjectIds("alleStatiLogischesMaterial"));
		statusLogischesMaterial.setValue(data.getNamedObjectId("StatusLogischesMaterial"));
		prioritaetVorbelegungKalkulation.contents(data.getNamedObjectIds("allePrioritaeten"));
		prioritaetVorbelegungKalkulation.setValue(data.getNamedObjectId("PrioritaetVorbelegungKalkulation"));
		// The table receives its rows first, then the id of the selected format.
		kuvertiermaterialienformate.contents(data.getNamedObjectIds("alleKuvertiermaterialienformate"));
		kuvertiermaterialienformate.setValue(data.getNamedObjectId("Kuvertiermaterialienformate"));
	}

	/**
	 * Builds the table from the store description, then puts one value per field using the same
	 * keys.
	 */
	public ParameterHashtable getInput() {
		ParameterHashtable data = new ParameterHashtable(getStoreDataDescription());
		data.putString("kurznameKuvertiermaterial", kurznameKuvertiermaterial.getValue());
		data.putString("nameKuvertiermaterial", nameKuvertiermaterial.getValue());
		data.putNamedObjectId("statusLogischesMaterial", statusLogischesMaterial.getValue());
		data.putNamedObjectId("prioritaetVorbelegungKalkulation", prioritaetVorbelegungKalkulation.getValue());
		data.putNamedObjectId("kuvertiermaterialienformate", kuvertiermaterialienformate.getValue());
		return data;
	}
	/**
	 * Initialisiert die Table-Dialogdefinition
	 */
	public MsTableColumns initColumns(){
		// Each column takes a header, a data key, a width and an alignment; here the widths are
		// 24, 12 and 12, all left-aligned.
		MsTableColumns columns = new MsTableColumns();
		columns.addColumn("Format","kuvertiermaterialienformat",24,"left");
		columns.addColumn("Füllhöhe","fuellhoeheKuvertiermaterial",12,"left");
		columns.addColumn("Gewicht","gewichtKuvertiermaterial",12,"left");
		return columns;
	}
}
