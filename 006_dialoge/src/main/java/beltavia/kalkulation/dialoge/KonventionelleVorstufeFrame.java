/*
 * Builds a tabbed frame for conventional prepress from four panels, loads its data and places the
 * tab pane below a spacer panel 30 pixels high. Unlike the Apls frame, main here calls the menu
 * and panel setup directly, and it sizes the window after initPanels has already made it visible.
 */
package beltavia.kalkulation.dialoge;

import java.awt.BorderLayout;

import beltavia.system.DialogManager;
import beltavia.system.MsPanel;
import beltavia.system.MsTabbedFrame;
import beltavia.system.MsTabbedPane;

public class KonventionelleVorstufeFrame extends MsTabbedFrame{

  public KonventionelleVorstufeFrame() {
  }
  public KonventionelleVorstufeFrame(String titel) {
    super(titel);
  }
  public KonventionelleVorstufeFrame(String titel, DialogManager manager) {
    super(titel, manager);
  }
  public void initPanels(){
    // tp is assigned before any addPanel call and is later added to the content pane at CENTER.
    tp=new MsTabbedPane(this);      // These go into the content pane
    addPanel(new AllgemeinesPanel(this));
    addPanel(new KonventionelleVorstufeLeistungsgrenzen1Panel(this));
    addPanel(new KonventionelleVorstufeLeistungen1Panel(this));
    addPanel(new KonventionelleVorstufeDiverses1Panel(this));
    // The data is loaded only after all four panels have been added and before the frame is shown.
    getTheData();
    MsPanel dummyNordPanel = new MsPanel();
    dummyNordPanel.setInitialSize(1,30);
    initFrameButtons();
    dummyNordPanel.setInitialSize(1,30);
    getContentPane().add(dummyNordPanel,BorderLayout.NORTH);
    getContentPane().add(tp,BorderLayout.CENTER);
    setVisible(true);
  }

  public static void main(String[] args) {
        KonventionelleVorstufeFrame frame = new KonventionelleVorstufeFrame();
    // Menus and listeners are set up before initPanels, and setSize comes last.
    frame.initMenusAndListener();
    frame.initPanels();
          frame.setSize(798,480);
  }

}
