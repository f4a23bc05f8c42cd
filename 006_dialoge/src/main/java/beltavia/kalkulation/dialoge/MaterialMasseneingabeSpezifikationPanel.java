/*
 * Specification panel with a supplier drop-down and a supplier description text field. Text
 * changes ask the frame to recheck the register button.
 */
package beltavia.kalkulation.dialoge;

import javax.swing.event.DocumentEvent;

import beltavia.kalkulation.dialoge.generated.MaterialMasseneingabeSpezifikationPanelGenerated;
import beltavia.system.MsFrame;

public class MaterialMasseneingabeSpezifikationPanel
  extends MaterialMasseneingabeSpezifikationPanelGenerated
{
  public MaterialMasseneingabeSpezifikationPanel()
  {
  }

  public MaterialMasseneingabeSpezifikationPanel(MsFrame parent)
  {
    this();
    this.parent = parent;
    setInitialSize(490, 110);
    initComponents();
  }

  /**
   * Hier werden die Textfelder geleert. Momentan nur Dummy Methode
   */
  public void clearFields()
  {
  }

  public MaterialMasseneingabeFrame getMaterialMasseneingabeFrame()
  {
    // The cast throws if the panel's frame is not a MaterialMasseneingabeFrame.
    return (MaterialMasseneingabeFrame)getFrame();
  }

  public void initComponents()
  {
    setLayout(null);
    newBorder("");
    setColumnPixelWidth(new int[]{100, 150, 100, 100, 100, 100});
    // Placed without explicit position arguments, unlike the description field.
    lieferant = newDropDownList("Lieferant");
    lieferantenbezeichnung = newText("Lief.Bezeichnung", 0, 2);
    fill();
  }
  public void insertUpdate(DocumentEvent e) {
    // The frame's check consults only the price panel, so this panel's queryComplete does not
    // affect the button.
    getMaterialMasseneingabeFrame().setEnabledRegistrieren();
  }
  public static void main(String[] args) {
    MsFrame frame = new MsFrame();
    MaterialMasseneingabeSpezifikationPanel thisClass = new MaterialMasseneingabeSpezifikationPanel(frame);
    System.out.println("Dummy: " + thisClass.toString());
    frame.addPanel(thisClass);
    frame.start();
  }

  /**
   * Hier wird die Komplettierbarkeit der Eingabefelder geprüft
   * @return boolean true: wenn eine Lieferantenbezeichnung eingegeben wurde
   */
  public boolean queryComplete()
  {
    // True only for a non-empty description; an empty string has length 0 and gives false.
    if (lieferantenbezeichnung.getValue().length()!=0 && !lieferantenbezeichnung.getValue().equals("")){
      return true;
    }
    else
    {
      return false;
    }
  }

  public void removeUpdate(DocumentEvent e) {
    // Removals recheck the button just like insertions.
    insertUpdate(e);
  }
}
