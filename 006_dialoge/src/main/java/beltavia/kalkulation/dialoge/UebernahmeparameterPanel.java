/*
 * A small bordered panel offering three radio options for how calculations or variants are taken
 * over. It places them side by side in one row of 230-pixel columns. The first option is
 * preselected and the third is disabled.
 */
package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.UebernahmeparameterPanelGenerated;
import beltavia.system.MsButtonGroup;
import beltavia.system.MsFrame;

//------------------------------------------------------------------------------------------------------------------
// In diesem Panel werden die zu übernehmenden Kalkulationen oder Varianten.

public class UebernahmeparameterPanel extends UebernahmeparameterPanelGenerated {  
  
  public UebernahmeparameterPanel() {}
  
  /**
   * Stores the owning frame and sets the size to 780 by 40 pixels before the controls are built;
   * the no-argument constructor does neither.
   */
  public UebernahmeparameterPanel(MsFrame v) {
    this();
    parent = v;
    setInitialSize(780, 40);
    initComponents();
  }
  
  /**
   * Shows the panel on its own in a new frame, printing it to the console first.
   */
  public static void main(String[] args) {
    MsFrame msFrame = new MsFrame();
    UebernahmeparameterPanel mainPanel = new UebernahmeparameterPanel(msFrame);
    System.out.println("Dummy: " + mainPanel);
    msFrame.addPanel(mainPanel);
    msFrame.start();
  }
  
  @Override
  //******************************************************************
  public void initComponents() {
    setLayout(null);
    newBorder("");
    setColumnPixelWidth(new int[]{230, 230, 230, 100, 100, 100 });
    queryArtDerUebernahme = newRadioButton("bestehende Variante ersetzen", 0, 0);
    queryArtDerUebernahme1 = newRadioButton("in neue Variante übernehmen", 1, 0);
    queryArtDerUebernahme2 = newRadioButton("zu bestehender Variante hinzufügen", 2, 0);
    // Only the first two options are added to this group; the third is left out of it and is
    // disabled below.
    MsButtonGroup rsg = new MsButtonGroup();
    rsg.add(queryArtDerUebernahme);
    rsg.add(queryArtDerUebernahme1);
    // Preselects replacing the existing variant, so a choice is set before the user acts.
    queryArtDerUebernahme.setSelected(true);
    queryArtDerUebernahme2.setEnabled(false);
    fill();
  }

} // Ende der Klasse
