package beltavia.kalkulation.dialoge;

import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ParameterHashtable;

/**
 * Panel for additional parameters; it currently has no fields, so clearing, updating and the
 * completeness check have no effect.
 */
public class MaterialMasseneingabeParameterPanel
        extends MsPanel{

    public MaterialMasseneingabeParameterPanel() {
    }

    public MaterialMasseneingabeParameterPanel(MsFrame parent) {
        this();
        this.parent = parent;
    }




    /**
   * Hier werden die Textfelder geleert.
   */
  public void clearFields()
  {

  }

  public static void main(String[] args) {
    MsFrame frame = new MsFrame();
    MaterialMasseneingabeParameterPanel thisClass = new MaterialMasseneingabeParameterPanel(frame);
    System.out.println("Dummy: " + thisClass.toString());
    frame.addPanel(thisClass);
    frame.start();
  }


  public void update(ParameterHashtable parameters)
  {
    //todo: muss dieser Block hier initialisiert werden oder ist es egal, wo? Im Moment ignoriert es alle Parameter.
  }

  /**
   * Hier wird die Komplettierbarkeit der Eingabefelder geprüft
   * @return boolean immer true
   */
  public boolean queryComplete()
  {
    return true;
  }

}
