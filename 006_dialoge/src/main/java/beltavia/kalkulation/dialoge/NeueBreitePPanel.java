package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeueBreitePPanelGenerated;
import beltavia.system.MsFrame;

/**
 * Panel für die Eingabe der Breite
 */
public class NeueBreitePPanel extends NeueBreitePPanelGenerated
{

/**
 * Konstruktor NeueBreitePPanel
 */
public NeueBreitePPanel ()
{
  super();
}

/**
 * Konstruktor NeueBreitePPanel
 */
public NeueBreitePPanel (MsFrame parentFrame)
{
  // call empty constructor to init component items
  this();
  //
  parent             = parentFrame;
  // Narrower than the other width panels: 380 by 70 pixels for a single field.
  setInitialSize (380, 70);
  // init components
  initComponents();
}

public static void main (String args[])
{
NeueBreitePPanel    d;
MsFrame           f;
  
  //  get Panel
  f = new MsFrame();  // define your own main(),
  d = new NeueBreitePPanel(f); // don't forget to link frame (2de argument)
  System.out.println("Dummy: "+d.toString());
  // add panel and start
  f.addPanel(d);
  f.start();
}

public void initComponents()
{
  setLayout  (null);
  // rahmen
  newBorder ("");
  //
  setColumnPixelWidth (new int[] {100, 90, 100, 100, 100, 100});
  // Uses newIntegerField without a position, unlike the mass entry panel, so the layout places it
  // automatically.
  breite    = newIntegerField ("Breite mm");
  //
  fill();
}
}
