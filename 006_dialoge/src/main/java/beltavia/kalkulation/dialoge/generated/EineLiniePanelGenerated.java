/*
 * Shows and edits one Linie record with short name and name fields, status and priority drop-downs
 * and a Lieferinformation button; it has no format list and no initColumns. The frame constructor
 * sizes the panel and calls initComponents, which creates the controls and ends with fill.
 * fillWith moves values from a ParameterHashtable into the controls, and getInput returns them in
 * a new table built from getStoreDataDescription.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsPanel;
import beltavia.system.MsTextField;

public class EineLiniePanelGenerated extends MsPanel {


	  protected MsTextField kurznameLinie;
	  protected MsTextField nameLinie;
	  protected MsDropDownList statusLogischesMaterial;
	  protected MsDropDownList prioritaetVorbelegungKalkulation;
	  protected MsButton lieferinformation;

	  /**
	   * Creates the panel without controls; fillWith and getInput need initComponents to have run
	   * first.
	   */
	  public EineLiniePanelGenerated() {
	  }

	  public EineLiniePanelGenerated(beltavia.system.MsFrame parent) {
	    this();
	    super.parent = parent;
	    setInitialSize(396, 240);
	    initComponents();
	  }

	  /**
	   * Standalone preview in a new frame; prints toString before starting.
	   */
	  public static void main(String args[]) {
	    beltavia.system.MsFrame f= new beltavia.system.MsFrame();
	    EineLiniePanelGenerated d= new EineLiniePanelGenerated(f);
	    System.out.println("Dummy: "+d.toString());
	    f.addPanel(d);
	    f.start();
	  }
	  public void initComponents() {
	    this.setLayout(null);
	    newBorder("");
	    setColumnPixelWidth(new int [] {100, 150, 100, 100, 100, 100});
	    kurznameLinie=newText("Kurzname");
	    nameLinie=newText("Name");
	    statusLogischesMaterial=newDropDownList("Status");
	    prioritaetVorbelegungKalkulation=newDropDownList("Priorität");
	    lieferinformation=newButton("Lieferinformation", "EInkaufLieferinformationenNachKategorieSuchen");
	    // Runs after all five control fields are assigned.
	    fill();
	  }
	  /**
	   * Six type and key pairs: the two strings, and for each drop-down its selected NamedObjectId
	   * and its NamedObjectIds options.
	   */
	  public String[] getFillDataDescription() {
	    return new String[] {
	      "String", "kurznameLinie",
	      "String", "nameLinie",
	      "NamedObjectId", "statusLogischesMaterial",
	      "NamedObjectIds", "statiLogischesMaterial",
	      "NamedObjectId", "prioritaetVorbelegungKalkulation",
	      "NamedObjectIds", "prioritaeten",
	    };
	  }

	  /**
	   * Four pairs, matching the four puts in getInput; the option lists are only read in, never
	   * stored.
	   */
	  public String[] getStoreDataDescription() {
	    return new String[] {
	      "String", "kurznameLinie",
	      "String", "nameLinie",
	      "NamedObjectId", "statusLogischesMaterial",
	      "NamedObjectId", "prioritaetVorbelegungKalkulation",
	    };
	  }

 /**
  * Each drop-down gets its option list first, then its selected id.
  */
 public void fillWith(beltavia.system.ParameterHashtable input) {
    kurznameLinie.setValue(input.getString("KurznameLinie"));
	nameLinie.setValue(input.getString("NameLinie"));
	statusLogischesMaterial.contents(input.getNamedObjectIds("statiLogischesMaterial"));
	statusLogischesMaterial.setValue(input.getNamedObjectId("StatusLogischesMaterial"));
	prioritaetVorbelegungKalkulation.contents(input.getNamedObjectIds("prioritaeten"));
	prioritaetVorbelegungKalkulation.setValue(input.getNamedObjectId("PrioritaetVorbelegungKalkulation"));
	}

   public beltavia.system.ParameterHashtable getInput() {
    beltavia.system.ParameterHashtable result= new beltavia.system.ParameterHashtable(getStoreDataDescription());
    result.putString("kurznameLinie", kurznameLinie.getValue());
	result.putString("nameLinie", nameLinie.getValue());
	result.putNamedObjectId("statusLogischesMaterial", statusLogischesMaterial.getValue());
	result.putNamedObjectId("prioritaetVorbelegungKalkulation", prioritaetVorbelegungKalkulation.getValue());
	return result;
	 }
  }
