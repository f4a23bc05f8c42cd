/*
 * Builds the parameter part of the roll-paper mass-entry form on top of
 * MaterialMasseneingabeParameterPanel. It has three drop-down lists, Grammatur, Farbe and
 * rollenbreite, each with a neu button beside it, plus one further neu button on its own. fillWith
 * loads each list's choices before selecting its current id. getInput returns the three selected
 * ids under the store-description keys.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.kalkulation.dialoge.MaterialMasseneingabeParameterPanel;
import beltavia.system.MsButton;
import beltavia.system.MsDropDownList;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;

public class RollenpapiereMasseneingabeParameterPanelGenerated extends MaterialMasseneingabeParameterPanel {
  public RollenpapiereMasseneingabeParameterPanelGenerated() {
    super();
  }

  public RollenpapiereMasseneingabeParameterPanelGenerated(MsFrame parent) {
    this();
    this.parent=parent;
    this.setInitialSize(396,240);
    initComponents();
  }

  public static void main(String args[]) {
    MsFrame frame= new MsFrame();
    RollenpapiereMasseneingabeParameterPanelGenerated panel= new RollenpapiereMasseneingabeParameterPanelGenerated(frame);
    System.out.println("Dummy: "+panel.toString());
    frame.addPanel(panel);
    frame.start();
  }

  public void initComponents() {

    this.setLayout(null);

    this.newBorder("");
    this.setColumnPixelWidth(new int[]{100,150,100,100,100,100});
    grammatur= newDropDownList("Grammatur");
    // appendNextField and restorePosition enclose each list-and-button pair, in the same way as
    // the specification panel.
    this.appendNextField();
    neu= newButton("neu", "GrammaturHinzufuegen");

    this.restorePosition();
    papierfarbe= newDropDownList("Farbe");
    this.appendNextField();
    neu1= newButton("neu", "PapierFarbeHinzufuegen");

    this.restorePosition();


    // The field is called lieferformat, but its label and choices use rollenbreite/rollenbreiten.
    // Its button's command is RollenbreiteHinzufuegen, the same string the roll-width frame sets
    // as its title.
    lieferformat= newDropDownList("rollenbreite");
    this.appendNextField();
    neu2= newButton("neu", "RollenbreiteHinzufuegen");

    this.restorePosition();

    // Placed after the last restorePosition with no appendNextField, so this button takes its own
    // place in the normal field flow.
    neu3= newButton("neu", "NeueParameterRollenpapier");

    this.fill();
  }

  public String[] getFillDataDescription() {
    // Six pairs, alternating the selected id and the choices list for grammatur, papierfarbe and
    // lieferformat.
    String[] description= {"NamedObjectId", "grammatur", "NamedObjectIds", "grammaturen",  "NamedObjectId", "papierfarbe", "NamedObjectIds", "papierfarben", "NamedObjectId", "lieferformat", "NamedObjectIds", "rollenbreiten" };
    return description;
  }

  public String[] getStoreDataDescription() {
    String[] description= {"NamedObjectId", "grammatur", "NamedObjectId", "papierfarbe", "NamedObjectId", "lieferformat"};
    return description;
  }

  /**
   * The choices for lieferformat come from the rollenbreiten entry, matching its fill description
   * key.
   */
  public void fillWith(ParameterHashtable fillData) {
    grammatur.contents(fillData.getNamedObjectIds("grammaturen"));

    grammatur.setValue(fillData.getNamedObjectId("Grammatur"));

    papierfarbe.contents(fillData.getNamedObjectIds("papierfarben"));

    papierfarbe.setValue(fillData.getNamedObjectId("Papierfarbe"));

    lieferformat.contents(fillData.getNamedObjectIds("rollenbreiten"));

    lieferformat.setValue(fillData.getNamedObjectId("Lieferformat"));

  }

  /**
   * The three selected ids are written in store-description order: grammatur, papierfarbe,
   * lieferformat.
   */
  public ParameterHashtable getInput() {
    ParameterHashtable input= new ParameterHashtable(this.getStoreDataDescription());
    input.putNamedObjectId("grammatur", grammatur.getValue());
    
    input.putNamedObjectId("papierfarbe", papierfarbe.getValue());
    input.putNamedObjectId("lieferformat", lieferformat.getValue());
    
    return input;
  }

  protected MsDropDownList grammatur;
  protected MsButton neu;
  protected MsDropDownList papierfarbe;
  protected MsButton neu1;
  protected MsDropDownList lieferformat;
  protected MsButton neu2;
  protected MsButton parameter;
  protected MsButton neu3;
}
