/*
 * Cuts the grouped AVG panel down to a single Arbeitsvorgang drop-down. fillWith loads its choices
 * and current value from a ParameterHashtable, and getInput returns the selected value. The two
 * description methods name the types and keys that are exchanged.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsComboBox;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;


public class NeuerAvgVorstufePanel extends NeuerAVGMitGruppenPanel {

  public NeuerAvgVorstufePanel() {
  }


  public NeuerAvgVorstufePanel(MsFrame parent) {
    this();
    this.parent = parent;
    initComponents();
    setInitialSize(396,50);
  }

  public void fillWith(ParameterHashtable hashtable) {
    ((MsAbstractComboBox) arbeitsvorgang).contents(hashtable.getNamedObjectIds("arbeitsvorgaenge"));
    ((MsAbstractComboBox) arbeitsvorgang).setValue(hashtable.getNamedObjectId("Arbeitsvorgang"));
  }

  /**
   * Entries come in type/key pairs: here one id and one list of ids.
   */
  public String[] getFillDataDescription() {
    return new String[] {"NamedObjectId","arbeitsvorgang",
                         "NamedObjectIds","arbeitsvorgaenge"};
  }

  public ParameterHashtable getInput() {
    ParameterHashtable input = new ParameterHashtable(getStoreDataDescription());
    input.putNamedObjectId("arbeitsvorgang", ((MsComboBox) arbeitsvorgang).getValue());
    return input;
  }

  public String[] getStoreDataDescription() {
    return new String[] {"NamedObjectId","arbeitsvorgang"};
  }


  /**
   * Replaces the parent's layout. gruppe, position and objectAtPosition are not created here, and
   * getInput never reads them.
   */
  public void initComponents() {

    setLayout(null);

    newBorder("");

    setColumnPixelWidth(new int[] {100,150,150,100,100,100});

    arbeitsvorgang = newDropDownList("Arbeitsvorgang" );

    fill();
  }
}
