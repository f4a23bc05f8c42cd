/*
 * Button bar for the material bulk entry frame with a register and a finish button. The frame
 * drives the register button's enabled state through setEnabledRegistrieren.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.MaterialMasseneingabeFrameButtonsPanelGenerated;
import beltavia.system.MsFrame;

public class MaterialMasseneingabeFrameButtonsPanel
  extends MaterialMasseneingabeFrameButtonsPanelGenerated
{
  public MaterialMasseneingabeFrameButtonsPanel()
  {
  }

  public MaterialMasseneingabeFrameButtonsPanel(MsFrame parent)
  {
    this();
    this.parent = parent;
    setInitialSize(265, 40);
    initComponents();
  }

  public static void main(String[] args)
  {
    MsFrame frame = new MsFrame();
    MaterialMasseneingabeFrameButtonsPanel thisClass = new MaterialMasseneingabeFrameButtonsPanel(frame);
    System.out.println("Dummy: " + thisClass.toString());
    frame.addPanel(thisClass);
    frame.start();
  }

  public void initComponents()
  {
    setLayout(null);
    setColumnPixelWidth(new int[]{120, 120, 120, 120, 120, 120});
    // The strings registrieren and beenden are the commands the frame's buttonClicked dispatches
    // on.
    speichern = newButton("registrieren", "registrieren", 0, 0);
    speichern.setToolTipText( "registrieren ist aktiv, wenn die Artikelnummer und mindestens ein Preis und eine Menge eingegeben wurde");
    beenden = newButton("beenden", "beenden", 1, 0);

  }

  public MaterialMasseneingabeFrame getMaterialMasseneingabeFrame()
  {
    return (MaterialMasseneingabeFrame)getFrame();
  }

  public void setEnabledRegistrieren(boolean enabled)
  {
    // Called from the frame whenever a watched field in the price panel changes.
    speichern.setEnabled(enabled);
  }
}
