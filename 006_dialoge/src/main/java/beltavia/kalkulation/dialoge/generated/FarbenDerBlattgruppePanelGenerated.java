/*
 * Builds and drives a data-entry page for a VorkalkLeistePagePanel, with drop-down lists for
 * blattgruppe, a von/bis range of blatt numbers, blattseite and motive, plus three parallel slots
 * of farbfaecher, farbe, hausfarbenString, a hausfarben button and druckfarbenDichte. The MsFrame
 * constructor sizes the panel and creates the widgets; fillWith then loads list contents and
 * selections from a ParameterHashtable, and getInput reads the selections back into a hashtable
 * shaped by getStoreDataDescription. When a farbfaecher selection changes, the matching
 * updateFarbfaecherNDependencies method asks the frame for fresh data and reloads only that slot's
 * farbe list.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.VorkalkLeistePagePanel;
import beltavia.system.IntTextField;
import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.MsInfoField;
import beltavia.system.ParameterHashtable;

public class FarbenDerBlattgruppePanelGenerated extends VorkalkLeistePagePanel {
  protected MsDropDownList blattgruppe;
  protected MsDropDownList blattInnerhalbDerBlattgruppe;
  protected MsDropDownList blattInnerhalbDerBlattgruppe1;
  protected MsDropDownList blattseite;
  protected MsDropDownList motive;
  /**
   * The first slot starts here; slots 2 and 3 repeat it, except that the button fields are named
   * hausfarben, hausfarben1 and hausfarben2, one lower than their slot number.
   */
  protected MsDropDownList farbfaecher1;
  protected MsDropDownList farbe1;
  protected MsInfoField hausfarbenString1;
  protected MsButton hausfarben;
  protected IntTextField druckfarbenDichte1;
  protected MsDropDownList farbfaecher2;
  protected MsDropDownList farbe2;
  protected MsInfoField hausfarbenString2;
  protected MsButton hausfarben1;
  protected IntTextField druckfarbenDichte2;
  protected MsDropDownList farbfaecher3;
  protected MsDropDownList farbe3;
  protected MsInfoField hausfarbenString3;
  protected MsButton hausfarben2;
  protected IntTextField druckfarbenDichte3;

  /**
   * Leaves every widget field null, so fillWith or getInput on an instance built this way throws
   * NullPointerException.
   */
  public FarbenDerBlattgruppePanelGenerated() {
  }

  /**
   * Widgets exist only after initComponents, which runs after parent and the initial size of 396
   * by 240 are set.
   */
  public FarbenDerBlattgruppePanelGenerated(MsFrame parent) {
    this();
    this.parent = parent;
    this.setInitialSize(396, 240);
    initComponents();
  }

  /**
   * Each list gets its contents before setValue, so the selection is set against the newly loaded
   * entries. List keys start with "alle", while selected values use capitalised keys such as
   * "Blattgruppe", not the lower-case names found in the description arrays.
   */
  public void fillWith(ParameterHashtable hash) {
    this.blattgruppe.contents(hash.getNamedObjectIds("alleBlattgruppen"));
    this.blattgruppe.setValue(hash.getNamedObjectId("Blattgruppe"));
    this.blattInnerhalbDerBlattgruppe.contents(hash.getNamedObjectIds("alleBlattnummernDerBlattgruppe"));
    this.blattInnerhalbDerBlattgruppe.setValue(hash.getNamedObjectId("BlattInnerhalbDerBlattgruppe"));
    this.blattInnerhalbDerBlattgruppe1.contents(hash.getNamedObjectIds("alleBlattnummernDerBlattgruppeGroesserBis"));
    this.blattInnerhalbDerBlattgruppe1.setValue(hash.getNamedObjectId("BlattInnerhalbDerBlattgruppe1"));
    this.blattseite.contents(hash.getNamedObjectIds("alleBlattseiten"));
    this.blattseite.setValue(hash.getNamedObjectId("Blattseite"));
    this.motive.contents(hash.getNamedObjectIds("alleMotive"));
    this.motive.setValue(hash.getNamedObjectId("Motive"));
    // All three farbfaecher lists load the same "alleFarbfaecher" entries, but each farbe list has
    // its own key, so the three slots share their choices yet keep separate colour lists.
    this.farbfaecher1.contents(hash.getNamedObjectIds("alleFarbfaecher"));
    this.farbfaecher1.setValue(hash.getNamedObjectId("Farbfaecher1"));
    this.farbe1.contents(hash.getNamedObjectIds("alleFarbenDesFaechers1"));
    this.farbe1.setValue(hash.getNamedObjectId("Farbe1"));
    // The hausfarbenString info fields are filled here but never read back by getInput.
    this.hausfarbenString1.setValue(hash.getString("HausfarbenString1"));
    this.druckfarbenDichte1.setValue(hash.getInteger("DruckfarbenDichte1"));
    this.farbfaecher2.contents(hash.getNamedObjectIds("alleFarbfaecher"));
    this.farbfaecher2.setValue(hash.getNamedObjectId("Farbfaecher2"));
    this.farbe2.contents(hash.getNamedObjectIds("alleFarbenDesFaechers2"));
    this.farbe2.setValue(hash.getNamedObjectId("Farbe2"));
    this.hausfarbenString2.setValue(hash.getString("HausfarbenString2"));
    this.druckfarbenDichte2.setValue(hash.getInteger("DruckfarbenDichte2"));
    this.farbfaecher3.contents(hash.getNamedObjectIds("alleFarbfaecher"));
    this.farbfaecher3.setValue(hash.getNamedObjectId("Farbfaecher3"));
    this.farbe3.contents(hash.getNamedObjectIds("alleFarbenDesFaechers3"));
    this.farbe3.setValue(hash.getNamedObjectId("Farbe3"));
    this.hausfarbenString3.setValue(hash.getString("HausfarbenString3"));
    this.druckfarbenDichte3.setValue(hash.getInteger("DruckfarbenDichte3"));
  }

  /**
   * Returns a flat array of alternating type and name strings: 28 pairs, 56 entries. The name
   * "alleFarbfaecher" occurs three times, once per slot.
   */
  public String[] getFillDataDescription() {
    return new String[]{
      "NamedObjectId","blattgruppe", 
      "NamedObjectIds","alleBlattgruppen", 
      "NamedObjectId","blattInnerhalbDerBlattgruppe", 
      "NamedObjectIds","alleBlattnummernDerBlattgruppe", 
      "NamedObjectId","blattInnerhalbDerBlattgruppe1", 
      "NamedObjectIds","alleBlattnummernDerBlattgruppeGroesserBis", 
      "NamedObjectId","blattseite", 
      "NamedObjectIds","alleBlattseiten", 
      "NamedObjectId","motive", 
      "NamedObjectIds","alleMotive", 
      "NamedObjectId","farbfaecher1", 
      "NamedObjectIds","alleFarbfaecher", 
      "NamedObjectId","farbe1", 
      "NamedObjectIds","alleFarbenDesFaechers1", 
      "String","hausfarbenString1", 
      "Integer","druckfarbenDichte1", 
      "NamedObjectId","farbfaecher2", 
      "NamedObjectIds","alleFarbfaecher", 
      "NamedObjectId","farbe2", 
      "NamedObjectIds","alleFarbenDesFaechers2", 
      "String","hausfarbenString2", 
      "Integer","druckfarbenDichte2", 
      "NamedObjectId","farbfaecher3", 
      "NamedObjectIds","alleFarbfaecher", 
      "NamedObjectId","farbe3", 
      "NamedObjectIds","alleFarbenDesFaechers3", 
      "String","hausfarbenString3", 
      "Integer","druckfarbenDichte3"
    };
  }

  /**
   * Writes exactly the 14 names listed in getStoreDataDescription, in the same order: eight list
   * selections from the upper part and slots, three farbe values and three druckfarbenDichte
   * integers. The hausfarbenString values are left out.
   */
  public ParameterHashtable getInput() {
    ParameterHashtable answer = new ParameterHashtable(this.getStoreDataDescription());
    answer.putNamedObjectId("blattgruppe",this.blattgruppe.getValue());
    answer.putNamedObjectId("blattInnerhalbDerBlattgruppe",this.blattInnerhalbDerBlattgruppe.getValue());
    answer.putNamedObjectId("blattInnerhalbDerBlattgruppe1",this.blattInnerhalbDerBlattgruppe1.getValue());
    answer.putNamedObjectId("blattseite",this.blattseite.getValue());
    answer.putNamedObjectId("motive",this.motive.getValue());
    answer.putNamedObjectId("farbfaecher1",this.farbfaecher1.getValue());
    answer.putNamedObjectId("farbe1",this.farbe1.getValue());
    answer.putInteger("druckfarbenDichte1",this.druckfarbenDichte1.getValue());
    answer.putNamedObjectId("farbfaecher2",this.farbfaecher2.getValue());
    answer.putNamedObjectId("farbe2",this.farbe2.getValue());
    answer.putInteger("druckfarbenDichte2",this.druckfarbenDichte2.getValue());
    answer.putNamedObjectId("farbfaecher3",this.farbfaecher3.getValue());
    answer.putNamedObjectId("farbe3",this.farbe3.getValue());
    answer.putInteger("druckfarbenDichte3",this.druckfarbenDichte3.getValue());
    return answer;
  }

  public String[] getStoreDataDescription() {
    return new String[]{
      "NamedObjectId","blattgruppe", 
      "NamedObjectId","blattInnerhalbDerBlattgruppe", 
      "NamedObjectId","blattInnerhalbDerBlattgruppe1", 
      "NamedObjectId","blattseite", 
      "NamedObjectId","motive", 
      "NamedObjectId","farbfaecher1", 
      "NamedObjectId","farbe1", 
      "Integer","druckfarbenDichte1", 
      "NamedObjectId","farbfaecher2", 
      "NamedObjectId","farbe2", 
      "Integer","druckfarbenDichte2", 
      "NamedObjectId","farbfaecher3", 
      "NamedObjectId","farbe3", 
      "Integer","druckfarbenDichte3"
    };
  }

  /**
   * The page argument is not used, and every call returns a new hashtable built from the same 28
   * type and name pairs as getFillDataDescription.
   */
  public ParameterHashtable getThePageDataFor(String page) {
    return new ParameterHashtable(new String[]{
      "NamedObjectId","blattgruppe",
      "NamedObjectIds","alleBlattgruppen",
      "NamedObjectId","blattInnerhalbDerBlattgruppe",
      "NamedObjectIds","alleBlattnummernDerBlattgruppe",
      "NamedObjectId","blattInnerhalbDerBlattgruppe1",
      "NamedObjectIds","alleBlattnummernDerBlattgruppeGroesserBis",
      "NamedObjectId","blattseite",
      "NamedObjectIds","alleBlattseiten",
      "NamedObjectId","motive",
      "NamedObjectIds","alleMotive",
      "NamedObjectId","farbfaecher1",
      "NamedObjectIds","alleFarbfaecher",
      "NamedObjectId","farbe1",
      "NamedObjectIds","alleFarbenDesFaechers1",
      "String","hausfarbenString1",
      "Integer","druckfarbenDichte1",
      "NamedObjectId","farbfaecher2",
      "NamedObjectIds","alleFarbfaecher",
      "NamedObjectId","farbe2",
      "NamedObjectIds","alleFarbenDesFaechers2",
      "String","hausfarbenString2",
      "Integer","druckfarbenDichte2",
      "NamedObjectId","farbfaecher3",
      "NamedObjectIds","alleFarbfaecher",
      "NamedObjectId","farbe3",
      "NamedObjectIds","alleFarbenDesFaechers3",
      "String","hausfarbenString3",
      "Integer","druckfarbenDichte3"
    });
  }

  public void initComponents() {
    // A null layout means widgets get absolute positions, which the newX helpers and the column
    // widths set below supply.
    this.setLayout(null);
    
    this.newBorder("");
    
    // Six columns give 650 pixels in all, with the second column at 150 and the others at 100.
    int columns[] = {100,150,100,100,100,100};
    this.setColumnPixelWidth(columns);
    // Each cast assumes the factory returns that exact widget type; any other type throws
    // ClassCastException at runtime.
    blattgruppe=(MsDropDownList)this.newDropDownList("betrifft");
    blattInnerhalbDerBlattgruppe=(MsDropDownList)this.newDropDownList("von");
    // The appendNextField and restorePosition pair around "bis" groups it with the "von" list just
    // created.
    this.appendNextField();
    blattInnerhalbDerBlattgruppe1=(MsDropDownList)this.newDropDownList("bis");
    this.restorePosition();
    blattseite=(MsDropDownList)this.newDropDownList("Seite");
    motive=(MsDropDownList)this.newDropDownList("Motive");
    farbfaecher1=(MsDropDownList)this.newDropDownList("Farbfächer");
    this.appendNextField();
    farbe1=(MsDropDownList)this.newDropDownList("farbe1");
    this.restorePosition();
    this.appendNextField();
    hausfarbenString1=(MsInfoField)this.newInfo("HausfarbenString1");
    this.restorePosition();
    this.appendNextField();
    // The label "Hausfarben" is shared by all three buttons; only the second argument,
    // "hausfarben1" here, tells them apart.
    hausfarben=(MsButton)this.newButton("Hausfarben","hausfarben1");
    this.restorePosition();
    druckfarbenDichte1=(IntTextField)this.newIntegerField("Druckfarben Dichte in %");
    farbfaecher2=(MsDropDownList)this.newDropDownList("Farbfächer");
    this.appendNextField();
    farbe2=(MsDropDownList)this.newDropDownList("farbe2");
    this.restorePosition();
    // Unlike slots one and three, slot two calls appendNextField twice, then restorePosition,
    // creates the info field, calls restorePosition again, and creates the button with no bracket.
    // Its widgets are therefore placed by a different sequence of layout calls.
    this.appendNextField();
    this.appendNextField();
    this.restorePosition();
    hausfarbenString2=(MsInfoField)this.newInfo("HausfarbenString2");
    this.restorePosition();
    hausfarben1=(MsButton)this.newButton("Hausfarben","hausfarben2");
    druckfarbenDichte2=(IntTextField)this.newIntegerField("Druckfarben Dichte in %");
    farbfaecher3=(MsDropDownList)this.newDropDownList("Farbfächer");
    this.appendNextField();
    farbe3=(MsDropDownList)this.newDropDownList("farbe3");
    this.restorePosition();
    this.appendNextField();
    hausfarbenString3=(MsInfoField)this.newInfo("HausfarbenString3");
    this.restorePosition();
    this.appendNextField();
    hausfarben2=(MsButton)this.newButton("Hausfarben","hausfarben3");
    this.restorePosition();
    druckfarbenDichte3=(IntTextField)this.newIntegerField("Druckfarben Dichte in %");
    // Runs only after every widget field has been assigned.
    this.fill();

  }

  /**
   * Shows the panel by itself in a new MsFrame and prints its toString before adding it and
   * starting the frame.
   */
  public static void main(String args[]) {
      MsFrame f = new MsFrame();
      FarbenDerBlattgruppePanelGenerated dummy = new FarbenDerBlattgruppePanelGenerated(f);
      System.out.println("Dummy: "+dummy.toString());
      f.addPanel(dummy);
      f.start();
  }

  /**
   * Does nothing for any page or hashtable.
   */
  public void storeThePageDataFor(String page, ParameterHashtable phash) {
  }

  /**
   * Requests new data from the frame under the name "farbfaecher1", then reloads only farbe1's
   * list and selection. hausfarbenString1 and druckfarbenDichte1 stay as they were.
   */
  public void updateFarbfaecher1Dependencies() {
    ParameterHashtable phash = this.getFrame().getNewData(this,"farbfaecher1");
    this.farbe1.contents(phash.getNamedObjectIds("alleFarbenDesFaechers1"));
    this.farbe1.setValue(phash.getNamedObjectId("Farbe1"));
  }

  /**
   * Same steps as slot 1, using "farbfaecher2", "alleFarbenDesFaechers2" and "Farbe2".
   */
  public void updateFarbfaecher2Dependencies() {
    ParameterHashtable phash = this.getFrame().getNewData(this,"farbfaecher2");
    this.farbe2.contents(phash.getNamedObjectIds("alleFarbenDesFaechers2"));
    this.farbe2.setValue(phash.getNamedObjectId("Farbe2"));
  }

  /**
   * Same steps as slot 1, using "farbfaecher3", "alleFarbenDesFaechers3" and "Farbe3".
   */
  public void updateFarbfaecher3Dependencies() {
    ParameterHashtable phash = this.getFrame().getNewData(this,"farbfaecher3");
    this.farbe3.contents(phash.getNamedObjectIds("alleFarbenDesFaechers3"));
    this.farbe3.setValue(phash.getNamedObjectId("Farbe3"));
  }

}
