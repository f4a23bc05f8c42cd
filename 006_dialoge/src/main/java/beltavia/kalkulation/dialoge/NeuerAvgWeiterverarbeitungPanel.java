/*
 * Extends the Formerstellung panel with an Arbeitsvorgang drop-down, two radio buttons for placing
 * the new AVG before or after the current one, and Gruppe and Bogen drop-downs. fillWith loads
 * each list's choices and current value, plus both flags, from a ParameterHashtable. getInput
 * packs the three selections and two flags back into a new one. The two description methods
 * declare the type/key pairs of both exchanges, in the same order as the code that reads and
 * writes them.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsAbstractComboBox;
import beltavia.system.MsButtonGroup;
import beltavia.system.MsComboBox;
import beltavia.system.MsFrame;
import beltavia.system.ParameterHashtable;


public class NeuerAvgWeiterverarbeitungPanel extends NeuerAVGFormerstellungPanel {
  public NeuerAvgWeiterverarbeitungPanel() {
  }


  public NeuerAvgWeiterverarbeitungPanel(MsFrame parent) {
    super(parent);
  }

  /**
   * Each drop-down gets its contents before its value is set. Arbeitsvorgang choices are limited
   * to the current Kalkulationsbereich, Gruppe choices cover all groups, and Bogen choices cover
   * only the current group.
   */
  public void fillWith(ParameterHashtable hashtable) {
    ((MsAbstractComboBox) arbeitsvorgang).contents(hashtable.getNamedObjectIds("arbeitsvorgaengeDesAktuellenKalkulationsbereichs"));
    ((MsAbstractComboBox) arbeitsvorgang).setValue(hashtable.getNamedObjectId("Arbeitsvorgang"));
    davor.setValue(hashtable.getBoolean("Davor"));
    dahinter.setValue(hashtable.getBoolean("Dahinter"));
    ((MsAbstractComboBox) gruppe).contents(hashtable.getNamedObjectIds("alleGruppen"));
    ((MsAbstractComboBox) gruppe).setValue(hashtable.getNamedObjectId("Gruppe"));
    ((MsAbstractComboBox) bogen).contents(hashtable.getNamedObjectIds("bogenDerAktuellenGruppe"));
    ((MsAbstractComboBox) bogen).setValue(hashtable.getNamedObjectId("Bogen"));
  }

  public String[] getFillDataDescription() {
    return new String[] {"NamedObjectId","arbeitsvorgang",
                         "NamedObjectIds","arbeitsvorgaengeDesAktuellenKalkulationsbereichs",
                         "Boolean","davor",
                         "Boolean","dahinter",
                         "NamedObjectId","gruppe",
                         "NamedObjectIds","alleGruppen",
                         "NamedObjectId","bogen",
                         "NamedObjectIds","bogenDerAktuellenGruppe"};
  }

  /**
   * The keys written here match getStoreDataDescription one for one: three ids and two booleans.
   */
  public ParameterHashtable getInput() {
    ParameterHashtable input = new ParameterHashtable(getStoreDataDescription());
    input.putNamedObjectId("arbeitsvorgang", ((MsComboBox) arbeitsvorgang).getValue());
    input.putBoolean("davor",davor.getValue());
    input.putBoolean("dahinter",dahinter.getValue());
    input.putNamedObjectId("gruppe",((MsComboBox) gruppe).getValue());
    input.putNamedObjectId("bogen", ((MsComboBox) bogen).getValue());
    return input;
  }

  public String[] getStoreDataDescription() {
    return new String[] {"NamedObjectId","arbeitsvorgang",
                         "Boolean","davor",
                         "Boolean","dahinter",
                         "NamedObjectId","gruppe",
                         "NamedObjectId","bogen"};
  }



  public void initComponents() {

    setLayout(null);

    newBorder("");

    setColumnPixelWidth(new int[] {100,150,150,100,100,100});

    // From here on, each control gets explicit grid indices instead of being placed in sequence.
    arbeitsvorgang = newDropDownList("Arbeitsvorgang",0,0);

    // Both radio buttons share grid index 1 and differ only in the first index. They are added to
    // one button group below so that they form a pair.
    davor          = newRadioButton("vor aktuellem AVG",1,1);
    dahinter       = newRadioButton("nach aktuellem AVG",2,1);

    MsButtonGroup aRelatedGroup = new MsButtonGroup();
    aRelatedGroup.add(davor);
    aRelatedGroup.add(dahinter);

    // The second column is widened to 200 pixels only for the Gruppe row, then set back to 150
    // before Bogen.
    setColumnPixelWidth(new int[] {100,200,150,100,100,100});

    gruppe = newDropDownList("Gruppe" ,0,2);

    setColumnPixelWidth(new int[] {100,150,150,100,100,100});

    bogen = newDropDownList("Bogen",0,3);

    fill();
  }
}
