/*
 * Parameter panel for the film-format mass entry, with two format combo boxes: page format up to,
 * and film format. Document insert and remove events both go to insertUpdate, which asks the
 * owning NeuesFilmFormatFrame to recheck whether registering is allowed; queryComplete is one of
 * the checks that frame uses. Because getNeuesFilmFormatFrame casts, the panel must sit inside
 * that frame class.
 */
package beltavia.kalkulation.dialoge;

import javax.swing.event.DocumentEvent;

import beltavia.kalkulation.dialoge.generated.NeuesFilmFormatMasseneingabeParameterPanelGenerated;
import beltavia.system.MsFormat;
import beltavia.system.MsFrame;
import beltavia.system.MsSystem;

/**
 * Der Bezeichner dieser Klasse wird im Format "xyPanel" gebildet.
 * @see beltavia.system.MsFrame#calcPanelPositions
 */
public class NeuesFilmFormatMasseneingabeParameterPanel extends NeuesFilmFormatMasseneingabeParameterPanelGenerated {
  public NeuesFilmFormatMasseneingabeParameterPanel() {
  }

  public NeuesFilmFormatMasseneingabeParameterPanel(MsFrame f) {
    this();
    parent = f;
    setInitialSize(396, 240);
    initComponents();
  }

  public NeuesFilmFormatFrame getNeuesFilmFormatFrame() {
    return (NeuesFilmFormatFrame)getFrame();
  }

  public static void main(String[] args) {
    MsFrame frame = new MsFrame();
    NeuesFilmFormatMasseneingabeParameterPanel dummy = new NeuesFilmFormatMasseneingabeParameterPanel(frame);
    System.out.println("Dummy: " + dummy);
    frame.addPanel(dummy);
    frame.start();
  }

  public void initComponents() {
    setLayout(null);
    newBorder("");

    setColumnPixelWidth(new int[]{100, 150, 100, 100, 100, 100});
    seitenformat = newFormatComboBox("Seitenformat bis", 0, 0, 1);
    filmformat = newFormatComboBox("Filmformat", 0, 2, 1);
    fill();
  }

 public void insertUpdate(DocumentEvent e) {
   MsSystem.println("NeuesFilmFormatParameterPanel insertUpdate: ");
   getNeuesFilmFormatFrame().setEnabledRegistrieren();
 }

 /**
  * Forwards to insertUpdate, so removing text triggers the same recheck as inserting it.
  */
 public void removeUpdate(DocumentEvent e) {
   MsSystem.println("NeuesFilmFormatParameterPanel reomoveUpdate: ");
   insertUpdate(e);
 }

 /**
  * The panel counts as complete only when both formats are filled and non-zero and the film format
  * is greater than or equal to the page format. If either is empty or zero, or the film format is
  * smaller, it returns false.
  */
 public boolean queryComplete() {
   if (filmformat.isEmpty() || seitenformat.isEmpty() ||  !filmformat.getValue().isNotZero() ||
     !seitenformat.getValue().isNotZero() ||  !filmformat.getValue().greaterOrEqual(seitenformat.getValue()))

     return false;
   return true;
 }

/**
 * Setzt beide Formate auf ein neues, leeres MsFormat zur\u00fcck.
 */
  public void clearFields() {
    // Each field gets its own new MsFormat instance rather than sharing one.
    seitenformat.setValue(new MsFormat());
    filmformat.setValue(new MsFormat());
  }

}
