package beltavia.kalkulation.dialoge;

import beltavia.kalkulation.dialoge.generated.NeueBreiteParameterPanelGenerated;
import beltavia.system.MsFrame;

/**
 * Panel für die Eingabe der Breite eines Materials.
 */
public class NeueBreiteParameterPanel extends NeueBreiteParameterPanelGenerated
{

/**
 * Konstruktor NeueBreiteParameterPanel
 */
public NeueBreiteParameterPanel ()
{
  super();
}

/**
 * Konstruktor NeueBreiteParameterPanel
 */
public NeueBreiteParameterPanel (MsFrame parentFrame)
{
  // call empty constructor to init component items
  this();
  //
  parent             = parentFrame;
  // Four columns of 99 give 396 wide, five rows of 48 give 240 high, the same as the mass entry
  // width panel.
  setInitialSize (4*99, 5*48);
  // init components
  initComponents();
}

public static void main (String args[])
{
NeueBreiteParameterPanel    d;
MsFrame           f;
  
  //  get Panel
  f = new MsFrame();  // define your own main(),
  d = new NeueBreiteParameterPanel(f); // don't forget to link frame (2de argument)
  System.out.println("Dummy: "+d.toString());
  // add panel and start
  f.addPanel(d);
  f.start();
}

public void initComponents()
{
  setLayout  (null);
  // Rahmen
  newBorder ("");
  //
  setColumnPixelWidth (new int[] {100, 150, 100, 100, 100, 100});
  // The single width field in millimetres; this class has no completeness check of its own.
  breite    = newIntegerField ("Breite mm");
  //
  fill();
}
}
