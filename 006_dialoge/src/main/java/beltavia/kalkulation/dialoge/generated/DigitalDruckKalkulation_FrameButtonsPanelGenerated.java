/*
 * Lays out the digital print calculation's five frame buttons in one row of a strip that starts at
 * 600 by 40. Each newButton call passes two strings, then a column index from 0 to 4 and row 0.
 */
package beltavia.kalkulation.dialoge.generated;

import beltavia.system.MsButton;
import beltavia.system.MsFrame;
import beltavia.system.MsFrameButtonPanel;
import beltavia.system.MsPanel;

public class DigitalDruckKalkulation_FrameButtonsPanelGenerated extends MsFrameButtonPanel
{
protected  MsButton  parameter;
protected  MsButton  kostenueberblick;
protected  MsButton  fremdkosten;
protected  MsButton  leiste;
protected  MsButton  beenden;


public DigitalDruckKalkulation_FrameButtonsPanelGenerated()
{
}

public DigitalDruckKalkulation_FrameButtonsPanelGenerated(MsFrame master)
{
      this();
      this.parent = master;
      setInitialSize(600,40);
      initComponents();
}

public void initComponents()
{
      this.setLayout(null);
      // Six columns of 120 pixels each; the buttons use columns 0 to 4, and 5 × 120 = 600 matches
      // the initial width.
      this.setColumnPixelWidth(new int[]{120,120,120,120,120,120});
      parameter = newButton("Parameter","parameter",0,0);
      kostenueberblick = newButton("kostenueberblick","kostenueberblick",1,0);
      fremdkosten = newButton("fremdkosten","fremdkosten",2,0);
      leiste = newButton("leiste","leiste",3,0);
      beenden = newButton("beenden","beenden",4,0);
}
/**
 * Opens the button strip alone in a new frame.
 */
public static void main(String args[])
{
      MsFrame theFrame = new MsFrame();
      MsPanel thePanel = new DigitalDruckKalkulation_FrameButtonsPanelGenerated(theFrame);
      System.out.println("Dummy: "+thePanel.toString());
      theFrame.addPanel(thePanel);
      theFrame.start();
}

}
