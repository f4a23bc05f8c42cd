/*
 * Adapts MaterialMasseneingabeFrame to colours by adding colour-specific specification and
 * parameter panels. It keeps the material prices-and-quantities panel and the material button row.
 * initPanels fixes the size at 798 by 580, adds the panels, computes positions and then loads the
 * data.
 */
package beltavia.kalkulation.dialoge;

import beltavia.system.MsComponent;
import beltavia.system.MsFrame;

public class FarbenMasseneingabeFrame extends MaterialMasseneingabeFrame {

  public FarbenMasseneingabeFrame() {}

  public void initPanels(){
    setInitialSize(798, 580);

    addPanel(spezifikationPanel = new FarbenMasseneingabeSpezifikationPanel(this),"NW");
    addParameterPanel(new FarbenMasseneingabeParameterPanel(this));
    addPanel(parameterPanel, 5, 160, 490, 100);
    addDefaultwertePanel();
    addPanelPreiseUndMengenPanel(new MaterialMasseneingabePreiseUndMengenPanel(this));
    addFrameButtonPanel(buttonPanel = new MaterialMasseneingabeFrameButtonsPanel(this));

    calcPanelPositions();
    getTheData();
  }

  public static void main(String[] args) {
	FarbenMasseneingabeFrame f = new FarbenMasseneingabeFrame();
    System.out.println("Dummy: " + f.toString());
    // Starts the frame directly, without a DialogManager, after initMenusAndListener.
    f.initMenusAndListener();
    f.start();
  }

  /**
   * Overrides the child-dialog callback with an empty body, so closing a child dialog triggers
   * nothing here.
   */
  public void childDialogClosed(MsFrame f){}

  public void setTitle(){
    title = "Farbenmasseneingabe";
  }

  /**
   * Stores the panel in the inherited parameterPanel field before adding it. Each of the
   * coordinates 5, 150, 490 and 90 passes through calcScaledInt.
   */
  public void addParameterPanel(MaterialMasseneingabeParameterPanel parameterPanel){
    this.parameterPanel = parameterPanel;
    addPanel(this.parameterPanel, MsComponent.calcScaledInt(5), MsComponent.calcScaledInt(150), MsComponent.calcScaledInt(490), MsComponent.calcScaledInt(90));
  }

}
