/*
 * Shows and edits one Montagefolie record: two text fields, status and priority drop-downs, a
 * format list and three buttons. The frame constructor sizes the panel and calls initComponents,
 * which creates the controls and finishes with fill. fillWith copies options and selections from a
 * ParameterHashtable into the controls, and getInput gathers the current values into a new table
 * keyed as getStoreDataDescription lists them.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsList;
import beltavia.system.MsPanel;
import beltavia.system.MsTextField;

public class EineMontagefoliePanelGenerated extends MsPanel {


	  protected MsTextField kurznameMontagefolie;
	  protected MsTextField nameMontagefolie;
	  protected MsDropDownList statusLogischesMaterial;
	  protected MsDropDownList prioritaetVorbelegungKalkulation;
	  protected MsList montagefolienformate;
	  protected MsButton neues_Format;
	  protected MsButton format_löschen;
	  protected MsButton lieferinformation;

	  /**
	   * All controls stay null here; fillWith and getInput can be called only after
	   * initComponents.
	   */
	  public EineMontagefoliePanelGenerated() {
	  }

	  public EineMontagefoliePanelGenerated(beltavia.system.MsFrame parent) {
	    this();
	    super.parent = parent;
	    setInitialSize(396, 240);
	    initComponents();
	  }

	  /**
	   * Opens the panel alone in a new frame, printing its toString first.
	   */
	  public static void main(String args[]) {
	    beltavia.system.MsFrame f= new beltavia.system.MsFrame();
	    EineMontagefoliePanelGenerated d= new EineMontagefoliePanelGenerated(f);
	    System.out.println("Dummy: "+d.toString());
	    f.addPanel(d);
	    f.start();
	  }
	  public void initComponents() {
	    this.setLayout(null);
	    newBorder("");
	    setColumnPixelWidth(new int [] {100, 150, 100, 100, 100, 100});
	    kurznameMontagefolie=newText("Kurzname");
	    nameMontagefolie=newText("Name");
	    statusLogischesMaterial=newDropDownList("Status");
	    prioritaetVorbelegungKalkulation=newDropDownList("Priorität");
	    montagefolienformate=newListBox("Montagefolienformate", 5);
	    neues_Format=newButton("neues Format", "neuesFormat");
	    format_löschen=newButton("Format löschen", "loeschen");
	    lieferinformation=newButton("Lieferinformation", "EinkaufLieferinformationenNachKategorieSuchen");
	    // fill runs last, so every control field is assigned by then.
	    fill();
	  }
	  /**
	   * Eight type and key pairs. The status option list is under allesStatiLogischesMaterial and
	   * the format options are under alleMontagefolienformate.
	   */
	  public String[] getFillDataDescription() {
	    return new String[] {
	      "String", "kurznameMontagefolie",
	      "String", "nameMontagefolie",
	      "NamedObjectId", "statusLogischesMaterial",
	      "NamedObjectIds", "allesStatiLogischesMaterial",
	      "NamedObjectId", "prioritaetVorbelegungKalkulation",
	      "NamedObjectIds", "prioritaeten",
	      "NamedObjectId", "montagefolienformate",
	      "NamedObjectIds", "alleMontagefolienformate",
	    };
	  }

	  /**
	   * Five pairs, one for each value getInput writes; option lists are not part of the stored
	   * data.
	   */
	  public String[] getStoreDataDescription() {
	    return new String[] {
	      "String", "kurznameMontagefolie",
	      "String", "nameMontagefolie",
	      "NamedObjectId", "statusLogischesMaterial",
	      "NamedObjectId", "prioritaetVorbelegungKalkulation",
	      "NamedObjectId", "montagefolienformate",
	    };
	  }

 /**
  * The status drop-down's options are read from allesStatiLogischesMaterial, the key given in the
  * fill description. Each option list is set before its selection.
  */
 public void fillWith(beltavia.system.ParameterHashtable input) {
    kurznameMontagefolie.setValue(input.getString("KurznameMontagefolie"));
	nameMontagefolie.setValue(input.getString("NameMontagefolie"));
	statusLogischesMaterial.contents(input.getNamedObjectIds("allesStatiLogischesMaterial"));
	statusLogischesMaterial.setValue(input.getNamedObjectId("StatusLogischesMaterial"));
	prioritaetVorbelegungKalkulation.contents(input.getNamedObjectIds("prioritaeten"));
	prioritaetVorbelegungKalkulation.setValue(input.getNamedObjectId("PrioritaetVorbelegungKalkulation"));
	montagefolienformate.contents(input.getNamedObjectIds("alleMontagefolienformate"));
	montagefolienformate.setValue(input.getNamedObjectId("Montagefolienformate"));
	}

   /**
    * A new table is created on each call and filled with one value per control.
    */
   public beltavia.system.ParameterHashtable getInput() {
    beltavia.system.ParameterHashtable result= new beltavia.system.ParameterHashtable(getStoreDataDescription());
    result.putString("kurznameMontagefolie", kurznameMontagefolie.getValue());
	result.putString("nameMontagefolie", nameMontagefolie.getValue());
	result.putNamedObjectId("statusLogischesMaterial", statusLogischesMaterial.getValue());
	result.putNamedObjectId("prioritaetVorbelegungKalkulation", prioritaetVorbelegungKalkulation.getValue());
	result.putNamedObjectId("montagefolienformate", montagefolienformate.getValue());
	return result;
	 }
  public beltavia.system.MsTableColumns initColumns() {
		// One column, Format, on key montagefolienformat, with 24 and left as its size and
		// alignment arguments.
		beltavia.system.MsTableColumns result = new beltavia.system.MsTableColumns();result.addColumn("Format", "montagefolienformat", 24, "left");
	return result;}

}
