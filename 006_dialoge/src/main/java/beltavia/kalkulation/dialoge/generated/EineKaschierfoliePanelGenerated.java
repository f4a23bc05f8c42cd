/*
 * Shows and edits one Kaschierfolie record in a form of two text fields, status and priority
 * drop-downs, a format list and three buttons. The frame constructor sizes the panel and calls
 * initComponents, which creates the controls and then calls fill. fillWith loads options and
 * selections from a ParameterHashtable, and getInput collects the current values into a new table
 * keyed as getStoreDataDescription lists them.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsList;
import beltavia.system.MsPanel;
import beltavia.system.MsTextField;

public class EineKaschierfoliePanelGenerated extends MsPanel {


	  protected MsTextField kurznameKaschierfolie;
	  protected MsTextField nameKaschierfolie;
	  protected MsDropDownList statusLogischesMaterial;
	  protected MsDropDownList prioritaetVorbelegungKalkulation;
	  /**
	   * Labelled Kaschierfolienformate on screen. Its options come from the key
	   * alleKaschierfolienfolienformate, and its selection is stored under montagefolienformate.
	   */
	  protected MsList montagefolienformate;
	  protected MsButton neues_Format;
	  protected MsButton format_löschen;
	  protected MsButton lieferinformation;

	  /**
	   * Leaves all controls null, so fillWith and getInput can only be used after initComponents.
	   */
	  public EineKaschierfoliePanelGenerated() {
	  }

	  public EineKaschierfoliePanelGenerated(beltavia.system.MsFrame parent) {
	    this();
	    super.parent = parent;
	    setInitialSize(396, 240);
	    initComponents();
	  }

	  /**
	   * Opens the panel alone in a new frame for viewing, printing its toString first.
	   */
	  public static void main(String args[]) {
	    beltavia.system.MsFrame f= new beltavia.system.MsFrame();
	    EineKaschierfoliePanelGenerated d= new EineKaschierfoliePanelGenerated(f);
	    System.out.println("Dummy: "+d.toString());
	    f.addPanel(d);
	    f.start();
	  }
	  public void initComponents() {
	    this.setLayout(null);
	    newBorder("");
	    setColumnPixelWidth(new int [] {100, 150, 100, 100, 100, 100});
	    kurznameKaschierfolie=newText("Kurzname");
	    nameKaschierfolie=newText("Name");
	    statusLogischesMaterial=newDropDownList("Status");
	    prioritaetVorbelegungKalkulation=newDropDownList("Priorität");
	    montagefolienformate=newListBox("Kaschierfolienformate", 5);
	    neues_Format=newButton("neues Format", "NeuesFormat");
	    format_löschen=newButton("Format löschen", "loeschen");
	    lieferinformation=newButton("Lieferinformation", "EInkaufLieferinformationenNachKategorieSuchen");
	    // fill runs last, once every control field has been assigned.
	    fill();
	  }
	  /**
	   * Type and key pairs, 8 here. The two drop-downs and the list each take a selected
	   * NamedObjectId plus an option list of NamedObjectIds.
	   */
	  public String[] getFillDataDescription() {
	    return new String[] {
	      "String", "kurznameKaschierfolie",
	      "String", "nameKaschierfolie",
	      "NamedObjectId", "statusLogischesMaterial",
	      "NamedObjectIds", "statiLogischesMaterial",
	      "NamedObjectId", "prioritaetVorbelegungKalkulation",
	      "NamedObjectIds", "prioritaeten",
	      "NamedObjectId", "montagefolienformate",
	      "NamedObjectIds", "alleKaschierfolienfolienformate",
	    };
	  }

	  /**
	   * Only the 5 user-set values, one pair per key that getInput writes; option lists are not
	   * stored.
	   */
	  public String[] getStoreDataDescription() {
	    return new String[] {
	      "String", "kurznameKaschierfolie",
	      "String", "nameKaschierfolie",
	      "NamedObjectId", "statusLogischesMaterial",
	      "NamedObjectId", "prioritaetVorbelegungKalkulation",
	      "NamedObjectId", "montagefolienformate",
	    };
	  }

 /**
  * Each option list is loaded before its selected id, so the selection is set against the current
  * choices.
  */
 public void fillWith(beltavia.system.ParameterHashtable input) {
    kurznameKaschierfolie.setValue(input.getString("KurznameKaschierfolie"));
	nameKaschierfolie.setValue(input.getString("NameKaschierfolie"));
	statusLogischesMaterial.contents(input.getNamedObjectIds("statiLogischesMaterial"));
	statusLogischesMaterial.setValue(input.getNamedObjectId("StatusLogischesMaterial"));
	prioritaetVorbelegungKalkulation.contents(input.getNamedObjectIds("prioritaeten"));
	prioritaetVorbelegungKalkulation.setValue(input.getNamedObjectId("PrioritaetVorbelegungKalkulation"));
	montagefolienformate.contents(input.getNamedObjectIds("alleKaschierfolienfolienformate"));
	montagefolienformate.setValue(input.getNamedObjectId("Montagefolienformate"));
	}

   public beltavia.system.ParameterHashtable getInput() {
    beltavia.system.ParameterHashtable result= new beltavia.system.ParameterHashtable(getStoreDataDescription());
    result.putString("kurznameKaschierfolie", kurznameKaschierfolie.getValue());
	result.putString("nameKaschierfolie", nameKaschierfolie.getValue());
	result.putNamedObjectId("statusLogischesMaterial", statusLogischesMaterial.getValue());
	result.putNamedObjectId("prioritaetVorbelegungKalkulation", prioritaetVorbelegungKalkulation.getValue());
	result.putNamedObjectId("montagefolienformate", montagefolienformate.getValue());
	return result;
	 }
  public beltavia.system.MsTableColumns initColumns() {
		// One column, Formate, on key kaschierfolienformat, with 24 and left as its size and
		// alignment arguments.
		beltavia.system.MsTableColumns result = new beltavia.system.MsTableColumns();result.addColumn("Formate", "kaschierfolienformat", 24, "left");
	return result;}

}
