package beltavia.kalkulation.dialoge;

import javax.swing.event.DocumentEvent;

import beltavia.kalkulation.dialoge.generated.NeueBreiteMasseneingabeParameterPanelGenerated;
import beltavia.system.MsFrame;
import beltavia.system.MsInteger;
import beltavia.system.MsSystem;

/**
 * Panel für die Eingabe der Breite eines Materials in der Masseneingabe.
 */
public class NeueBreiteMasseneingabeParameterPanel extends NeueBreiteMasseneingabeParameterPanelGenerated
{

/**
 * Konstruktor NeueBreiteMasseneingabeParameterPanel
 */
public NeueBreiteMasseneingabeParameterPanel ()
{
  super();
}

/**
 * Konstruktor NeueBreiteMasseneingabeParameterPanel
 */
public NeueBreiteMasseneingabeParameterPanel (MsFrame parentFrame)
{
  // call empty constructor to init component items
  this();
  //
  parent             = parentFrame;
  // Four columns of 99 give 396 wide; five rows of 48 give 240 high.
  setInitialSize (4*99, 5*48);
  // init components
  initComponents();
}

public static void main (String args[])
{
NeueBreiteMasseneingabeParameterPanel    d;
MsFrame           f;
  
  //  get Panel
  f = new MsFrame();  // define your own main(),
  d = new NeueBreiteMasseneingabeParameterPanel(f); // don't forget to link frame (2de argument)
  System.out.println("Dummy: "+d.toString());
  // add panel and start
  f.addPanel(d);
  f.start();
}

public NeueBreiteFrame getNeueBreiteFrame ()
{
  // The cast works only when the panel sits inside a NeueBreiteFrame; in any other frame it throws
  // ClassCastException.
  return (NeueBreiteFrame)getFrame();
}

public void initComponents()
{
  setLayout  (null);
  // Rahmen
  newBorder ("");
  //
  setColumnPixelWidth (new int[] {100, 150, 100, 100, 100, 100});
  // The width starts at column 0 of row 1, under the border.
  breite    = newInteger ("Breite mm",0,1);
  //
  fill();
}

public void insertUpdate(DocumentEvent e)
{
  // Each text change re-checks whether registering may be enabled.
  MsSystem.println ("NeueBreiteParameterPanel insertUpdate: ");
  // set enabled
  getNeueBreiteFrame().setEnabledRegistrieren();
}

public boolean queryComplete()
{
  // An empty field and a width of 0 both count as incomplete, so registering stays disabled.
  if (breite.isEmpty () || breite.getValue().get() == 0)
  {
    return false;
  } else { 
    return true;
  }
}

public void removeUpdate (DocumentEvent e) 
{
  MsSystem.println ("NeueBreiteParameterPanel reomoveUpdate: ");
  // set enabled
  insertUpdate(e);
}

public void clearFields ()
{
  // Resets the field to a fresh MsInteger.
  breite          .setValue (new MsInteger());
}
}
