/*
 * Shows and edits one printing plate record as a form panel with text fields, drop-downs, four
 * plate-type radio buttons, a format list and three buttons. The frame constructor sets the size
 * and calls initComponents, which creates every control and then calls fill. fillWith copies
 * values from a ParameterHashtable into the controls, and getInput reads them back into a new
 * table shaped by getStoreDataDescription. getFillDataDescription and getStoreDataDescription
 * declare the type and key pairs for the incoming and outgoing data.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsList;
import beltavia.system.MsPanel;
import beltavia.system.MsRadioButton;
import beltavia.system.MsTextField;

public class EineDruckplattePanelGenerated extends MsPanel {


	  protected MsTextField kurznameDruckplatte;
	  protected MsTextField druckplatte;
	  protected MsDropDownList statusLogischesMaterial;
	  protected MsDropDownList prioritaetVorbelegungKalkulation;
	  /**
	   * Each of the four plate types has its own radio button and is read and written as a
	   * separate Boolean under its own key.
	   */
	  protected MsRadioButton queryPlattentyp;
	  protected MsRadioButton queryPlattentyp1;
	  protected MsRadioButton queryPlattentyp2;
	  protected MsRadioButton queryPlattentyp3;
	  protected MsList druckplattenformate;
	  protected MsButton neues_Format;
	  protected MsButton format_löschen;
	  protected MsButton lieferinformation;

	  /**
	   * Leaves all control fields null; fillWith and getInput dereference them without checks, so
	   * they work only after initComponents has run.
	   */
	  public EineDruckplattePanelGenerated() {
	  }

	  public EineDruckplattePanelGenerated(beltavia.system.MsFrame parent) {
	    this();
	    super.parent = parent;
	    setInitialSize(396, 240);
	    initComponents();
	  }

	  /**
	   * Starts the panel on its own inside a new frame and prints its toString output before
	   * showing it.
	   */
	  public static void main(String args[]) {
	    beltavia.system.MsFrame f= new beltavia.system.MsFrame();
	    EineDruckplattePanelGenerated d= new EineDruckplattePanelGenerated(f);
	    System.out.println("Dummy: "+d.toString());
	    f.addPanel(d);
	    f.start();
	  }
	  public void initComponents() {
	    // With a null layout manager, the container does not reposition the controls by itself.
	    this.setLayout(null);
	    newBorder("");
	    setColumnPixelWidth(new int [] {100, 150, 100, 100, 100, 100});
	    kurznameDruckplatte=newText("Kurzname");
	    druckplatte=newText("Name");
	    statusLogischesMaterial=newDropDownList("Status");
	    prioritaetVorbelegungKalkulation=newDropDownList("Priorität");
	    queryPlattentyp=newRadioButton("positiv konventionell");
	    queryPlattentyp1=newRadioButton("negativ einseitig");
	    queryPlattentyp2=newRadioButton("negativ beidseitig");
	    queryPlattentyp3=newRadioButton("positiv Computer to Plate");
	    druckplattenformate=newListBox("Druckplattenformate", 5);
	    neues_Format=newButton("neues Format", "NeuesFormat");
	    format_löschen=newButton("Format löschen", "loeschen");
	    lieferinformation=newButton("Lieferinformation", "EInkaufLieferinformationenNachKategorieSuchen");
	    // fill comes last, so every control field is already assigned when it runs.
	    fill();
	  }
	  /**
	   * Entries come in pairs of type name and key, 12 pairs here. Each drop-down and the list has
	   * one NamedObjectId for the chosen entry and one NamedObjectIds for its options.
	   */
	  public String[] getFillDataDescription() {
	    return new String[] {
	      "String", "kurznameDruckplatte",
	      "String", "druckplatte",
	      "NamedObjectId", "statusLogischesMaterial",
	      "NamedObjectIds", "statiLogischesMaterial",
	      "NamedObjectId", "prioritaetVorbelegungKalkulation",
	      "NamedObjectIds", "prioritaeten",
	      "Boolean", "queryPlattentyp",
	      "Boolean", "queryPlattentyp1",
	      "Boolean", "queryPlattentyp2",
	      "Boolean", "queryPlattentyp3",
	      "NamedObjectId", "druckplattenformate",
	      "NamedObjectIds", "alleDruckplattenformate",
	    };
	  }

	  /**
	   * Same pair layout with 9 pairs. It holds only the values the user picks or types, with no
	   * option lists, and matches the keys getInput writes.
	   */
	  public String[] getStoreDataDescription() {
	    return new String[] {
	      "String", "kurznameDruckplatte",
	      "String", "nameDruckplatte",
	      "NamedObjectId", "statusLogischesMaterial",
	      "NamedObjectId", "prioritaetVorbelegungKalkulation",
	      "Boolean", "queryPlattentyp",
	      "Boolean", "queryPlattentyp1",
	      "Boolean", "queryPlattentyp2",
	      "Boolean", "queryPlattentyp3",
	      "NamedObjectId", "druckplattenformate",
	    };
	  }

 /**
  * Each drop-down and the format list first receives its option list from one key and then its
  * selected id from another, so the choices are in place before the selection is set.
  */
 public void fillWith(beltavia.system.ParameterHashtable input) {
    kurznameDruckplatte.setValue(input.getString("KurznameDruckplatte"));
	druckplatte.setValue(input.getString("Druckplatte"));
	statusLogischesMaterial.contents(input.getNamedObjectIds("statiLogischesMaterial"));
	statusLogischesMaterial.setValue(input.getNamedObjectId("StatusLogischesMaterial"));
	prioritaetVorbelegungKalkulation.contents(input.getNamedObjectIds("prioritaeten"));
	prioritaetVorbelegungKalkulation.setValue(input.getNamedObjectId("PrioritaetVorbelegungKalkulation"));
	queryPlattentyp.setValue(input.getBoolean("QueryPlattentyp"));
	queryPlattentyp1.setValue(input.getBoolean("QueryPlattentyp1"));
	queryPlattentyp2.setValue(input.getBoolean("QueryPlattentyp2"));
	queryPlattentyp3.setValue(input.getBoolean("QueryPlattentyp3"));
	druckplattenformate.contents(input.getNamedObjectIds("alleDruckplattenformate"));
	druckplattenformate.setValue(input.getNamedObjectId("Druckplattenformate"));
	}

   public beltavia.system.ParameterHashtable getInput() {
    beltavia.system.ParameterHashtable result= new beltavia.system.ParameterHashtable(getStoreDataDescription());
    result.putString("kurznameDruckplatte", kurznameDruckplatte.getValue());
	// The druckplatte text field is written under the key nameDruckplatte, as listed in the store
	// description.
	result.putString("nameDruckplatte", druckplatte.getValue());
	result.putNamedObjectId("statusLogischesMaterial", statusLogischesMaterial.getValue());
	result.putNamedObjectId("prioritaetVorbelegungKalkulation", prioritaetVorbelegungKalkulation.getValue());
	result.putBoolean("queryPlattentyp", queryPlattentyp.getValue());
	result.putBoolean("queryPlattentyp1", queryPlattentyp1.getValue());
	result.putBoolean("queryPlattentyp2", queryPlattentyp2.getValue());
	result.putBoolean("queryPlattentyp3", queryPlattentyp3.getValue());
	result.putNamedObjectId("druckplattenformate", druckplattenformate.getValue());
	return result;
	 }
  /**
   * Defines one column, Plattenformate, bound to the key druckplattenformate, with 24 and left as
   * its size and alignment arguments.
   */
  public beltavia.system.MsTableColumns initColumns() {
		beltavia.system.MsTableColumns result = new beltavia.system.MsTableColumns();result.addColumn("Plattenformate", "druckplattenformate", 24, "left");
	return result;}

}
