/*
 * Buttons panel for the BuBi area. It names "NeueBuBiBroschur" as the dialog for a new work step
 * and gives the frame's current object as the id for every button.
 */
package beltavia.kalkulation.dialoge;

import java.awt.Component;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsPanel;
import beltavia.system.ObjectId;

public class VorkalkLeisteBuBiFrameButtonsPanel extends VorkalkLeisteAbstractButtonsPanel {
  public String getNeuerAvgDialog() {
    return "NeueBuBiBroschur";
  }

  public ObjectId getObjectIdForButton(MsButton button) {
    return getFrame().getTheObject();
  }

  public static void main(String[] args) {
    MsFrame frame = new MsFrame();

    VorkalkLeisteBuBiFrameButtonsPanel panel =
        new VorkalkLeisteBuBiFrameButtonsPanel(frame);
    System.out.println("Dummy: " + ((Component) panel).toString());

    frame.addPanel(panel);
    frame.start();
  }

  public ObjectId getObjectIdForButtonOLD(MsButton button) {
    return getFrame().getTheObject();
  }

  public VorkalkLeisteBuBiFrameButtonsPanel() {
    super();
  }

  public VorkalkLeisteBuBiFrameButtonsPanel(MsFrame parent) {
    // The parent frame is set before initComponents so the components can reach the frame; the
    // size is 780 x 40.
    this();
    ((MsPanel) this).parent = parent;
    setInitialSize(780, 40);
    this.initComponents();

  }
}
